/*
 * Integrates one-dimensional motion in which the supplied function maps a State (position x,
 * velocity v) to an acceleration. integrate samples that function four times through evaluate and
 * step. Each sample is a Derivative pair: the rate of x and the rate of v. The four pairs are
 * blended with weights 1, 2, 2, 1 over 6, and the result is written back into the State passed in.
 * State and Derivative are value holders with equality, hashing, text and masked-copy helpers, and
 * each class keeps its own static seq counters that its methods step modulo 128.
 */
package im.toss.facepay.register.motion;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Advances a position/velocity state by one fixed 1/60 s step with the classic fourth-order
 * Runge-Kutta method; the acceleration for a state comes from the given function.
 */
public final class Rk4Integrator {
   // Sequence counters; some parities deliberately throw.
   private static int seqA;
   private static int seqB = 1;

   /**
    * Called once per stage, so four times per integrate. The first call gets the caller's own
    * State; the other three get newly built trial States.
    */
   @NotNull
   private final Function1<State, Double> derivative;

   /**
    * evaluate and step read the field directly, not through this getter.
    */
   @NotNull
   private Function1<State, Double> getDerivative() {
      int seq = seqB = (seqA + 27) % 128;
      Function1<State, Double> result = this.derivative;
      int next = seq + 101;
      seqA = next % 128;
      if (next % 2 != 0) {
         int trap = 67 / 0;
      }

      return result;
   }

   public Rk4Integrator(@NotNull Function1<? super State, Double> derivative) {
      // The cast narrows the accepted Function1<? super State, Double> to the stored type; the
      // integrator only ever passes State values to it.
      this.derivative = (Function1)derivative;
   }

   /**
    * First stage: the rate of x is the state's own velocity, and the rate of v is the acceleration
    * at the unchanged state.
    */
   private final Rk4Integrator.Derivative evaluate(Rk4Integrator.State state) {
      Rk4Integrator.Derivative result = new Rk4Integrator.Derivative(state.getV(), ((Number)this.derivative.invoke(state)).doubleValue());
      seqB = (seqA + 93) % 128;
      return result;
   }

   /**
    * Builds a trial State by moving the original state along d for dt, then samples the rates
    * there; the original is left untouched. For example, x=0, v=1, d=(1, 6) and dt=1/120 give the
    * trial state (0.00833, 1.05), and the result is (1.05, acceleration at that trial).
    */
   private final Rk4Integrator.Derivative step(Rk4Integrator.State state, double dt, Rk4Integrator.Derivative d) {
      Rk4Integrator.State next = new Rk4Integrator.State(state.getX() + d.getDx() * dt, state.getV() + d.getDv() * dt);
      Rk4Integrator.Derivative result = new Rk4Integrator.Derivative(
         next.getV(), ((Number)this.derivative.invoke(next)).doubleValue()
      );
      int seq = seqB + 53;
      seqA = seq % 128;
      if (seq % 2 != 0) {
         throw null;
      } else {
         return result;
      }
   }

   /**
    * Worked example with constant acceleration 6, starting at x=0, v=1. The stage velocities are
    * 1, 1.05, 1.05 and 1.1, so dXdt = (1 + 4.2 + 1.1) / 6 = 1.05 and x becomes 0.0175. v becomes 1
    * + 6/60 = 1.1, which matches the exact constant-acceleration result.
    */
   @NotNull
   public final Rk4Integrator.State integrate(@NotNull Rk4Integrator.State state, double dt) {
      seqB = (seqA + 25) % 128;
      Rk4Integrator.Derivative a = this.evaluate(state);
      Rk4Integrator.Derivative b = this.step(state, 0.008333333333333333, a);
      // The third stage also starts from the original state, not from the second stage's trial
      // state; only the slope it follows changes.
      Rk4Integrator.Derivative c = this.step(state, 0.008333333333333333, b);
      Rk4Integrator.Derivative d = this.step(state, 0.016666666666666666, c);
      // 0.1666... is 1/6, so the middle slopes count twice and the outer ones once.
      double dXdt = 0.16666666666666666 * (a.getDx() + 2.0 * (b.getDx() + c.getDx()) + d.getDx());
      double dVdt = 0.16666666666666666 * (a.getDv() + 2.0 * (b.getDv() + c.getDv()) + d.getDv());
      // Writes into the caller's State and returns that same object, so anyone holding it sees the
      // new values.
      state.setX(state.getX() + dXdt * 0.016666666666666666);
      state.setV(state.getV() + dVdt * 0.016666666666666666);
      seqA = (seqB + 111) % 128;
      return state;
   }

   /**
    * One slope sample: dx is the rate of position (a velocity) and dv is the rate of velocity (an
    * acceleration).
    */
   public static final class Derivative {
      private final double dx;
      private final double dv;
      private static int seqA;
      private static int seqB = 1;

