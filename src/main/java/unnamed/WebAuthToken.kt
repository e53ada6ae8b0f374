package unnamed

/** A token pair for the in-app web, with the device it was issued to. */
data class WebAuthToken(
    val deviceId: String,
    val accessToken: String,
    val refreshToken: String,
)
