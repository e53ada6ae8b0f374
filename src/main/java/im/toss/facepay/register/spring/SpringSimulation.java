/*
 * Simulates, at construction, a damped spring moving from 0 toward a target of 1.0. It keeps the
 * position at each 1/60 s frame and the total time taken. The constructor calls step repeatedly:
 * step shifts the state so the target sits at the origin, advances it one frame with
 * Rk4Integrator, asks isSettled whether motion has died out, and returns a SimulateNextResult.
 * acceleration gives the spring-plus-damping force law. getSamples and getDuration then expose the
 * finished curve, which is not recomputed afterwards.
 */
package im.toss.facepay.register.spring;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ComposeHelper;
import im.toss.facepay.register.motion.Rk4Integrator;
import kotlin.jvm.functions.Function1;
import unnamed.DispatchFunction1;

public final class SpringSimulation {
    private static int guardA = 1;
    private static int guardB = 0;
    /**
     * Never assigned, so it stays 0.0; the constructor uses it as the starting velocity.
     */
    private double initialValue;
    /**
     * Never assigned, so the simulation always starts at position 0.0.
     */
    private double startPosition;
    private final double stiffness;
    private final double damping;
    /**
     * Tolerance applied to both the offset from the target and the velocity when deciding the
     * spring has come to rest.
     */
    private final double threshold;
    @NotNull
    private final Rk4Integrator solver;
    @NotNull
    private final List<Double> samples;
    /**
     * Total simulated time in seconds, equal to the number of steps taken times 1/60.
     */
    private final double duration;

    @NotNull
    public final List<Double> getSamples() {
        Object[] objArr = {this};
        // The key arguments are ignored by dispatch; the call returns the same list the
        // constructor filled, not a copy, so callers can see or alter the stored curve.
        return (List) dispatch(objArr, -168984967, 168984967, System.identityHashCode(this));
    }

