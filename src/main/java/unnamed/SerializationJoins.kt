package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

// Joins of the project's shrunk names for kotlinx.serialization.

/** Json.decodeFromString with the string first (InviteFriendsViewModel's remote config labels). */
fun <T> Json.decodeFromString(string: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, string)

typealias Serializable = kotlinx.serialization.Serializable

/** Json { ... } under the name LaunchCameraPosition builds its decoder by, and its decode (string first). */
object JsonFactory {
    @JvmStatic fun create(builderAction: kotlinx.serialization.json.JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)
}

fun <T> Json.decode(string: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, string)
