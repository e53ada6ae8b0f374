/*
 * Outline factory for a rectangle built from a packed size: kind 0 (EXTEND_TOP) grows it 30
 * density units past the top and bottom edges, kind 1 (EXTEND_START) past the left and right, and
 * any other kind yields the plain rectangle.
 */
package unnamed;

public final class ExtendedRectangleShape implements Brush2 {
   public static final ExtendedRectangleShape EXTEND_START = new ExtendedRectangleShape(1);
   public static final ExtendedRectangleShape EXTEND_TOP = new ExtendedRectangleShape(0);
   public final int kind;

   public ExtendedRectangleShape(int kind) {
      this.kind = kind;
   }

   // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
   @Override
   public IdFormatter createOutline(long size, LayoutDirection layoutDirection, DensityScope density) {
      switch (this.kind) {
         case 0:
            // If toPx(30) gives 60, a 100 by 50 size becomes bounds (0, -60, 100, 110).
            float extraHeight = density.toPx(30.0F);
            return new OutlineWrapper(new RectBounds(0.0F, -extraHeight, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 0xffffffffL)) + extraHeight));
         case 1:
            float extraWidth = density.toPx(30.0F);
            return new OutlineWrapper(new RectBounds(-extraWidth, 0.0F, Float.intBitsToFloat((int)(size >> 32)) + extraWidth, Float.intBitsToFloat((int)(size & 0xffffffffL))));
         default:
            return new OutlineWrapper(CoroutineLauncher.createRect(size));
      }
   }

   @Override
   public String toString() {
      // Only kind 2 has a name; the two shared instances print Object's default.
      switch (this.kind) {
         case 2:
            return "RectangleShape";
         default:
            return super.toString();
      }
   }
}
