/*
 * Suspend lambda that asks TossFaceRegisterSdk to refresh its register transaction and returns
 * that transaction's access token as a String. invoke gets a fresh instance from create and starts
 * it with Unit through invokeSuspend. invokeSuspend is a two-state machine keyed on label: state 0
 * issues the refresh and may suspend, and state 1 takes the refreshed transaction on resume. The
 * companion counters stateA and stateB are shared by every instance and rewritten on each call,
 * always as a sum modulo 128.
 */
package im.toss.facepay.register.api

import im.toss.facepay.register.RegisterTransaction
import im.toss.facepay.register.TossFaceRegisterSdk

import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineSingletons
import unnamed.SuspendLambda
import unnamed.fj4
import unnamed.ThrowHelpers
import kotlin.coroutines.Continuation

internal class AccessTokenCoroutine(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<in String>, Any?> {

    /**
     * 0 before the first run and 1 once the refresh call has been issued; any other value falls
     * into the else branch.
     */
    private var label: Int = 0

    companion object {
        private var stateA: Int = 1
        private var stateB: Int = 0
    }

    /**
     * Builds a new instance bound to completion and runs it from label 0, so each invoke drives
     * its own state machine instead of this one.
     */
    private fun run_accesstoken(scope: CoroutineScope, completion: Continuation<in String>): Any? {
        stateA = (stateB + 29) % 128
        val result = (create(scope, completion) as AccessTokenCoroutine).invokeSuspend(Unit)
        val i = stateB + 45
        stateA = i % 128
        if (i % 2 == 0) {
            val trap = 48 / 0
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val result = AccessTokenCoroutine(completion as Continuation<Any?>)
        val i = stateB + 49
        stateA = i % 128
        if (i % 2 == 0) {
            val trap = 28 / 0
        }
        return result
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<in String>): Any? {
        val i = stateA + 111
        stateB = i % 128
        if (i % 2 != 0) {
            run_accesstoken(p1, p2)
            throw NullPointerException()
        }
        val fromField = run_accesstoken(p1, p2)
        stateB = (stateA + 11) % 128
        return fromField
    }

    override fun invokeSuspend(span: Any?): Any? {
        stateA = (stateB + 81) % 128
        // The refresh call returns this marker when it suspends; the coroutine machinery later
        // calls invokeSuspend again with the result in span.
        val observer = CoroutineSingletons.COROUTINE_SUSPENDED
        val invoked: Any?
        when (label) {
            0 -> {
                fj4.w(span)
                val sdk = TossFaceRegisterSdk
                // label is set before the call so that a resume after suspension enters branch 1,
                // not branch 0.
                this.label = 1
                invoked = sdk.refreshAndGetRegisterTransaction(this)
                if (invoked == observer) {
                    val i = stateA + 25
                    stateB = i % 128
                    if (i % 2 != 0) {
                        throw NullPointerException()
                    }
                    return observer
                }
            }
            1 -> {
                fj4.w(span)
                stateA = (stateB + 35) % 128
                // After suspension, span carries the RegisterTransaction that the refresh
                // produced.
                invoked = span
            }
            else -> {
                ThrowHelpers.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The immediate path and the resumed path both arrive here holding a RegisterTransaction,
        // whose accessToken becomes the lambda's result.
        return (invoked as RegisterTransaction).accessToken
    }
}
