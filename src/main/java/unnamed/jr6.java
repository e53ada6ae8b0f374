package unnamed;

import java.util.Objects;

/**
 * Immutable list over the first length slots of elements. Slots at length or beyond are never
 * exposed.
 */
public final class jr6 extends zs3 {
    /**
     * Shared empty list over a zero-length array.
     */
    public static final jr6 EMPTY = new jr6(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public jr6(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    // Copies the elements into the given array and returns their count.
    @Override // unnamed.zs3
    public final int b(Object[] target) {
        Object[] elements = this.elements;
        int length = this.length;
        // Target must have room for length entries, or arraycopy throws.
        System.arraycopy(elements, 0, target, 0, length);
        return length;
    }

    // Backing array.
    @Override // unnamed.zs3
    public final Object[] c() {
        return this.elements;
    }

    // End of the used range in the backing array.
    @Override // unnamed.zs3
    public final int d() {
        return this.length;
    }

    // Start of the used range in the backing array.
    @Override // unnamed.zs3
    public final int e() {
        return 0;
    }

    // Not a view onto a larger array.
    @Override // unnamed.zs3
    public final boolean g() {
        return false;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // Index is checked against length, not the array size.
        ComposeScreenHelpers.requireValidIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
