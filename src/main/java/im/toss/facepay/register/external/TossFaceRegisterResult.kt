package im.toss.facepay.register.external

/**
 * What face registration hands back to the host app: Success, or a Failure with its error code and
 * the API's own error code (empty when there is none).
 */
sealed class TossFaceRegisterResult {

    object Success : TossFaceRegisterResult()

    data class Failure(
        val errorCode: ErrorCode,
        val extraApiErrorCode: String,
    ) : TossFaceRegisterResult() {

        enum class ErrorCode {
            USER_CANCELLED,
            REGISTER_FAILED,
            UNKNOWN,
        }
    }
}
