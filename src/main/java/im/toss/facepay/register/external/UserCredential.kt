package im.toss.facepay.register.external

/**
 * merchantUserId, merchantCode, txId 값의 유효성을 검증하고 이 값의 묶음으로 다루기 위한 객체
 */
data class UserCredential(
    val merchantUserId: String,
    val merchantCode: String,
    val txId: String
) {
    /**
     * Valid only when all three values are non-empty; whitespace-only strings still pass.
     */
    fun isValid(): Boolean {
        return when {
            !(merchantUserId.isNotEmpty()) -> false
            !(merchantCode.isNotEmpty()) -> false
            !(txId.isNotEmpty()) -> false
            else -> true
        }
    }
}
