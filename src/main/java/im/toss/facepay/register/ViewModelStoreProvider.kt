/*
 * Supplies a ComponentActivity's ViewModelStore as a Function0, reading it from the activity on
 * each invoke call.
 */
package im.toss.facepay.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
