/*
 * Lazily supplies one part of a MemoEditorActivity's view-model setup, picked by kind: 0 gives the
 * default factory, 1 the view-model store, and any other value the default creation extras.
 */
package unnamed

import com.bridero.kint5.feature.schedule.MemoEditorActivity

class ActivityViewModelAccessor(private val activity: MemoEditorActivity, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
