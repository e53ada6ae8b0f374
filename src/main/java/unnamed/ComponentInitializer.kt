package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A sign-in view model's relay for the results the providers' own screens send back through
 * onActivityResult (ProviderFactory2 makes one per view model). A provider flow registers what to
 * do with its request code; handle hands a result to it in the given scope and reports whether
 * anyone was waiting for that code, so the activity knows the result is consumed.
 */
class ComponentInitializer {
    private val pending = HashMap<Int, suspend (Int, Intent?) -> Unit>()

    fun register(requestCode: Int, onResult: suspend (Int, Intent?) -> Unit) {
        pending[requestCode] = onResult
    }

    fun handle(scope: CoroutineScope, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val onResult = pending.remove(requestCode) ?: return false
        scope.launch { onResult(resultCode, data) }
        return true
    }
}
