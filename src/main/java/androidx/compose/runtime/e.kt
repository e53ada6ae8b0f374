/*
 * Decides whether a value holder can be reused for a newly provided ResolvedState or must be
 * replaced. The when picks a holder to keep, and a null result falls through to building a fresh
 * one.
 */
package androidx.compose.runtime

import unnamed.ComputedValueHolder
import unnamed.Converter
import unnamed.DefaultPolicy
import unnamed.DynamicValueHolder
import unnamed.MutationPolicy
import unnamed.ResolvedState
import unnamed.StaticValueHolder
import unnamed.ValueHolder

abstract class e(defaultValue: () -> Any?) {
    val valueHolder = ValueHolder(defaultValue)
    open val initialRecord: Converter get() = valueHolder

    abstract fun provide(value: Any?): ResolvedState

    fun resolve(
        state: ResolvedState,
        current: Converter,
    ): Converter =
        when {
            // Updated in place, so readers of its snapshot state see the new value without a new
            // holder.
            current is DynamicValueHolder ->
                if (state.isDynamic) current.also { current.state.value = state.value }
                else null
            // Kept only for a non-dynamic state that is static or has a non-null rawValue and
            // equals the held value. A held 5 with a new value of 5 reuses it, while a new value
            // of 6 yields StaticValueHolder(6).
            current is StaticValueHolder ->
                if ((state.isStatic || state.rawValue != null) && !state.isDynamic &&
                    state.value == current.value
                ) {
                    current
                } else {
                    null
                }
            current is ComputedValueHolder && current.computation == null -> current
            else -> null
        } ?: if (state.isDynamic) {
            DynamicValueHolder(
                ParcelableSnapshotMutableState(
                    state.rawValue,
                    (state.policy as MutationPolicy?) ?: DefaultPolicy.INSTANCE,
                ),
            )
        } else {
            StaticValueHolder(state.value)
        }
}
