/*
 * Growable list of primitive longs stored in content, with size counting the used slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends LongList {
    public final void add(long j) {
        int i = this.size + 1;
        long[] jArr = this.content;
        // Grow by half when full.
        if (jArr.length < i) {
            // Example: a full array of 4 grows to max(5, 6) = 6; an empty one grows to exactly 1.
            this.content = Arrays.copyOf(jArr, Math.max(i, (jArr.length * 3) / 2));
        }
        long[] jArr2 = this.content;
        int i2 = this.size;
        jArr2[i2] = j;
        this.size = i2 + 1;
    }

    public LongArrayList(int i) {
        this.content = i == 0 ? EmptyArrays.EMPTY_LONGS : new long[i];
    }
}
