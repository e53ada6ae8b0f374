/*
 * Recomposition enters through invoke, which skips or composes. Variant 0 hands the theme a lambda
 * remembered under a fixed key that wraps a new instance of this class with variant 1. Variant 1
 * remembers a finish callback tied to the activity and builds the dialog from the intent extras.
 */
package unnamed

import com.bridero.kint5.feature.shared.ConfirmDialogActivity

/**
 * ConfirmDialogActivity's content. Variant 0 applies the app theme around variant 1, which shows the
 * intent's title, text and confirm_text in the app's confirm dialog; confirming or dismissing
 * finishes the activity.
 */
class ConfirmDialogContentLambda(
    @JvmField val activity: ConfirmDialogActivity,
    @JvmField val variant: Int,
) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, changed: Int) {
        val composer = composer as UiComposer
        // Composition is skipped only when shouldCompose declines for the low flag bit and for
        // whether the two low bits equal 2.
        if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> AppThemes.wrap(
                containerColor = null,
                contentColor = null,
                modifier = null,
                content = ComposableLambdas.rememberLambda(-1402126427, ConfirmDialogContentLambda(activity, 1), composer),
                composer = composer,
                changed = 3072,
            )
            else -> {
                val changedActivity = composer.changed(activity)
                var onClose = composer.cachedValue()
                // A new closure is stored only when the activity changed or the slot is still
                // empty, so later recompositions reuse one callback instance.
                if (changedActivity || onClose === ComposeSentinels.empty) {
                    onClose = { activity.finish() }
                    composer.storeValue(onClose)
                }
                val intent = activity.intent
                // Both callbacks are the same onClose. Any absent extra reaches the dialog as
                // null.
                ScreenComponents.ConfirmDialog(
                    onClose as Function0<*>,
                    onClose,
                    intent.getStringExtra("title"),
                    intent.getStringExtra("text"),
                    intent.getStringExtra("confirm_text"),
                    composer,
                    0,
                )
            }
        }
    }
}
