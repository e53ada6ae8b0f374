/*
 * Reads a whole stream as text and decodes it with a shared lenient Json instance. It falls back
 * to the given default when the text is blank or when reading or decoding fails.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import android.util.Log;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class JsonResourceReader {
    /**
     * Unknown keys are ignored, so extra fields in the input don't make decoding fail.
     */
    public static final Json json = JsonKt.Json(Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return Unit.INSTANCE; });

    public static final Object decodeOrDefault(InputStream ins, KSerializer ser, Object defaultValue, String label) {
        ins.getClass();
        ser.getClass();

        try {
            byte[] bytes = ins.readAllBytes();
            String jsonText = StringsKt.decodeToString(bytes);
            // Blank text, such as an empty or whitespace-only stream, returns the default without
            // decoding.
            return !StringsKt.isBlank(jsonText) ? json.decodeFromString(ser, jsonText) : defaultValue;
        } catch (SerializationException e) {
            // label is used only to name the source in the warning log.
            Log.w("JsonResourceReader", "Cannot read " + label + " json, returning default value", e);
        } catch (IOException e) {
            Log.w("JsonResourceReader", "IOException while reading " + label + ", returning default value", e);
        }

        return defaultValue;
    }
}
