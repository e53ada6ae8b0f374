package im.toss.facepay.register

import im.toss.facepay.register.api.model.request.register.BoundingBox
import im.toss.facepay.register.api.model.request.register.KeyPointsDto
import im.toss.facepay.register.common.RegisterError
import im.toss.facepay.validation.model.status.ValidationStatus
import unnamed.CameraFrame

/**
 * The register screen's contract: the events RegisterViewModel handles, the one-off effects FaceRegisterActivity
 * acts on and the states it renders, written from the lines of those two and of the register step
 * (RegisterFaceRequest) that use them.
 */
internal interface RegisterContract {

    sealed class RegisterEvent {
        object Initialize : RegisterEvent()
        object StartCapture : RegisterEvent()
        object RestartCapture : RegisterEvent()
        object Retry : RegisterEvent()
        object Cancel : RegisterEvent()

        class FrameReceived(val frame: CameraFrame) : RegisterEvent() {
            companion object {
                /** The frame of the event in args[0] (the only lookup RegisterViewModel makes). */
                fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any = (args[0] as FrameReceived).frame
            }
        }

        /** The phone's orientation changed (the orientation sensor's state). */
        class StateChanged(private val state: im.toss.facepay.register.state.RegisterState) : RegisterEvent() {
            fun state() = state
        }
    }

    sealed class RegisterEffect {
        object Close : RegisterEffect()
        data class ShowStatus(val status: ValidationStatus) : RegisterEffect()
        data class ShowGuide(val state: im.toss.facepay.register.state.RegisterState) : RegisterEffect()
        object Registered : RegisterEffect()
        data class ApiError(val errorCode: String?) : RegisterEffect()
        object ResetGuide : RegisterEffect()
        data class ShowMessage(val messageRes: Int, val highlight: Boolean = false) : RegisterEffect()
        data class RegisterFailed(val error: RegisterError) : RegisterEffect()
    }

    sealed class RegisterResult {
        fun isCapturing(): Boolean = this is Capturing

        object Ready : RegisterResult()

        data class Capturing(val startTime: Long, val message: String = "") : RegisterResult() {
            companion object {
                /** The capturing state args[0] with the message args[1] (updateCapturingMessage's lookup). */
                fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any =
                    (args[0] as Capturing).copy(message = args[1] as String)
            }
        }

        data class Failed(val reason: Reason) : RegisterResult() {
            enum class Reason { Timeout, Blur }
        }

        sealed class Captured : RegisterResult() {
            object Uploading : Captured()
        }

        /** The best frame so far: its score, its encoded image, the face's box and key points. */
        class BestShot(
            private val score: Float,
            private val image: ByteArray,
            private val box: BoundingBox,
            private val keyPoints: KeyPointsDto,
        ) : RegisterState.RegisterFaceData {
            fun score() = score
            override fun imageBytes() = image
            override fun captureInfo() = box
            override fun captureMetadata() = keyPoints
        }
    }

    /** GUESS: the statuses the register steps hand on are the orientation states. */
    interface RegisterStatus

    interface RegisterState {
        /** What the register call sends: the image, the face's box and its key points. */
        interface RegisterFaceData {
            fun imageBytes(): ByteArray
            fun captureInfo(): BoundingBox
            fun captureMetadata(): KeyPointsDto
        }
    }
}
