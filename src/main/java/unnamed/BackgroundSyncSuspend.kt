/*
 * Runs one of seven small one-shot suspend actions chosen by caseId, each driven by a Boolean
 * flag. For caseId 0 the flag is captured at construction and the AppInfo arrives as the call
 * argument. For every other case the target object is captured and the flag arrives as the
 * argument. invoke builds a fresh copy through create, which stores the argument, then runs
 * invokeSuspend on it at once. No branch suspends, so each call returns its result directly.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import com.bridero.kint5.data.datastore.model.AppInfo

/**
 * Suspend block taking a boolean flag; [caseId] selects what the flag is applied to.
 */
class BackgroundSyncSuspend : CoroutineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Cases 0 to 5 have their own branches; any other value falls into the Context branch, and
     * create's copy of it uses 6.
     */
    val caseId: Int
    /**
     * The captured target for cases 1 to 6; for case 0, the AppInfo received by create.
     */
    var input1: Any? = null
    /**
     * The flag: captured for case 0, and received by create for the other cases.
     */
    var input2: Boolean = false

    constructor(input1: Any?, continuation: SuspendContinuation?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        this.input1 = input1
    }

    constructor(input2: Boolean, continuation: SuspendContinuation?) : super(2, continuation) {
        this.caseId = 0
        this.input2 = input2
    }

    /**
     * Returns a new instance rather than changing this one, so the captured value can be reused
     * across calls; a value of the wrong type fails the cast.
     */
    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        when (caseId) {
            0 -> {
                val copy = BackgroundSyncSuspend(input2, completion)
                copy.input1 = value
                return copy
            }
            1 -> {
                val copy = BackgroundSyncSuspend(input1 as DisableCallback, completion, 1)
                copy.input2 = value as Boolean
                return copy
            }
            2 -> {
                val copy = BackgroundSyncSuspend(input1 as List<*>, completion, 2)
                copy.input2 = value as Boolean
                return copy
            }
            3 -> {
                val copy = BackgroundSyncSuspend(input1 as RouteWatchController, completion, 3)
                copy.input2 = value as Boolean
                return copy
            }
            4 -> {
                val copy = BackgroundSyncSuspend(input1 as NetworkMonitor, completion, 4)
                copy.input2 = value as Boolean
                return copy
            }
            5 -> {
                val copy = BackgroundSyncSuspend(input1 as FlagHolder, completion, 5)
                copy.input2 = value as Boolean
                return copy
            }
            else -> {
                val copy = BackgroundSyncSuspend(input1 as Context, completion, 6)
                copy.input2 = value as Boolean
                return copy
            }
        }
    }

    /**
     * p1 must be an AppInfo for case 0 and a Boolean otherwise; Unit is passed as the result of a
     * first run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> return (create(p1 as AppInfo, p2 as SuspendContinuation) as BackgroundSyncSuspend).invokeSuspend(Unit)
            else -> return (create(p1 as Boolean, p2 as SuspendContinuation) as BackgroundSyncSuspend).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (caseId) {
            0 -> {
                val settings = input1 as AppInfo
                ResultChecks.throwOnFailure(`$result`)
                // Copies the settings with only the fourth property replaced.
                return settings.copy(
                    settings.component1(),
                    settings.component2(),
                    settings.component3(),
                    input2,
                    settings.component5()
                )
            }
            1 -> {
                ResultChecks.throwOnFailure(`$result`)
                if (!input2) {
                    val reasons = input1 as DisableCallback
                    reasons.onDisabled()
                }
                return Unit
            }
            2 -> {
                val enabled = input2
                ResultChecks.throwOnFailure(`$result`)
                val it = (input1 as List<*>).iterator()
                var next: Any? = null
                // Scans for the first element whose kind is LayerKind.MY; an empty list or no
                // match leaves layer null and nothing is enabled. With layers of kinds [other, MY,
                // MY], only the second one is switched.
                do {
                    if (!it.hasNext()) {
                        next = null
                        break
                    }
                    next = it.next()
                } while ((next as MapLayer).kind != LayerKind.MY)
                val layer = next as MapLayer?
                if (layer != null) {
                    layer.controller.setEnabled(enabled)
                }
                return Unit
            }
            3 -> {
                val watching = input2
                ResultChecks.throwOnFailure(`$result`)
                val _this = (input1 as RouteWatchController).watchState
                if (watching) {
                    // Retry loop: compareAndSet replaces whatever value is current, so the state
                    // ends as active with a new session when watching is true and as idle
                    // otherwise.
                    do {
                        val current = _this.value
                    } while (!_this.compareAndSet(current, WatchActive(WatchSession())))
                } else {
                    do {
                        val current = _this.value
                    } while (!_this.compareAndSet(current, WatchIdle))
                }
                return Unit
            }
            4 -> {
                val register = input2
                ResultChecks.throwOnFailure(`$result`)
                val receiver = input1 as NetworkMonitor
                val b2: ConnectivityManager = receiver.connectivityManager
                // The monitor itself serves as the callback, so the same object is passed to
                // register and to unregister.
                if (register) {
                    val networkCallback = b2

                    networkCallback.registerDefaultNetworkCallback(receiver)
                } else {
                    val request = b2

                    request.unregisterNetworkCallback(receiver)
                }
                return Unit
            }
            5 -> {
                val enabled = input2
                ResultChecks.throwOnFailure(`$result`)
                val flag = (input1 as FlagHolder).flag as StateCell
                // The same overwrite-until-compareAndSet-succeeds loop, storing the flag as the
                // new value.
                do {
                    val current = flag.value
                } while (!flag.compareAndSet(current, enabled))
                return Unit
            }
            else -> {
                ResultChecks.throwOnFailure(`$result`)
                val receiver = input1 as Context
                // Turns the RescheduleReceiver component on or off in the given context according
                // to the flag.
                ComponentToggler.setComponentEnabled(receiver, RescheduleReceiver::class.java, input2)
                return Unit
            }
        }
    }
}
