/*
 * Holds an immutable integer rectangle, given by its top-left corner and its size, and derives a
 * center, an area, text, equality and a hash from those four fields. Some accessors and hashCode
 * do not read fields directly. They call dispatch, which picks a branch from the sum of its first
 * two integer arguments; the identity-hash argument cancels out of that sum. Most methods also
 * advance two static counters, kept in 0..127 and shared by all instances, and their parity picks
 * between some branches.
 */
package im.toss.facepay.image.geometry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IntHasher;

public final class Box {
   private final int minX;
   private final int minY;
   private final int width;
   private final int height;
   private static int stateIndex = 1;
   private static int stateCounter;

   public final int component1() {
      int counter = stateCounter;
      int value = this.minX;
      stateIndex = (counter + 51) % 128;
      return value;
   }

   /**
    * -1115531468 + 1115531470 = 2, so dispatch routes this call to dispatchMinX.
    */
   private int minX() {
      return ((Integer) dispatch(new Object[]{this}, -1115531468, 1115531470, System.identityHashCode(this)))
            .intValue();
   }

   private int component2() {
      int counter = stateIndex;
      int value = this.minY;
      stateCounter = (counter + 21) % 128;
      return value;
   }

   public final int component3() {
      int counter = stateCounter;
      int value = this.width;
      int step = counter + 17;
      stateIndex = step % 128;
      if (step % 2 == 0) {
         throw null;
      }

      return value;
   }

   private int width() {
      int counter = stateCounter;
      int value = this.width;
      stateIndex = (counter + 41) % 128;
      return value;
   }

   private int component4() {
      int counter = stateCounter;
      int step = counter + 115;
      stateIndex = step % 128;
      int parity = step % 2;
      int value = this.height;
      if (parity == 0) {
         throw null;
      }

      counter += 51;
      stateIndex = counter % 128;
      return value;
   }

   public final int height() {
      int counter = stateCounter;
      int step = counter + 33;
      stateIndex = step % 128;
      int parity = step % 2;
      int value = this.height;
      if (parity == 0) {
         int trap = 74 / 0;
      }

      counter += 67;
      stateIndex = counter % 128;
      if (counter % 2 == 0) {
         int trap = 8 / 0;
      }

      return value;
   }

   public final double centerX() {
      int counter = stateIndex = (stateCounter + 97) % 128;
      double left = (double) this.minX;
      // The division is done in double, so minX 10 and width 5 give 12.5 rather than a truncated
      // 12.
      double center = (double) this.width / 2.0D + left;
      int step = counter + 91;
      stateCounter = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return center;
   }

   public final double centerY() {
      int counter = stateCounter;
      double top = (double) this.minY;
      double center = (double) this.height / 2.0D + top;
      int step = counter + 51;
      stateIndex = step % 128;
      if (step % 2 == 0) {
         int trap = 46 / 0;
      }

      return center;
   }

   public final int area() {
      int step = stateIndex + 105;
      int counter = stateCounter = step % 128;
      int parity = step % 2;
      // This is int multiplication, so a product above Integer.MAX_VALUE wraps: width 50000 by
      // height 50000 gives -1794967296.
      int value = this.width * this.height;
      int next = counter + 83;
      stateIndex = next % 128;
      if (next % 2 == 0) {
         throw null;
      }

      return value;
   }

   public Box(int minX, int minY, int width, int height) {
      this.minX = minX;
      this.minY = minY;
      this.width = width;
      this.height = height;
   }

   public final int getMinY() {
      // 1331643944 + -1331643944 = 0, which matches neither 1 nor 2, so dispatch falls through to
      // its minY branch.
      return ((Integer) dispatch(new Object[]{this}, 1331643944, -1331643944, System.identityHashCode(this)))
            .intValue();
   }

   @NotNull
   private static Box copy(int minX, int minY, int width, int height) {
      Box box = new Box(minX, minY, width, height);
      stateCounter = (stateIndex + 123) % 128;
      return box;
   }

