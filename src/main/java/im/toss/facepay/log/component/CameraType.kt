package im.toss.facepay.log.component

import kotlinx.serialization.Serializable

/**
 * The camera setup reported in log metadata; the collector reports SINGLE.
 */
@Serializable
enum class CameraType {
    SINGLE,
}
