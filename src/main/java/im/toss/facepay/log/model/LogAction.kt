package im.toss.facepay.log.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The user action a log session records.
 */
@Serializable
enum class LogAction {
    REGISTER;

    companion object {
        /** The enum's serializer, under the short name its Java callers use. */
        @JvmStatic
        fun a(): KSerializer<LogAction> = serializer()
    }
}
