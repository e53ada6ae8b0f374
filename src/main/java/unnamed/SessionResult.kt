package unnamed

/** The token pair of a new account. */
data class SessionResult(
    val accessToken: String,
    val refreshToken: String,
)
