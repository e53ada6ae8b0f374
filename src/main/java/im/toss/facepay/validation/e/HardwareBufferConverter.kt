/*
 * Runs a background warm-up that puts a fixed asset image through the face detector and verifier,
 * repeating it the configured number of times within the configured timeout. start reads the count
 * and timeout from the validation config, cancels any earlier job, records the start time and
 * stores the handle that dw.C returns in the shared volatile job field. cancel, isRunning and
 * finish all act on that same field. WarmUpTask loads the image as an RGB Mat, crops the fixed
 * ROI, runs HardwareBufferConverterEncodeJob under the timeout and releases both Mats on every
 * exit path. finish and both task classes are coroutine state machines that keep their progress in
 * a label field so they can resume after suspending.
 */
package im.toss.facepay.validation.e

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import codec.cipher.state.CharCursor
import c.c.e.ExternalLogItem
import im.toss.facepay.validation.ValidationStore
import im.toss.facepay.validation.core.analysis.data.RoiPairCollector
import im.toss.facepay.validation.model.config.ValidationConfig
import im.toss.facepay.validation.model.init.config.service.WarmUpConfig
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.e
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.Rect
import org.opencv.imgproc.Imgproc
import unnamed.ContinuationImpl
import unnamed.CoroutineSingletons
import unnamed.SuspendLambda
import unnamed.ae4
import unnamed.au5
import unnamed.dw
import unnamed.eq2
import unnamed.fj4
import unnamed.jm8
import unnamed.nl9
import unnamed.r44
import unnamed.ry1
import unnamed.ThrowHelpers

/**
 * The context is used only for reading assets. The detector and verifier are reached by the encode
 * job through the companion accessors. The scope is where every warm-up task is started.
 */
