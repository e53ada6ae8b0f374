/*
 * Holds a TestEnvironment only when the build fingerprint is robolectric; otherwise it holds null.
 */
package unnamed

import android.os.Build
import java.util.Locale

object RobolectricDetector {
    @JvmField
    val instance: TestEnvironment? = run {
        if (Build.FINGERPRINT?.lowercase(Locale.ROOT) == "robolectric") TestEnvironment() else null
    }
}
