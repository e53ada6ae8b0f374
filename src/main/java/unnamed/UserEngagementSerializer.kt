/*
 * Persists UserEngagement for a DataStore as UTF-8 JSON. readFrom takes the stream's full contents
 * as text, and writeTo writes the encoded bytes on Dispatchers.IO.
 */
package unnamed

import androidx.datastore.core.Serializer
import com.bridero.kint5.model.engagement.UserEngagement
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The user engagement store's format: UserEngagement as JSON. Empty or unreadable data reads as
 * empty statistics.
 */
object UserEngagementSerializer : Serializer<UserEngagement> {
    override val defaultValue: UserEngagement = UserEngagement()

    override suspend fun readFrom(input: InputStream): UserEngagement {
        val text = input.readBytes().decodeToString()
        // An empty or whitespace-only file gives UserEngagement() without calling the decoder.
        if (text.isBlank()) return defaultValue
        return try {
            Json.decodeFromString(UserEngagement.serializer(), text)
        } catch (e: SerializationException) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: UserEngagement, output: OutputStream) = withContext(Dispatchers.IO) {
        output.write(Json.encodeToString(UserEngagement.serializer(), t).encodeToByteArray())
    }
}
