package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// androidx.lifecycle and kotlinx.coroutines under the view models' names (StateHolder2, PoiViewModel,
// EmailVerificationViewModel, ... extend BaseViewModel and expose FusedStateFlow views of their MutableStateFlow2s).

typealias BaseViewModel = ViewModel

/** ReadonlyStateFlow: the read-only view of a MutableStateFlow (asStateFlow), as ReadOnlyStateFlow in FlowJoins. */
typealias FusedStateFlow<T> = StateFlow<T>

fun <T> FusedStateFlow(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** MutableStateFlow(value) under the MutableStateFlow2 alias of FlowJoins. */
fun <T> MutableStateFlow2(value: T): MutableStateFlow<T> = MutableStateFlow(value)

// R8 short names of the view models that kept them (RegionSelectionViewModel, StateViewModel):
// MutableStateFlowJoins.a = MutableStateFlow(value), ol6 = its read-only view (ReadonlyStateFlow)

object MutableStateFlowJoins {
    @JvmStatic fun a(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** ReadonlyStateFlow: the read-only view of a MutableStateFlow; callers reach the wrapped flow as state. */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class ol6(@JvmField val state: StateFlow<Any?>) : StateFlow<Any?> by state

// ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer) under its short name,
// with the producers as the untyped Function0s the activities pass (TossFaceRegisterActivity).
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> hp4(
    viewModelClass: kotlin.reflect.KClass<VM>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>,
    extrasProducer: Function0<*>,
): androidx.lifecycle.ViewModelLazy<VM> =
    androidx.lifecycle.ViewModelLazy(
        viewModelClass,
        { storeProducer() as androidx.lifecycle.ViewModelStore },
        { factoryProducer() as androidx.lifecycle.ViewModelProvider.Factory },
        { extrasProducer() as androidx.lifecycle.viewmodel.CreationExtras },
    )
