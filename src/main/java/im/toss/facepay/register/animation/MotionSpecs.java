/*
 * Holds eight fixed MotionSpec instances, each built from a pair of doubles, and returns them from
 * static accessors; getDefault reaches the one built from 1000.0 and 55.0 by going through
 * dispatch and getV1000. Each accessor also rewrites the shared static counters specCursor and
 * specCounter, keeping them in the range 0 to 127 by taking each sum modulo 128.
 */
package im.toss.facepay.register.animation;

public final class MotionSpecs {
    // Branch counters used by the accessors.
    private static int specCursor = 1;
    /**
     * Single shared instance; the private constructor keeps other code from creating more.
     */
    public static final MotionSpecs INSTANCE = new MotionSpecs();
    /**
     * The specs are created once when the class loads, so every call to an accessor hands back the
     * same object rather than a new one.
     */
    private static final MotionSpec v200 = new MotionSpec(200.0, 30.0);
    private static final MotionSpec v100 = new MotionSpec(100.0, 15.0);
    private static final MotionSpec v270 = new MotionSpec(270.0, 25.0);
    private static final MotionSpec v480 = new MotionSpec(480.0, 50.0);
    private static final MotionSpec v70 = new MotionSpec(70.0, 20.0);
    private static final MotionSpec v800 = new MotionSpec(800.0, 55.0);
    private static final MotionSpec v1000 = new MotionSpec(1000.0, 55.0);
    private static final MotionSpec v300 = new MotionSpec(300.0, 15.0);
    /**
     * Starts at the default 0 and is first set by the static block below.
     */
    private static int specCounter;

    static {
        // On class load specCursor is 1, so branch is 50 and specCounter becomes 50.
        int branch = specCursor + 49;
        specCounter = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
    }

    public static MotionSpec getV480() {
        int cursor = specCursor;
        MotionSpec spec = v480;
        specCounter = (cursor + 35) % 128;
        return spec;
    }

    /**
     * None of the parameters are read, so the selector, mask and seed that getDefault passes have
     * no effect; whatever this returns is the v1000 spec from getV1000.
     */
    public static Object dispatch(Object[] args, int selector, int selectorMask, int seed) {
        return getV1000(args);
    }

    private MotionSpecs() {}

    /**
     * Writes only specCursor, deriving it from specCounter plus 77, modulo 128.
     */
    private static MotionSpec getV270() {
        int counter = specCounter;
        MotionSpec spec = v270;
        specCursor = (counter + 77) % 128;
        return spec;
    }

    /**
     * Updates both counters in sequence: with specCursor at 1, branch is 58, specCounter becomes
     * 58, then next becomes 119 and is stored in specCursor before the spec is returned.
     */
    public static MotionSpec getV800() {
        int branch = specCursor + 57;
        int next = branch % 128;
        specCounter = next;
        if (branch % 2 != 0) {
            throw null;
        }
        MotionSpec spec = v800;
        next += 61;
        specCursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return spec;
    }

    /**
     * The args array is accepted but never read.
     */
    private static Object getV1000(Object[] args) {
        int cursor = specCursor;
        MotionSpec spec = v1000;
        int branch = cursor + 85;
        specCounter = branch % 128;
        if (branch % 2 != 0) {
            int trap = 9 / 0;
        }
        return spec;
    }

    private static MotionSpec getV200() {
        int branch = specCursor + 35;
        specCounter = branch % 128;
        if (branch % 2 != 0) {
            MotionSpec spec = v200;
            int trap = 7 / 0;
            return spec;
        }
        return v200;
    }

    public static MotionSpec getDefault() {
        // The cast holds because dispatch hands back the v1000 MotionSpec; the truncated clock
        // value and the two constants do not change the result.
        return (MotionSpec) dispatch(new Object[0], 2127436510, -2127436510, (int) System.currentTimeMillis());
    }

    /**
     * Trace with specCursor at 1: branch is 38, specCounter becomes 38, then 38 + 103 = 141 and
     * specCursor becomes 13.
     */
    private static MotionSpec getV100() {
        int branch = specCursor + 37;
        int next = branch % 128;
        specCounter = next;
        if (branch % 2 != 0) {
            throw null;
        }
        MotionSpec spec = v100;
        next += 103;
        specCursor = next % 128;
        return spec;
    }

    private static MotionSpec getV70() {
        int counter = specCounter = (specCursor + 53) % 128;
        MotionSpec spec = v70;
        int branch = counter + 31;
        specCursor = branch % 128;
        if (branch % 2 == 0) {
            int trap = 38 / 0;
        }
        return spec;
    }

    /**
     * specCounter is written twice here; the second value, from specCursor plus 109, replaces the
     * first.
     */
    public static MotionSpec getV300() {
        int cursor = specCursor;
        int branch = cursor + 9;
        specCounter = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        MotionSpec spec = v300;
        cursor += 109;
        specCounter = cursor % 128;
        if (cursor % 2 != 0) {
            int trap = 13 / 0;
        }
        return spec;
    }
}
