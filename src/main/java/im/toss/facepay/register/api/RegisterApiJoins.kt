package im.toss.facepay.register.api

import im.toss.facepay.register.RegisterTransaction
import im.toss.facepay.register.TossFaceRegisterSdk
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The transaction refresh as a hand-lowered coroutine calls it (AccessTokenCoroutine): runs the suspend function
 * with the given continuation, returning its result or COROUTINE_SUSPENDED.
 */
internal fun TossFaceRegisterSdk.refreshAndGetRegisterTransaction(continuation: Continuation<RegisterTransaction>): Any? =
    suspend { refreshAndGetRegisterTransaction() }.startCoroutineUninterceptedOrReturn(continuation)
