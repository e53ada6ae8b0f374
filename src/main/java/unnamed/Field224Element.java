/*
 * Represents one field element as seven 32-bit int limbs and implements the FieldElement2
 * arithmetic on them. Every operation allocates a new seven-int array for its result, so operand
 * limbs are never overwritten and the returned element owns its array. The heavy work is delegated
 * to static routines in SecpConstants, NatMultiplier, AnalyticsUtils and MyPageHelpers, with
 * SecpConstants.modulus passed where a routine needs it.
 */
package unnamed;

import java.math.BigInteger;

// ================= F224 =====================
public final class Field224Element extends FieldElement2 {

	public static final BigInteger order = CurveConstants.ORDER;

	/**
	 * This must be set before any operation runs, because the no-arg constructor leaves it null.
	 * Operands are cast to Field224Element, so mixing other FieldElement2 types throws
	 * ClassCastException.
	 */
	public int[] limbs;
	public static final int[] sqrtConstant = new int[]{868209154, -587542221, 579297866, -1014948952, -1470801668, 514782679, -1897982644};

	public Field224Element() {
	}

	public Field224Element(int[] limbs) {
		this.limbs = limbs;
	}

	@Override
	public final FieldElement2 addOne() {
		int[] result = new int[7];
		// Either a carry out of incrementCopy or a top limb of -1 with the value at or above the
		// modulus triggers addIntAt with 6803 over the seven limbs; otherwise the incremented copy
		// is returned as is.
		if (MyPageHelpers.incrementCopy(7, this.limbs, result) != 0 || result[6] == -1 && AnalyticsUtils.greaterOrEqual(result, SecpConstants.modulus)) {
			MyPageHelpers.addIntAt(7, 6803, result);
		}

		return new Field224Element(result);
	}

