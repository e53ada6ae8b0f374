package unnamed

import com.bridero.kint5.feature.growth.SuggestAppUpdateDialogActivity

/**
 * Only kind 0 opens the store; every other value, negatives included, just closes the dialog.
 */
class SuggestUpdateExitAction(val activity: SuggestAppUpdateDialogActivity, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Opens the store through the navigator, then closes the dialog
            0 -> {
                activity.navigator.openAppStore()
                activity.finish()
            }
            // Only closes the dialog
            else -> {
                activity.finish()
            }
        }
    }
}