      /**
       * Every call goes to copyImpl whatever the keys and seed, so only copy's arguments shape the
       * result.
       */
      public static Object dispatch(Object[] args, int keyA, int keyB, int seed) {
         return copyImpl(args);
      }

      @NotNull
      private static Rk4Integrator.Derivative make(double dx, double dv) {
         Rk4Integrator.Derivative result = new Rk4Integrator.Derivative(dx, dv);
         seqB = (seqA + 37) % 128;
         return result;
      }

      /**
       * Example: source (3, 4) with dx=9 and dv=9 gives (3, 9) for mask 1, (9, 4) for mask 2, (3,
       * 4) for mask 3, and (9, 9) for mask 0.
       */
      private static Rk4Integrator.Derivative copy(Rk4Integrator.Derivative source, double dx, double dv, int mask) {
         return (Rk4Integrator.Derivative)dispatch(
            new Object[]{source, Double.valueOf(dx), Double.valueOf(dv), Integer.valueOf(mask)}, -692770954, 692770954, mask
         );
      }

      /**
       * Returns dx, the first field in declaration order; component2 returns dv.
       */
      private double component1() {
         int seq = seqB + 51;
         int next = seq % 128;
         seqA = next;
         double result = this.dx;
         if (seq % 2 != 0) {
            int trap = 67 / 0;
         }

         next += 85;
         seqB = next % 128;
         if (next % 2 == 0) {
            int trap = 99 / 0;
         }

         return result;
      }

      public Derivative(double dx, double dv) {
         this.dx = dx;
         this.dv = dv;
      }

      // Fills the fields selected by the mask (bit 1: dx, bit 2: dv) from the source.
      private static Object copyImpl(Object[] args) {
         Rk4Integrator.Derivative source = (Rk4Integrator.Derivative)args[0];
         double dx = ((Number)args[1]).doubleValue();
         double dv = ((Number)args[2]).doubleValue();
         int mask = ((Number)args[3]).intValue();
         if ((mask & 1) != 0) {
            seqA = (seqB + 95) % 128;
            dx = source.dx;
         }

         if ((mask & 2) != 0) {
            seqA = (seqB + 63) % 128;
            dv = source.dv;
         }

         Rk4Integrator.Derivative result = make(dx, dv);
         int seq = seqB + 79;
         seqA = seq % 128;
         if (seq % 2 != 0) {
            throw null;
         }

         return result;
      }

      private double component2() {
         int seq = seqA + 21;
         int next = seq % 128;
         seqB = next;
         double result = this.dv;
         if (seq % 2 == 0) {
            throw null;
         }

         next += 77;
         seqA = next % 128;
         return result;
      }

      /**
       * Double.compare makes NaN equal NaN and keeps 0.0 apart from -0.0, unlike ==, and this
       * agrees with hashCode's use of Double.hashCode on the same fields.
       */
      @Override
      public final boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         }

         if (!(other instanceof Rk4Integrator.Derivative)) {
            int seq = seqA + 31;
            seqB = seq % 128;
            if (seq % 2 == 0) {
               int trap = 20 / 0;
            }

            return false;
         }

         Rk4Integrator.Derivative that = (Rk4Integrator.Derivative)other;
         if (Double.compare(this.dx, that.dx) != 0) {
            return false;
         }

