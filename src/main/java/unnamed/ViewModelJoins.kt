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
