/*
 * Holds the column (xs) and row (ys) of every cell in one grid, indexed by anchor.
 */
package im.toss.facepay.validation.image.process.inference.b;

final class RegisterContractEvent {
    public final float[] xs;
    public final float[] ys;

    public RegisterContractEvent(float[] xs, float[] ys) {
        this.xs = xs;
        this.ys = ys;
    }
}
