/*
 * Exposes a window of f bytes starting at offset e inside the array passed to the qm0 superclass.
 * The constructor hands the offset, the end and the array length to sm0.b before storing them.
 * Reads through a are checked against the window, while d indexes directly. Serializing writes a
 * qm0 holding a copy of only the window.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

public final class jm0 extends qm0 {
    private static final long serialVersionUID = 1;
    public final int e;
    public final int f;

    public jm0(byte[] bytes, int offset, int length) {
        super(bytes);
        int end = offset + length;
        sm0.b(offset, end, bytes.length);
        this.e = offset;
        this.f = length;
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Reading a serialized instance always fails, so only the qm0 made by writeReplace can be
        // restored.
        throw new InvalidObjectException("BoundedByteStream instances are not to be serialized directly");
    }

    @Override
    public byte a(int i) {
        int length = this.f;
        // The OR is negative if i is negative or if i is at least length. With length 4 and i 4, 4
        // - 5 is -1, so it throws. With i 3, the result is 3, so the read goes ahead.
        if (((length - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + i);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + length);
        }
        return this.d[this.e + i];
    }

    @Override
    public byte d(int i) {
        return this.d[this.e + i];
    }

    @Override
    public int e() {
        return this.e;
    }

    @Override
    public int size() {
        return this.f;
    }

    public Object writeReplace() {
        int length = this.f;
        // An empty window uses r04.b instead of allocating a new array.
        byte[] copy = length == 0 ? r04.b : new byte[length];
        System.arraycopy(this.d, this.e, copy, 0, length);
        return new qm0(copy);
    }
}
