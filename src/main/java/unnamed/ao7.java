package unnamed;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer;

/**
 * Serializer subclass that stores a k54 format and returns it from a().
 */
public final class ao7 extends Serializer {
    public final k54 a;

    public ao7(k54 format) {
        this.a = format;
    }

    @Override
    public final k54 a() {
        return this.a;
    }
}
