/*
 * Builds Android Interpolator objects from cubic Bezier control points (x1, y1, x2, y2), plus one
 * plain linear interpolator. Each named curve method only fixes four control points and hands them
 * to cubicBezier, which calls InterpolatorFactory.create. Nearly every method also advances the
 * shared static counters counterA and counterB modulo 128. In several methods the branch taken
 * depends on the parity of those counters, so the curve returned can depend on how many calls came
 * before. dispatch picks between two fixed curve pairs by whether keyA + keyB equals 1.
 */
package im.toss.facepay.register.motion;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import org.jetbrains.annotations.NotNull;

import unnamed.InterpolatorFactory;

public final class Easings {
   // Sequence counters; some parities deliberately throw.
   private static int counterA = 1;

   /**
    * Single shared instance; the constructor is private and every method is static.
    */
   @NotNull
   public static final Easings INSTANCE = new Easings();
   private static int counterB;

   static {
      int seq = counterA + 61;
      counterB = seq % 128;
      if (seq % 2 != 0) {
         throw null;
      }
   }

   private Easings() {
   }

   // The key expression equals keyA + keyB; the seed does not change the outcome.
   public static Object dispatch(Object[] args, int keyA, int keyB, int seed) {
      int notKeyB = ~keyB;
      if ((keyA | seed) * 104 + (~(keyB | (~seed | keyA)) * -104 + ((~(~keyA | notKeyB) | ~(notKeyB | seed)) * 104 + (keyB * -103 + keyA * -103)))
            != 1) {
         int seq = counterA + 115;
         counterB = seq % 128;
         if (seq % 2 != 0) {
            return cubicBezier(2.0F, 0.0F, 2.0F, 0.58F);
         }

         return cubicBezier(0.0F, 0.0F, 1.0F, 0.58F);
      }

      int seq = counterA + 81;
      counterB = seq % 128;
      if (seq % 2 != 0) {
         return cubicBezier(1.0F, 1.0F, 0.58F, 0.0F);
      }

      return cubicBezier(0.0F, 0.0F, 0.58F, 1.0F);
   }

   @NotNull
   public static Interpolator linear() {
      // A new LinearInterpolator is made on every call; nothing is cached.
      LinearInterpolator interpolator = new LinearInterpolator();
      int seq = counterA + 121;
      counterB = seq % 128;
      if (seq % 2 != 0) {
         int trap = 27 / 0;
      }

      return interpolator;
   }

   @NotNull
   private static Interpolator fastOutSlowIn() {
      counterB = (counterA + 113) % 128;
      Interpolator interpolator = cubicBezier(0.4F, 0.7F, 0.0F, 1.0F);
      int seq = counterB + 41;
      counterA = seq % 128;
      if (seq % 2 == 0) {
         int trap = 97 / 0;
      }

      return interpolator;
   }

   @NotNull
   private static Interpolator swing() {
      int seq = counterB + 97;
      counterA = seq % 128;
      Interpolator interpolator = seq % 2 == 0 ? cubicBezier(0.6F, 2.0F, 1.0F, 0.6F) : cubicBezier(0.6F, 0.0F, 0.0F, 0.6F);
      seq = counterB + 39;
      counterA = seq % 128;
      if (seq % 2 == 0) {
         int trap = 73 / 0;
      }

      return interpolator;
   }

   @NotNull
   private static Interpolator ease() {
      int seq = counterA + 35;
      counterB = seq % 128;
      Interpolator interpolator = cubicBezier(0.25F, 0.1F, 0.25F, 1.0F);
      seq = counterB + 93;
      counterA = seq % 128;
      if (seq % 2 == 0) {
         int trap = 24 / 0;
      }

      return interpolator;
   }

   @NotNull
   private static Interpolator easeOutQuint() {
      counterB = (counterA + 83) % 128;
      Interpolator interpolator = cubicBezier(0.16F, 1.0F, 0.3F, 1.0F);
      counterB = (counterA + 49) % 128;
      return interpolator;
   }

   @NotNull
   private static Interpolator easeOutBack() {
      int seq = counterA + 3;
      counterB = seq % 128;
      Interpolator interpolator = cubicBezier(0.34F, 1.56F, 0.64F, 1.0F);
      counterB = (counterA + 43) % 128;
      return interpolator;
   }

   /**
    * Despite the timestamp argument, the fixed keys sum to 1, so the result is always from
    * dispatch's lower pair of curves.
    */
   @NotNull
   private static Interpolator randomEase() {
      return (Interpolator)dispatch(new Object[0], -691379505, 691379506, (int)System.currentTimeMillis());
   }

   @NotNull
   private static Interpolator easeIn() {
      // x2 is 0 when counterB + 27 is even and 1 when it is odd. For example, counterB = 1 gives
      // 28, so x2 = 0.
      int seq = counterB + 27;
      counterA = seq % 128;
      return cubicBezier(0.1F, 0.25F, seq % 2 == 0 ? 0.0F : 1.0F, 0.25F);
   }

   /**
    * The fixed keys sum to 0, so the result is always from dispatch's upper pair of curves.
    */
   @NotNull
   private static Interpolator randomEaseAlt() {
      return (Interpolator)dispatch(new Object[0], -1634237179, 1634237179, (int)System.currentTimeMillis());
   }

   /**
    * Every curve method funnels through here, and the four floats reach the factory unchanged in
    * the order x1, y1, x2, y2.
    */
   @NotNull
   private static Interpolator cubicBezier(float x1, float y1, float x2, float y2) {
      int seq = counterA + 19;
      counterB = seq % 128;
      if (seq % 2 != 0) {
         InterpolatorFactory.create(x1, y1, x2, y2);
         throw null;
      }

      return InterpolatorFactory.create(x1, y1, x2, y2);
   }
}
