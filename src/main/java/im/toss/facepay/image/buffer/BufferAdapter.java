package im.toss.facepay.image.buffer;

/**
 * Makes, releases and resets the pooled buffers of one kind (ByteArrayValue: byte arrays of a fixed size).
 */
public interface BufferAdapter<T> {
    Object create();

    void release(Object obj);

    void reset(Object obj);
}
