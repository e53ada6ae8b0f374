/*
 * Holds one serializable log entry that carries device, app and SDK details along with a time,
 * level, type and LogParams.
 */
package im.toss.sdk.remote.model.log

import kotlinx.serialization.Serializable

@Serializable
data class OpenSdkEntireLog(
    val os: String,
    val osVersion: String,
    val deviceModel: String,
    val appId: String,
    val service: String,
    val deviceId: String,
    val sdkVersion: String,
    val time: Long,
    val logLevel: String,
    val logType: String,
    val logParams: LogParams
)
