/*
 * Suspendable wrapper that runs ImageLoadRequest.execute once, with the request, its context, the
 * key and the current contents of three shared Ref holders. It uses a two-state label: 0 starts
 * execute, and 1 returns the value it resumed with.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LoadItemCoroutine(
    val request: ImageLoadRequest,
    val typeRef: Ref.ObjectRef<*>,
    val elementRef: Ref.ObjectRef<*>,
    val requestContext: ImageRequest2,
    val key: Any?,
    val stateRef: Ref.ObjectRef<*>,
    val scope: OverlayLayer,
    continuation: CoroutineContinuation?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * The incoming value is ignored; the copy holds the same Ref objects, so it sees later writes
     * to them.
     */
    override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
        return LoadItemCoroutine(request, typeRef, elementRef, requestContext, key, stateRef, scope, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation) as LoadItemCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            if (current == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        // The refs are read when the coroutine starts, not at construction, and each one must hold
        // the cast type or a ClassCastException follows.
        val element = typeRef.element as TypedKey
        val element1 = elementRef.element as RequestTarget
        val element2 = stateRef.element as ImageRequestOptions
        label = 1
        val outcome = ImageLoadRequest.execute(request, element, element1, requestContext, key, element2, scope, this)
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
