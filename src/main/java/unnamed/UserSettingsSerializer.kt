/*
 * Keeps UserSettings in a DataStore as UTF-8 JSON. readFrom decodes the stream's whole text, and
 * writeTo encodes the settings and writes them on Dispatchers.IO.
 */
package unnamed

import androidx.datastore.core.Serializer
import com.bridero.kint5.data.datastore.model.UserSettings
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The user settings store's format: UserSettings as JSON. Empty or unreadable data reads as the
 * default settings.
 */
object UserSettingsSerializer : Serializer<UserSettings> {
    override val defaultValue: UserSettings = UserSettings()

    override suspend fun readFrom(input: InputStream): UserSettings {
        val text = input.readBytes().decodeToString()
        // A blank file returns UserSettings() at once, so the decoder never sees empty input.
        if (text.isBlank()) return defaultValue
        return try {
            Json.decodeFromString(UserSettings.serializer(), text)
        } catch (e: SerializationException) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: UserSettings, output: OutputStream) = withContext(Dispatchers.IO) {
        output.write(Json.encodeToString(UserSettings.serializer(), t).encodeToByteArray())
    }
}
