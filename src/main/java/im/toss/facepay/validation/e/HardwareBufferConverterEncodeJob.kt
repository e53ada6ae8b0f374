/*
 * Runs the repeated warm-up loop. For each index from 0 up to count it detects a face on the
 * shared image, verifies that face, processes the ROI and hands a pair of ROI crops to the
 * collector. It is a coroutine state machine: label 1 means resumed after detection and label 2
 * means resumed after verification. Every local that must survive a suspension is copied into the
 * saved fields before each suspending call. The loop stops early with null when a detection has no
 * face. The Mats come through Ref holders that WarmUpTask owns and releases, and this job releases
 * only the submats it creates.
 */
package im.toss.facepay.validation.e

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import c.c.e.LogActionCompanion
import im.toss.facepay.image.processing.MatProcessor
import im.toss.facepay.validation.core.analysis.data.RoiPairCollector
import im.toss.facepay.validation.model.detection.DetectionResult
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.opencv.core.Mat
import unnamed.CoroutineSingletons
import unnamed.SuspendLambda
import unnamed.au5
import unnamed.eq2
import unnamed.fj4
import unnamed.nl9
import unnamed.sm1
import unnamed.ThrowHelpers

/**
 * 워밍업 이미지로 검출과 검증을 [count] 회 반복하고,
 * 매 회 ROI 영역 쌍을 [collector] 에 전달한다.
 */