         return Double.compare(this.dv, that.dv) == 0;
      }

      /**
       * Combines the fields as 31 * hash(dx) + hash(dv), so equal Derivatives hash the same; int
       * overflow just wraps.
       */
      @Override
      public final int hashCode() {
         seqB = (seqA + 83) % 128;
         int hash = Double.hashCode(this.dx);
         hash = hash * 31 + Double.hashCode(this.dv);
         seqA = (seqB + 87) % 128;
         return hash;
      }

      public final double getDx() {
         int seq = seqB = (seqA + 33) % 128;
         double result = this.dx;
         int next = seq + 23;
         seqA = next % 128;
         if (next % 2 != 0) {
            throw null;
         }

         return result;
      }

      @Override
      @NotNull
      public final String toString() {
         seqA = (seqB + 25) % 128;
         // Produces text such as Derivative(dx=1.05, dv=6.0).
         String text = "Derivative(dx=" + this.dx + ", dv=" + this.dv + ")";
         int seq = seqB + 87;
         seqA = seq % 128;
         if (seq % 2 != 0) {
            throw null;
         }

         return text;
      }

      public final double getDv() {
         int seq = seqB + 19;
         int next = seq % 128;
         seqA = next;
         double result = this.dv;
         if (seq % 2 != 0) {
            throw null;
         }

         next += 115;
         seqB = next % 128;
         if (next % 2 == 0) {
            int trap = 57 / 0;
         }

         return result;
      }
   }

   /**
    * Mutable position and velocity; integrate updates an instance in place through setX and setV.
    */
   public static final class State {
      private double x;
      private double v;
      private static int seqA = 1;
      private static int seqB;

      public final void setV(double v) {
         int seq = seqA = (seqB + 91) % 128;
         this.v = v;
         seqB = (seq + 119) % 128;
      }

      /**
       * Reached only through dispatch, from component1; it returns x boxed as a Double.
       */
      private static Object readX(Object[] args) {
         Rk4Integrator.State state = (Rk4Integrator.State)args[0];
         int seq = seqA + 63;
         seqB = seq % 128;
         if (seq % 2 != 0) {
            throw null;
         }

         return state.x;
      }

      public final double getV() {
         int before = seqB;
         int seq = before + 121;
         seqA = seq % 128;
         double result = this.v;
         if (seq % 2 == 0) {
            int trap = 83 / 0;
         }

         before += 13;
         seqA = before % 128;
         return result;
      }

      public final void setX(double x) {
         int seq = seqA;
         this.x = x;
         int next = seq + 77;
         seqB = next % 128;
         if (next % 2 != 0) {
            int trap = 31 / 0;
         }
      }

      private double component2() {
         int seq = seqB + 37;
         seqA = seq % 128;
         double result = this.v;
         if (seq % 2 == 0) {
            throw null;
         }

         return result;
      }

      @NotNull
      private static Rk4Integrator.State create(double x, double v) {
         Rk4Integrator.State result = new Rk4Integrator.State(x, v);
         seqA = (seqB + 7) % 128;
         return result;
      }

      /**
       * The keys sum to 0, which is not 1, so dispatch returns readX's boxed x, unboxed here.
       */
      private double component1() {
         return ((Double)dispatch(new Object[]{this}, -1052929618, 1052929618, System.identityHashCode(this))).doubleValue();
      }

      public State(double x, double v) {
         this.x = x;
         this.v = v;
      }

      /**
       * Reached through dispatch from toString; both fields are read before the text is built.
       */
      private static Object describe(Object[] args) {
         Rk4Integrator.State state = (Rk4Integrator.State)args[0];
         int seq = seqA + 81;
         seqB = seq % 128;
         double x = state.x;
         double v = state.v;
         if (seq % 2 != 0) {
            throw null;
         }

         return "State(x=" + x + ", v=" + v + ")";
      }

      // Takes the fields selected by the mask (bit 1: x, bit 2: v) from the source.
      private static Rk4Integrator.State copy(Rk4Integrator.State source, double x, double v, int mask) {
         int seq = (seqB + 41) % 128;
         seqA = seq;
         if ((mask & 1) != 0) {
            seq += 103;
            int next = seq % 128;
            seqB = next;
            if (seq % 2 != 0) {
               throw null;
            }

            x = source.x;
            next += 79;
            seqA = next % 128;
         }

         if ((mask & 2) != 0) {
            int next = seqA + 93;
            seqB = next % 128;
            if (next % 2 != 0) {
               throw null;
            }

            v = source.v;
         }

         // Example: source (2, 5) with x=0, v=0 and mask 2 yields create(0, 5); mask 3 would
         // duplicate the source.
         return create(x, v);
      }

      // The key expression equals keyA + keyB; the seed does not change the outcome.
      public static Object dispatch(Object[] args, int keyA, int keyB, int seed) {
         // component1 passes keys summing to 0 and gets readX; toString passes keys summing to 1
         // and gets describe.
         if ((keyA | ~(keyB | ~seed)) * 56 + (~(keyA | keyB) * -56 + ((~(keyA | seed) | keyB) * 56 + (keyB * -55 + keyA * -55))) != 1) {
            return readX(args);
         }

         return describe(args);
      }

      /**
       * Compares x first and returns false at the first mismatch; Double.compare treats NaN as
       * equal to NaN and 0.0 as different from -0.0.
       */
      @Override
      public final boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         }

         int seq;
         if (!(other instanceof Rk4Integrator.State)) {
            seq = seqB + 115;
         } else {
            Rk4Integrator.State that = (Rk4Integrator.State)other;
            if (Double.compare(this.x, that.x) != 0) {
               return false;
            }

            if (Double.compare(this.v, that.v) == 0) {
               int next = seqA + 125;
               seqB = next % 128;
               if (next % 2 != 0) {
                  throw null;
               }

               return true;
            }

            seq = seqB + 3;
         }

         seqA = seq % 128;
         return false;
      }

      @Override
      public final int hashCode() {
         int seq = seqA + 115;
         seqB = seq % 128;
         double x = this.x;
         int head = seq % 2 != 0 ? Double.hashCode(x) >> 35 : Double.hashCode(x) * 31;
         return Double.hashCode(this.v) + head;
      }

      public final double getX() {
         int seq = seqA + 3;
         int next = seq % 128;
         seqB = next;
         double result = this.x;
         if (seq % 2 != 0) {
            throw null;
         }

         next += 111;
         seqA = next % 128;
         if (next % 2 == 0) {
            throw null;
         }

         return result;
      }

      @Override
      @NotNull
      public final String toString() {
         return (String)dispatch(new Object[]{this}, -1104971481, 1104971482, System.identityHashCode(this));
      }
   }
}
