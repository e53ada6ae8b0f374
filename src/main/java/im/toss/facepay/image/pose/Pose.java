/*
 * Holds an immutable orientation made of three double angles, pitch, yaw and roll, and builds
 * text, equality and a hash from them. getYaw and getPitch read through dispatch, which routes on
 * the sum of its first two integer arguments, with the identity hash cancelling out; getRoll reads
 * its field directly. Most methods also step two static counters, kept in 0..127 and shared by all
 * instances, whose parity picks between some branches.
 */
package im.toss.facepay.image.pose;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ComposeHelper;

public final class Pose {
   private final double pitch;
   private final double yaw;
   private final double roll;
   private static int stateIndex = 1;
   private static int stateCounter;

   public final double getRoll() {
      int counter = stateIndex = (stateCounter + 27) % 128;
      double value = this.roll;
      int step = counter + 45;
      stateCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return value;
   }

   public Pose(double pitch, double yaw, double roll) {
      this.pitch = pitch;
      this.yaw = yaw;
      this.roll = roll;
   }

   public final double getYaw() {
      // 204643272 + -204643271 = 1, which dispatch routes to dispatchYaw.
      return ((Double) dispatch(new Object[]{this}, 204643272, -204643271, System.identityHashCode(this)))
            .doubleValue();
   }

   public final double getPitch() {
      // 1144246337 + -1144246337 = 0, so dispatch takes its pitch branch.
      return ((Double) dispatch(new Object[]{this}, 1144246337, -1144246337, System.identityHashCode(this)))
            .doubleValue();
   }

   private double component1() {
      int counter = stateIndex;
      double value = this.pitch;
      stateCounter = (counter + 99) % 128;
      return value;
   }

   private double component2() {
      int step = stateIndex + 125;
      int counter = step % 128;
      stateCounter = counter;
      int parity = step % 2;
      double value = this.yaw;
      if (parity != 0) {
         throw null;
      }

      counter += 7;
      stateIndex = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      }

      return value;
   }

   private double component3() {
      int counter = stateCounter;
      double value = this.roll;
      stateIndex = (counter + 89) % 128;
      return value;
   }

   @NotNull
   private static Pose copy(double pitch, double yaw, double roll) {
      Pose result = new Pose(pitch, yaw, roll);
      int step = stateIndex + 115;
      stateCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return result;
   }

   /**
    * Mask bits choose source fields over the arguments: 1 for pitch, 2 for yaw and 4 for roll.
    * Mask 6, for example, keeps the source's yaw and roll and uses the given pitch.
    */
   private static Pose copy$default(Pose source, double pitch, double yaw, double roll, int mask) {
      int counter = stateCounter;
      stateIndex = (counter + 79) % 128;
      double newPitch = (mask & 1) != 0 ? source.pitch : pitch;
      if ((mask & 2) != 0) {
         stateIndex = (counter + 73) % 128;
         yaw = source.yaw;
      }

      if ((mask & 4) != 0) {
         counter += 115;
         stateIndex = counter % 128;
         if (counter % 2 == 0) {
            double discarded = source.roll;
            throw null;
         }

         roll = source.roll;
      }

      return copy(newPitch, yaw, roll);
   }

   @Override
   @NotNull
   public final String toString() {
      int step = stateCounter + 61;
      stateIndex = step % 128;
      int parity = step % 2;
      double pitch = this.pitch;
      double yaw = this.yaw;
      double roll = this.roll;
      if (parity == 0) {
         String text = "Pose(pitch=" + pitch + ", yaw=" + yaw + ", roll=" + roll + ")";
         int trap = 33 / 0;
         return text;
      }

      // Doubles concatenate in their Double.toString form, giving text such as Pose(pitch=1.5,
      // yaw=-3.0, roll=0.0).
      return "Pose(pitch=" + pitch + ", yaw=" + yaw + ", roll=" + roll + ")";
   }

   @Override
   public final int hashCode() {
      int step = stateIndex + 59;
      stateCounter = step % 128;
      int parity = step % 2;
      double pitch = this.pitch;
      // The combining branch starts from Double.hashCode(pitch) * 31, passes it with yaw to
      // ComposeHelper.hashCombineDouble, and adds Double.hashCode(roll).
      int result = parity != 0
            ? (Double.hashCode(pitch) - 125 - Double.hashCode(this.yaw)) / 29 / Double.hashCode(this.roll)
            : ComposeHelper.hashCombineDouble(Double.hashCode(pitch) * 31, this.yaw, 31) + Double.hashCode(this.roll);
      int next = stateCounter + 17;
      stateIndex = next % 128;
      if (next % 2 == 0) {
         int trap = 31 / 0;
      }

      return result;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Pose)) {
         return false;
      } else {
         Pose pose = (Pose) other;
         // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
         // This matches Double.hashCode, which gives 0.0 and -0.0 different hashes.
         if (Double.compare(this.pitch, pose.pitch) != 0) {
            return false;
         } else if (Double.compare(this.yaw, pose.yaw) != 0) {
            stateIndex = (stateCounter + 37) % 128;
            return false;
         } else if (Double.compare(this.roll, pose.roll) != 0) {
            return false;
         } else {
            stateCounter = (stateIndex + 31) % 128;
            return true;
         }
      }
   }

   public static Object dispatch(Object[] args, int first, int second, int seed) {
      int notSecond = ~second;
      int notSeed = ~seed;
      int mixed = ~(notSecond | first);
      // the selector below evaluates to first + second
      if ((~(first | seed) | mixed) * 464
            + ((notSecond | (~first | seed)) * -464
            + ((~(notSeed | first) | (~(notSecond | notSeed) | mixed)) * 464 + (second * -463 + first * 465))) != 1) {
         // Any sum other than 1 lands here and returns pitch. Because seed cancels out of the sum,
         // the identity hash the getters pass never affects routing.
         Pose pose = (Pose) args[0];
         int counter = stateCounter;
         stateIndex = (counter + 81) % 128;
         double value = pose.pitch;
         stateIndex = (counter + 69) % 128;
         return value;
      }

      return dispatchYaw(args);
   }

   private static Object dispatchYaw(Object[] args) {
      Pose pose = (Pose) args[0];
      int step = stateIndex + 69;
      stateCounter = step % 128;
      double value;
      if (step % 2 != 0) {
         value = pose.yaw;
         int trap = 73 / 0;
      } else {
         value = pose.yaw;
      }

      return value;
   }
}
