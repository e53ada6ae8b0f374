package im.toss.facepay.register

import unnamed.b13

internal class SerializerCollector<T>(
    private val owner: RegisterActivity
) : b13<T> {
    /**
     * Each value must be a SideEffect; any other type throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        owner.handleSideEffect(value as RegisterContract.SideEffect)
    }
}
