/*
 * Pairs an fbToken string with a DeviceRequest in one serializable class; both fields are non-null
 * and have no defaults.
 */
package com.bridero.kint5.model.auth.request

import com.bridero.kint5.model.request.DeviceRequest
import kotlinx.serialization.Serializable

@Serializable
data class AppAuthLoginRequest(
    val fbToken: String,
    val device: DeviceRequest,
)
