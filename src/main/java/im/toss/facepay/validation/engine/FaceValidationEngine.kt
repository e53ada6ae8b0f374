/*
 * Runs face validation on camera frames: it owns four model inference objects, two face analyzers,
 * a frame transformer and a validation state tracker, and the companion hands these out through
 * static accessors. loadModels loads the detection, classification, head pose and auxiliary models
 * from one source, in that order. For a frame, dispatch can crop a centered square from the Mat,
 * shrink it to 56 by 56 and return the detecting analyzer's ValidationState, or analyze the whole
 * Mat inside a coroutine. emitState then feeds a frame's state into the tracker, and toOutput
 * rewraps the analysis output. The companion's two counters are static, so every engine and every
 * call shares them.
 */
package im.toss.facepay.validation.engine

import android.content.Context
import geometry.BoundingBox
import geometry.Dimension
import im.toss.facepay.validation.ValidationSdk
import im.toss.facepay.validation.domain.model.config.ModelConfig
import im.toss.facepay.validation.domain.model.config.ValidationConfig
import im.toss.facepay.validation.domain.provider.ConfigProvider
import im.toss.facepay.validation.domain.state.ValidationState
import im.toss.facepay.validation.image.process.AnalysisResult
import im.toss.facepay.validation.image.process.analysis.FaceAnalyzer
import im.toss.facepay.validation.image.process.analysis.FrameHistory
import im.toss.facepay.validation.image.process.inference.AuxiliaryModelInference
import im.toss.facepay.validation.image.process.inference.ClassificationModelInference
import im.toss.facepay.validation.image.process.inference.DetectionModelInference
import im.toss.facepay.validation.image.process.inference.HeadPoseModelInference
import im.toss.facepay.validation.image.transform.FrameSpec
import im.toss.facepay.validation.image.transform.FrameTransformer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import nw.f0_2
import org.opencv.core.Mat
import org.opencv.core.Rect
import pipeline.FrameResult

/**
 * The context is used only to build the four model inference objects below.
 */
class FaceValidationEngine(context: Context) {
    @JvmField
    val imageStore = FrameTransformer()
    @JvmField
    val frameBuffer = FrameHistory(0)
    /**
     * Analyzer used by both analysis branches of dispatch (3 and 4).
     */
    @JvmField
    val detectedState = FaceAnalyzer(true)
    @JvmField
    val idleState = FaceAnalyzer(false)

    @JvmField
    val headPoseModel = HeadPoseModelInference(context)
    @JvmField
    val effectHandler = DetectionModelInference(context)
    @JvmField
    val uiStateHandler = ClassificationModelInference(context)
    @JvmField
    val contextHandler = AuxiliaryModelInference(context)
    /**
     * Tracker that emitState updates and cacheValue resets; cacheOf returns it.
     */
    @JvmField
    val cache = ValidationStateTracker()

    /**
     * Cleared to zero by cacheValue.
     */
    @JvmField
    var ratio = 0f
    /**
     * Target size for the crop in dispatch branch 3, so the analyzer always gets a 56 by 56 Mat.
     */
    @JvmField
    val inputSize = Dimension(56, 56)
    /**
     * Filled on the first crop request and reused for every later frame, even if frame size or
     * scale change; cacheValue leaves it untouched.
     */
    @JvmField
    var cropRect: Rect? = null

