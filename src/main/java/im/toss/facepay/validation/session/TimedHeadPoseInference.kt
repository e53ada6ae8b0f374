/*
 * Runs one head-pose inference on a processed frame as a coroutine step and times it. The
 * function-type invoke creates a fresh instance and drives invokeSuspend. That method takes a
 * clock mark, gets a HeadPoseModelInference from the session and calls infer, which may suspend.
 * When the result arrives, it wraps the value and elapsed time in a ResultHolder. It reports that
 * holder to the session for the HEAD_POSE step and stores it in the caller's ref. The fields
 * startMark, savedRef and stateLabel carry that work across the suspension point.
 */
package im.toss.facepay.validation.session

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import continuations.Continuation
import im.toss.facepay.validation.image.process.ProcessedFrame
import im.toss.facepay.validation.image.process.inference.HeadPoseModelInference
import im.toss.facepay.validation.state.step.ValidationStep
import intrinsics.SuspendMarker
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import lambdas.ContinuationImpl
import results.CoroutineResults
import scopes.CoroutineScope
import text.decoding.state.DecoderState
import timing.ClockSource
import timing.ElapsedTime
import timing.ResultHolder
import unnamed.MethodCache

/**
 * A two-argument suspend lambda, arity 2 on ContinuationImpl, that captures the output ref, the
 * session and the frame; each run writes its ResultHolder into resultRef.element.
 */
