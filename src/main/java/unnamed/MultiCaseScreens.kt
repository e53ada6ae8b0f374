/*
 * A suspend lambda that serves several call sites, where caseIndex chooses the body. Most bodies
 * show a Throwable on one of three auth activities. Case 14 switches FLAG_SECURE, case 15 updates
 * an active flag, and case 22 returns a flow of offline tickets for one date. No body suspends, so
 * a single invokeSuspend call finishes the work and returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import com.bridero.kint5.feature.auth.AcceptTermsActivity

import com.bridero.kint5.feature.auth.ParentEmailVerificationActivity
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by many call sites: [caseIndex] selects the body that runs,
 * [argument] holds the invocation argument (or a second captured value) and
 * [captured] the value captured at creation.
 */
class MultiCaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val caseIndex: Int
    /**
     * Set by create from the invocation value, or copied as a second captured value, depending on
     * caseIndex.
     */
    var argument: Any? = null
    val captured: Any?

    constructor(captured: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Used by create for the cases that carry two captured values.
     */
    constructor(argument: Any?, captured: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.argument = argument
        this.captured = captured
    }

    /**
     * Example: case 0 called with a Throwable puts that Throwable in argument. Cases 14 and 22 are
     * in the list, so their argument stays the MutableState or OfflineTicketRepository captured at
     * creation, and the value passed in is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val newContinuation = when (caseIndex) {
            // These bodies keep their second captured value instead of the invocation argument
            3, 6, 7, 8, 11, 14, 19, 20, 22, 24, 27 ->
                MultiCaseSuspendLambda(argument, captured, continuation, caseIndex)
            else -> MultiCaseSuspendLambda(captured, continuation, caseIndex).also { it.argument = value }
        }
        return newContinuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
        val result = lambda.invokeSuspend(Unit)
        // Every case returns the body's result unchanged.
        return when (caseIndex) {
            else -> result
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val localResult = argument as Throwable
                val activity = captured as AcceptTermsActivity
                ErrorHandling.showError(activity, localResult)
                return Unit
            }
            14 -> {
                // Reads the state's value once per run, so the window flag matches the value at
                // the moment of the call.
                val isSecure = (argument as MutableState<Any?>).value as Boolean
                val localActivity = captured as Activity
                val window = localActivity.window
                if (isSecure) {
                    // FLAG_SECURE keeps window contents out of screenshots and non-secure displays
                    // while the value is true.
                    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                }
                return Unit
            }
            15 -> {
                val state = argument
                val captured = captured as ActiveStateHolder
                // True only while the emitted state is an ActiveState; any other value, null
                // included, clears it.
                captured.isActive.value = state is ActiveState
                return Unit
            }
            /* LocalDate */
            22 -> {
                val argument = argument as OfflineTicketRepository
                val currentDate = captured as LocalDate
                // Watches the offlineTicket table, so the query built for the date formatted by
                // the repository's dateFormatter re-runs whenever that table changes.
                val invoke = DatabaseFlows.observeTables(
                    (argument.ticketDao as OfflineTicketDaoImpl).database,
                    arrayOf("offlineTicket"),
                    TicketQueryLambda(
                        currentDate.format(argument.dateFormatter),
                        13
                    )
                )
                // Returns the flow wrapper rather than Unit, so the caller gets the observed
                // ticket flow.
                return TicketFlowMapper(invoke, argument, currentDate, 2)
            }
            25 -> {
                val localResult = argument as Throwable
                val activity = captured as ParentEmailVerificationActivity
                ErrorHandling.showError(activity, localResult)
                return Unit
            }
            else -> {
                // Any caseIndex not matched above, not just one, runs this body.
                val localResult = argument as Throwable
                val activity = captured as RegisterEmailFillInEmailActivity
                ErrorHandling.showError(activity, localResult)
                return Unit
            }
        }
    }
}


/** The holder case 15 marks active: the web route screen (RouteMatch.isActive). */
typealias ActiveStateHolder = RouteMatch
