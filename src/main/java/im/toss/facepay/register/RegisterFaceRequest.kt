/*
 * Sends the front-face image with its capture info, metadata, session key, merchant code and
 * cached transaction id to the register API, catching any thrown error. On success it logs, calls
 * RegisterFlow.onRegisterSuccess and emits Registered. On failure it logs the error, reports its
 * message and emits ApiError.
 */
package im.toss.facepay.register

import im.toss.facepay.register.RegisterContract.RegisterEffect
import im.toss.facepay.register.RegisterContract.RegisterState.RegisterFaceData
import im.toss.facepay.register.api.model.request.register.RegisterFrontFaceRequest
import im.toss.facepay.register.api.model.response.ApiException

/**
 * 얼굴 정면 등록 요청
 */
internal suspend fun RegisterFaceRequest(faceData: RegisterFaceData, registerFlow: RegisterFlow) {
    TossFaceRegisterSdk.logger.logRegisterRequest()
    val api = TossFaceRegisterSdk.apiUseCase
    val result = kotlin.runCatching {
        api.registerFrontFace(
            faceData.imageBytes(),
            RegisterFrontFaceRequest(
                faceData.captureInfo(),
                faceData.captureMetadata(),
                registerFlow.sessionKey(),
                TossFaceRegisterSdk.merchantCode,
                TossFaceRegisterSdk.cachedTxId
            )
        )
    }

    result.onSuccess {
        TossFaceRegisterSdk.logger.logRegisterResult(null)
        RegisterFlow.onRegisterSuccess()
        registerFlow.emitResult(
            RegisterEffect.Registered
        )
    }.onFailure {
        TossFaceRegisterSdk.logger.logRegisterResult(it)
        // A null error message is reported as an empty string.
        RegisterFlow.onRegisterFailure(
            it.message.orEmpty()
        )

        // The error code is null whenever the failure is not an ApiException.
        registerFlow.emitResult(
            RegisterEffect.ApiError(
                (it as? ApiException)?.errorCode()
            )
        )
    }
}
