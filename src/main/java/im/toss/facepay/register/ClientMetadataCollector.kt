/*
 * Passes each emitted flow value to the activity's render as a RegisterContract.UiState.
 */
package im.toss.facepay.register

import kotlinx.coroutines.flow.FlowCollector

internal class ClientMetadataCollector<T>(
    private val owner: RegisterActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        owner.render(value as RegisterContract.UiState)
    }
}
