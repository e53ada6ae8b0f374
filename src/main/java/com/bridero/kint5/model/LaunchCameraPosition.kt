/*
 * Holds a map camera start point read as JSON from the config key explore_launch_camera_position.
 * Any exception from reading or decoding that value returns the fixed Default position instead.
 */
package com.bridero.kint5.model

import kotlinx.serialization.Serializable
import unnamed.AppUpdateChecker
import unnamed.JsonFactory
import unnamed.decode

@Serializable
data class LaunchCameraPosition(
    val latitude: Double,
    val longitude: Double,
    val zoomLevel: Float,
) {

    companion object {

        private val json = JsonFactory.create {
            // Lets the configured JSON carry extra fields without failing the decode.
            ignoreUnknownKeys = true
        }

        // Falls back to Default when the configured value is missing or cannot be decoded.
        fun loadFromConfig(config: AppUpdateChecker): LaunchCameraPosition {
            return runCatching {
                json.decode(config.getString("explore_launch_camera_position"), serializer())
            }.getOrDefault(Default)
        }

        private val Default = LaunchCameraPosition(
            latitude = 37.566253,
            longitude = 126.977127,
            zoomLevel = 14f,
        )
    }
}
