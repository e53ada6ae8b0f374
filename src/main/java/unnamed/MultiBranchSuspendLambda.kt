/*
 * Each instance captures data, index, first and second, and invokeSuspend casts them according to
 * kind. Kind 0 collects one flow of an array into a channel while counting down a shared
 * AtomicInteger. Kind 1 scrolls a ConfigItem to a computed position. Kind 2 hands a load to the
 * holder's loader. label is 0 when a body starts and 1 when it resumes after its single suspension
 * point.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.work.impl.model.WorkSpec
import com.bridero.kint5.data.sync.ScrapSyncRecoveryWorker
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlin.ranges.IntRange

// One suspend lambda class shared by four coroutine bodies; kind selects which body runs
class MultiBranchSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val kind: Int
    var data: Any? = null
    var index: Int = 0
    val first: Any?
    val second: Any?

    constructor(data: Any?, index: Int, first: Any?, second: Any?, completion: Continuation<*>, kind: Int) : super(2, completion) {
        this.kind = kind
        this.data = data
        this.index = index
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind to 2. Its parameters come in holder, uri, index, callback order, which differs
     * from the general constructor.
     */
    constructor(holder: RequestHolder, uri: Uri, index: Int, callback: SwitchSuspendLambda, completion: Continuation<*>) : super(2, completion) {
        kind = 2
        data = holder
        first = uri
        this.index = index
        second = callback
    }

    /**
     * The value passed in is not kept; the new instance copies only the captured fields. An
     * unknown kind keeps first and second but drops data and index, and invokeSuspend then throws.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> MultiBranchSuspendLambda(data as Array<SourceFlow>, index, first as AtomicInteger, second as ResultChannel, completion, 0)
            1 -> MultiBranchSuspendLambda(data as ConfigItem, index, first as IntRange, second as YearMonthValue, completion, 1)
            2 -> MultiBranchSuspendLambda(data as RequestHolder, first as Uri, index, second as SwitchSuspendLambda, completion)
            else -> MultiBranchSuspendLambda(null, 0, first, second, completion, kind)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return (create(scope, continuation) as MultiBranchSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val remaining = first as AtomicInteger
                val channel = second as ResultChannel
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        fj4.w(result)
                        try {
                            val flows = data as Array<SourceFlow>
                            val flowIndex = index
                            val flow = flows[flowIndex]
                            val collector = ChannelCollector(channel, flowIndex, 0)
                            // Set before collecting so that a resume lands in state 1.
                            label = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Normal and failed exits each decrement once, and whichever exit
                            // reaches zero closes the channel. Example: with a counter of 3 for
                            // three flows, the third flow to end moves it from 1 to 0.
                            if (remaining.decrementAndGet() == 0)
                                channel.close(null)
                            throw e
                        }
                    }

                    1 -> {
                        try {
                            // A failure delivered on resume is caught here as well, so it still
                            // decrements before being rethrown.
                            fj4.w(result)
                        } catch (e: Throwable) {
                            if (remaining.decrementAndGet() == 0)
                                channel.close(null)
                            throw e
                        }
                    }

                    else -> {
                        ThrowHelpers.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The last flow to finish closes the shared channel
                if (remaining.decrementAndGet() == 0)
                    channel.close(null)
                return Unit
            }

            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        fj4.w(result)
                        val size = data as ConfigItem
                        val range = first as IntRange
                        val value = second as YearMonthValue
                        // Months elapsed since January of the first year of the range
                        val idx = (index - range.first) * 12 + value.month - 1
                        label = 1
                        if (ConfigItem.scrollToIndex(idx, this, size) === suspended) {
                            return suspended
                        }
                    }

                    1 -> fj4.w(result)

                    else -> {
                        ThrowHelpers.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        fj4.w(result)
                        val outer = (data as RequestHolder).loader
                        val uri = first as Uri
                        val innerLabel = IndexWrapper(index)
                        val callback = second as SwitchSuspendLambda
                        label = 1
                        // Returns the loader's result directly, which may be the suspend marker.
                        // label is already 1, so on resume state 1 hands back the delivered
                        // result.
                        return outer.load(uri, innerLabel, callback, this)
                    }

                    1 -> {
                        fj4.w(result)
                        return result
                    }

                    else -> {
                        ThrowHelpers.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
