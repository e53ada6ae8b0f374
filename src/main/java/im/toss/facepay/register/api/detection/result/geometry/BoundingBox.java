/*
 * Holds an immutable box of four int coordinates (minX, minY, maxX, maxY), each serialized under
 * its short JSON key. equals routes through dispatch, whose equality branch compares the four
 * fields; component1 routes through the same dispatch to readMinX. copyDefault takes selected
 * fields from an existing box according to a bit mask, then builds a new box through copy. The two
 * static counters are shared by every instance and are stepped on each call, so the path a method
 * takes depends on the calls made before it.
 */
package im.toss.facepay.register.api.detection.result.geometry;

import json.JsonName;

import util.HashUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoundingBox {
   // Counters stepped on each call; their parity picks between the paths of a member.
   private static int flowIndex;
   private static int flowSeed = 1;
   @JsonName("xmin")
   private final int minX;
   @JsonName("ymin")
   private final int minY;
   @JsonName("xmax")
   private final int maxX;
   @JsonName("ymax")
   private final int maxY;

   /**
    * Stores the values as given; nothing checks that minX ≤ maxX or minY ≤ maxY, so an inverted
    * box is kept as is.
    */
   public BoundingBox(int minX, int minY, int maxX, int maxY) {
      this.minX = minX;
      this.minY = minY;
      this.maxX = maxX;
      this.maxY = maxY;
   }

   @NotNull
   private static BoundingBox copy(int minX, int minY, int maxX, int maxY) {
      BoundingBox box = new BoundingBox(minX, minY, maxX, maxY);
      int i = flowIndex + 77;
      flowSeed = i % 128;
      if (i % 2 == 0) {
         throw null;
      }
      return box;
   }

   private int component4() {
      int i = flowSeed + 99;
      flowIndex = i % 128;
      int i1 = i % 2;
      int value = this.maxY;
      if (i1 != 0) {
         throw null;
      }
      return value;
   }

   private int component3() {
      int i = flowSeed = (flowIndex + 13) % 128;
      int value = this.maxX;
      int i1 = i + 105;
      flowIndex = i1 % 128;
      if (i1 % 2 != 0) {
         int i2 = 60 / 0;
      }
      return value;
   }

   // Bit i of the mask takes field i from the given box instead of the argument.
   private static BoundingBox copyDefault(BoundingBox box, int minX, int minY, int maxX, int maxY, int mask) {
      // Example: mask 5 sets bits 0 and 2, so minX and maxX come from box while minY and maxY keep
      // the passed values; mask 0 uses the arguments only.
      int i5 = (flowSeed + 91) % 128;
      flowIndex = i5;
      if ((mask & 1) != 0) {
         int i6 = i5 + 97;
         flowSeed = i6 % 128;
         if (i6 % 2 == 0) {
            int i7 = box.minX;
            throw null;
         }
         minX = box.minX;
      }

      if ((mask & 2) != 0) {
         int i6 = i5 + 73;
         flowSeed = i6 % 128;
         if (i6 % 2 == 0) {
            int i7 = box.minY;
            throw null;
         }
         minY = box.minY;
      }

      if ((mask & 4) != 0) {
         maxX = box.maxX;
      }

      if ((mask & 8) != 0) {
         i5 += 15;
         flowSeed = i5 % 128;
         maxY = box.maxY;
      }

      // Whichever source each value came from, copy builds a fresh box and leaves the given box
      // unchanged.
      return copy(minX, minY, maxX, maxY);
   }

   private static Object readMinX(Object[] os) {
      BoundingBox box = (BoundingBox)os[0];
      int i = flowSeed + 99;
      flowIndex = i % 128;
      int i1 = i % 2;
      int value = box.minX;
      if (i1 != 0) {
         throw null;
      }
      return value;
   }

   private int component1() {
      // Passes only this, the single-element shape readMinX reads, and unboxes the Integer it
      // returns.
      return ((Integer)dispatch(new Object[]{this}, 105733550, -105733549, System.identityHashCode(this))).intValue();
   }

   // The key arguments select either the equality check or the minX read.
   public static Object dispatch(Object[] os, int i, int i1, int i2) {
      // The three keys feed a fixed bitwise expression; a result of 1 sends os to readMinX, and
      // any other value sends it to the equality branch, which also reads os[1].
      if ((~(i | i2) | ~(i1 | ~i2)) * 627
              + ((~(~i1 | i2) | i) * -627 + ((i1 | i2 | ~i) * -627 + (i1 * 628 + i * 628))) != 1) {
         BoundingBox box = (BoundingBox)os[0];
         Object o = os[1];
         // Identity returns true before any field is read.
         if (box == o) {
            int i3 = flowSeed + 45;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
               return Boolean.TRUE;
            }
            return Boolean.TRUE;
         }

         int i3;
         // Null also fails instanceof, so equals(null) ends in false.
         if (!(o instanceof BoundingBox)) {
            i3 = flowSeed + 37;
            flowIndex = i3 % 128;
         } else {
            BoundingBox that = (BoundingBox)o;
            // Fields are compared in the order minX, minY, maxX, maxY, and the first difference
            // returns false; for example, boxes (0,0,10,10) and (0,0,10,12) match until maxY.
            if (box.minX == that.minX) {
               if (box.minY == that.minY) {
                  if (box.maxX != that.maxX) {
                     int i4 = flowSeed + 15;
                     flowIndex = i4 % 128;
                     if (i4 % 2 != 0) {
                        return Boolean.FALSE;
                     }
                     return Boolean.FALSE;
                  }
                  if (box.maxY != that.maxY) {
                     return Boolean.FALSE;
                  }
                  return Boolean.TRUE;
               }
               flowSeed = (flowIndex + 107) % 128;
            } else {
               i3 = flowSeed + 75;
               flowIndex = i3 % 128;
            }
         }
         return Boolean.FALSE;
      }
      return readMinX(os);
   }

   private int component2() {
      int i = flowSeed + 73;
      flowIndex = i % 128;
      int i1 = i % 2;
      int value = this.minY;
      if (i1 != 0) {
         throw null;
      }
      return value;
   }

   private int maxX() {
      int i = flowSeed + 119;
      flowIndex = i % 128;
      int i1 = i % 2;
      int value = this.maxX;
      if (i1 != 0) {
         throw null;
      }
      return value;
   }

   private int maxY() {
      int i = flowIndex + 121;
      flowSeed = i % 128;
      int i1 = i % 2;
      int value = this.maxY;
      if (i1 == 0) {
         throw null;
      }
      return value;
   }

   private int minY() {
      int i = flowIndex + 35;
      int i1 = i % 128;
      flowSeed = i1;
      int i2 = i % 2;
      int value = this.minY;
      if (i2 == 0) {
         int i3 = 25 / 0;
      }
      i1 += 103;
      flowIndex = i1 % 128;
      if (i1 % 2 != 0) {
         throw null;
      }
      return value;
   }

   private int minX() {
      int seed = flowSeed;
      int value = this.minX;
      int i1 = seed + 81;
      flowIndex = i1 % 128;
      if (i1 % 2 != 0) {
         throw null;
      }
      return value;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // The array carries this and other, the two slots the equality branch reads, and the
      // identity hash fills the third key.
      return (Boolean)dispatch(new Object[]{this, other}, -5695664, 5695664, System.identityHashCode(this));
   }

   @Override
   public final int hashCode() {
      // The parity of flowIndex + 33 picks the formula; with flowIndex at 0 the sum is 33, which
      // is odd, so the 31-multiplier combination below runs.
      int i = flowIndex + 33;
      flowSeed = i % 128;
      int i1 = i % 2;
      int x = this.minX;
      if (i1 == 0) {
         int i3 = ((Integer.hashCode(x) >>> 27 >>> Integer.hashCode(this.minY)) % 90 >>> Integer.hashCode(this.maxX)) + 40;
         return Integer.hashCode(this.maxY) * i3;
      }
      // Seeds with minX times 31, folds in minY and maxX through HashUtil.addHash, then adds maxY,
      // so boxes with the same four fields hash alike on this path.
      int i3 = Integer.hashCode(x) * 31;
      int hash = HashUtil.addHash(this.minY, i3, 31);
      int hash1 = HashUtil.addHash(this.maxX, hash, 31);
      return Integer.hashCode(this.maxY) + hash1;
   }

   @Override
   @NotNull
   public final String toString() {
      // With flowSeed at its initial 1 the sum is 102, which is even, so the first branch returns
      // text such as BoundingBox(xmin=0, ymin=0, xmax=10, ymax=10).
      int i = flowSeed + 101;
      flowIndex = i % 128;
      int i1 = i % 2;
      int x = this.minX;
      if (i1 == 0) {
         int y = this.minY;
         int xMax = this.maxX;
         int yMax = this.maxY;
         return HashUtil.startBuilder("BoundingBox(xmin=", x, ", ymin=", y, ", xmax=").append(xMax).append(", ymax=")
                 .append(yMax).append(")").toString();
      }
      int y = this.minY;
      int xMax = this.maxX;
      int yMax = this.maxY;
      HashUtil.startBuilder("BoundingBox(xmin=", x, ", ymin=", y, ", xmax=").append(xMax).append(", ymax=").append(yMax)
              .append(")");
      throw null;
   }
}
