/*
 * Optional cookie settings; missing serialized fields decode to null.
 */
package com.bridero.kint5.model.webview

import kotlinx.serialization.Serializable

@Serializable
data class CookieConfiguration(
    val maxAge: Int? = null,
    val httpOnly: Boolean? = null
)
