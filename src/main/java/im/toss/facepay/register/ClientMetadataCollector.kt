package im.toss.facepay.register

import unnamed.b13

internal class ClientMetadataCollector<T>(
    private val owner: RegisterActivity
) : b13<T> {
    /**
     * Each value must be a UiState; any other type throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        owner.render(value as RegisterContract.UiState)
    }
}
