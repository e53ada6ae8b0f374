/*
 * Holds the x and y coordinates of a grid's cells as two parallel arrays, where the same index in
 * each array describes the same cell.
 */
package im.toss.facepay.validation.vision.model.inference.runner;

import org.jetbrains.annotations.NotNull;

final class GridCoordinates {
    private static int branchState = 1;
    private static int branchCounter;
    @NotNull
    private final float[] xs;
    @NotNull
    private final float[] ys;

    /**
     * Stores the given arrays by reference; both must have the same length for the indexes to pair
     * up.
     */
    public GridCoordinates(@NotNull float[] xs, @NotNull float[] ys) {
        this.xs = xs;
        this.ys = ys;
    }

    /**
     * Returns the stored array itself, so a change made by a caller shows up in every later read.
     */
    @NotNull
    public final float[] getXs() {
        int i = branchState = (branchCounter + 51) % 128;
        float[] fArr = xs;
        int i2 = i + 71;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return fArr;
    }

    @NotNull
    public final float[] getYs() {
        int i = branchState + 79;
        int next = i % 128;
        branchCounter = next;
        int parity = i % 2;
        float[] fArr = ys;
        if (parity != 0) {
            throw null;
        }
        next += 13;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return fArr;
    }
}
