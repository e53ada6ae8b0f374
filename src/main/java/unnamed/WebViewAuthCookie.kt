/*
 * Carries the nullable device id, access token and refresh token for web view auth, and toString
 * prints every field under a fixed prefix.
 */
package unnamed

data class WebViewAuthCookie(
    val deviceId: String?,
    val accessToken: String?,
    val refreshToken: String?
) {
    override fun toString(): String {
        return "Kint5WebViewAuthCookie(deviceId=" + deviceId + ", accessToken=" + accessToken + ", refreshToken=" + refreshToken + ")"
    }
}