@Suppress("UNCHECKED_CAST")
internal class HardwareBufferConverterEncodeJob(
    private val count: Int,
    private val converter: HardwareBufferConverter,
    private val image: Ref.ObjectRef<Mat>,
    private val roiImage: Ref.ObjectRef<Mat>,
    private val collector: RoiPairCollector,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * label records which suspending call to resume after. The saved fields hold the loop locals
     * across that suspension.
     */
    private var label: Int = 0
    private var scope: Any? = null
    private var savedConverter: Any? = null
    private var savedImage: Any? = null
    private var savedRoi: Any? = null
    private var savedCollector: Any? = null
    private var savedCount: Int = 0
    private var savedIndex: Int = 0

    /**
     * Builds a fresh job that shares the same holders and collector and attaches the scope value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val job = HardwareBufferConverterEncodeJob(count, converter, image, roiImage, collector, completion)
        job.scope = value
        return job
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as HardwareBufferConverterEncodeJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scope: CoroutineScope
        val converter: HardwareBufferConverter
        val image: Ref.ObjectRef<Mat>
        val roiImage: Ref.ObjectRef<Mat>
        val collector: RoiPairCollector
        val count: Int
        var index: Int
        var step: Int
        var detection: Any? = null
        // On the first entry the locals come from the constructor properties. On a resume they are
        // rebuilt from the saved fields.
        when (label) {
            0 -> {
                fj4.w(result)
                scope = this.scope as CoroutineScope
                count = this.count
                converter = this.converter
                image = this.image
                roiImage = this.roiImage
                collector = this.collector
                index = 0
                step = 0
            }
            // Labels 1 and 2 share the restore code. The resumed result is stored as detection,
            // and step is set to label, so the loop continues at the matching step. After label 2,
            // detection holds the verify result, which step 2 does not read.
            1, 2 -> {
                // 중단 전 상태를 복원한다
                index = savedIndex
                count = savedCount
                collector = savedCollector as RoiPairCollector
                roiImage = savedRoi as Ref.ObjectRef<Mat>
                image = savedImage as Ref.ObjectRef<Mat>
                converter = savedConverter as HardwareBufferConverter
                scope = this.scope as CoroutineScope
                fj4.w(result)
                detection = result
                step = label
            }
            else -> {
                // Any other label is an invalid state. A decoded message is passed to
                // ThrowHelpers.j and null is returned.
                val offset = (117 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
                val length = View.MeasureSpec.getSize(0) + 47
                ThrowHelpers.j(decodeJobMessage(offset, length, "").intern())
                return null
            }
        }
        // Steps cycle 0 (detect), 1 (verify), 2 (collect), then back to 0 with index + 1. For
        // example, count 2 runs 0,1,2,0,1,2,0 and returns Unit when index reaches 2.
        while (true) {
            when (step) {
                0 -> {
                    // A count of zero or less returns Unit without detecting anything.
                    if (index >= count) {
                        return Unit
                    }
                    au5.c0(scope)
                    val detector = HardwareBufferConverter.detectorOf(converter)
                    // The arguments are the detector, the current image and this continuation. The
                    // last dispatch argument is the detector's identity hash.
                    val args = arrayOf<Any?>(detector, image.element, this)
                    this.scope = scope
                    savedConverter = converter
                    savedImage = image
                    savedRoi = roiImage
                    savedCollector = collector
                    savedCount = count
                    // Saved before the call because dispatch may suspend, in which case
                    // invokeSuspend resumes with label 1 and restores from these fields.
                    savedIndex = index
                    label = 1
                    detection = FaceDetector.dispatch(args, -2087455474, 2087455474, System.identityHashCode(detector))
                    if (detection === suspended) {
                        return suspended
                    }
                    // When dispatch returns a value without suspending, the loop continues to
                    // verification in the same call.
                    step = 1
                }
                1 -> {
                    val detectionResult = detection as DetectionResult
                    au5.c0(scope)
                    val face = detectionResult.face()
                    // With no face, a decoded message is passed to sm1.f and null is returned.
                    // This ends the loop and skips every remaining pass.
                    if (face == null) {
                        val offset = (AndroidCharacter.getMirror('0').code + 13).toByte()
                        val length = 24 - (ViewConfiguration.getEdgeSlop() shr 16)
                        sm1.f(decodeJobMessage(offset, length, "").intern())
                        return null
                    }
                    val verifier = HardwareBufferConverter.verifierOf(converter)
                    val element = image.element
                    this.scope = scope
                    savedConverter = converter
                    savedImage = image
                    savedRoi = roiImage
                    savedCollector = collector
                    savedCount = count
                    savedIndex = index
                    label = 2
                    // The verify result is not read here. Only whether the call suspends matters,
                    // and on a resume, label 2 sends the loop to step 2.
                    if (verifier.verify(element, face, this) === suspended) {
                        return suspended
                    }
                    step = 2
                }
                else -> {
                    au5.c0(scope)
                    MatProcessor.process(roiImage.element)
                    nl9.H(scope.coroutineContext)
                    // Both crops are submats of image using the same rect. Their headers are
                    // released right after add, while the pixel data stays with image until
                    // WarmUpTask releases it.
                    val first = image.element.submat(HardwareBufferConverter.roiOf(converter))
                    val second = image.element.submat(HardwareBufferConverter.roiOf(converter))
                    collector.add(Pair(first, second))
                    first.release()
                    second.release()
                    nl9.H(scope.coroutineContext)
                    // The bound check in step 0 runs before the next detection.
                    index++
                    step = 0
                }
            }
        }
    }

    companion object {
        private val cipherTable: CharArray = charArrayOf()
        private val cipherWidth: Char = '\uff00'

        /**
         * 난독화된 문자열 복호화
         */
        private fun decodeJobMessage(offset: Byte, length: Int, text: String): String {
            val rowKey = 2124456467
            val columnKey = 1090818817
            val charKey = -565879248
            try {
                // text must hold at least length chars. state keeps the current pair's index,
                // chars, rows and columns for the reflective helpers.
                val chars = text.toCharArray()
                val state = LogActionCompanion()
                var table = cipherTable
                val decodedTable = CharArray(table.size)
                // Each table char is mapped through a reflective method stored under charKey.
                for (i in table.indices) {
                    var charMethod = eq2.c[charKey]
                    if (charMethod == null) {
                        charMethod = (eq2.c(
                            View.getDefaultSize(0, 0).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 30,
                            ExpandableListView.getPackedPositionChild(0L) + 1
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        eq2.c[charKey] = charMethod
                    }
                    decodedTable[i] = (charMethod as Method).invoke(null, table[i].code) as Char
                }
                table = decodedTable

                var widthMethod = eq2.c[charKey]
                if (widthMethod == null) {
                    widthMethod = (eq2.c(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        TextUtils.getOffsetBefore("", 0) + 29,
                        ViewConfiguration.getScrollDefaultDelay() shr 16
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    eq2.c[charKey] = widthMethod
                }
                // width is the row length of the table, so a cell is found at row * width +
                // column.
                val width = ((widthMethod as Method).invoke(null, cipherWidth.code) as Char).code

                val out = CharArray(length)
                val pairEnd: Int
                // For an odd length, the last char is decoded on its own by subtracting offset,
                // and pairs run only up to pairEnd. For example, length 5 gives pairEnd 4, decodes
                // chars[4] alone, and pairs positions (0,1) and (2,3).
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    out[pairEnd] = (chars[pairEnd].code - offset).toChar()
                } else {
                    pairEnd = length
                }
                if (pairEnd > 1) {
                    state.index = 0
                    while (state.index < pairEnd) {
                        val at = state.index
                        val first = chars[at]
                        state.first = first
                        val second = chars[at + 1]
                        state.second = second
                        // A pair of equal chars is decoded by subtracting offset from each one,
                        // without using the table.
                        if (first == second) {
                            out[at] = (first.code - offset).toChar()
                            out[at + 1] = (second.code - offset).toChar()
                        } else {
                            val intType = Int::class.javaPrimitiveType
                            val objectType = Any::class.java
                            var columnMethod = eq2.c[columnKey]
                            if (columnMethod == null) {
                                columnMethod = (eq2.c(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    29 - ExpandableListView.getPackedPositionGroup(0L),
                                    ViewConfiguration.getWindowTouchSlop() shr 8
                                ) as Class<*>).getMethod(
                                    "",
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                eq2.c[columnKey] = columnMethod
                            }
                            // The reflective call is given the state and width. Its Int result is
                            // compared with state.secondColumn to choose one of the three table
                            // cases below.
                            val column = (columnMethod as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                            val secondColumn = state.secondColumn
                            if (column == secondColumn) {
                                var rowMethod = eq2.c[rowKey]
                                if (rowMethod == null) {
                                    rowMethod = (eq2.c(
                                        TextUtils.getTrimmedLength("").toChar(),
                                        KeyEvent.keyCodeFromString("") + 29,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1
                                    ) as Class<*>).getMethod(
                                        "",
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    eq2.c[rowKey] = rowMethod
                                }
                                val row = (rowMethod as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                                val other = state.secondRow * width + state.secondColumn
                                val pairAt = state.index
                                // In the matching-column case, the row result is used directly as
                                // a table index. The second char comes from the cell at secondRow
                                // and secondColumn.
                                out[pairAt] = table[row]
                                out[pairAt + 1] = table[other]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // When both rows are equal, each column is replaced by
                                // com.appsflyer.a.a(column, width, 1, width), and both chars are
                                // read from their own rows at those new columns.
                                if (firstRow == secondRow) {
                                    state.firstColumn = com.appsflyer.a.a(state.firstColumn, width, 1, width)
                                    val firstColumn = state.firstColumn
                                    state.secondColumn = com.appsflyer.a.a(secondColumn, width, 1, width)
                                    val nextSecondColumn = state.secondColumn
                                    val pairAt = state.index
                                    out[pairAt] = table[firstRow * width + firstColumn]
                                    out[pairAt + 1] = table[secondRow * width + nextSecondColumn]
                                } else {
                                    // Otherwise the two chars swap columns: the first takes its
                                    // own row with the second column, and the second takes its own
                                    // row with the first column.
                                    val other = secondRow * width + state.firstColumn
                                    val pairAt = state.index
                                    out[pairAt] = table[firstRow * width + secondColumn]
                                    out[pairAt + 1] = table[other]
                                }
                            }
                        }
                        // Advances by a whole pair, which is why pairEnd must be even.
                        state.index += 2
                    }
                }
                // Every output char, including an odd tail char, is XORed with 0x359a as the final
                // step.
                for (i in 0 until length) {
                    out[i] = (out[i].code xor 0x359a).toChar()
                }
                return String(out)
            } catch (error: Throwable) {
                // Reflective calls wrap thrown exceptions, so the cause is rethrown when there is
                // one.
                throw error.cause ?: error
            }
        }
    }
}
