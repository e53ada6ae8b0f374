/*
 * Serializable settings for three cookies, each of them nullable.
 */
package com.bridero.kint5.model.webview

import kotlinx.serialization.Serializable

@Serializable
data class WebViewCookieConfiguration(
    val deviceId: CookieConfiguration?,
    val accessToken: CookieConfiguration?,
    val refreshToken: CookieConfiguration?
)