   /**
    * Each set bit in mask takes the source's field instead of the argument: 1 for minX, 2 for
    * minY, 4 for width and 8 for height. Mask 5, for example, keeps the source's minX and width
    * and uses the given minY and height.
    */
   private static Box copy$default(Box source, int minX, int minY, int width, int height, int mask) {
      int step = stateIndex + 29;
      int counter = step % 128;
      stateCounter = counter;
      // Both arms of the ternary test the same bit, so the counter parity never changes which minX
      // is used.
      if (step % 2 != 0 ? (mask & 1) != 0 : (mask & 1) != 0) {
         minX = source.minX;
      }

      if ((mask & 2) != 0) {
         minY = source.minY;
      }

      if ((mask & 4) != 0) {
         width = source.width;
      }

      if ((mask & 8) != 0) {
         counter += 29;
         stateIndex = counter % 128;
         height = source.height;
      }

      return copy(minX, minY, width, height);
   }

   @Override
   @NotNull
   public final String toString() {
      int step = stateIndex + 5;
      stateCounter = step % 128;
      int parity = step % 2;
      int minX = this.minX;
      if (parity == 0) {
         int minY = this.minY;
         int width = this.width;
         int height = this.height;
         String text = IntHasher.buildFields("Box(minX=", minX, ", minY=", minY, ", width=").append(width)
               .append(", height=").append(height).append(")").toString();
         int next = stateCounter + 79;
         stateIndex = next % 128;
         if (next % 2 == 0) {
            throw null;
         }

         return text;
      }

      int minY = this.minY;
      int width = this.width;
      int height = this.height;
      IntHasher.buildFields("Box(minX=", minX, ", minY=", minY, ", width=").append(width).append(", height=")
            .append(height).append(")");
      throw null;
   }

   @Override
   public final int hashCode() {
      // 359596356 + -359596355 = 1, which selects the hash branch of dispatch.
      return ((Integer) dispatch(new Object[]{this}, 359596356, -359596355, System.identityHashCode(this)))
            .intValue();
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // The fields are compared in the order minX, minY, width, height, and once the first three
      // match, height decides the result.
      if (this == other) {
         stateIndex = (stateCounter + 75) % 128;
         return true;
      } else if (!(other instanceof Box)) {
         return false;
      } else {
         Box box = (Box) other;
         if (this.minX != box.minX) {
            int step = stateCounter + 89;
            stateIndex = step % 128;
            return step % 2 == 0;
         } else if (this.minY != box.minY) {
            stateIndex = (stateCounter + 9) % 128;
            return false;
         } else if (this.width != box.width) {
            stateCounter = (stateIndex + 93) % 128;
            return false;
         } else {
            return this.height == box.height;
         }
      }
   }

   public static Object dispatch(Object[] args, int first, int second, int seed) {
      int notFirst = ~first;
      int notSecond = ~second;
      // evaluates to first + second
      int selector = ~(notSecond | notFirst | seed) * 283
            + (~(first | notSecond) * 283
            + ((~(notFirst | second) | ~(notFirst | seed)) * -283 + (second * -282 + first * 284)));
      // Because seed cancels out of the selector, routing depends only on first and second: 1
      // computes the hash, 2 reads minX, and any other value reads minY.
      if (selector != 1) {
         if (selector != 2) {
            Box box = (Box) args[0];
            int counter = stateCounter = (stateIndex + 89) % 128;
            int value = box.minY;
            stateIndex = (counter + 9) % 128;
            return value;
         }

         return dispatchMinX(args);
      }

      Box box = (Box) args[0];
      int step = stateCounter + 71;
      stateIndex = step % 128;
      int hash;
      if (step % 2 == 0) {
         hash = (Integer.hashCode(box.minX) * 33 / Integer.hashCode(box.minY)
               >> 101 >> Integer.hashCode(box.width)) / 67 / Integer.hashCode(box.height);
      } else {
         // Integer.hashCode returns its argument, so this starts from minX * 31. It then feeds the
         // running value through IntHasher.hashCombine with minY and then width, and adds height.
         int partial = Integer.hashCode(box.minX) * 31;
         int combined = IntHasher.hashCombine(box.minY, partial, 31);
         hash = IntHasher.hashCombine(box.width, combined, 31) + Integer.hashCode(box.height);
      }

      return hash;
   }

   private static Object dispatchMinX(Object[] args) {
      Box box = (Box) args[0];
      int step = stateIndex + 67;
      stateCounter = step % 128;
      int parity = step % 2;
      int value = box.minX;
      if (parity != 0) {
         throw null;
      }

      return value;
   }
}
