package im.toss.facepay.register.common

/** Why a registration attempt failed, with the message the screen shows for it (null: none). */
data class RegisterError(
    val messageRes: Int?,
    val cause: Throwable? = null,
)