    /**
     * Resets the tracker between sessions: every count already in the map goes to zero and ratio
     * goes to zero, while the key set and cropRect stay as they are.
     */
    fun cacheValue() {
        opIndex = (opCounter + 117) % 128
        val counts = this.cache.counts
        val currentIterator = counts.keys.iterator()
        while (currentIterator.hasNext()) {
            ValidationStateTracker.opIndex = (ValidationStateTracker.opCounter + 15) % 128
            // Writing to a key that is already present replaces its value, so the map keeps the
            // same keys while their iterator runs.
            counts.put(currentIterator.next(), 0)
        }
        ValidationStateTracker.opCounter = (ValidationStateTracker.opIndex + 25) % 128
        this.ratio = 0.0f
        val next = opIndex + 93
        opCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Loads the four models one after another from the same source; if one load throws, the models
     * after it are not loaded.
     */
    suspend fun loadModels(source: String) {
        // Each model's file name is rebuilt from its inference class's encoded table before loading.
        val detection = this.effectHandler
        val detectionConfig = detection.config
        DetectionModelInference.opIndex = (DetectionModelInference.opCounter + 11) % 128
        val detectionLoader = detection.loader
        val detectionTable = DetectionModelInference.encoded
        val detectionSeed = detectionTable[6]
        val detectionSpan = detectionSeed * 2
        // The name buffer holds 39 minus twice the seed bytes, and the loop below stops after
        // filling its last index.
        val detectionBytes = ByteArray(39 - detectionSpan)
        val detectionLast = 38 - detectionSpan
        var detectionIndex = detectionSeed * 4 + 4
        var detectionValue = 109 - detectionSeed * 3
        var detectionPosition = 0
        while (true) {
            detectionBytes[detectionPosition] = detectionValue.toByte()
            if (detectionPosition == detectionLast) {
                break
            }
            // Each next byte is the previous byte minus the current table entry plus one, so a
            // name depends on every entry it reads.
            detectionValue = detectionValue - detectionTable[detectionIndex] + 1
            detectionIndex++
            detectionPosition++
        }
        // The two-argument String constructor with high byte zero turns each byte into one char of
        // the file name.
        val detectionName = java.lang.String(detectionBytes, 0).toString()
        val detectionArgs = arrayOfNulls<Any>(1)
        detectionArgs[0] = detectionConfig.detectionModel()
        // The model id comes from the ModelSpec dispatch, keyed on the configured detection model
        // object.
        val detectionModelId = ModelConfig.ModelSpec.dispatch(
            detectionArgs, 324571449, -324571449, System.identityHashCode(detectionArgs[0])
        ) as Int
        // Each load takes the source, the rebuilt file name, the model id and the accelerator from
        // the runtime config.
        detectionLoader.load(source, detectionName, detectionModelId, detectionConfig.runtime().accelerator())
        DetectionModelInference.opIndex = (DetectionModelInference.opCounter + 103) % 128

        val classification = this.uiStateHandler
        val classificationConfig = classification.config
        ClassificationModelInference.opIndex = (ClassificationModelInference.opCounter + 41) % 128
        val classificationLoader = classification.loader
        val classificationTable = ClassificationModelInference.encoded
        val classificationSeed = classificationTable[6]
        val classificationStart = classificationTable[4]
        val classificationSpan = classificationSeed * 2
        val classificationBytes = ByteArray(40 - classificationSpan)
        val classificationLast = 39 - classificationSpan
        var classificationValue = classificationSeed * 4 + 109
        // Unlike the detection loop, the classification loop starts its table index at entry 4
        // plus four and advances it before each byte is written.
        var classificationIndex = classificationStart + 4
        var classificationPosition = 0
        while (true) {
            classificationIndex++
            classificationBytes[classificationPosition] = classificationValue.toByte()
            if (classificationPosition == classificationLast) {
                break
            }
            classificationValue = classificationValue - classificationTable[classificationIndex] + 1
            classificationPosition++
        }
        val classificationName = java.lang.String(classificationBytes, 0).toString()
        val classificationArgs = arrayOfNulls<Any>(1)
        classificationArgs[0] = classificationConfig.classificationModel()
        val classificationModelId = ModelConfig.ModelSpec.dispatch(
            classificationArgs, 324571449, -324571449, System.identityHashCode(classificationArgs[0])
        ) as Int
        classificationLoader.load(
            source, classificationName, classificationModelId, classificationConfig.runtime().accelerator()
        )
        ClassificationModelInference.opCounter = (ClassificationModelInference.opIndex + 51) % 128

        val headPose = this.headPoseModel
        val headPoseTable = HeadPoseModelInference.encoded
        val headPoseConfig = headPose.config
        val headPoseNext = HeadPoseModelInference.opCounter + 123
        HeadPoseModelInference.opIndex = headPoseNext % 128
        val headPoseLoader = headPose.loader
        val headPoseNameArgs = arrayOfNulls<Any>(1)
        // The head pose name is produced by decode and comes back through the one-slot array.
        HeadPoseModelInference.decode(
            (-headPoseTable[27]).toByte(), headPoseTable[11], headPoseTable[29], headPoseNameArgs
        )
        val headPoseName = headPoseNameArgs[0] as String
        val headPoseArgs = arrayOfNulls<Any>(1)
        headPoseArgs[0] = headPoseConfig.headPoseModel()
        val headPoseModelId = ModelConfig.ModelSpec.dispatch(
            headPoseArgs, 324571449, -324571449, System.identityHashCode(headPoseArgs[0])
        ) as Int
        headPoseLoader.load(source, headPoseName, headPoseModelId, headPoseConfig.runtime().accelerator())
        if (headPoseNext % 2 != 0) {
            throw NullPointerException()
        }
        val headPoseAfter = HeadPoseModelInference.opIndex + 29
        HeadPoseModelInference.opCounter = headPoseAfter % 128
        if (headPoseAfter % 2 == 0) {
            throw NullPointerException()
        }

        val auxiliary = this.contextHandler
        val auxiliaryTable = AuxiliaryModelInference.encoded
        val auxiliaryConfig = auxiliary.config
        val auxiliaryNext = AuxiliaryModelInference.opCounter + 49
        AuxiliaryModelInference.opIndex = auxiliaryNext % 128
        val auxiliaryLoader = auxiliary.loader
        val auxiliaryNameArgs = arrayOfNulls<Any>(1)
        // The auxiliary name also comes back through a one-slot array.
        AuxiliaryModelInference.decode(auxiliaryTable[4], auxiliaryTable[6], auxiliaryTable[6], auxiliaryNameArgs)
        val auxiliaryName = auxiliaryNameArgs[0] as String
        val auxiliaryArgs = arrayOfNulls<Any>(1)
        // The auxiliary model id is taken from the config's classification model entry.
        auxiliaryArgs[0] = auxiliaryConfig.classificationModel()
        val auxiliaryModelId = ModelConfig.ModelSpec.dispatch(
            auxiliaryArgs, 324571449, -324571449, System.identityHashCode(auxiliaryArgs[0])
        ) as Int
        auxiliaryLoader.load(source, auxiliaryName, auxiliaryModelId, auxiliaryConfig.runtime().accelerator())
        if (auxiliaryNext % 2 == 0) {
            throw NullPointerException()
        }

        opIndex = (opCounter + 41) % 128
    }

    companion object {
        // Rolling counters updated on each call.
        @JvmField
        var opIndex = 0
        @JvmField
        var opCounter = 1

        @JvmStatic
        fun cacheOf(engine: FaceValidationEngine): ValidationStateTracker {
            val counter = opCounter
            val next = counter + 17
            opIndex = next % 128
            val parity = next % 2
            val cache = engine.cache
            if (parity != 0) {
                throw ArithmeticException("/ by zero")
            }
            val updated = counter + 111
            opIndex = updated % 128
            if (updated % 2 != 0) {
                throw NullPointerException()
            }
            return cache
        }

        // Routes to the crop, model access and analysis operations by a selector computed from the three integers.
        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, offset: Int, hash: Int): Any? {
            // Bitwise, this expression reduces to seed plus offset and the hash cancels; for
            // example the call in branch 3 passes -638288884 and 638288885, giving 1, the crop
            // branch.
            val selector = ((seed or hash).inv() or (offset or hash.inv()).inv()) * 627 +
                (((offset.inv() or hash).inv() or seed) * -627 +
                    ((offset or hash or seed.inv()) * -627 + (offset * 628 + seed * 628)))
            return when (selector) {
                // Returns the engine's crop rectangle, building it from width, height and scale if
                // it does not exist yet.
                1 -> {
                    val engine = args[0] as FaceValidationEngine
                    val width = (args[1] as Number).toInt()
                    val height = (args[2] as Number).toInt()
                    val scale = (args[3] as Number).toDouble()
                    val next = opCounter + 47
                    opIndex = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (engine.cropRect == null) {
                        // Square centered in the frame, sized from the width.
                        val half = width * scale
                        // Integer division, so odd sizes put the center half a pixel toward the
                        // origin.
                        val centerX = width / 2
                        val centerY = height / 2
                        val side = (half * 2.0).toInt()
                        engine.cropRect = Rect((centerX - half).toInt(), (centerY - half).toInt(), side, side)
                    }
                    val rect = engine.cropRect
                    opCounter = (opIndex + 101) % 128
                    rect
                }
                // Returns the head pose model.
                2 -> {
                    val engine = args[0] as FaceValidationEngine
                    val index = opIndex
                    opCounter = (index + 75) % 128
                    val model = engine.headPoseModel
                    opCounter = (index + 105) % 128
                    model
                }
                // Crops a frame and returns the detecting analyzer's ValidationState for that
                // crop.
                3 -> {
                    val engine = args[0] as FaceValidationEngine
                    val mat = args[1] as Mat
                    val providerArgs = arrayOfNulls<Any>(1)
                    providerArgs[0] = ValidationSdk.current()
                    // The crop scale is read from the current SDK config on every call, but it
                    // only matters until cropRect is first set.
                    val scale = (ConfigProvider.dispatch(
                        providerArgs, -1844411568, 1844411570, System.identityHashCode(providerArgs[0])
                    ) as ValidationConfig).cropConfig().scale()
                    val width = mat.width()
                    val height = mat.height()
                    // Recursive call with selector 1, the width passed as the hash, to get or
                    // create the cached crop rectangle.
                    val rect = dispatch(arrayOf<Any?>(engine, width, height, scale), -638288884, 638288885, width) as Rect
                    val box = BoundingBox(rect.x, rect.y, rect.width, rect.height)
                    val cropped = FrameTransformer.crop(mat, box, engine.inputSize)
                    val result = engine.detectedState.analyze(cropped)
                    // The cropped Mat is released once analyze returns; only the extracted state
                    // leaves this branch.
                    cropped.release()
                    val state = result.validationState()
                    opIndex = (opCounter + 17) % 128
                    state
                }
                // Analyzes the whole Mat, without cropping, inside a suspend lambda, pairing the
                // result with the given options.
                4 -> {
                    val engine = args[0] as FaceValidationEngine
                    val mat = args[1] as Mat
                    val options = args[2] as FrameSpec.Options
                    @Suppress("UNCHECKED_CAST")
                    val continuation = args[3] as Continuation<Any?>
                    val process: suspend () -> Any? = {
                        f0_2.l {
                            engine.detectedState.analyze(mat) to options
                        }
                    }
                    // Starts the lambda on the caller's continuation; the result is the lambda's
                    // value or COROUTINE_SUSPENDED, in which case the continuation receives the
                    // value later.
                    val outcome = process.startCoroutineUninterceptedOrReturn(continuation)
                    val next = opCounter + 65
                    opIndex = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    outcome
                }
                else -> {
                    val engine = args[0] as FaceValidationEngine
                    val next = opIndex + 71
                    opCounter = next % 128
                    val handler = engine.contextHandler
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    handler
                }
            }
        }

        @JvmStatic
        fun emitState(registerContractEffect: FrameResult, phoneFormatEffect: ValidationStateTracker, int: ValidationState) {
            val next = opIndex + 11
            opCounter = next % 128
            // The frame result must hold an AnalysisResult, otherwise the cast throws
            // ClassCastException.
            val result = registerContractEffect.result as AnalysisResult
            if (next % 2 == 0) {
                result.validationState()
                throw NullPointerException()
            }
            val state = result.validationState()
            // A non-null state goes to the static updateWith with the tracker and state packed
            // into an array; a null state makes the tracker update with the fallback instead.
            if (state != null) {
                val args = arrayOf<Any?>(phoneFormatEffect, state)
                System.identityHashCode(phoneFormatEffect)
                ValidationStateTracker.updateWith(args)
            } else {
                phoneFormatEffect.update(int)
                opCounter = (opIndex + 123) % 128
            }
            opCounter = (opIndex + 31) % 128
        }

        @JvmStatic
        fun imageStoreOf(engine: FaceValidationEngine): FrameTransformer {
            val next = opCounter + 121
            opIndex = next % 128
            val store = engine.imageStore
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return store
        }

        @JvmStatic
        fun toOutput(frameResult: FrameResult): FrameResult {
            opCounter = (opIndex + 3) % 128
            val converted = FrameResult((frameResult.result as AnalysisResult).output(), frameResult.source, null)
            val next = opIndex + 11
            var index = next % 128
            opCounter = index
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            index += 11
            opIndex = index % 128
            if (index % 2 != 0) {
                throw NullPointerException()
            }
            return converted
        }
    }
}
