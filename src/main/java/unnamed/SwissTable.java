/*
 * Open-addressing set of longs with one control byte per slot, packed eight to a long in metadata.
 * The constructor rejects negative capacities and sizes the table through allocate. allocate sets
 * every control byte to one starting pattern, writes an all-ones sentinel byte at index capacity,
 * sets growthLeft to the loaded capacity minus the current size, and creates a fresh element
 * array. findSlot then probes from a hash.
 */
package unnamed;

import java.util.Arrays;

public final class SwissTable extends LongHashSetBase {
    public int growthLeft;

    public SwissTable(int i) {
        this.metadata = ScatterTables.EMPTY_GROUP;
        this.elements = EmptyArrays.LONGS;
        // Only negative values are rejected; zero is accepted.
        if (!(i >= 0)) {
            CoroutineErrors.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(ScatterTables.unloadedCapacity(i));
    }

    // Probes groups of 8 control bytes for the first empty or deleted slot.
    public final int findSlot(int hash) {
        // The capacity doubles as the index mask, for both the start position and every later
        // probe.
        int mask = this.capacity;
        int index = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int wordIndex = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[wordIndex] >>> shift;
            // Pulls in bytes from the next word so the group always spans 8 slots even when index
            // is not word-aligned. For example, index 13 uses word 1 shifted by 40 plus the low 5
            // bytes of word 2. The mask from -shift >> 63 is zero when shift is 0, which avoids a
            // shift by 64 that Java would treat as a shift by 0.
            long group = ((metadata[wordIndex + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | low;
            // A byte qualifies when its top bit is set and the bit below it is clear. The lowest
            // such byte decides the slot; for example, bit 23 set means byte 2, so the result is
            // index + 2.
            long available = group & ((~group) << 7) & 0x8080808080808080L;
            if (available != 0L) {
                return (index + (Long.numberOfTrailingZeros(available) >> 3)) & mask;
            }
            // The step grows by 8 after each miss, so jumps go 8, 16, 24 past the previous index,
            // wrapping through the mask.
            probeOffset += 8;
            index = (index + probeOffset) & mask;
        }
    }

    public final void allocate(int i) {
        int newCapacity;
        long[] newMetadata;
        if (i > 0) {
            newCapacity = Math.max(7, ScatterTables.normalizeCapacity(i));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        if (newCapacity == 0) {
            newMetadata = ScatterTables.EMPTY_GROUP;
        } else {
            // Reserves one extra group of bytes so a group read near the end stays in bounds. For
            // example, capacity 7 gives (7 + 15) & -8 = 16 bytes, which is 2 words.
            newMetadata = new long[((newCapacity + 15) & (-8)) >> 3];
            Arrays.fill(newMetadata, 0, newMetadata.length, -9187201950435737472L);
        }
        this.metadata = newMetadata;
        int sentinelWord = newCapacity >> 3;
        long word = newMetadata[sentinelWord];
        // The sentinel byte sits at slot index capacity; for capacity 7 that is word 0, bits 56 to
        // 63.
        long sentinelMask = 255L << ((newCapacity & 7) << 3);
        newMetadata[sentinelWord] = (word & (~sentinelMask)) | sentinelMask;
        this.growthLeft = ScatterTables.loadedCapacity(this.capacity) - this.size;
        this.elements = new long[newCapacity];
    }
}
