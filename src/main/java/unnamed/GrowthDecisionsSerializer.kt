/*
 * Converts GrowthDecisions to and from UTF-8 JSON text using kotlinx.serialization's default Json
 * settings; DataStore calls readFrom when it loads the store and writeTo when it saves a new
 * value.
 */
package unnamed

import androidx.datastore.core.Serializer
import com.bridero.kint5.data.datastore.model.GrowthDecisions
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The growth decisions store's format: GrowthDecisions as JSON. Empty or unreadable data reads as
 * the default decisions.
 */
object GrowthDecisionsSerializer : Serializer<GrowthDecisions> {
    override val defaultValue: GrowthDecisions = GrowthDecisions()

    override suspend fun readFrom(input: InputStream): GrowthDecisions {
        val text = input.readBytes().decodeToString()
        // An empty file, such as a new store's, returns defaultValue without trying to decode it.
        if (text.isBlank()) return defaultValue
        return try {
            Json.decodeFromString(GrowthDecisions.serializer(), text)
        } catch (e: SerializationException) {
            defaultValue
        }
    }

    override suspend fun writeTo(t: GrowthDecisions, output: OutputStream) = withContext(Dispatchers.IO) {
        // encodeToByteArray writes UTF-8, the same charset decodeToString uses in readFrom.
        output.write(Json.encodeToString(GrowthDecisions.serializer(), t).encodeToByteArray())
    }
}
