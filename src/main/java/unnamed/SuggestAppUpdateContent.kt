/*
 * Shows the app-update dialog for SuggestAppUpdateDialogActivity, with variant choosing which
 * composable piece a given instance draws. Variant 0 themes variant 1, which builds the alert
 * dialog with variants 2 and 3 as its buttons; variant 2's button label is variant 4, the OK text
 * that the else branch draws. Every click handler comes from action, which keeps one
 * SuggestUpdateExitAction in the composer's slot and rebuilds it only when the activity changes.
 */
package unnamed

import com.bridero.kint5.R
import com.bridero.kint5.feature.growth.SuggestAppUpdateDialogActivity

/**
 * SuggestAppUpdateDialogActivity's content. Variant 0 applies the app theme around variant 1, the
 * update dialog (title and message from DialogContentLambda 1 and 2); variant 2 is its confirm
 * button, which opens the store, and variant 3 its cancel button (DialogContentLambda 0), which only
 * closes, as does dismissing.
 */
class SuggestAppUpdateContent(
    @JvmField val activity: SuggestAppUpdateDialogActivity,
    @JvmField val variant: Int,
) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, changed: Int) {
        val composer = composer as UiComposer
        if (!composer.shouldCompose(changed and 1, changed and 3 != 2)) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> AppThemes.wrap(
                containerColor = null,
                contentColor = null,
                modifier = null,
                content = ComposableLambdas.rememberLambda(-1180469361, SuggestAppUpdateContent(activity, 1), composer),
                composer = composer,
                changed = 3072,
            )
            // The first argument is the dismiss action with kind 1, the same kind variant 3's
            // button uses, so dismissing and cancelling both end on the same path.
            1 -> ScreenComponents.SlotAlertDialog(
                action(1, composer),
                ComposableLambdas.rememberLambda(1254387218, SuggestAppUpdateContent(activity, 2), composer),
                null,
                ComposableLambdas.rememberLambda(-2061207982, SuggestAppUpdateContent(activity, 3), composer),
                DialogContentLambda(1),
                DialogContentLambda(2),
                null,
                null,
                null,
                composer,
                0,
                0x1c4,
            )
            // Kind 0 here makes this the only button whose action opens the store.
            2 -> ScreenComponents.DialogActionButton(
                action(0, composer), null, 0L, true,
                ComposableLambdas.rememberLambda(-1665431905, SuggestAppUpdateContent(activity, 4), composer),
                composer, 0, 0xe,
            )
            3 -> ScreenComponents.DialogActionButton(action(1, composer), null, 0L, true, DialogContentLambda(0), composer, 0, 0xe)
            else -> TextComposables.Text(
                StringResources.stringResource(R.string.kint5_common_ok, composer), null, 0L, 0L, 0L, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
            )
        }
    }

    // SuggestUpdateExitAction kind 0 opens the store and closes; any other kind only closes.
    private fun action(kind: Int, composer: UiComposer): Function0<Unit> {
        // Both calls run on every pass, before any branch, so the slot is read the same way each
        // time.
        val changedActivity = composer.changed(activity)
        var action = composer.cachedValue()
        // Keeping the stored action while the activity is unchanged lets recomposition reuse the
        // same function instance.
        if (changedActivity || action === ComposeSentinels.empty) {
            action = SuggestUpdateExitAction(activity, kind)
            composer.storeValue(action)
        }
        @Suppress("UNCHECKED_CAST")
        return action as Function0<Unit>
    }
}