    public final double getDuration() {
        int i = guardB;
        double d = duration;
        int i2 = i + 47;
        guardA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 86 / 0;
        }
        return d;
    }

    private static Object dispatchSamples(Object[] objArr) {
        SpringSimulation of = (SpringSimulation) objArr[0];
        int i = guardA + 75;
        int i2 = i % 128;
        guardB = i2;
        int i3 = i % 2;
        List<Double> list = of.samples;
        if (i3 != 0) {
            throw null;
        }
        i2 += 95;
        guardA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Runs the whole simulation eagerly, so all later reads are plain lookups.
     */
    public SpringSimulation(double d, double d2) {
        this.stiffness = d;
        this.damping = d2;
        this.threshold = 0.01d;
        // The solver is given a function object built from this instance, which it uses when
        // advancing a state.
        this.solver = new Rk4Integrator((Function1) new DispatchFunction1(this, 7));
        ArrayList arrayList = new ArrayList();
        this.samples = arrayList;
        double d3 = this.startPosition;
        double d4 = this.initialValue;
        double d5 = 0.0d;
        boolean z = false;
        // Index 0 holds the start position 0.0, so an interpolation fraction of 0 maps to the
        // spring's starting point.
        arrayList.clear();
        arrayList.add(Double.valueOf(0.0d));
        // Samples one value per 60 fps frame until the spring has settled
        while (!z) {
            // Each pass adds one frame: after 30 steps duration is 0.5 s and the list holds 31
            // values.
            d5 += 0.016666666666666666d;
            SimulateNextResult encoder = step(d3, d4);
            d3 = encoder.simulatedValue();
            d4 = encoder.simulatedVelocity();
            z = encoder.isFinished();
            // The last sample is snapped to exactly 1.0, so the animation ends on the target
            // instead of up to 0.01 away from it.
            if (encoder.isFinished()) {
                d3 = 1.0d;
            }
            arrayList.add(Double.valueOf(d3));
        }
        this.duration = d5;
    }

    /**
     * Hooke's law with viscous damping, a = -stiffness·x - damping·v. For example, stiffness 200,
     * damping 20, x -1, v 0 gives a = 200, which pulls the offset toward 0.
     */
    private static final double acceleration(SpringSimulation of, Rk4Integrator.State state) {
        guardB = (guardA + 65) % 128;
        double position = (-of.stiffness) * state.getX();
        double velocity = of.damping;
        double velocity2 = position - (state.getV() * velocity);
        guardB = (guardA + 91) % 128;
        return velocity2;
    }

    /**
     * Exposes the private acceleration to code outside this class.
     */
    public static double accelerationOf(SpringSimulation of, Rk4Integrator.State state) {
        return acceleration(of, state);
    }

    /**
     * Compares the offset and the velocity against threshold; a false result keeps the
     * constructor's loop stepping.
     */
    private final boolean isSettled(double d, double d2) {
        int i;
        if (Math.abs(d) < this.threshold) {
            int i2 = guardA + 7;
            guardB = i2 % 128;
            if (i2 % 2 == 0) {
                i = 1;
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        int i3;
        if (Math.abs(d2) < this.threshold) {
            guardA = (guardB + 111) % 128;
            i3 = 1;
        } else {
            i3 = 0;
        }
        if (i != 0 && i3 != 0) {
            guardB = (guardA + 69) % 128;
            return true;
        }
        return false;
    }

    // Advances one frame, integrating relative to the target position 1.0
    private final SimulateNextResult step(double d, double d2) {
        // Shifts into target-relative terms: position 0.3 becomes offset -0.7, so the force law
        // can treat 0 as rest.
        Rk4Integrator.State offset = new Rk4Integrator.State(d - 1.0d, d2);
        Rk4Integrator.State integrate = this.solver.integrate(new Rk4Integrator.State(offset.getX(), offset.getV()), 0.016666666666666666d);
        boolean isSettled = isSettled(integrate.getX(), integrate.getV());
        // Adding 1.0 back converts the integrated offset to an absolute position; the settle check
        // was done on the offset.
        SimulateNextResult simulateNextResult = new SimulateNextResult(integrate.getX() + 1.0d, integrate.getV(), isSettled);
        int i = guardB + 109;
        guardA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return simulateNextResult;
    }

    /**
     * Forwards to dispatchSamples whatever the three key arguments are.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return dispatchSamples(objArr);
    }

    /**
     * Immutable result of one frame: the absolute position, the velocity, and whether the spring
     * has settled. Equality and hashing use all three fields.
     */
    public static final class SimulateNextResult {
        private static int guardA = 1;
        private static int guardB = 0;
        private final double simulatedValue;
        private final double simulatedVelocity;
        private final boolean finished;

        public final boolean isFinished() {
            int i = guardA + 81;
            int i2 = i % 128;
            guardB = i2;
            int i3 = i % 2;
            boolean finished = this.finished;
            if (i3 != 0) {
                throw null;
            }
            i2 += 19;
            guardA = i2 % 128;
            if (i2 % 2 == 0) {
                int i4 = 13 / 0;
            }
            return finished;
        }

        private double privateVelocity() {
            int i = guardA + 99;
            int i2 = i % 128;
            guardB = i2;
            int i3 = i % 2;
            double d = this.simulatedVelocity;
            if (i3 != 0) {
                throw null;
            }
            i2 += 75;
            guardA = i2 % 128;
            if (i2 % 2 == 0) {
                int i4 = 3 / 0;
            }
            return d;
        }

        private double privateValue() {
            int i = guardA;
            double d = this.simulatedValue;
            int i2 = i + 97;
            guardB = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 85 / 0;
            }
            return d;
        }

        public SimulateNextResult(double d, double d2, boolean z) {
            this.simulatedValue = d;
            this.simulatedVelocity = d2;
            this.finished = z;
        }

        private boolean privateFinished() {
            int i = guardA;
            boolean z = this.finished;
            int i2 = i + 29;
            guardB = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return z;
        }

        // The key arguments select between hashing objArr[0] and constructing from the field values
        public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
            int i4 = ~i3;
            if ((~(i | i3) | ~(i2 | i4)) * 950
                    + ((~(i4 | i) | ~(i2 | i3)) * -950 + ((~(~i2 | i4) | ~(~i | i3)) * 1900 + (i2 * -949 + i * -949)))
                    != 1) {
                SimulateNextResult encoder = (SimulateNextResult) objArr[0];
                guardB = (guardA + 17) % 128;
                // The value's hash times 31 is mixed with the velocity, then the finished flag's
                // hash is added, so equal results under equals give equal hashes.
                int combined = ComposeHelper.hashCombineDouble(Double.hashCode(encoder.simulatedValue) * 31, encoder.simulatedVelocity, 31);
                int hashCode = Boolean.hashCode(encoder.finished) + combined;
                guardB = (guardA + 77) % 128;
                return hashCode;
            }
            // Expects the array layout built by create and copyWith: two numbers, then a Boolean.
            double d = ((Number) objArr[0]).doubleValue();
            double d2 = ((Number) objArr[1]).doubleValue();
            boolean z = (Boolean) objArr[2];
            SimulateNextResult encoder = new SimulateNextResult(d, d2, z);
            guardB = (guardA + 81) % 128;
            return encoder;
        }

        @NotNull
        private static SimulateNextResult create(double d, double d2, boolean z) {
            Object[] objArr = {Double.valueOf(d), Double.valueOf(d2), Boolean.valueOf(z)};
            return (SimulateNextResult) dispatch(objArr, 1247751717, -1247751716, (int) System.currentTimeMillis());
        }

        /**
         * Bits 2 and 4 of the mask take the velocity and the finished flag from the source instead
         * of the arguments. For example, a mask of 6 keeps the d argument as the value but copies
         * the velocity and flag from encoder.
         */
        private static SimulateNextResult copyWith(SimulateNextResult encoder, double d, double d2, boolean z, int i) {
            int i2 = guardB;
            int i3 = i2 + 67;
            guardA = i3 % 128;
            if (i3 % 2 != 0 && (i & 1) != 0) {
                i2 += 9;
                guardA = i2 % 128;
                int i4 = i2 % 2;
                d = encoder.simulatedValue;
                if (i4 == 0) {
                    int i5 = 29 / 0;
                }
            }
            if ((i & 2) != 0) {
                d2 = encoder.simulatedVelocity;
            }
            if ((i & 4) != 0) {
                guardB = (guardA + 51) % 128;
                z = encoder.finished;
            }
            Object[] objArr = {Double.valueOf(d), Double.valueOf(d2), Boolean.valueOf(z)};
            return (SimulateNextResult) dispatch(objArr, 1247751717, -1247751716, (int) System.currentTimeMillis());
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            int i = guardA;
            int i2 = i + 13;
            guardB = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SimulateNextResult)) {
                i += 7;
                guardB = i % 128;
                return false;
            }
            SimulateNextResult encoder = (SimulateNextResult) obj;
            if (Double.compare(this.simulatedValue, encoder.simulatedValue) != 0) {
                return false;
            }
            if (Double.compare(this.simulatedVelocity, encoder.simulatedVelocity) != 0) {
                guardB = (guardA + 17) % 128;
                return false;
            }
            if (this.finished != encoder.finished) {
                guardA = (guardB + 35) % 128;
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Object[] objArr = {this};
            // The keys select dispatch's hashing branch, which returns the boxed combined hash.
            return ((Integer) dispatch(objArr, 1483845307, -1483845307, System.identityHashCode(this))).intValue();
        }

        public final double simulatedVelocity() {
            int i = guardA + 91;
            guardB = i % 128;
            int i2 = i % 2;
            double d = this.simulatedVelocity;
            if (i2 != 0) {
                throw null;
            }
            return d;
        }

        @Override
        @NotNull
        public final String toString() {
            int i = guardB + 69;
            guardA = i % 128;
            int i2 = i % 2;
            double d = this.simulatedValue;
            double d2 = this.simulatedVelocity;
            boolean z = this.finished;
            if (i2 == 0) {
                new StringBuilder("SimulateNextResult(simulatedValue=").append(d)
                        .append(", simulatedVelocity=").append(d2).append(", finished=").append(z).append(")");
                throw null;
            }
            return "SimulateNextResult(simulatedValue=" + d + ", simulatedVelocity=" + d2 + ", finished=" + z + ')';
        }

        public final double simulatedValue() {
            int i = guardB;
            double d = this.simulatedValue;
            guardA = (i + 109) % 128;
            return d;
        }
    }
}
