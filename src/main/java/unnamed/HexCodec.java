/*
 * Decodes a hex string to bytes through the shared HEX codec, collecting the output in a byte
 * stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public abstract class HexCodec {
    public static final CallAdapterImpl HEX = new CallAdapterImpl(24);

    public static byte[] decode(String encoded) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            HEX.decode(encoded, outputStream);
        } catch (Exception e) {
            // Any decoding failure is rethrown as one HexDecodeException with a prefixed message,
            // and the original is kept in underlying.
            HexDecodeException exception = new HexDecodeException(IntHasher.appendMessage(e, new StringBuilder("exception decoding Hex string: ")), 0);
            exception.underlying = e;
            throw exception;
        }

        return outputStream.toByteArray();
    }
}
