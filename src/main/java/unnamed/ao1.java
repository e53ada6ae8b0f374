/*
 * Element type backed by eight 32-bit words, with x from zn1.i fixing its bit length. Each
 * operation writes a fresh 8-int array and wraps it in a new ao1, so arithmetic leaves this
 * instance's array untouched. Binary operations cast their argument to ao1, so any other aw
 * subtype fails with ClassCastException.
 */
package unnamed;

import java.math.BigInteger;

public final class ao1 extends aw {
    public static final BigInteger x = zn1.i;
    // Correction factor for the second square-root candidate in e0().
    public static final int[] y = {1242472624, -991028441, -1389370248, 792926214, 1039914919, 726466713, 1338105611,
            730014848};
    /**
     * The constructor stores the given array itself, without copying it.
     */
    public int[] w;

    public ao1(int[] w) {
        this.w = w;
    }

    @Override
    public final aw B() {
        int[] z = new int[8];
        nh4.F(8, w, z);
        // When lg4.G holds against dw.d_2, dw.e0 adjusts z in place before it is wrapped; method z
        // applies the same step.
        if (lg4.G(z, dw.d_2)) {
            dw.e0(z);
        }
        return new ao1(z);
    }

    @Override
    public final aw G(aw b) {
        int[] z = new int[8];
        // G(b) matches S applied to b.O(), with the two arrays given to dw.D in the other order.
        in4.n(dw.d_2, ((ao1) b).w, z);
        dw.D(z, w, z);
        return new ao1(z);
    }

    @Override
    public final int J() {
        // The same for every instance, since x is shared.
        return x.bitLength();
    }

    @Override
    public final aw O() {
        int[] z = new int[8];
        in4.n(dw.d_2, w, z);
        return new ao1(z);
    }

    @Override
    public final boolean P() {
        return lg4.O(w);
    }

    @Override
    public final boolean Q() {
        return lg4.Q(w);
    }

    @Override
    public final aw S(aw b) {
        int[] z = new int[8];
        dw.D(w, ((ao1) b).w, z);
        return new ao1(z);
    }

    @Override
    public final aw X() {
        int[] z = new int[8];
        int[] value = this.w;
        if (lg4.Q(value)) {
            lg4.i0(z);
        } else {
            lg4.a0(dw.d_2, value, z);
        }
        return new ao1(z);
    }

    @Override
    public final aw e0() {
        ao1 result = this;
        int[] value = this.w;
        // Inputs for which Q() or P() would hold are returned unchanged as this.
        if (!lg4.Q(value) && !lg4.O(value)) {
            int[] t1 = new int[8];
            dw.a0(value, t1);
            dw.D(t1, value, t1);
            dw.a0(t1, t1);
            dw.D(t1, value, t1);
            int[] t2 = new int[8];
            dw.a0(t1, t2);
            dw.D(t2, value, t2);
            int[] t3 = new int[8];
            dw.c0(3, t2, t3);
            dw.D(t3, t1, t3);
            dw.c0(4, t3, t1);
            dw.D(t1, t2, t1);
            dw.c0(4, t1, t3);
            dw.D(t3, t2, t3);
            dw.c0(15, t3, t2);
            dw.D(t2, t3, t2);
            dw.c0(30, t2, t3);
            dw.D(t3, t2, t3);
            dw.c0(60, t3, t2);
            dw.D(t2, t3, t2);
            dw.c0(11, t2, t3);
            dw.D(t3, t1, t3);
            dw.c0(120, t3, t1);
            dw.D(t1, t2, t1);
            dw.a0(t1, t1);
            dw.a0(t1, t2);
            // The first candidate t1 is accepted when dw.a0 of it matches the input under lg4.w,
            // the test equals uses.
            if (lg4.w(value, t2)) {
                return new ao1(t1);
            }
            // Otherwise t1 is combined with y and tested the same way.
            dw.D(t1, y, t1);
            dw.a0(t1, t2);
            if (lg4.w(value, t2)) {
                return new ao1(t1);
            }
            // No candidate passed, so the result is null.
            result = null;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ao1)) {
            return false;
        }
        ao1 other = (ao1) o;
        return lg4.w(w, other.w);
    }

    @Override
    public final aw f0() {
        int[] z = new int[8];
        dw.a0(w, z);
        return new ao1(z);
    }

    @Override
    public final int hashCode() {
        // x's hash is equal for all instances, so the result varies only with w.
        int hashCode = x.hashCode();
        return nl9.P(8, w) ^ hashCode;
    }

    @Override
    public final aw k0(aw b) {
        int[] z = new int[8];
        dw.f0(w, ((ao1) b).w, z);
        return new ao1(z);
    }

    @Override
    public final boolean l0() {
        return lg4.C(w) == 1;
    }

    @Override
    public final BigInteger n0() {
        return lg4.e0(w);
    }

    @Override
    public final aw z(aw b) {
        int[] z = new int[8];
        lg4.n(w, ((ao1) b).w, z);
        if (lg4.G(z, dw.d_2)) {
            dw.e0(z);
        }
        return new ao1(z);
    }

    /**
     * Leaves w null until it is assigned.
     */
    public ao1() {}
}
