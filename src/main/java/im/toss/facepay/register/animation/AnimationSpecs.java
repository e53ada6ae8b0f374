/*
 * Holds eight shared AnimationSpec constants, each built once in the static initializer from a
 * pair of numbers, and hands them out through getters and through the aliases quick, emphasized
 * and fade. Each getter returns its own fixed constant. getXxlSpec reaches xxlSpec indirectly: it
 * calls dispatch, which ignores its key, mask and seed and returns the result of return_second.
 * ViewAnimations takes tinySpec from here for scale animations and xxlSpec for fade-outs.
 */
package im.toss.facepay.register.animation;

import org.jetbrains.annotations.NotNull;

public final class AnimationSpecs {
    private static int descriptorIndex;
    private static int valueIndex;

    @NotNull
    public static final AnimationSpecs INSTANCE;
    @NotNull
    private static final AnimationSpec fastSpec;
    @NotNull
    private static final AnimationSpec slowSpec;
    @NotNull
    private static final AnimationSpec mediumSpec;
    @NotNull
    private static final AnimationSpec largeSpec;
    @NotNull
    private static final AnimationSpec smallSpec;
    @NotNull
    private static final AnimationSpec xlSpec;
    @NotNull
    private static final AnimationSpec xxlSpec;
    @NotNull
    private static final AnimationSpec tinySpec;

    static {
        valueIndex = 0;
        descriptorIndex = 1;
        INSTANCE = new AnimationSpecs();
        // The size in each name does not follow the order of its first number: tinySpec gets 300
        // while smallSpec gets 70, so pick a spec by its numbers, not by its name.
        fastSpec = new AnimationSpec(200.0D, 30.0D);
        slowSpec = new AnimationSpec(100.0D, 15.0D);
        mediumSpec = new AnimationSpec(270.0D, 25.0D);
        largeSpec = new AnimationSpec(480.0D, 50.0D);
        smallSpec = new AnimationSpec(70.0D, 20.0D);
        xlSpec = new AnimationSpec(800.0D, 55.0D);
        xxlSpec = new AnimationSpec(1000.0D, 55.0D);
        tinySpec = new AnimationSpec(300.0D, 15.0D);
        int step = descriptorIndex + 49;
        valueIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * The specs the register screen names by role: quick fades, emphasized (springy) entrances,
     * and the default fade.
     */
    public static final AnimationSpec quick = xlSpec;
    /**
     * Static initializers run in text order, so these aliases are assigned after the static block
     * has built the specs; moving them above that block would leave them null.
     */
    public static final AnimationSpec emphasized = tinySpec;
    public static final AnimationSpec fade = xxlSpec;

    @NotNull
    public static AnimationSpec getTinySpec() {
        int step = descriptorIndex + 9;
        valueIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        AnimationSpec spec = tinySpec;
        step = descriptorIndex + 109;
        valueIndex = step % 128;
        if (step % 2 != 0) {
            step = 13 / 0;
        }

        return spec;
    }

    /**
     * key, mask and seed are never read, so every caller gets xxlSpec from return_second whatever
     * numbers it passes.
     */
    public static Object dispatch(Object[] args, int key, int mask, int seed) {
        return return_second(args);
    }

    private AnimationSpecs() {
    }

    @NotNull
    private static AnimationSpec getMediumSpec() {
        int step = valueIndex + 77;
        descriptorIndex = step % 128;
        return mediumSpec;
    }

    @NotNull
    public static AnimationSpec getLargeSpec() {
        int step = descriptorIndex + 35;
        valueIndex = step % 128;
        return largeSpec;
    }

    @NotNull
    private static AnimationSpec getFastSpec() {
        int step = descriptorIndex + 35;
        valueIndex = step % 128;
        if (step % 2 != 0) {
            step = 75 / 0;
        }

        return fastSpec;
    }

    @NotNull
    public static AnimationSpec getXxlSpec() {
        // The time-based seed has no effect on the result, because dispatch ignores it.
        return (AnimationSpec) dispatch(new Object[0], 2127436510, -2127436510, (int) System.currentTimeMillis());
    }

    @NotNull
    private static AnimationSpec getSlowSpec() {
        int step = descriptorIndex + 37;
        int next = step % 128;
        valueIndex = next;
        if (step % 2 != 0) {
            throw null;
        }

        AnimationSpec spec = slowSpec;
        next += 103;
        descriptorIndex = next % 128;
        return spec;
    }

    @NotNull
    private static AnimationSpec getSmallSpec() {
        int step = descriptorIndex + 53;
        valueIndex = step % 128;
        AnimationSpec spec = smallSpec;
        step = valueIndex + 31;
        descriptorIndex = step % 128;
        if (step % 2 == 0) {
            step = 38 / 0;
        }

        return spec;
    }

    @NotNull
    public static AnimationSpec getXlSpec() {
        int step = descriptorIndex + 57;
        valueIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        AnimationSpec spec = xlSpec;
        step = valueIndex + 61;
        descriptorIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }

        return spec;
    }

    private static Object return_second(Object[] args) {
        // The args array is not read; the returned spec is always the shared xxlSpec.
        AnimationSpec spec = xxlSpec;
        int step = descriptorIndex + 85;
        valueIndex = step % 128;
        if (step % 2 != 0) {
            step = 40 / 0;
        }

        return spec;
    }
}
