/*
 * Wraps a batch of OpenSdkEntireLog entries in one serializable request body.
 */
package im.toss.sdk.remote.model.log.request

import im.toss.sdk.remote.model.log.OpenSdkEntireLog
import kotlinx.serialization.Serializable

@Serializable
data class AppEventRequest(
    val logs: List<OpenSdkEntireLog>
)
