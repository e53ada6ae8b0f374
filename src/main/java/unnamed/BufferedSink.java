/*
 * Declares a sink with an in-memory buffer that is also an NIO writable byte channel. Each write
 * method returns the sink itself, so writes can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    long writeAll(Source source);

    BufferedSink writeDecimalLong(long value);

    BufferedSink writeRange(int byteCount, byte[] bytes);

    BufferedSink writeUtf8(String string);

    Buffer buffer();

    @Override
    void flush();

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeHexLong(long value);

    BufferedSink write(byte[] bytes);

    BufferedSink writeByte(int value);

    BufferedSink writeInt(int value);

    BufferedSink writeShort(int value);
}
