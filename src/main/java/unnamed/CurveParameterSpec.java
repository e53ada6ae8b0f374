/*
 * Converts curve domain parameters and a generator point into a standard java.security
 * ECParameterSpec with the cofactor fixed at 1. curveOf builds a prime field when the field has
 * dimension 1 and a binary polynomial field otherwise, then adds coefficients a and b with no
 * seed. pointOf normalizes the generator and takes its affine x and y.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class CurveParameterSpec extends ECParameterSpec {
    public CurveParameterSpec(CurveDomainParams params, PointValue generator, BigInteger order) {
        super(curveOf(params), pointOf(generator), order, 1);
    }

    private static EllipticCurve curveOf(CurveDomainParams params) {
        ECField field;
        int[] exps;
        int[] copy;
        int m;
        FieldSpec field2 = params.field;
        if (field2.getDimension() == 1) {
            field = new ECFieldFp(field2.getCharacteristic());
        } else {
            // Works on a copy of the exponent array. Index 0 is dropped, the last entry becomes
            // the degree m, and the entries between become the middle terms. For {0, 3, 6, 7,
            // 163}, middle is {3, 6, 7}, passed reversed as {7, 6, 3} with m = 163.
            exps = ((F2mFieldSpec) field2).polynomial.exponents;
            if (exps == null) {
                copy = null;
            } else {
                copy = new int[exps.length];
                System.arraycopy(exps, 0, copy, 0, exps.length);
            }
            m = copy.length - 1;
            int count = copy.length - 2;
            // An array with fewer than two exponents fails here with IllegalArgumentException.
            if (count < 0) {
                throw new IllegalArgumentException(" > " + m);
            }
            int[] middle = new int[count];
            if (copy.length - 1 < count) {
                System.arraycopy(copy, 1, middle, 0, copy.length - 1);
            } else {
                System.arraycopy(copy, 1, middle, 0, count);
            }
            // ECFieldF2m expects the middle exponents in reverse order
            int[] reversed = new int[count];
            int i = 0;
            while (--count >= 0) {
                reversed[count] = middle[i];
                i++;
            }
            m = exps[exps.length - 1];
            field = new ECFieldF2m(m, reversed);
        }

        BigInteger a = params.coefficientA.toBigInteger();
        BigInteger b = params.coefficientB.toBigInteger();

        return new EllipticCurve(field, a, b, null);
    }

    private static ECPoint pointOf(PointValue point) {
        PointValue point2 = point.normalize();
        // A point that is still not normalized after normalize() stops construction before any
        // coordinate is read. The same check runs again before y is read.
        if (!point2.isNormalized()) {
            Logger4.fail("point not in normal form");
            throw null;
        }
        BigInteger x = point2.rawX.toBigInteger();
        if (!point2.isNormalized()) {
            Logger4.fail("point not in normal form");
            throw null;
        }
        BigInteger y = point2.getY().toBigInteger();
        return new ECPoint(x, y);
    }
}
