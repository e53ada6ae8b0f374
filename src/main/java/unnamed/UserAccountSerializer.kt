/*
 * Stores AuthInfo for a DataStore as UTF-8 JSON text. readFrom reads the whole stream and falls
 * back to defaultValue, and writeTo encodes on Dispatchers.IO.
 */
package unnamed

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The user account store's format: AuthInfo as JSON. Empty or unreadable data reads as the
 * default AuthInfo.
 */
object UserAccountSerializer : Serializer<AuthInfo> {
    override val defaultValue: AuthInfo = AuthInfo()

    override suspend fun readFrom(input: InputStream): AuthInfo {
        val text = input.readBytes().decodeToString()
        // Blank text, as in a file with nothing in it yet, returns AuthInfo() before any decoding.
        if (text.isBlank()) return defaultValue
        return try {
            Json.decodeFromString(AuthInfo.serializer(), text)
        } catch (e: SerializationException) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: AuthInfo, output: OutputStream) = withContext(Dispatchers.IO) {
        output.write(Json.encodeToString(AuthInfo.serializer(), t).encodeToByteArray())
    }
}