class HardwareBufferConverter private constructor(
    private val context: Context,
    private val detector: FaceDetector,
    private val verifier: FaceVerifier,
    private val scope: CoroutineScope
) {
    /**
     * 마지막 워밍업 시작 시각 (elapsedRealtime)
     */
    @Volatile
    private var startedAt: Long = 0L

    /**
     * 진행 중인 워밍업 작업
     */
    @Volatile
    private var job: r44? = null

    /**
     * 워밍업 이미지에서 잘라낼 ROI 영역
     */
    private val roi: Rect = Rect(416, 576, 128, 128)

    /**
     * The only public constructor, so callers cannot supply a scope. The scope is always built
     * from the expression below.
     */
    constructor(context: Context, detector: FaceDetector, verifier: FaceVerifier) : this(
        context,
        detector,
        verifier,
        au5.G(e.c(ry1.c, ae4.d()))
    )

    /**
     * 진행 중인 워밍업 작업을 취소한다.
     */
    fun cancel() {
        // Cancels with no cause. The reference is then cleared, so isRunning reports false at once
        // and a later finish has nothing to wait on.
        job?.cancel(null)
        job = null
    }

    /**
     * Returns true only when the configured count is non-zero and a job exists and is active.
     * Because the count is checked first, a config count of 0 reports false even while an older
     * job is still active. For example, count 3 with an active job gives true, and count 0 always
     * gives false.
     */
    fun isRunning(): Boolean {
        if (warmUpCount() != 0) {
            // Copies the volatile field into a local, so the null check and isActive both look at
            // the same object even if cancel clears job in between.
            val current = job
            if (current != null && current.isActive) {
                return true
            }
        }
        return false
    }

    /**
     * 진행 중인 작업이 끝날 때까지 기다린 뒤 작업 참조를 비운다.
     */
    fun finish(continuation: Continuation<in Unit>): Any? {
        val frame: FinishContinuation
        // The sign bit of label is set only by FinishContinuation.invokeSuspend. When it is set,
        // this call is a resume: the bit is removed and the existing frame is reused. Otherwise a
        // new frame wraps the caller's continuation.
        if (continuation is FinishContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = FinishContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val converter: HardwareBufferConverter
        // Label 0 is the first entry and label 1 is the resume after waiting on the job. Both
        // paths end by clearing job.
        when (frame.label) {
            0 -> {
                fj4.w(result)
                // When there is no job, control goes straight to clearing the field without
                // suspending.
                val current = job
                if (current != null) {
                    // The converter is saved in the frame before the label changes, so the resume
                    // branch can recover it after suspension.
                    frame.savedConverter = this
                    frame.label = 1
                    // When the wait suspends, the marker is returned to the caller. Later,
                    // FinishContinuation.invokeSuspend re-enters finish with label 1.
                    if (nl9.z(current, frame) === suspended) {
                        return suspended
                    }
                }
                converter = this
            }
            1 -> {
                converter = frame.savedConverter as HardwareBufferConverter
                fj4.w(result)
            }
            else -> {
                // Any other label is an invalid state. A decoded message is passed to
                // ThrowHelpers.j and null is returned.
                val key = ExpandableListView.getPackedPositionForChild(0, 0).sign + 48354
                ThrowHelpers.j(decodeMessage("", key).intern())
                return null
            }
        }
        // Cleared only after the wait has completed, so a later isRunning sees no job.
        converter.job = null
        return Unit
    }

    /**
     * 워밍업 작업을 시작한다. 설정된 횟수가 0 이면 시작하지 않는다.
     */
    fun start(): r44? {
        // The timeout is read from the same config as the count, and both are captured here.
        // Config changes after this point do not affect the task that is started.
        val count = warmUpCount()
        val timeout = warmUpConfig().timeout()
        // A zero count returns null without updating startedAt or touching an existing job.
        if (count == 0) {
            return null
        }
        startedAt = SystemClock.elapsedRealtime()
        // Any previous warm-up is cancelled and dropped before the new handle is stored.
        cancel()
        // The task is built with a null completion and passed with the scope to dw.C. Whatever
        // dw.C returns becomes the job that start returns.
        job = dw.C(scope, null, null, WarmUpTask(this, timeout, count, null), 3)
        return job
    }

    /**
     * 에셋의 워밍업 이미지를 RGB [Mat] 으로 읽어온다.
     */
    private fun loadImage(): Mat {
        val assets = context.assets
        // The seed is the byte at index 4 of encodedAssetName. Adding 1 in byte arithmetic wraps,
        // so a seed of 127 gives -128.
        val seed = encodedAssetName[4]
        val lengthSeed = (seed + 1).toByte()
        val stream = assets.open(decodeAssetName(lengthSeed.toShort(), lengthSeed.toInt(), seed.toInt()))
        // use closes the asset stream even if decoding throws.
        val bitmap = stream.use { BitmapFactory.decodeStream(it) }
        val rgba = Mat()
        // bitmapToMat produces a four-channel RGBA Mat. The Bitmap is recycled straight away
        // because its pixels are now copied into the Mat.
        Utils.bitmapToMat(bitmap, rgba)
        bitmap.recycle()
        val rgb = Mat()
        // Converts to three-channel RGB and frees the RGBA Mat. The caller owns the returned Mat
        // and must release it, which WarmUpTask does in releaseImages.
        Imgproc.cvtColor(rgba, rgb, Imgproc.COLOR_RGBA2RGB)
        rgba.release()
        return rgb
    }

    /**
     * The continuation frame for finish. It keeps the resumed result, the label and the saved
     * converter across a suspension.
     */
    @Suppress("UNCHECKED_CAST")
    private class FinishContinuation(
        private val converter: HardwareBufferConverter,
        completion: Continuation<*>
    ) : ContinuationImpl(completion as Continuation<Any?>) {
        var result: Any? = null
        var label: Int = 0
        var savedConverter: Any? = null

        /**
         * Stores the result and sets the sign bit of label, which is the marker finish checks to
         * tell a resume from a fresh call, and then re-enters finish.
         */
        override fun invokeSuspend(result: Any): Any? {
            this.result = result
            label = label or Int.MIN_VALUE
            return converter.finish(this)
        }
    }

    /**
     * 워밍업 이미지를 읽고 제한 시간 안에 [HardwareBufferConverterEncodeJob] 을 수행한다.
     * 사용한 [Mat] 은 작업이 끝나면 해제한다.
     */
    @Suppress("UNCHECKED_CAST")
    private class WarmUpTask(
        private val converter: HardwareBufferConverter,
        private val timeout: Long,
        private val count: Int,
        completion: Continuation<*>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
        /**
         * scope is set by create. savedImage and savedRoi keep the Mat holders across the
         * suspension, so the resume path can still release them.
         */
        private var scope: Any? = null
        private var savedImage: Any? = null
        private var savedRoi: Any? = null
        private var label: Int = 0

        /**
         * Builds a fresh task with the same captured timeout and count and attaches the scope
         * value. invoke then runs its first step.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val task = WarmUpTask(converter, timeout, count, completion)
            task.scope = value
            return task
        }

        override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
            return (create(scope, completion) as WarmUpTask).invokeSuspend(Unit)
        }

        override fun invokeSuspend(result: Any): Any? {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            val image: Ref.ObjectRef<Mat>
            val roiImage: Ref.ObjectRef<Mat>
            // collector is non-null only on the first entry (label 0). The try block uses this to
            // tell a first run from a resume.
            var collector: RoiPairCollector? = null
            when (label) {
                0 -> {
                    fj4.w(result)
                    au5.c0(scope as CoroutineScope)
                    collector = RoiPairCollector()
                    // Ref holders are shared with the encode job, so both work on the same Mats
                    // and this task can release them after the job ends.
                    image = Ref.ObjectRef()
                    roiImage = Ref.ObjectRef()
                }
                1 -> {
                    roiImage = savedRoi as Ref.ObjectRef<Mat>
                    image = savedImage as Ref.ObjectRef<Mat>
                }
                else -> {
                    ThrowHelpers.j(decodeTaskMessage(true, "", intArrayOf()).intern())
                    return null
                }
            }

            // Releases the ROI submat before its parent image. Both calls are null-safe, so this
            // also works when loading failed before either element was set.
            fun releaseImages() {
                roiImage.element?.release()
                image.element?.release()
            }

            try {
                if (collector == null) {
                    // 재개된 경우 이전 결과를 확인한다
                    fj4.w(result)
                } else {
                    val mat = loadWarmUpImage(converter)
                    image.element = mat
                    // The submat shares pixel data with the full image, and both are released
                    // together in releaseImages.
                    roiImage.element = mat.submat(roiOf(converter))
                    val loop = HardwareBufferConverterEncodeJob(count, converter, image, roiImage, collector, null)
                    savedImage = image
                    savedRoi = roiImage
                    // The holders are saved and label is set to 1 before the call, so a resumed
                    // invokeSuspend restores them instead of reloading the image.
                    label = 1
                    // If the call returns the suspension marker, the Mats stay held until the task
                    // is resumed. They are released on the resume path.
                    if (jm8.b(timeout, loop, this) === suspended) {
                        return suspended
                    }
                }
            } catch (error: CancellationException) {
                releaseImages()
                throw error
            } catch (error: Exception) {
                releaseImages()
                return Unit
            } catch (error: Throwable) {
                releaseImages()
                throw error
            }
            releaseImages()
            return Unit
        }

        companion object {
            private val messageTable: CharArray = charArrayOf()

            /**
             * 난독화된 문자열 복호화
             */
            private fun decodeTaskMessage(reverse: Boolean, text: String?, params: IntArray): String {
                val advanceKey = 1155297453
                val secondKey = -506018128
                val firstKey = 238934444
                val tableKey = -566087785
                try {
                    val bytes = if (text != null) (text as java.lang.String).getBytes("") else null
                    val cursor = CharCursor()
                    // params must hold at least four entries: start, length, shift and rotation.
                    // start + length must fit inside messageTable, or arraycopy throws.
                    val start = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    var table = messageTable
                    val decodedTable = CharArray(table.size)
                    // Each table char is mapped through a reflective method. The method is stored
                    // under tableKey and read back on later iterations instead of being looked up
                    // again.
                    for (i in table.indices) {
                        var tableMethod = eq2.c[tableKey]
                        if (tableMethod == null) {
                            tableMethod = (eq2.c(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 30,
                                -1 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            eq2.c[tableKey] = tableMethod
                        }
                        decodedTable[i] = (tableMethod as Method).invoke(null, table[i].code) as Char
                    }
                    table = decodedTable

                    var out = CharArray(length)
                    System.arraycopy(table, start, out, 0, length)
                    if (bytes != null) {
                        val mixed = CharArray(length)
                        cursor.index = 0
                        var previous = '\u0000'
                        while (cursor.index < length) {
                            val at = cursor.index
                            if (bytes[at].toInt() == 1) {
                                var firstMethod = eq2.c[firstKey]
                                if (firstMethod == null) {
                                    firstMethod = (eq2.c(
                                        (Process.getGidForName("") + 1).toChar(),
                                        Color.alpha(0) + 29,
                                        Drawable.resolveOpacity(0, 0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    eq2.c[firstKey] = firstMethod
                                }
                                mixed[at] = (firstMethod as Method).invoke(null, out[at].code, previous.code) as Char
                            } else {
                                var secondMethod = eq2.c[secondKey]
                                if (secondMethod == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                                    secondMethod = (eq2.c(
                                        (1 - frictionSign).toChar(),
                                        28 - TextUtils.indexOf("", '0', 0),
                                        (Process.getThreadPriority(0) + 20) shr 6
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    eq2.c[secondKey] = secondMethod
                                }
                                mixed[at] = (secondMethod as Method).invoke(null, out[at].code, previous.code) as Char
                            }
                            // The output char becomes previous, so each position depends on the
                            // one before it.
                            previous = mixed[cursor.index]
                            var advanceMethod = eq2.c[advanceKey]
                            if (advanceMethod == null) {
                                advanceMethod = (eq2.c(
                                    (TextUtils.indexOf("", '0') + 1).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 29,
                                    Process.myPid() shr 22
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                eq2.c[advanceKey] = advanceMethod
                            }
                            (advanceMethod as Method).invoke(null, cursor, cursor)
                        }
                        out = mixed
                    }
                    // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde"
                    // becomes "cdeab": copy[0..1] goes to out[3..4] and copy[2..4] goes to
                    // out[0..2].
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(out, 0, copy, 0, length)
                        val rest = length - rotation
                        System.arraycopy(copy, 0, out, rest, rotation)
                        System.arraycopy(copy, rotation, out, 0, rest)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            val at = cursor.index
                            reversed[at] = out[length - at - 1]
                            cursor.index = at + 1
                        }
                        out = reversed
                    }
                    // Subtracts params[2] from every char code. For example, a shift of 3 turns
                    // 'd' into 'a'.
                    if (shift > 0) {
                        cursor.index = 0
                        while (cursor.index < length) {
                            val at = cursor.index
                            out[at] = (out[at].code - params[2]).toChar()
                            cursor.index = at + 1
                        }
                    }
                    return String(out)
                } catch (error: Throwable) {
                    // Reflective calls wrap thrown exceptions in InvocationTargetException. The
                    // cause is rethrown when there is one.
                    throw error.cause ?: error
                }
            }
        }
    }

    companion object {
        private const val MESSAGE_KEY = -2101462084245819492L
        /**
         * loadImage reads a seed from index 4 of these bytes, and decodeAssetName reads from it as
         * a step table.
         */
        private val encodedAssetName: ByteArray = byteArrayOf()

        /**
         * These accessors let WarmUpTask and HardwareBufferConverterEncodeJob reach the private
         * roi, detector, verifier and loadImage.
         */
        @JvmStatic
        fun roiOf(converter: HardwareBufferConverter): Rect = converter.roi

        @JvmStatic
        fun detectorOf(converter: HardwareBufferConverter): FaceDetector = converter.detector

        @JvmStatic
        fun verifierOf(converter: HardwareBufferConverter): FaceVerifier = converter.verifier

        @JvmStatic
        fun loadWarmUpImage(converter: HardwareBufferConverter): Mat = converter.loadImage()

        /**
         * 설정된 워밍업 반복 횟수
         */
        private fun warmUpCount(): Int = warmUpConfig().count()

        /**
         * Fetches the config again on every call, so start and isRunning both see the current
         * count. The result is cast to ValidationConfig, and the cast throws if dispatch returns
         * any other type.
         */
        private fun warmUpConfig(): WarmUpConfig {
            val config = ValidationStore.dispatch(
                arrayOfNulls<Any>(0),
                -1518301011,
                1518301011,
                System.currentTimeMillis().toInt()
            ) as ValidationConfig
            return config.serviceConfig().warmUpConfig()
        }

        /**
         * 난독화된 에셋 경로 복호화
         */
        private fun decodeAssetName(lengthSeed: Short, valueSeed: Int, offsetSeed: Int): String {
            val source = encodedAssetName
            // The output length is lengthSeed * 4 + 10, so a lengthSeed of 0 gives 10 bytes and a
            // lengthSeed of 2 gives 18. A lengthSeed of -3 or lower gives a negative size and the
            // allocation throws.
            val length = lengthSeed * 4 + 10
            var value = valueSeed * 4 + 110
            var offset = offsetSeed + 4
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                // offset is incremented before each write, so the first read is source[offsetSeed
                // + 5]. Each later byte equals the previous value plus that source byte plus 2,
                // truncated to a byte.
                offset++
                out[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has exactly
                    // length chars.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source[offset] + 2
                index = next
            }
        }

        /**
         * 난독화된 문자열 복호화
         */
        private fun decodeMessage(text: String, key: Int): String {
            val mixKey = 560254620
            val advanceKey = 1578944175
            try {
                val chars = text.toCharArray()
                val state = ExternalLogItem()
                state.key = key
                val decoded = LongArray(chars.size)
                // The first pass mixes each char with the state, which carries the key and the
                // index, through a reflective method. It then XORs the Long result with
                // MESSAGE_KEY combined with a second constant. The advance method is the only
                // thing that moves state.index.
                state.index = 0
                while (state.index < chars.size) {
                    val at = state.index
                    var mixMethod = eq2.c[mixKey]
                    if (mixMethod == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        mixMethod = (eq2.c(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            30 - keyTimeout.sign,
                            View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        eq2.c[mixKey] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, chars[at].code, state, state) as Long
                    decoded[at] = mixed xor (MESSAGE_KEY xor 0x237b0fbdf83bbb3cL)
                    var advanceMethod = eq2.c[advanceKey]
                    if (advanceMethod == null) {
                        advanceMethod = (eq2.c(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 29,
                            KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        eq2.c[advanceKey] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                val out = CharArray(chars.size)
                state.index = 0
                while (state.index < chars.size) {
                    val at = state.index
                    // The second pass keeps only the low 16 bits of each Long as the output char.
                    out[at] = decoded[at].toInt().toChar()
                    var advanceMethod = eq2.c[advanceKey]
                    if (advanceMethod == null) {
                        advanceMethod = (eq2.c(
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 30,
                            -1 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        eq2.c[advanceKey] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                return String(out)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
        }
    }
}
