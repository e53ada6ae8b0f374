/*
 * Holds a memory reading as total and free kilobytes, and derives the total in megabytes and the
 * percentage in use when it is constructed. The private of and copy methods, and the public
 * totalMemoryMB getter, all call dispatch, which picks either create or totalMemoryMBOf from its
 * int arguments. equals, hashCode and toString use only the two kilobyte fields. Most methods also
 * rewrite the static sequence and index counters, which all instances share, modulo 128.
 */
package im.toss.facepay.log.component;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IntHasher;

/**
 * 메모리 스냅샷
 */
public final class MemorySnapshot {
    private static int sequence = 1;
    private static int index;
    
    private final long totalKb;
    private final long freeKb;
    private final long totalMemoryMB;
    private final float usedPercent;

    public MemorySnapshot(long totalKb, long freeKb) {
        this.totalKb = totalKb;
        this.freeKb = freeKb;
        // Integer division truncates, so 1048575 kB gives 1023 MB, not 1024.
        this.totalMemoryMB = totalKb / 1024L;
        // A zero or negative total yields 0 instead of a division by zero. Total 2000 with free
        // 500 gives 100 * 1500 / 2000 = 75.0. A free value above the total gives a negative
        // percentage.
        this.usedPercent = totalKb <= 0
                ? 0f
                : (100f * ((float) (totalKb - freeKb) / (float) totalKb));
    }

    @NotNull
    private static MemorySnapshot of(long totalKb, long freeKb) {
        // Both longs are boxed into the argument array so that dispatch can pass them on, and
        // create reads them back with Number.longValue.
        return (MemorySnapshot) dispatch(new Object[]{Long.valueOf(totalKb), Long.valueOf(freeKb)},
                -1570862959, 1570862960, (int) System.currentTimeMillis());
    }

    private long totalMemoryKBValue() {
        sequence = (index + 63) % 128;
        long val = totalKb;
        index = (sequence + 21) % 128;
        return val;
    }

    private long freeMemoryKBValue() {
        int next = sequence + 39;
        index = next % 128;
        int parity = next % 2;
        long val = freeKb;
        if (parity != 0) {
            throw null;
        }
        return val;
    }

    public final long totalMemoryMB() {
        // The Object that dispatch returns must be a Long for this unboxing cast to succeed.
        return (long) dispatch(new Object[]{this}, -1249850332, 1249850332, System.identityHashCode(this));
    }

    private long totalMemoryKB() {
        sequence = (index + 33) % 128;
        long val = totalKb;
        int next = sequence + 13;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return val;
    }

    private long freeMemoryKB() {
        index = (sequence + 39) % 128;
        long val = freeKb;
        int next = index + 25;
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 59 / 0;
        }
        return val;
    }

    private static Object totalMemoryMBOf(Object[] args) {
        // Expects args[0] to be a MemorySnapshot, and returns its precomputed megabyte total boxed
        // as a Long.
        MemorySnapshot instance = (MemorySnapshot) args[0];
        int current = sequence;
        int next = current + 23;
        index = next % 128;
        if (next % 2 != 0) {
            long val = instance.totalMemoryMB;
            throw null;
        }
        long val = instance.totalMemoryMB;
        current += 105;
        index = current % 128;
        if (current % 2 != 0) {
            int trap = 33 / 0;
            return val;
        }
        return val;
    }

    public final float usedPercent() {
        int next = sequence + 59;
        index = next % 128;
        int parity = next % 2;
        float val = usedPercent;
        if (parity != 0) {
            int trap = 32 / 0;
        }
        return val;
    }

    /**
     * mask chooses which values come from instance: bit 1 replaces totalKb with instance.totalKb
     * and bit 2 replaces freeKb with instance.freeKb. For example, mask 2 with totalKb 4096 builds
     * a snapshot with 4096 total and the original free value. The megabyte and percentage fields
     * are recomputed by the constructor.
     */
    private static MemorySnapshot copy(MemorySnapshot instance, long totalKb, long freeKb, int mask) {
        if ((mask & 1) != 0) {
            int next = index + 65;
            sequence = next % 128;
            if (next % 2 == 0) {
                totalKb = instance.totalKb;
                int trap = 46 / 0;
            } else {
                totalKb = instance.totalKb;
            }
        }
        if ((mask & 2) != 0) {
            sequence = (index + 21) % 128;
            freeKb = instance.freeKb;
        }
        return (MemorySnapshot) dispatch(new Object[]{Long.valueOf(totalKb), Long.valueOf(freeKb)},
                -1570862959, 1570862960, (int) System.currentTimeMillis());
    }

    // 인자 조합에 따라 totalMemoryMBOf 또는 create 로 분기
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int notA = ~a;
        int notC = ~c;
        if ((~(a | b) | ~(notA | notC)) * 564
                + (~(c | (notA | b)) * 1128 + ((~(~b | notC) | notA | ~(b | c)) * -564 + (b * 565 + a * -563))) != 1) {
            return totalMemoryMBOf(args);
        }
        return create(args);
    }

    private static Object create(Object[] args) {
        // Expects args[0] and args[1] to be Number instances holding total and free kilobytes, as
        // of and copy supply them.
        long total = ((Number) args[0]).longValue(); long free = ((Number) args[1]).longValue();
        MemorySnapshot instance = new MemorySnapshot(total, free);
        int next = sequence + 13;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return instance;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemorySnapshot)) {
            int next = index + 119;
            sequence = next % 128;
            return next % 2 == 0;
        }
        // Equality depends on the two kilobyte fields alone, because the megabyte total and
        // percentage are derived from them.
        MemorySnapshot cast = (MemorySnapshot) other;
        if (totalKb != cast.totalKb) {
            return false;
        }
        if (freeKb != cast.freeKb) {
            int next = sequence + 81;
            index = next % 128;
            return next % 2 != 0;
        }
        index = (sequence + 53) % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        index = (sequence + 111) % 128;
        // Computes hash(total) * 31 + hash(free) over the same two fields that equals compares, so
        // equal snapshots hash alike.
        int result = Long.hashCode(totalKb);
        int combined = (result = result * 31) + Long.hashCode(freeKb);
        int next = index + 99;
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 98 / 0;
        }
        return combined;
    }

    @NotNull
    @Override
    public final String toString() {
        index = (sequence + 99) % 128;
        long total = totalKb;
        
        // IntHasher.concat receives a builder that already holds the total and the free-memory
        // label, together with freeKb and the closing parenthesis.
        String result = IntHasher.concat(freeKb, ")",
                new StringBuilder("MemorySnapshot(totalMemoryKB=").append(total).append(", freeMemoryKB="));
        
        sequence = (index + 119) % 128;
        return result;
    }
}
