/*
 * Holds a value as five 32-bit int limbs and implements the FieldElement2 operations by calling
 * limb routines in ScreenComponents, IdFormatter, NatMultiplier and MyPageHelpers, with
 * ScreenComponents.curveModulusLimbs as the modulus. Each operation writes into a freshly
 * allocated five-int array and wraps it in a new instance. The one exception is sqrt, which
 * returns this for zero and one. Binary operations cast their argument to FieldElement3, so
 * passing another FieldElement2 subtype throws ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public final class FieldElement3 extends FieldElement2 {

    /**
     * Within this class, this value feeds only hashCode and getFieldSize; the arithmetic uses the
     * limb modulus from ScreenComponents instead.
     */
    public static final BigInteger curveOrder = CurveConstants.fieldPrime;

    /**
     * The constructor stores the array by reference, so the caller's array and this element share
     * it; every method here assumes length 5.
     */
    public int[] limbs;

    public FieldElement3() {
    }

    public FieldElement3(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public FieldElement2 multiply(FieldElement2 fieldElement2) {
        int[] product = new int[5];
        NatMultiplier.modInverse(ScreenComponents.curveModulusLimbs, ((FieldElement3) fieldElement2).limbs, product);
        ScreenComponents.addModular(product, limbs, product);
        return new FieldElement3(product);
    }

    @Override
    public FieldElement2 negate() {
        int[] out = new int[5];
        // A carry out of the fifth limb, or a top limb of -1 with the value at or above the
        // modulus, triggers the correction on the first limb. The cheap out[4] test keeps
        // isGreaterOrEqual from running on most values.
        if (MyPageHelpers.incrementCopy(5, limbs, out) != 0
                || (out[4] == -1 && IdFormatter.isGreaterOrEqual(out, ScreenComponents.curveModulusLimbs))) {
            MyPageHelpers.addToFirstLimb(5, -2147483647, out);
        }
        return new FieldElement3(out);
    }

    @Override
    public FieldElement2 multiplyUnreduced(FieldElement2 fieldElement2) {
        int[] out = new int[5];
        ScreenComponents.subtractModular(limbs, ((FieldElement3) fieldElement2).limbs, out);
        return new FieldElement3(out);
    }

    @Override
    public FieldElement2 multiplyReduced(FieldElement2 fieldElement2) {
        int[] out = new int[5];
        ScreenComponents.addModular(limbs, ((FieldElement3) fieldElement2).limbs, out);
        return new FieldElement3(out);
    }

    @Override
    public FieldElement2 invert() {
        int[] out = new int[5];
        int[] in = limbs;
        // Zero is handled separately, so the result is all-zero limbs rather than the modulus
        // limbs that subtracting zero from the modulus would give.
        if (IdFormatter.isZero(in)) {
            out[4] = 0;
            out[3] = 0;
            out[2] = 0;
            out[1] = 0;
            out[0] = 0;
        } else {
            IdFormatter.subtract(ScreenComponents.curveModulusLimbs, in, out);
        }
        return new FieldElement3(out);
    }

    @Override
    public boolean isOne() {
        return IdFormatter.isOne(limbs);
    }

    @Override
    public BigInteger toBigInteger() {
        return IdFormatter.toBigInteger(limbs);
    }

    @Override
    public FieldElement2 sqrt() {
        int[] in = limbs;
        if (IdFormatter.isZero(in) || IdFormatter.isOne(in)) {
            // zero and one are their own square roots
            return this;
        }

        // x2 and t are two scratch buffers used in turn. The repeat count passed to
        // powSquareModular doubles from 2 to 64, and each step folds the previous buffer back in
        // with addModular.
        int[] x2 = new int[5];
        ScreenComponents.squareModular(in, x2);
        ScreenComponents.addModular(x2, in, x2);
        int[] t = new int[5];
        ScreenComponents.powSquareModular(2, x2, t);
        ScreenComponents.addModular(t, x2, t);
        ScreenComponents.powSquareModular(4, t, x2);
        ScreenComponents.addModular(x2, t, x2);
        ScreenComponents.powSquareModular(8, x2, t);
        ScreenComponents.addModular(t, x2, t);
        ScreenComponents.powSquareModular(16, t, x2);
        ScreenComponents.addModular(x2, t, x2);
        ScreenComponents.powSquareModular(32, x2, t);
        ScreenComponents.addModular(t, x2, t);
        ScreenComponents.powSquareModular(64, t, x2);
        ScreenComponents.addModular(x2, t, x2);
        ScreenComponents.squareModular(x2, t);
        ScreenComponents.addModular(t, in, t);
        ScreenComponents.powSquareModular(29, t, t);
        // The candidate in t is passed through squareModular and compared with the input; on a
        // mismatch the method returns null, so callers must handle null.
        ScreenComponents.squareModular(t, x2);

        return IdFormatter.isEqual(in, x2) ? new FieldElement3(t) : null;
    }

    @Override
    public FieldElement2 square() {
        int[] out = new int[5];
        NatMultiplier.modInverse(ScreenComponents.curveModulusLimbs, limbs, out);
        return new FieldElement3(out);
    }

    @Override
    public FieldElement2 squareUnreduced() {
        int[] out = new int[5];
        ScreenComponents.squareModular(limbs, out);
        return new FieldElement3(out);
    }

    @Override
    public boolean isZero() {
        return IdFormatter.isZero(limbs);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FieldElement3)) {
            return false;
        }
        FieldElement3 other = (FieldElement3) o;
        return IdFormatter.isEqual(limbs, other.limbs);
    }

    @Override
    public int hashCode() {
        // The curveOrder part is the same for every instance, so equal limb arrays give equal
        // hashes, which keeps hashCode consistent with equals.
        return curveOrder.hashCode() ^ ArrayHashing.hash(5, limbs);
    }

    @Override
    public int getFieldSize() {
        return curveOrder.bitLength();
    }

    @Override
    public FieldElement2 subtract(FieldElement2 fieldElement2) {
        int[] out = new int[5];
        // Uses the same reduction step as negate: a carry from add, or an all-ones top limb with
        // the sum at or above the modulus, leads to addToFirstLimb.
        if (IdFormatter.add(limbs, ((FieldElement3) fieldElement2).limbs, out) != 0
                || (out[4] == -1 && IdFormatter.isGreaterOrEqual(out, ScreenComponents.curveModulusLimbs))) {
            MyPageHelpers.addToFirstLimb(5, -2147483647, out);
        }
        return new FieldElement3(out);
    }

    @Override
    public boolean isOdd() {
        return IdFormatter.lowestBit(limbs) == 1;
    }
}
