/*
 * Supplies a ComponentActivity's default ViewModelProvider.Factory as a Function0, reading the
 * property each time invoke is called.
 */
package im.toss.facepay.register

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

internal class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
