/*
 * Collects the activity's flow each time it reaches RESUMED, cancels when it drops below, and
 * restarts on the next resume.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bridero.kint5.feature.web.Kint5WebActivity

class WebAuthSessionStarter(val activity: Kint5WebActivity) {

    suspend fun start() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            activity.collectWhileResumed()
        }
    }
}