	@Override
	public final FieldElement2 divide(FieldElement2 other) {
		int[] result = new int[7];
		SecpConstants.divideMod(this.limbs, ((Field224Element)other).limbs, result);
		return new Field224Element(result);
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof Field224Element)) {
			return false;
		} else {
			other = (Field224Element) other;
			// Equality compares only the limbs, which matches hashCode, since that mixes the limbs
			// with the order hash shared by all elements.
			return AnalyticsUtils.limbsEqual(this.limbs, ((Field224Element)other).limbs);
		}
	}

	@Override
	public final int getFieldSize() {
		// Returns the bit length of the shared order constant, which is the same for every
		// element.
		return order.bitLength();
	}

	@Override
	public final int hashCode() {
		return order.hashCode() ^ ViewModelKt.hashLimbs(7, this.limbs);
	}

	@Override
	public final boolean isOdd() {
		boolean odd;
		if (AnalyticsUtils.getLowBit(this.limbs) == 1) {
			odd = true;
		} else {
			odd = false;
		}

		return odd;
	}

	@Override
	public final boolean isOne() {
		return AnalyticsUtils.isOneLimbs(this.limbs);
	}

	@Override
	public final FieldElement2 multiply(FieldElement2 other) {
		int[] result = new int[7];
		// The other operand's limbs go through reduceInto first, and multiplyMod then combines
		// that result with this element's limbs in place in the same array.
		NatMultiplier.reduceInto(SecpConstants.modulus, ((Field224Element)other).limbs, result);
		SecpConstants.multiplyMod(result, this.limbs, result);
		return new Field224Element(result);
	}

	@Override
	public final FieldElement2 multiplyReduced(FieldElement2 other) {
		int[] result = new int[7];
		SecpConstants.multiplyMod(this.limbs, ((Field224Element)other).limbs, result);
		return new Field224Element(result);
	}

	@Override
	public final FieldElement2 negate() {
		int[] result = new int[7];
		int[] value = this.limbs;
		// Zero is answered with an all-zero array directly, so negateLimbs only ever receives
		// nonzero input.
		if (AnalyticsUtils.isZeroLimbs(value)) {
			result[0] = 0;
			result[1] = 0;
			result[2] = 0;
			result[3] = 0;
			result[4] = 0;
			result[5] = 0;
			result[6] = 0;
		} else {
			AnalyticsUtils.negateLimbs(SecpConstants.modulus, value, result);
		}

		return new Field224Element(result);
	}

	@Override
	public final boolean isZero() {
		return AnalyticsUtils.isZeroLimbs(this.limbs);
	}

	@Override
	public final BigInteger toBigInteger() {
		return AnalyticsUtils.toBigInteger(this.limbs);
	}

	@Override
	public final FieldElement2 subtract(FieldElement2 other) {
		int[] result = new int[7];
		// The same correction as in addOne applies here: a borrow from subtractLimbs, or the range
		// test on the top limb, adds the constant to the result.
		if (AnalyticsUtils.subtractLimbs(this.limbs, ((Field224Element)other).limbs, result) != 0 || result[6] == -1 && AnalyticsUtils.greaterOrEqual(result, SecpConstants.modulus)) {
			MyPageHelpers.addIntAt(7, 6803, result);
		}

		return new Field224Element(result);
	}

	@Override
	public final FieldElement2 square() {
		int[] result = new int[7];
		NatMultiplier.reduceInto(SecpConstants.modulus, this.limbs, result);
		return new Field224Element(result);
	}

	@Override
	public final FieldElement2 twice() {
		int[] result = new int[7];
		SecpConstants.square(this.limbs, result);
		return new Field224Element(result);
	}

	// Fixed addition chain; a second candidate is tried with sqrtConstant, null when neither squares back
	@Override
	public final FieldElement2 sqrt() {
		// Zero and one are returned unchanged, because each squares to itself.
		if (this.isZero()) {
			return this;
		} else {
			int[] value = this.limbs;
			if (AnalyticsUtils.isOneLimbs(value)) {
				return this;
			} else {
				int[] t1 = new int[7];
				SecpConstants.square(value, t1);
				SecpConstants.multiplyMod(t1, value, t1);
				SecpConstants.square(t1, t1);
				SecpConstants.multiplyMod(t1, value, t1);
				int[] t2 = new int[7];
				SecpConstants.square(t1, t2);
				SecpConstants.multiplyMod(t2, value, t2);
				int[] t3 = new int[7];
				SecpConstants.squareN(4, t2, t3);
				SecpConstants.multiplyMod(t3, t2, t3);
				int[] t4 = new int[7];
				SecpConstants.squareN(3, t3, t4);
				SecpConstants.multiplyMod(t4, t1, t4);
				SecpConstants.squareN(8, t4, t4);
				SecpConstants.multiplyMod(t4, t3, t4);
				SecpConstants.squareN(4, t4, t3);
				SecpConstants.multiplyMod(t3, t2, t3);
				SecpConstants.squareN(19, t3, t2);
				SecpConstants.multiplyMod(t2, t4, t2);
				int[] t5 = new int[7];
				SecpConstants.squareN(42, t2, t5);
				SecpConstants.multiplyMod(t5, t2, t5);
				SecpConstants.squareN(23, t5, t2);
				SecpConstants.multiplyMod(t2, t3, t2);
				SecpConstants.squareN(84, t2, t3);
				SecpConstants.multiplyMod(t3, t5, t3);
				SecpConstants.squareN(20, t3, t3);
				SecpConstants.multiplyMod(t3, t4, t3);
				SecpConstants.squareN(3, t3, t3);
				SecpConstants.multiplyMod(t3, value, t3);
				SecpConstants.squareN(2, t3, t3);
				SecpConstants.multiplyMod(t3, value, t3);
				SecpConstants.squareN(4, t3, t3);
				SecpConstants.multiplyMod(t3, t1, t3);
				SecpConstants.square(t3, t3);
				SecpConstants.square(t3, t5);
				// The candidate is squared into t5 and compared with the input, and a match
				// returns it at once.
				if (AnalyticsUtils.limbsEqual(value, t5)) {
					return new Field224Element(t3);
				}
				// The fallback candidate passes only if it too squares back to the input;
				// otherwise the caller gets null.
				SecpConstants.multiplyMod(t3, sqrtConstant, t3);
				SecpConstants.square(t3, t5);
				return AnalyticsUtils.limbsEqual(value, t5) ? new Field224Element(t3) : null;
			}
		}
	}
}
