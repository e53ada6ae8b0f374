package im.toss.facepay.register

import im.toss.facepay.image.detection.FaceWithKeyPoints
import im.toss.facepay.image.detection.height
import im.toss.facepay.image.detection.width
import im.toss.facepay.image.detection.x
import im.toss.facepay.image.geometry.Box
import im.toss.facepay.image.landmark.KeyPoints
import im.toss.facepay.register.api.model.request.register.KeyPointsDto
import im.toss.facepay.validation.ValidationSdk
import im.toss.facepay.validation.model.QualityMetrics
import im.toss.facepay.validation.model.ValidationResult
import im.toss.facepay.validation.model.init.config.ServiceConfig
import im.toss.facepay.validation.model.init.config.service.ResultConfig
import im.toss.facepay.validation.model.init.config.service.SuccessImageConfig
import im.toss.facepay.validation.model.session.FinishResult
import im.toss.facepay.validation.model.session.SessionInfo
import im.toss.facepay.validation.model.status.ValidationStatus
import im.toss.facepay.validation.model.warning.FaceWarning
import java.util.concurrent.Executor

// FaceRegisterActivity's view model is the first commit's RegisterViewModel: the activity's names for it and its members.
internal typealias FaceRegisterViewModel = RegisterViewModel

internal fun RegisterViewModel.dispatch(event: RegisterContract.RegisterEvent) = onEvent(event)
internal val RegisterViewModel.uiState get() = state
internal val RegisterViewModel.effect get() = effects
internal val RegisterViewModel.pictureSize get() = previewSize
/** GUESS: the view model's unread serviceId is the camera id the activity hands its factory and reads back. */
internal val RegisterViewModel.cameraId get() = serviceId
internal val RegisterViewModel.frameAnalyzer: Executor get() = frameDispatcher.executor
/** The blur hint asks to clean the lens once blurry frames have gone on for a while. */
internal val RegisterViewModel.captureMode get() = elapsedSinceCapture()

// The check result's members under RegisterViewModel's names.
internal fun ValidationResult.face(): FaceWithKeyPoints? = face
internal fun ValidationResult.isPassed(): Boolean = isPassed
internal fun ValidationResult.status(): ValidationStatus? = warning
/** The quality model's scores: the checker stand-in runs no quality model, so a frame has none. */
internal fun ValidationResult.qualityData(): QualityMetrics? = null
internal fun FaceWithKeyPoints.boundingBox(): Box = getFace()
internal val Box.left get() = x
internal val Box.top get() = getMinY()
internal val Box.right get() = x + width
internal val Box.bottom get() = getMinY() + height
internal fun FaceWithKeyPoints.landmarks(): KeyPoints = getKeyPoints()
internal fun KeyPointsDto.Companion.from(keyPoints: KeyPoints) = KeyPointsDto(
    KeyPointsDto.PointXY(keyPoints.leftEye.x, keyPoints.leftEye.y),
    KeyPointsDto.PointXY(keyPoints.rightEye.x, keyPoints.rightEye.y),
    KeyPointsDto.PointXY(keyPoints.nose.x, keyPoints.nose.y),
    KeyPointsDto.PointXY(keyPoints.mouthLeft.x, keyPoints.mouthLeft.y),
    KeyPointsDto.PointXY(keyPoints.mouthRight.x, keyPoints.mouthRight.y),
)

// The session's service config and the best shot's image settings.
internal fun SessionInfo.config(): ServiceConfig =
    checkNotNull(ValidationSdk.serviceConfig) { "no validation session: its service config comes with startSession" }
internal fun ServiceConfig.Companion.dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any = (args[0] as ServiceConfig).result
/** GUESS: the best shot is the success image. */
internal fun ResultConfig.image(): SuccessImageConfig = successImage
internal fun SuccessImageConfig.quality(): Int = getQuality()

/** A finished session as the SDK's finish takes it: passed only when done and passed (NONE: no particular warning). */
internal fun TossFaceRegisterSdk.finishValidation(result: FinishResult) =
    finishValidation(ValidationResult(if (result == FinishResult.Done(true)) null else FaceWarning.NONE))

// The register steps (RegisterCountdown, RegisterFaceRequest, RegisterResultEmitter) call the view model RegisterFlow.
internal typealias RegisterFlow = RegisterViewModel

internal fun RegisterViewModel.updateCountdown(text: String) = updateCapturingMessage(text)
internal val RegisterViewModel.mutex get() = frameMutex
internal fun RegisterViewModel.emitResult(effect: RegisterContract.RegisterEffect) = sendEffect(effect)
/** GUESS: the capture is finished, its registration still to come (the validation session done, not passed yet). */
internal fun RegisterViewModel.finishCapture() = RegisterViewModel.finishIncomplete()
/** GUESS: the statuses the steps hand on are the phone's orientation states (the sensor's, as StateChanged takes them). */
internal fun RegisterViewModel.currentStatus() = currentState
internal fun RegisterViewModel.handleStatus(status: RegisterContract.RegisterStatus) = onEvent(RegisterContract.RegisterEvent.StateChanged(status as im.toss.facepay.register.state.RegisterState))
internal fun RegisterViewModel.sessionKey() = transactionId
/** GUESS: a registered face ends the validation session as done and passed. */
internal fun RegisterViewModel.Companion.onRegisterSuccess() = TossFaceRegisterSdk.finishValidation(FinishResult.Done(true))
internal fun RegisterViewModel.Companion.onRegisterFailure(message: String) = finishWithError(message)
internal val TossFaceRegisterSdk.merchantCode get() = getMerchantCode()
internal val TossFaceRegisterSdk.cachedTxId get() = getCachedTxId()
/** The front-face register call goes to the register API's face-images call (the service the build has). */
internal suspend fun im.toss.facepay.register.api.ApiUseCase.registerFrontFace(
    image: ByteArray,
    request: im.toss.facepay.register.api.model.request.register.RegisterFrontFaceRequest,
) = register(request.transactionId, image)
internal fun im.toss.facepay.register.api.model.response.ApiException.errorCode(): String? = getErrorCode()
