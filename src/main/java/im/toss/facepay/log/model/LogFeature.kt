package im.toss.facepay.log.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The product feature a log session belongs to.
 */
@Serializable
enum class LogFeature {
    FACEPASS;

    companion object {
        /** The enum's serializer, under the short name its Java callers use. */
        @JvmStatic
        fun a(): KSerializer<LogFeature> = serializer()
    }
}