internal class TimedHeadPoseInference(
    @JvmField val resultRef: Ref.ObjectRef<Any?>,
    @JvmField val session: ValidationSession,
    @JvmField val frame: ProcessedFrame,
    completion: Continuation<*>?
) : ContinuationImpl(2, completion), (CoroutineScope, Continuation<in Unit>) -> Any? {

    /**
     * Clock mark taken before inference, kept here so the resumed call can measure elapsed time
     * from the same start.
     */
    @JvmField
    var startMark: Long = 0L

    /**
     * Copy of resultRef saved before suspending, read back on resume so the result lands in the
     * same ref.
     */
    @JvmField
    var savedRef: Ref.ObjectRef<Any?>? = null

    /**
     * State-machine position: 0 means not yet started, 1 means resumed after infer; any other
     * value goes to the IllegalStateException branch.
     */
    @JvmField
    var stateLabel: Int = 0

    /**
     * Builds a new instance sharing this one's ref, session and frame but bound to the given
     * completion; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val session = this.session
        val frame = this.frame
        val task = TimedHeadPoseInference(resultRef, session, frame, completion)
        // The companion counters are reduced modulo 128, so branchState and branchSeed stay in
        // 0..127 as long as they start non-negative.
        val step = branchSeed + 17
        branchState = step % 128
        if (step % 2 == 0) {
            // deliberately throws ArithmeticException
            val trap = 41 / 0
        }
        return task
    }

    /**
     * Each call creates a fresh instance, so stateLabel starts at 0, and runs it with Unit; the
     * return is COROUTINE_SUSPENDED when infer suspends, otherwise Unit.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val current = branchState
        branchSeed = (current + 71) % 128
        val step = current + 43
        branchSeed = step % 128
        val parity = step % 2
        val task = create(scope, completion) as TimedHeadPoseInference
        if (parity != 0) {
            task.invokeSuspend(Unit)
            throw NullPointerException()
        }
        val outcome = task.invokeSuspend(Unit)
        val exitStep = branchSeed + 107
        branchState = exitStep % 128
        if (exitStep % 2 == 0) {
            // deliberately throws ArithmeticException
            val trap = 83 / 0
        }
        return outcome
    }

    /**
     * Entered first with label 0 and, if infer suspended, again with label 1 when infer resumes
     * this continuation with its result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val entryStep = branchSeed + 35
        branchState = entryStep % 128
        val entryParity = entryStep % 2
        // The label is read before any branch so the resume path and the first-run path are chosen
        // from the state saved before suspension.
        val label = stateLabel
        if (entryParity == 0) {
            throw NullPointerException()
        }
        val session = this.session
        val start: Long
        val ref: Ref.ObjectRef<Any?>?
        val value: Any?
        if (label != 0) {
            // Only labels 0 and 1 are valid; this branch builds an error message and throws
            // instead of continuing.
            if (label != 1) {
                // Unknown state: decode the error message and throw IllegalStateException
                val length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 47
                val now = SystemClock.elapsedRealtimeNanos()
                val rotation = 36 - (if (now < 0L) -1 else if (now == 0L) 0 else 1)
                val offset = TextUtils.getOffsetBefore("", 0) + 234
                val charKey: Int = -1582853122
                val stepKey: Int = -794454142
                val encoded = ""
                    .toCharArray()
                val decoder = DecoderState()
                val shifted = CharArray(length)
                decoder.index = 0
                lateinit var failure: Throwable
                decode@ while (true) {
                    // Each pass handles one character: it offsets the source char, transforms it
                    // through a cached reflective method, then advances decoder.index through
                    // another cached method.
                    val position = decoder.index
                    if (position >= length) {
                        // Rotates shifted left by rotation places, for example length 5, rotation
                        // 2: [a,b,c,d,e] becomes [c,d,e,a,b], the first two moved to the end.
                        if (rotation > 0) {
                            decoder.rotation = rotation
                            val copy = CharArray(length)
                            System.arraycopy(shifted, 0, copy, 0, length)
                            val tail = decoder.rotation
                            System.arraycopy(copy, 0, shifted, length - tail, tail)
                            val head = decoder.rotation
                            System.arraycopy(copy, head, shifted, 0, length - head)
                        }
                        val decodeStep = decodeSeed + 63
                        decodeState = decodeStep % 128
                        val decoded: CharArray
                        if (decodeStep % 2 != 0) {
                            decoded = CharArray(length)
                        } else {
                            decoded = CharArray(length)
                        }
                        decoder.index = 0
                        // Second pass fills decoded from shifted; the odd branch reads back to
                        // front, so with length 4, decoded[0] takes shifted[3].
                        while (true) {
                            val target = decoder.index
                            if (target >= length) {
                                // Once every position is filled, the text becomes the exception
                                // message; intern returns the canonical pooled String.
                                val message = ((arrayOf<Any?>(String(decoded)))[0] as String).intern()
                                throw IllegalStateException(message)
                            }
                            val reverseStep = decodeState + 45
                            decodeSeed = reverseStep % 128
                            if (reverseStep % 2 == 0) {
                                decoded[target] = shifted[(length + target) shr 1]
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = decoder
                                    args[0] = decoder
                                    // The Method is found once through MethodCache.loadClass and
                                    // getMethod, then stored under its key so later passes reuse
                                    // it.
                                    val cache = MethodCache.methods
                                    var method = cache.get(stepKey)
                                    if (method == null) {
                                        val size = 13 - ExpandableListView.getPackedPositionGroup(0L)
                                        val extra = Color.argb(0, 0, 0, 0)
                                        method = (MethodCache.loadClass(
                                            (TextUtils.lastIndexOf("", '0', 0) + 21681).toChar(), size, extra
                                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                        cache.put(stepKey, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    // Any failure in a reflective call ends the whole loop; it is
                                    // rethrown after the loop rather than here.
                                    failure = e
                                    break@decode
                                }
                            } else {
                                decoded[target] = shifted[length - target - 1]
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = decoder
                                    args[0] = decoder
                                    val cache = MethodCache.methods
                                    var method = cache.get(stepKey)
                                    if (method == null) {
                                        val size = 13 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                        val extra = TextUtils.indexOf("", "", 0, 0)
                                        method = (MethodCache.loadClass(
                                            (21679 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), size, extra
                                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                        cache.put(stepKey, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    failure = e
                                    break@decode
                                }
                            }
                        }
                    }
                    val source = encoded[position]
                    decoder.current = source
                    val raw = (source.code + offset).toChar()
                    shifted[position] = raw
                    val cache = MethodCache.methods
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = -658071762
                        args[0] = raw.code
                        var method = cache.get(charKey)
                        if (method == null) {
                            val size = AndroidCharacter.getMirror('0').code - 35
                            val extra = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val owner = MethodCache.loadClass(
                                (21680 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), size, extra
                            ) as Class<*>
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.javaPrimitiveType
                            types[1] = types[0]
                            method = owner.getMethod("", *types)
                            cache.put(charKey, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        failure = e
                        break@decode
                    }
                    shifted[position] = charValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decoder
                        args[0] = decoder
                        var method = cache.get(stepKey)
                        if (method == null) {
                            val size = View.combineMeasuredStates(0, 0) + 13
                            val extra = ViewConfiguration.getJumpTapTimeout() shr 16
                            method = (MethodCache.loadClass(
                                (Gravity.getAbsoluteGravity(0, 0) + 21680).toChar(), size, extra
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache.put(stepKey, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        failure = e
                        break@decode
                    }
                }
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the underlying cause is thrown when present.
                val cause = failure.cause
                if (cause != null) {
                    throw cause
                }
                throw failure
            }
            // Resume path: start time and ref come from the fields saved before suspension, since
            // locals do not survive it.
            start = startMark
            ref = savedRef
            // If infer finished with a failure, throwOnFailure rethrows it here, so no
            // ResultHolder is emitted or stored.
            CoroutineResults.throwOnFailure(result)
            value = result
        } else {
            CoroutineResults.throwOnFailure(result)
            // The mark is taken before the inference lookup, so elapsed time covers both the
            // lookup and infer.
            start = ClockSource.markNow()
            val inference = ValidationSession.dispatch(
                arrayOf<Any?>(session),
                -1731650932, 1731650934, System.currentTimeMillis().toInt()
            ) as HeadPoseModelInference
            ref = resultRef
            // Saved before calling infer because a suspending infer later resumes this same object
            // with label 1, and only the fields survive.
            savedRef = ref
            startMark = start
            // Set before infer so that a resume, even one happening during the call, follows the
            // label 1 path.
            stateLabel = 1
            value = inference.infer(frame, this)
            // When infer suspends, the marker is passed up to the caller unchanged and the work
            // finishes on the later resume.
            if (value === suspended) {
                val suspendStep = branchSeed + 79
                branchState = suspendStep % 128
                if (suspendStep % 2 == 0) {
                    // deliberately throws ArithmeticException
                    val trap = 59 / 0
                }
                return suspended
            }
        }
        // Elapsed time from the stored mark, so a 30 ms infer that suspended still reports about
        // 30 ms plus the lookup.
        val elapsed = ElapsedTime.since(start)
        val timed = ResultHolder(value, elapsed, null)
        // The timed result is reported to the session's cache under the HEAD_POSE step before it
        // is written to the caller's ref.
        ValidationSession.emitState(timed, ValidationSession.getCache(session), ValidationStep.HEAD_POSE)
        // ref is set on both paths, from resultRef on the first run and from savedRef on resume,
        // so it is non-null whenever this line runs.
        ref!!.element = timed
        // Unit marks the lambda as finished; the caller reads the outcome from resultRef.element,
        // not from this return value.
        return Unit
    }

    /**
     * The counters are plain static fields shared by every instance and thread; each call site
     * advances them by a fixed step modulo 128.
     */
    companion object {
        @JvmField
        var decodeSeed: Int = 1

        @JvmField
        var branchSeed: Int = 0

        @JvmField
        var branchState: Int = 1

        @JvmField
        var decodeState: Int = 0
    }
}
