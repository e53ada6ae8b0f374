/*
 * Aligns a detected face to a fixed 112x112 five-point template and reports where the landmarks
 * land after the warp. computeAlignment reads the source image and five landmark points from a
 * FaceDetection. It fits a least-squares similarity transform onto referencePoints with
 * solveTransform, warps the image with it, and pushes the source points through the same matrix.
 * The companion also crops and resizes boxes, loads a native library from byte tables when the
 * class first loads, and rebuilds strings at runtime through reflective helpers cached in
 * ReflectionCache.methods. Alignment owns the warped Mat and the transform, and the caller must
 * release them.
 */
package im.toss.facepay.validation.face.alignment

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.text.state.CipherState
import cipher.text.state.IndexState
import com.appsflyer.a
import im.toss.facepay.image.geometry.BoundingBox
import im.toss.facepay.image.geometry.ImageSize
import im.toss.facepay.image.geometry.PixelPoint
import im.toss.facepay.image.landmark.FaceLandmarks
import im.toss.facepay.validation.face.detection.FaceDetection
import java.lang.reflect.Method
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfInt
import org.opencv.core.Rect
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import unnamed.Checks
import unnamed.ListUtils
import unnamed.RangeUtils
import unnamed.ReflectionCache

/**
 * 5점 얼굴 랜드마크를 112x112 기준 좌표에 맞춰 정렬한다.
 */
class FaceAligner {

    /* ────────── 생성자/필드 ────────── */

    private val targetSize = ImageSize(112, 112)

    /**
     * Target positions in the 112x112 output, one (x, y) row per landmark. Row i is paired with
     * row i of srcLM in computeAlignment, so the order of the five source points must match this
     * row order.
     */
    private val referencePoints: Mat = Mat(5, 2, CvType.CV_32F).apply {
        put(0, 0, 38.2946, 51.6963)
        put(1, 0, 73.5318, 51.5014)
        put(2, 0, 56.0252, 71.7366)
        put(3, 0, 41.5493, 92.3655)
        put(4, 0, 70.7299, 92.2041)
    }
    /**
     * Divided by 112.0 in computeAlignment to scale the template. At 112 the factor is 1.0, so the
     * template is used unchanged; changing this alone does not change outputSize.
     */
    private val targetScale = 112.0
    /**
     * Size passed to warpAffine, so the aligned face is always 112x112 whatever the input
     * resolution.
     */
    private val outputSize = Size(112.0, 112.0)

    /* ────────── 퍼블릭 API ────────── */

    fun align(detection: FaceDetection): Alignment {
        // 정렬된 얼굴, 변환된 랜드마크, 변환 행렬을 Alignment 클래스로 반환
        return computeAlignment(arrayOf(this, detection), -423225593, 423225593, System.identityHashCode(this)) as Alignment
    }

