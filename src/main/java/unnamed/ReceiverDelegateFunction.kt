/*
 * Callback form of a bound function reference: each invoke casts its argument to AnchorItem and
 * passes it to the receiver, cast to AnchorList, through handle.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class ReceiverDelegateFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val item: AnchorItem = p1 as AnchorItem
        (receiver as AnchorList).handle(item)
    }
}
