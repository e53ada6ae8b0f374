@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.bridero.kint5.model.ApiErrorMetadata

/**
 * Restart block of a two-argument composable: recomposes it with the same two arguments and the
 * caller's flags (bit 0 forced). [kind] selects the composable; 20 is MaintenanceScreen. Kind 15
 * (BoxLayout) joins here when BoxLayout comes into the build.
 */
class PairRestartLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        MaintenanceScreen(first as ApiErrorMetadata?, second as Modifier, composer as UiComposer, updateChangedFlags(changed or 1))
        return Unit
    }
}
