/*
 * Stateless codec whose execute only calls end() on the writer and ignores the context, flags,
 * state and options; INSTANCE is built with base arguments 0, 0 and 3.
 */
package unnamed;

public final class EndCodec extends CodecBase {
    public static final EndCodec INSTANCE = new EndCodec(0, 0, 3);

    @Override
    public final void execute(
            final CodecContext context,
            final CodecWriter writer,
            final CodecFlags flags,
            final CodecState state,
            final CodecOptions options
    ) {
        writer.end();
    }

    public EndCodec(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