    /**
     * Holds the tables and decoders shared by every instance; its init block runs once, when the
     * class is first loaded, before align can run.
     */
    companion object {
        /** 네이티브 라이브러리 이름 복원용 바이트 */
        private var libraryNameBytes: ByteArray? = null

        /** 문자열 복원용 문자 테이블 */
        private var charTable: CharArray? = null

        /**
         * The order matters: both tables must be filled before decodeLibraryName reads
         * libraryNameBytes, and the library name must be rebuilt before System.loadLibrary is
         * called.
         */
        init {
            initLibraryNameBytes()
            initCharTable()
            // 암호화된 이름으로 네이티브 라이브러리 로드
            val sizeByte = libraryNameBytes!![11]
            // The same byte serves as length, start and seed for decodeLibraryName, so one stored
            // byte fixes the output length and the starting offset.
            val seedByte = sizeByte
            val out = arrayOfNulls<Any>(1)
            decodeLibraryName(sizeByte, seedByte.toShort(), seedByte.toInt(), out)
            // Loads the native library under the rebuilt name; a failure here makes class
            // initialisation fail, so no FaceAligner can be used afterwards.
            System.loadLibrary(out[0] as String)
        }

        @JvmStatic
        fun initLibraryNameBytes() {
            // Assigns the byte table read by decodeLibraryName; it must be non-null before init
            // reads index 11.
            libraryNameBytes = byteArrayOf()
        }

        @JvmStatic
        fun initCharTable() {
            // Assigns the character table that decodeString copies its slices from.
            charTable = charArrayOf()
        }

        /* ────────── 내부 로직 ────────── */

        /**
         * 1) 비율 조정된 기준 좌표
         * 2) 실제 랜드마크와 Similarity 변환행렬 계산
         * 3) 정렬된 얼굴 이미지 추출
         * 4) 변환된 랜드마크 좌표 생성
         */
        @JvmStatic
        fun computeAlignment(args: Array<Any?>, selector: Int, mask: Int, identity: Int): Any {
            // args is positional: index 0 must be the FaceAligner and index 1 the FaceDetection,
            // or the casts throw ClassCastException.
            val aligner = args[0] as FaceAligner
            val detection = args[1] as FaceDetection

            /* 1) 비율 스케일 */
            val scale = aligner.targetScale / 112.0
            // The Mat returned for these keys is the image that warpAffine reads. It is not
            // released in this method.
            val originalMat = FaceDetection.dispatch(
                arrayOf<Any?>(detection), -224687652, 224687652,
                System.identityHashCode(detection)
            ) as Mat

            /* 2) 검출된 랜드마크 좌표 구성 */
            val face = detection.face()
            // Local helper; each call dispatches again on face, so every landmark read below gets
            // its FaceLandmarks afresh rather than from a cached copy.
            fun landmarks(): FaceLandmarks = FaceInfo.Face.dispatch(
                arrayOf<Any?>(face), -1441480772, 1441480773,
                System.identityHashCode(face)
            ) as FaceLandmarks
            // Returns the Int that PixelPoint.dispatch yields for these keys, which is stored as
            // the x column for each point.
            fun xOf(point: PixelPoint): Int = PixelPoint.dispatch(
                arrayOf<Any?>(point), 640691546, -640691546,
                System.identityHashCode(point)
            ) as Int

            // Five rows of (x, y) in CV_32F, the same shape as referencePoints, because
            // solveTransform requires equal row counts and two columns.
            val srcLM = Mat(5, 2, CvType.CV_32F)
            val leftEyeX = xOf(landmarks().leftEye())
            srcLM.put(0, 0, leftEyeX.toDouble(), landmarks().leftEye().y().toDouble())
            val rightEye = landmarks().rightEye()
            val rightEyeX = xOf(rightEye).toDouble()
            srcLM.put(1, 0, rightEyeX, landmarks().rightEye().y().toDouble())
            val nose = landmarks().nose()
            val noseX = xOf(nose).toDouble()
            srcLM.put(2, 0, noseX, landmarks().nose().y().toDouble())
            val mouthLeftLandmarks = landmarks()
            // The PixelPoint returned for these keys fills row 3. The same call is repeated just
            // below for its y, so both reads must return the same point.
            val mouthLeft = FaceLandmarks.dispatch(
                arrayOf<Any?>(mouthLeftLandmarks), -269283703, 269283703,
                System.identityHashCode(mouthLeftLandmarks)
            ) as PixelPoint
            val mouthLeftX = xOf(mouthLeft).toDouble()
            val mouthLeftYLandmarks = landmarks()
            srcLM.put(
                3, 0, mouthLeftX,
                (FaceLandmarks.dispatch(
                    arrayOf<Any?>(mouthLeftYLandmarks), -269283703, 269283703,
                    System.identityHashCode(mouthLeftYLandmarks)
                ) as PixelPoint).y().toDouble()
            )
            // Same pattern for row 4, with a different key pair.
            val mouthRightLandmarks = landmarks()
            val mouthRight = FaceLandmarks.dispatch(
                arrayOf<Any?>(mouthRightLandmarks), -282299841, 282299842,
                System.identityHashCode(mouthRightLandmarks)
            ) as PixelPoint
            val mouthRightX = xOf(mouthRight).toDouble()
            val mouthRightYLandmarks = landmarks()
            srcLM.put(
                4, 0, mouthRightX,
                (FaceLandmarks.dispatch(
                    arrayOf<Any?>(mouthRightYLandmarks), -282299841, 282299842,
                    System.identityHashCode(mouthRightYLandmarks)
                ) as PixelPoint).y().toDouble()
            )
            // With scale 1.0 this is a copy of referencePoints. The first Scalar component
            // multiplies the single-channel Mat.
            val dstLM = Mat()
            Core.multiply(aligner.referencePoints, Scalar(scale, scale), dstLM)

            /* 3) 변환행렬 계산 및 얼굴 정렬 */
            val transMat = solveTransform(srcLM, dstLM)!!
            val aligned = Mat()
            // Each output pixel is sampled from originalMat through transMat, so landmarks land
            // near the template positions inside the 112x112 result.
            Imgproc.warpAffine(originalMat, aligned, transMat, aligner.outputSize)
            // gemm needs matching depths, so the CV_32F points are converted to CV_64F to match
            // transMat.
            val srcF64 = Mat().also { srcLM.convertTo(it, CvType.CV_64F) }
            // A column of ones turns each (x, y) into (x, y, 1), so the translation column of the
            // 2x3 matrix is applied in the product.
            val homo = Mat.ones(srcLM.rows(), 1, CvType.CV_64F)
            val src3xN = Mat().also { Core.hconcat(ListUtils.listOf(arrayOf(srcF64, homo)), it) }
            val preview64 = Mat()
            val empty = Mat()
            // Computes transMat (2x3) times src3xN transposed (3x5), giving 2x5: each column is a
            // transformed point. For example, with a=0.5, c=0, tx=-10, ty=20, the point (100, 50)
            // maps to (40, 45).
            Core.gemm(transMat, src3xN.t(), 1.0, empty, 0.0, preview64, 0)
            // Transposed back to 5x2 so row i is the aligned position of source landmark i.
            val preview = preview64.t()

// int 매트릭스로 변환
            val previewInt = MatOfInt()
            // Converting to CV_32S rounds each coordinate to the nearest integer pixel, so the
            // returned landmarks can be off by up to half a pixel from the exact transform.
            preview.convertTo(previewInt, CvType.CV_32S)

// 랜드마크 좌표로 변환
            val alignedLandmarks = FaceLandmarks(
                PixelPoint(previewInt.get(0, 0)[0].toInt(), previewInt.get(0, 1)[0].toInt()),
                PixelPoint(previewInt.get(1, 0)[0].toInt(), previewInt.get(1, 1)[0].toInt()),
                PixelPoint(previewInt.get(2, 0)[0].toInt(), previewInt.get(2, 1)[0].toInt()),
                PixelPoint(previewInt.get(3, 0)[0].toInt(), previewInt.get(3, 1)[0].toInt()),
                PixelPoint(previewInt.get(4, 0)[0].toInt(), previewInt.get(4, 1)[0].toInt())
            )

// 메모리 정리
            homo.release()
            // Every temporary Mat is released explicitly because OpenCV memory is native. aligned
            // and transMat are left alive because the returned Alignment owns them.
            srcLM.release()
            srcF64.release()
            src3xN.release()
            preview64.release()
            previewInt.release()
            preview.release()
            dstLM.release()
            empty.release()

// 결과 반환
            return Alignment(
                alignedFaceMat = aligned,
                coordinate = alignedLandmarks,
                transMat = transMat
            )
        }

        /** 점 대응으로부터 최소제곱 2D similarity 변환(2x3)을 구한다 */
        private fun solveTransform(src: Mat, dst: Mat): Mat? {
            // Both point sets must have the same number of rows and exactly two columns. Otherwise
            // a message is rebuilt and passed to Checks.fail, and null is returned if that call
            // comes back.
            if (!(src.rows() == dst.rows() && src.cols() == 2 && dst.cols() == 2)) {
                val message = arrayOfNulls<Any>(1)
                decodeString(true, "", intArrayOf(), message)
                Checks.fail((message[0] as String).intern())
                return null
            }
            val n = src.rows()
            // A similarity transform has four unknowns and each point gives two equations, so at
            // least two points are needed for a determined system.
            if (n < 2) {
                val message = arrayOfNulls<Any>(1)
                decodeString(true, "", intArrayOf(), message)
                Checks.fail((message[0] as String).intern())
                return null
            }

            // 1. CV_64F 포맷으로 변환
            val src64 = Mat().also { src.convertTo(it, CvType.CV_64F) }
            val dst64 = Mat().also { dst.convertTo(it, CvType.CV_64F) }

            var A: Mat? = null
            var b: Mat? = null
            var At: Mat? = null
            var AtA: Mat? = null
            var Atb: Mat? = null
            var empty: Mat? = null
            var params: Mat? = null
            try {
                // 2. A, b 행렬 초기화
                A = Mat.zeros(2 * n, 4, CvType.CV_64F)
                b = Mat.zeros(2 * n, 1, CvType.CV_64F)

                // 3. 각 포인트 쌍에 대해 행렬 채우기
                val srcPoint = DoubleArray(2)
                val dstPoint = DoubleArray(2)

                // Each point pair adds u = a*x - c*y + tx and v = c*x + a*y + ty. That is rotation
                // and uniform scale plus translation, with no shear.
                for (i in 0 until n) {
                    src64.get(i, 0, srcPoint)
                    dst64.get(i, 0, dstPoint)

                    val x = srcPoint[0]
                    val y = srcPoint[1]
                    val u = dstPoint[0]
                    val v = dstPoint[1]

                    // Point i fills rows 2i and 2i+1, so point 2 writes rows 4 and 5.
                    val ri = i * 2

                    // row ri: [x, -y, 1, 0] → [u]
                    A.put(ri, 0, x)
                    A.put(ri, 1, -y)
                    A.put(ri, 2, 1.0)
                    A.put(ri, 3, 0.0)
                    b.put(ri, 0, u)

                    // row ri+1: [y, x, 0, 1] → [v]
                    A.put(ri + 1, 0, y)
                    A.put(ri + 1, 1, x)
                    A.put(ri + 1, 2, 0.0)
                    A.put(ri + 1, 3, 1.0)
                    b.put(ri + 1, 0, v)
                }

                // 5. 최소제곱 해 계산: (AᵀA)x = Aᵀb
                At = A.t()
                AtA = Mat()
                empty = Mat()
                Core.gemm(At, A, 1.0, empty, 0.0, AtA)
                Atb = Mat()
                Core.gemm(At, b, 1.0, empty, 0.0, Atb)
                params = Mat()
                // SVD decomposition still returns a least-squares answer when AᵀA is near
                // singular, for example when all source points coincide. A false return raises a
                // RuntimeException with a rebuilt message.
                if (!Core.solve(AtA, Atb, params, Core.DECOMP_SVD)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeString(true, "", intArrayOf(), message)
                    throw RuntimeException((message[0] as String).intern())
                }

                // 6. 변환 파라미터 추출
                val a = params.get(0, 0)[0]
                val c = params.get(1, 0)[0]
                val tx = params.get(2, 0)[0]
                val ty = params.get(3, 0)[0]

                // 7. 회전-스케일 행렬 구성
                return Mat(2, 3, CvType.CV_64F).apply {
                    put(0, 0, a, -c, tx)
                    put(1, 0, c, a, ty)
                }
            } finally {
                // The finally block releases temporaries on both success and exception. The null
                // checks cover matrices not yet created when an exception occurred.
                src64.release()
                dst64.release()
                A?.release()
                b?.release()
                At?.release()
                AtA?.release()
                Atb?.release()
                empty?.release()
                params?.release()
            }
        }

        /**
         * Crops box from sourceMat after clamping it to the image, then resizes to size unless the
         * sizes already agree. The result is a new Mat the caller must release.
         */
        @JvmStatic
        fun cropAndResize(
            sourceMat: Mat,
            box: BoundingBox,
            size: ImageSize
        ): Mat {
            // 영역 잘라내기
            val cropView = Mat(sourceMat, clampedRect(box, sourceMat))
            // A Mat built from a Rect is a view sharing the source pixels. Cloning gives the
            // result its own buffer, so releasing or changing sourceMat later does not affect it.
            val cropped = cropView.clone() // 원본과 메모리를 공유하지 않도록 clone
            cropView.release() // 원본 crop Mat 해제

            // The comparison is against the box's own width and height, and the Int from
            // ImageSize.dispatch for these keys stands in the width position.
            if (size.height() == box.height() &&
                (ImageSize.dispatch(
                    arrayOf<Any?>(size), 1149713164, -1149713164,
                    System.identityHashCode(size)
                ) as Int) == box.width()
            ) {
                return cropped
            }
            // Resizes in place to the requested width and height, reusing the cloned buffer as
            // both input and output.
            Imgproc.resize(
                cropped,
                cropped,
                Size(
                    (ImageSize.dispatch(
                        arrayOf<Any?>(size), 1149713164, -1149713164,
                        System.identityHashCode(size)
                    ) as Int).toDouble(),
                    size.height().toDouble()
                )
            )
            return cropped
        }

        /**
         * Builds a Rect kept inside the image bounds, so the sub-Mat constructor is not given an
         * out-of-range region.
         */
        private fun clampedRect(box: BoundingBox, sourceMat: Mat): Rect {
            // 이미지 범위 안으로 잘린 좌표 계산
            val left = RangeUtils.clamp(box.left(), 0, sourceMat.width())
            val top = RangeUtils.clamp(
                BoundingBox.dispatch(
                    arrayOf<Any?>(box), 1331643944, -1331643944,
                    System.identityHashCode(box)
                ) as Int, 0, sourceMat.height()
            )
            val boxLeft = box.left()
            // right is computed from the unclamped left, so a box hanging off the left edge
            // shrinks instead of shifting.
            val right = RangeUtils.clamp(box.width() + boxLeft, 0, sourceMat.width())
            val boxTop = BoundingBox.dispatch(
                arrayOf<Any?>(box), 1331643944, -1331643944,
                System.identityHashCode(box)
            ) as Int
            val bottom = RangeUtils.clamp(box.height() + boxTop, 0, sourceMat.height())

            // Width and height are differences of clamped edges, so they are never negative when
            // the clamp keeps right >= left; a box fully outside the image gives zero width or
            // height.
            return Rect(left, top, right - left, bottom - top)
        }

        /* ────────── 문자열 복원 ────────── */

        // 암호화된 바이트로부터 라이브러리 이름 복원
        private fun decodeLibraryName(length: Byte, start: Short, seed: Int, out: Array<Any?>) {
            // The source index starts at 4 - start*4, and the output buffer holds length*4 + 10
            // bytes.
            var value = 4 - start * 4
            val source = libraryNameBytes
            // The first output byte is seed*2 + 102, truncated to a byte. Each later byte is the
            // previous running value plus the current table byte plus 4.
            val initial = seed * 2 + 102
            val scaled = length * 4
            // last is the final index written. The loop stops right after writing it, so every
            // slot of result is filled.
            val result = ByteArray(scaled + 10)
            val last = scaled + 9
            run decode@{
                var step: Int
                var sourceIndex: Int
                var writeIndex: Int
                if (source == null) {
                    step = last
                    sourceIndex = value
                    writeIndex = 0
                } else {
                    sourceIndex = value
                    value = initial
                    val first = 0
                    // When the table is present, slot 0 receives the initial value and the first
                    // step is read from source at the start index.
                    result[first] = value.toByte()
                    writeIndex = first + 1
                    if (first == last) {
                        return@decode
                    }
                    step = source[sourceIndex].toInt()
                }
                // For example, a running value of 110 with step 3 writes 117 next. Only the low 8
                // bits are stored, so the running int can grow without affecting the output.
                while (true) {
                    sourceIndex++
                    value = value + step + 4
                    val current = writeIndex
                    result[current] = value.toByte()
                    writeIndex = current + 1
                    // Stops after index last is written, so source is read length*4 + 9 times in
                    // all.
                    if (current == last) {
                        break
                    }
                    step = source!![sourceIndex].toInt()
                }
            }
            // String(byte[], hibyte = 0) 과 같은 변환
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }

        // 문자 테이블과 플래그로부터 문자열 복원
        @Suppress("UNCHECKED_CAST")
        private fun decodeString(reverse: Boolean, flags: String?, params: IntArray, out: Array<Any?>) {
            // Cache keys into ReflectionCache.methods. Each resolved Method is looked up once and
            // reused on later calls.
            val advanceKey: Int = 1155297453
            val flagClearKey: Int = -506018128
            val flagSetKey: Int = 238934444
            val tableKey: Int = -566087785
            // The flag string becomes one byte per output position. A byte equal to 1 selects the
            // "set" helper, and any other value selects the "clear" helper.
            val flagBytes = if (flags != null) (flags as java.lang.String).getBytes("") else null
            val state = IndexState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // params is read positionally: [0] is the start offset in the table, [1] the output
            // length, [2] the amount subtracted from each char and [3] the left rotation.
            var chars = charTable
            val intType = Int::class.javaPrimitiveType!!
            try {
                // Each table char is first passed through a cached static method that takes an int
                // and returns a char, so the slice below is cut from the mapped table.
                if (chars != null) {
                    val size = chars.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val tableChar = chars[index]
                        val cache = ReflectionCache.methods as HashMap<Any?, Any?>
                        var tableMethod = cache[tableKey]
                        if (tableMethod == null) {
                            tableMethod = (ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                28 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", intType)
                            cache[tableKey] = tableMethod
                        }
                        mapped[index] = (tableMethod as Method).invoke(null, tableChar.code) as Char
                    }
                    chars = mapped
                }
                // Copies length chars starting at offset, so offset + length must lie within the
                // table.
                var result = CharArray(length)
                System.arraycopy(chars, offset, result, 0, length)
                // Each position calls one of two cached methods with the current char and the
                // previously decoded char, so every output char depends on the one before it.
                if (flagBytes != null) {
                    val decoded = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (true) {
                        val index = state.index
                        if (index >= length) {
                            result = decoded
                            break
                        }
                        // Selects the helper by the flag byte at this position. The flag string
                        // must therefore be at least length bytes long.
                        if (flagBytes[index].toInt() == 1) {
                            val current = result[index]
                            val flagArgs = arrayOfNulls<Any>(2)
                            flagArgs[1] = previous.code
                            flagArgs[0] = current.code
                            val cache = ReflectionCache.methods as HashMap<Any?, Any?>
                            var flagMethod = cache[flagSetKey]
                            if (flagMethod == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                flagMethod = (ReflectionCache.loadClass(
                                    ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 29,
                                    TextUtils.indexOf("", '0', 0, 0) + 1
                                ) as Class<*>).getMethod("", intType, intType)
                                cache[flagSetKey] = flagMethod
                            }
                            decoded[index] = (flagMethod as Method).invoke(null, *flagArgs) as Char
                        } else {
                            val current = result[index]
                            val flagArgs = arrayOfNulls<Any>(2)
                            flagArgs[1] = previous.code
                            flagArgs[0] = current.code
                            val cache = ReflectionCache.methods as HashMap<Any?, Any?>
                            var flagMethod = cache[flagClearKey]
                            if (flagMethod == null) {
                                flagMethod = (ReflectionCache.loadClass(
                                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                    29 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    ExpandableListView.getPackedPositionGroup(0L)
                                ) as Class<*>).getMethod("", intType, intType)
                                cache[flagClearKey] = flagMethod
                            }
                            decoded[index] = (flagMethod as Method).invoke(null, *flagArgs) as Char
                        }
                        // The decoded char becomes previous for the next position; the cached
                        // advance method then moves state.index forward.
                        previous = decoded[state.index]
                        val advanceArgs = arrayOfNulls<Any>(2)
                        advanceArgs[1] = state
                        advanceArgs[0] = state
                        val cache = ReflectionCache.methods as HashMap<Any?, Any?>
                        var advanceMethod = cache[advanceKey]
                        if (advanceMethod == null) {
                            advanceMethod = (ReflectionCache.loadClass(
                                Color.alpha(0).toChar(), 29 - Gravity.getAbsoluteGravity(0, 0),
                                android.os.Process.myPid() shr 22
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[advanceKey] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *advanceArgs)
                    }
                }
                // Left rotation by rotation positions: for "ABCDE" and rotation 2, copy[0..2)
                // moves to the end and the rest moves to the front, giving "CDEAB".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                // Reverses after the rotation, so the two steps are not interchangeable. "CDEAB"
                // becomes "BAEDC".
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (true) {
                        var index = state.index
                        if (index >= length) {
                            break
                        }
                        reversed[index] = result[length - index - 1]
                        index++
                        state.index = index
                    }
                    result = reversed
                }
                // Subtracts params[2] from every char code. A value of 0 or less skips the step.
                if (shift > 0) {
                    state.index = 0
                    while (true) {
                        var index = state.index
                        if (index >= length) {
                            break
                        }
                        // Char arithmetic wraps within 16 bits, so a code smaller than the shift
                        // wraps to a high code point.
                        result[index] = (result[index].code - params[2]).toChar()
                        index++
                        state.index = index
                    }
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * 전처리 결과를 담는 단일 클래스
     */
    class Alignment(
        private val alignedFaceMat: Mat,
        private val coordinate: FaceLandmarks,
        private val transMat: Mat
    ) {
        /**
         * Returns the owned Mat itself, so releasing it through this reference also invalidates
         * the Alignment.
         */
        fun alignedFace(): Mat = alignedFaceMat
        fun transform(): Mat = transMat

        /**
         * Frees both native matrices. The Alignment must not be used afterwards, and coordinate
         * needs no release because it is not a Mat.
         */
        fun release() {
            alignedFaceMat.release(); transMat.release()
        }

        /**
         * Equality compares the three fields with their own equals, so two Alignments match only
         * if their Mats and landmarks compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Alignment) return false
            if (alignedFaceMat != other.alignedFaceMat) return false
            if (coordinate != other.coordinate) return false
            if (transMat != other.transMat) return false

            return true
        }

        /**
         * Combines the three field hashes in the usual 31-multiplier pattern, in the same field
         * order equals uses, so equal objects hash alike.
         */
        override fun hashCode(): Int {
            var result = alignedFaceMat.hashCode()
            result = 31 * result + coordinate.hashCode()
            result = 31 * result + transMat.hashCode()
            return result
        }

        /**
         * Builds a description by appending a rebuilt label before each field, in the order
         * alignedFaceMat, coordinate, transMat.
         */
        override fun toString(): String {
            val builder = StringBuilder(117)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val firstOffset = 92528623 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val firstMask = TextUtils.getCapsMode("", 0, 0).toChar()
            val firstLabel = arrayOfNulls<Any>(1)
            decodeLabel("", "", firstOffset, "", firstMask, firstLabel)
            builder.append((firstLabel[0] as String).intern()).append(alignedFaceMat)
            // Each label's offset and mask come from arithmetic on platform calls, and the result
            // is passed into decodeLabel along with the empty strings.
            val secondOffset = TextUtils.getTrimmedLength("") - 2141624339
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val secondMask = (53903 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
            val secondLabel = arrayOfNulls<Any>(1)
            decodeLabel("", "", secondOffset, "", secondMask, secondLabel)
            builder.append((secondLabel[0] as String).intern()).append(coordinate)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val thirdOffset = 1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val thirdMask = ExpandableListView.getPackedPositionGroup(0L).toChar()
            val thirdLabel = arrayOfNulls<Any>(1)
            decodeLabel("", "", thirdOffset, "", thirdMask, thirdLabel)
            builder.append((thirdLabel[0] as String).intern()).append(transMat)
            val fourthOffset = -1055876982 - TextUtils.indexOf("", '0', 0, 0)
            val fourthMask = (8528 - View.getDefaultSize(0, 0)).toChar()
            val fourthLabel = arrayOfNulls<Any>(1)
            decodeLabel("", "", fourthOffset, "", fourthMask, fourthLabel)
            return a.d(fourthLabel[0] as String, builder)
        }

        /**
         * Routes calls keyed by integers to the private fields of an Alignment passed in args[0].
         */
        companion object {
            private val keyChar = '\u9ad1'
            private val keyLong = 4559084888582237687L
            private val keyInt = -236741935

            // 키 값에 따라 랜드마크 또는 정렬된 얼굴 이미지를 돌려준다
            @JvmStatic
            fun dispatch(args: Array<Any?>, selector: Int, mask: Int, identity: Int): Any {
                // notSelector and notMask are the bitwise complements used in the mixed expression
                // below.
                val notSelector = selector.inv()
                val notMask = mask.inv()
                // The expression is computed from selector, mask and identity. A result of exactly
                // 1 returns the aligned face, and any other value returns the landmarks.
                if ((selector or notMask) * 948 + ((identity.inv() or (notSelector or notMask)).inv() * -948 +
                            (((notMask or identity).inv() or notSelector) * -948 + (mask * 949 + selector * -947))) != 1
                ) {
                    // Returns coordinate, the five landmark points in 112x112 output space.
                    return landmarksOf(args)
                }
                return alignedFaceOf(args)
            }

            private fun alignedFaceOf(args: Array<Any?>): Any {
                val alignment = args[0] as Alignment
                return alignment.alignedFaceMat
            }

            private fun landmarksOf(args: Array<Any?>): Any {
                val alignment = args[0] as Alignment
                return alignment.coordinate
            }

            // 키 문자열과 상태 테이블로 라벨 문자열 복원
            @Suppress("UNCHECKED_CAST")
            private fun decodeLabel(
                stateChars: String?,
                keyChars: String?,
                offset: Int,
                cipherText: String?,
                keyMask: Char,
                out: Array<Any?>
            ) {
                val combineKey: Int = 1618485506
                val mixKey: Int = -1099051339
                val secondIndexKey: Int = -409253560
                val firstIndexKey: Int = 13448266
                // All three strings are forced non-null below with !!, so a null argument throws
                // NullPointerException before any decoding.
                val cipher = cipherText?.toCharArray()
                val keys = keyChars?.toCharArray()
                val table = stateChars?.toCharArray()
                val state = CipherState()
                val keyLength = keys!!.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table!!.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(keys, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                // Works on copies, so the caller's strings are never changed. Key char 0 is XORed
                // with keyMask, and table char 2 is raised by offset truncated to a char.
                keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
                val textLength = cipher!!.size
                val decoded = CharArray(textLength)
                val intType = Int::class.javaPrimitiveType!!
                state.position = 0
                // One output char per cipher char. state.position is the loop counter, and the
                // cached helper methods read and write state as well.
                while (state.position < textLength) {
                    try {
                        val cache = ReflectionCache.methods as HashMap<Any?, Any?>
                        var firstIndexMethod = cache[firstIndexKey]
                        if (firstIndexMethod == null) {
                            val classChar = View.MeasureSpec.getSize(0).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            firstIndexMethod = (ReflectionCache.loadClass(
                                classChar,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 28,
                                Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java)
                            cache[firstIndexKey] = firstIndexMethod
                        }
                        val firstIndex = (firstIndexMethod as Method).invoke(null, state) as Int
                        var secondIndexMethod = cache[secondIndexKey]
                        if (secondIndexMethod == null) {
                            secondIndexMethod = (ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                View.getDefaultSize(0, 0) + 29, TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("", Any::class.java)
                            cache[secondIndexKey] = secondIndexMethod
                        }
                        val secondIndex = (secondIndexMethod as Method).invoke(null, state) as Int
                        // The key char at position % 4 is scaled by 32718 and passed with the
                        // table char to the mix method, which updates state.
                        val mixFactor = keyCopy[state.position % 4].code * 32718
                        val mixChar = tableCopy[firstIndex]
                        val mixArgs = arrayOfNulls<Any>(3)
                        mixArgs[2] = mixChar.code
                        mixArgs[1] = mixFactor
                        mixArgs[0] = state
                        var mixMethod = cache[mixKey]
                        if (mixMethod == null) {
                            val classChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            val classIndex = KeyEvent.normalizeMetaState(0) + 29
                            val maxVolume = AudioTrack.getMaxVolume()
                            mixMethod = (ReflectionCache.loadClass(
                                classChar, classIndex,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
                            ) as Class<*>).getMethod("", Any::class.java, intType, intType)
                            cache[mixKey] = mixMethod
                        }
                        (mixMethod as Method).invoke(null, *mixArgs)
                        // The key char picked by secondIndex is combined with the table char at
                        // firstIndex, and the result replaces the table entry at secondIndex.
                        val combineFactor = keyCopy[secondIndex].code * 32718
                        val combineChar = tableCopy[firstIndex]
                        val combineArgs = arrayOfNulls<Any>(2)
                        combineArgs[1] = combineChar.code
                        combineArgs[0] = combineFactor
                        var combineMethod = cache[combineKey]
                        if (combineMethod == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            combineMethod = (ReflectionCache.loadClass(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                28 - android.os.Process.getGidForName(""),
                                ViewConfiguration.getJumpTapTimeout() shr 16
                            ) as Class<*>).getMethod("", intType, intType)
                            cache[combineKey] = combineMethod
                        }
                        // The table and key copies change every iteration, so each output char
                        // depends on every char before it and positions cannot be decoded alone.
                        tableCopy[secondIndex] = (combineMethod as Method).invoke(null, *combineArgs) as Char
                        // state.value, set by the helpers above, becomes the new key char at
                        // secondIndex and is XORed with the cipher char below.
                        keyCopy[secondIndex] = state.value
                        val mixed = keyCopy[secondIndex]
                        val position = state.position
                        // The output char is the mixed key char XOR the cipher char, further XORed
                        // with masks derived from keyLong, keyInt and keyChar. It is truncated to
                        // 16 bits at the end.
                        decoded[position] = ((mixed.code xor cipher[position].code).toLong()
                                xor (keyLong xor 0x571385f9f1e39ad1L)
                                xor (keyInt.toLong() xor 0x571385f9f1e39ad1L).toInt().toLong()
                                xor (keyChar.code.toLong() xor 0x571385f9f1e39ad1L).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        // Advances by one after each char. An exception from a reflective call is
                        // rethrown as its cause, so the real error surfaces instead of the
                        // invocation wrapper.
                        state.position = position + 1
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result has exactly as many chars as the cipher text.
                out[0] = String(decoded)
            }
        }
    }
}
