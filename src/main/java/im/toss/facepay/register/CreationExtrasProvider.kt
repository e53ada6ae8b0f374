/*
 * Supplies a ComponentActivity's default ViewModel creation extras through a Function0, reading
 * them anew on each invoke call.
 */
package im.toss.facepay.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

internal class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
