/*
 * Adapts a bound function reference to a two-argument function chosen by variant: 0 renders the
 * receiver ComposeContent with the int second argument and the composer, and any other value
 * launches HostLambda on the ScopedHost's scope with the first argument's packed value.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class AdaptedVerificationRef(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val variant: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as ComposerHandle
                val intValue = (p2 as Number).toInt()
                (receiver as ComposeContent).render(intValue, composer)
                Unit
            }
            else -> {
                val packed = (p1 as PackedValue).packed
                val host = receiver as ScopedHost
                launchCoroutine(host.host.scope(), null, null, HostLambda(host, packed, null, 1), 3)
                Unit
            }
        }
    }
}
