/*
 * Logout request body whose only serialized field is the refresh token string.
 */
package com.bridero.kint5.model.user.request

import kotlinx.serialization.Serializable

@Serializable
data class LogOutRequest(
    val refreshToken: String, // 리프레쉬 토큰 전달
)
