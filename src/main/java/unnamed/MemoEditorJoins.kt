package unnamed

import com.bridero.kint5.feature.schedule.MemoEditorActivity

// MemoEditorContentLambda's names for the memo editor's parts.
typealias MemoEditorViewModel = RangeState
typealias FunctionRef = DispatchFunction
typealias ActivityCallback = DispatchingFunction

/** The activity's viewModels() delegate, as the editor content reads it. */
val MemoEditorActivity.viewModelLazy: Lazy<RangeState> get() = lazyOf(viewModel)

/** A memo event under the editor's screen tracker. */
fun MemoEditorActivity.logEvent(name: String, vararg params: Pair<String, Any?>) = userInteraction.track(name, *params)

/** The editor's top bar actions: 0 closes the editor, any other kind saves the memo. */
class MemoEditorAction(val activity: MemoEditorActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> activity.finish()
            else -> activity.viewModel.save()
        }
        return Unit
    }
}
