/*
 * Draws the filled Clear icon, labelled "Clear", through kq3.b as one shared composable function
 * object.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import kotlin.jvm.internal.Lambda

class ClearIconContent(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    fun drawIcon(changed: Int, composer: Composer) {
        // Nothing changed: skip the group when the composer allows it
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        kq3.b(Icons.Default.Clear, "Clear", null, 0L, composer, 48, 12)
    }

    override fun invoke(composer: Composer, changed: Int) {
        drawIcon(changed, composer)
    }

    companion object {
        /**
         * A single instance of arity 2, matching invoke's composer and changed parameters, serves
         * every use.
         */
        @JvmField
        val content: ClearIconContent = ClearIconContent(2)
    }
}
