package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

public abstract class JsonResourceReader {
    public static final JsonFormat json = JsonFactory.create(new ActionDispatcher3(17));

    public static final Object decodeOrDefault(InputStream ins, KSerializer ser, Object defaultValue, String label) {
        ins.getClass();
        ser.getClass();

        try {
            byte[] bytes = BaseRecord.readBytes(ins);
            String jsonText = kotlin.text.c_2.h(bytes);
            return !StringsKt.D(jsonText) ? json.decode(jsonText, ser) : defaultValue;
        } catch (JsonReadException e) {
            Logger2.instance.warn(e, FloatHasher.concat("Cannot read ", label, " json, returning default value"));
        } catch (IOException e) {
            Logger2.instance.warn(e, FloatHasher.concat("IOException while reading ", label, ", returning default value"));
        }

        return defaultValue;
    }
}
