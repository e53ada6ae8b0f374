/*
 * Hands each emitted flow value to the activity's handleSideEffect, cast to
 * RegisterContract.SideEffect.
 */
package im.toss.facepay.register

import kotlinx.coroutines.flow.FlowCollector

internal class SerializerCollector<T>(
    private val owner: RegisterActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        owner.handleSideEffect(value as RegisterContract.SideEffect)
    }
}
