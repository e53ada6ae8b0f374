package unnamed;

/**
 * Hash-combining step of generated hashCode methods.
 */
public final class IntHasher {

    private IntHasher() {
    }

    /**
     * Folds a long field into a running hash: (seed + hash of value) * multiplier, with Int
     * wraparound. For example, seed 31, value 1, multiplier 31 gives (31 + 1) * 31 = 992.
     */
    public static int hashLong(int seed, long value, int multiplier) {
        return (seed + Long.hashCode(value)) * multiplier;
    }

    /**
     * Folds an int field into a running hash: (seed + value) * multiplier, with Int wraparound.
     */
    public static int combine(int value, int seed, int multiplier) {
        return (seed + value) * multiplier;
    }

    /** The same step as combine, under the name other generated hashCode methods use. */
    public static int mix(int value, int seed, int multiplier) {
        return combine(value, seed, multiplier);
    }

    /**
     * Folds a double field into a running hash: (seed + hash of value) * multiplier.
     */
    public static int hashDouble(int seed, double value, int multiplier) {
        return (seed + Double.hashCode(value)) * multiplier;
    }

    /**
     * Folds a float field into a running hash: (seed + hash of value) * multiplier.
     */
    public static int hashFloat(int seed, float value, int multiplier) {
        return (seed + Float.hashCode(value)) * multiplier;
    }

    /**
     * Folds a boolean field into a running hash: (seed + hash of value) * multiplier.
     */
    public static int hashBoolean(int seed, int multiplier, boolean value) {
        return (seed + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * Last step of generated toString methods: appends the last field and the closing text.
     */
    public static String concat(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The same step as combine, under the name the face SDK's geometry classes use. */
    public static int hashCombine(int value, int seed, int multiplier) {
        return combine(value, seed, multiplier);
    }

    /** Generated toString of two int fields: prefix, first, separator, second, suffix. */
    public static String concat(String prefix, int first, String separator, int second, String suffix) {
        return buildFields(prefix, first, separator, second, suffix).toString();
    }

    /** The start of a generated toString: prefix, first field, separator, second field, and the next label. */
    public static StringBuilder buildFields(String prefix, int first, String separator, int second, String label) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(label);
    }
    /** The same step as combine, under the name NotificationCounts' hashCode uses. */
    public static int hashStep(int value, int seed, int multiplier) {
        return combine(value, seed, multiplier);
    }

    /** A builder holding prefix, first, separator, second and the next separator: a generated toString's start. */
    public static StringBuilder builderOf(String prefix, int first, String separator, int second, String next) {
        return buildFields(prefix, first, separator, second, next);
    }
}
