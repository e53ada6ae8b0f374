/*
 * Records received and sent byte counts and, at construction, their kilobyte equivalents as
 * floats. Instances come only from the private constructor, through create, and copy calls create
 * with counts that can be reused from an existing snapshot. getTxBytes and getTxKb call dispatch,
 * which picks txBytesOf or txKbOf from its int arguments, while the other getters read fields
 * directly. equals and hashCode use only the two byte counts, and most methods rewrite the shared
 * static counters modulo 128.
 */
package im.toss.facepay.log.component;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IntHasher;

/**
 * 네트워크 트래픽 스냅샷
 */
public final class TrafficSnapshot {
    private static int sequence = 1;
    private static int index;
    
    private final long rxBytes;
    private final long txBytes;
    private final float rxKb;
    private final float txKb;

    private TrafficSnapshot(long rxBytes, long txBytes) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        // Float division keeps the fraction, so 1536 bytes become 1.5 kB. Counts above 2^24 can
        // lose precision in a float.
        this.rxKb = rxBytes / 1024f;
        this.txKb = txBytes / 1024f;
    }

    @NotNull
    private static TrafficSnapshot create(long rxBytes, long txBytes) {
        index = (sequence + 85) % 128;
        return new TrafficSnapshot(rxBytes, txBytes);
    }

    private long getRxBytesCopy() {
        index = (sequence + 13) % 128;
        long value = rxBytes;
        sequence = (index + 43) % 128;
        return value;
    }

    private long getTxBytesDirect() {
        long value = txBytes;
        int next = sequence + 57;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    private long getRxBytes() {
        index = (sequence + 25) % 128;
        long value = rxBytes;
        sequence = (index + 115) % 128;
        return value;
    }

    private long getTxBytes() {
        // The argument array carries only this snapshot, and the Object that dispatch returns must
        // be a Long for this unboxing cast.
        return (long) dispatch(new Object[]{this}, -1375070833, 1375070833, System.identityHashCode(this));
    }

    private float getRxKb() {
        index = (sequence + 39) % 128;
        float value = rxKb;
        int next = index + 65;
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 17 / 0;
        }
        return value;
    }

    private float getTxKb() {
        // Here the Object that dispatch returns must be a Float, since it is unboxed to a float.
        return (float) dispatch(new Object[]{this}, 1235544036, -1235544035, System.identityHashCode(this));
    }

    /**
     * Reads txBytes from the snapshot in args[0] and returns it autoboxed as a Long.
     */
    private static Object txBytesOf(Object[] args) {
        TrafficSnapshot instance = (TrafficSnapshot) args[0];
        int next = sequence + 59;
        index = next % 128;
        if (next % 2 != 0) {
            long value = instance.txBytes;
            throw null;
        }
        return instance.txBytes;
    }

    /**
     * Reads the precomputed txKb from args[0] and returns it boxed as a Float.
     */
    private static Object txKbOf(Object[] args) {
        TrafficSnapshot instance = (TrafficSnapshot) args[0];
        sequence = (index + 45) % 128;
        float value = instance.txKb;
        int next = sequence + 119;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * mask bit 1 takes rxBytes from instance and bit 2 takes txBytes from it. Mask 3 rebuilds the
     * same counts, while mask 0 uses only the arguments. The kilobyte fields are recomputed from
     * whichever counts result.
     */
    private static TrafficSnapshot copy(TrafficSnapshot instance, long rxBytes, long txBytes, int mask) {
        if ((mask & 1) != 0) {
            int next = sequence + 59;
            index = next % 128;
            if (next % 2 != 0) {
                rxBytes = instance.rxBytes;
                int trap = 27 / 0;
            } else {
                rxBytes = instance.rxBytes;
            }
        }
        if ((mask & 2) != 0) {
            index = (sequence + 99) % 128;
            txBytes = instance.txBytes;
        }
        return create(rxBytes, txBytes);
    }

    // 인자 조합에 따라 txBytesOf 또는 txKbOf 로 분기
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int notA = ~a;
        int notB = ~b;
        int both = ~(notA | notB);
        if (both * 576 + ((~(a | (~c | notB)) | ~(b | notA)) * 576 + ((~(notB | c) | both) * 576 + (b * -575 + a * -575)))
                != 1) {
            return txBytesOf(args);
        }
        return txKbOf(args);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        int next = index + 57;
        int step = next % 128;
        sequence = step;
        if (next % 2 == 0) {
            throw null;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficSnapshot)) {
            step += 3;
            index = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return false;
        }
        TrafficSnapshot cast = (TrafficSnapshot) other;
        // Equality depends only on the two byte counts, because the kilobyte floats are derived
        // from them.
        if (rxBytes == cast.rxBytes) {
            if (txBytes != cast.txBytes) {
                step += 75;
                index = step % 128;
                return step % 2 != 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        index = (sequence + 89) % 128;
        int result = Long.hashCode(rxBytes);
        // Computes hash(rx) * 31 + hash(tx) over the same fields that equals compares.
        int combined = (result *= 31) + Long.hashCode(txBytes);
        index = (sequence + 121) % 128;
        return combined;
    }

    @NotNull
    @Override
    public final String toString() {
        int next = sequence + 73;
        index = next % 128;
        int parity = next % 2;
        // Both counts are read first, and the text up to "txBytes=" is built before
        // IntHasher.concat receives tx and the closing parenthesis.
        long rx = rxBytes; long tx = txBytes;
        
        String result;
        if (parity != 0) {
            result = IntHasher.concat(tx, ")",
                    new StringBuilder("TrafficSnapshot(rxBytes=").append(rx).append(", txBytes="));
            int trap = 9 / 0;
        } else {
            result = IntHasher.concat(tx, ")",
                    new StringBuilder("TrafficSnapshot(rxBytes=").append(rx).append(", txBytes="));
        }
        
        sequence = (index + 119) % 128;
        return result;
    }
}
