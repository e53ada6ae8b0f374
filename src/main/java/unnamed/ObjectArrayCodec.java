/*
 * Writes each element of the Object array held at slot 0 of the context to the writer in index
 * order; INSTANCE is built with base arguments 0, 1 and 1.
 */
package unnamed;

public final class ObjectArrayCodec extends CodecBase {
    public static final ObjectArrayCodec INSTANCE;

    static {
        INSTANCE = new ObjectArrayCodec(0, 1, 1);
    }

    @Override
    public final void execute(CodecContext context, CodecWriter writer, CodecFlags flags, CodecState state, CodecOptions options) {
        // A non-array at slot 0 fails this cast, and an empty array writes nothing.
        Object[] array = (Object[]) context.objectAt(0);
        int length = array.length;
        for (int i = 0; i < length; i++) {
            writer.write(array[i]);
        }
    }

    public ObjectArrayCodec(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
