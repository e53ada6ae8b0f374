/*
 * Encodes a file by adding its name and then its raw bytes to the encoder context, under the
 * filename and contents field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements ObjectEncoder {
    public static final FileEncoder INSTANCE = new FileEncoder();
    public static final FieldDescriptor FILENAME = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a FileWrapper that is also a FileData, or the casts throw
        // ClassCastException.
        FileWrapper fileWrapper = (FileWrapper) value;
        EncoderContext encoderContext = (EncoderContext) context;
        String filename = ((FileData) fileWrapper).name;
        encoderContext.add(FILENAME, filename);
        byte[] contents = ((FileData) fileWrapper).contents;
        encoderContext.add(CONTENTS, contents);
    }
}
