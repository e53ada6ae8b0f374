/*
 * Holds one log record's device, app, SDK, timing and level fields plus free-form string
 * parameters as a serializable value.
 */
package im.toss.open.sdk.util.logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When encoded, annotated properties use their snake_case SerialName keys and the others keep
 * their Kotlin names; logParams carries string values only.
 */
@Serializable
internal data class OpenSdkEntireLog(
    val os: String,
    @SerialName("os_version") val osVersion: String,
    @SerialName("device_model") val deviceModel: String,
    @SerialName("app_id") val appId: String,
    val service: String,
    @SerialName("device_id") val deviceId: String,
    @SerialName("sdk_version") val sdkVersion: String,
    val time: Long,
    @SerialName("log_level") val logLevel: String,
    @SerialName("log_type") val logType: String,
    @SerialName("log_params") val logParams: Map<String, String>,
)
