/*
 * Supplies byte arrays of one length, fixed at construction, through the BufferAdapter contract.
 * create allocates a new array, and reset and release take an array back without changing its
 * contents. release goes through dispatch to releaseImpl. Most methods also rewrite the static
 * sequence and counter fields modulo 128, and every instance shares those fields.
 */
package im.toss.facepay.image.buffer.bytes;

import im.toss.facepay.image.buffer.BufferAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Creates byte arrays of a fixed size
 */
public final class ByteArrayValue implements BufferAdapter<byte[]> {
    private static int sequence = 1;
    private static int counter;

    /**
     * Length of each array that allocate returns. It is set once by the private constructor, so
     * arrays of another length need another instance.
     */
    private final int size;

    private static void bumpSequence() {
        sequence = (counter + 55) % 128;
    }

    private ByteArrayValue(int size) {
        this.size = size;
    }

    @NotNull
    private byte[] allocate() {
        int current = counter;
        int next = current + 109;
        sequence = next % 128;
        int parity = next % 2;
        // A new array is allocated on each call, so no buffer is shared between callers, and its
        // elements start at zero.
        byte[] buffer = new byte[size];
        if (parity == 0) {
            int trap = 27 / 0;
        }
        current += 55;
        sequence = current % 128;
        return buffer;
    }

    private static void checkSequence() {
        int next = counter + 53;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final Object create() {
        counter = (sequence + 19) % 128;
        byte[] buffer = allocate();
        int next = counter + 39;
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 33 / 0;
        }
        return buffer;
    }

    @Override
    public final void release(Object obj) {
        dispatch(new Object[]{this, obj}, -393686572, 393686572, System.identityHashCode(this));
    }
    
    @Override
    public final void reset(Object obj) {
        int next = counter = (sequence + 15) % 128;
        // The cast throws ClassCastException when obj is not a byte array; the array itself is
        // left unchanged.
        byte[] data = (byte[]) obj;
        sequence = (next + 57) % 128;
    }

    /**
     * The three int arguments are ignored and the call always forwards to releaseImpl, which
     * expects args[0] to be this adapter and args[1] the array.
     */
    public static Object dispatch(Object[] args, int a, int b, int c) {
        return releaseImpl(args);
    }
    
    private static Object releaseImpl(Object[] args) {
        ByteArrayValue self = (ByteArrayValue) args[0];
        Object obj = args[1];
        int next = sequence + 21;
        counter = next % 128;
        int parity = next % 2;
        byte[] data = (byte[]) obj;
        if (parity != 0) {
            throw null;
        }
        return null;
    }
}
