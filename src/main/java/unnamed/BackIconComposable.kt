/*
 * Composable lambda that draws a back-arrow icon with the content description "Back" through
 * IconButtonLabel.render, and it skips its body when the composer allows.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack

object BackIconComposable : (UiComposer, Int) -> Unit {
    fun content(changed: Int, composer: UiComposer) {
        // When this test of the changed flags passes and the composer is skipping, the group is
        // skipped and the earlier output stays.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        IconButtonLabel.render(
            Icons.AutoMirrored.Filled.ArrowBack,
            "Back",
            null,
            0L,
            composer,
            48,
            12
        )
    }

    /**
     * Swaps the argument order to call content.
     */
    override fun invoke(composer: UiComposer, changed: Int) {
        content(changed, composer)
    }
}
