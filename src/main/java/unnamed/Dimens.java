/*
 * Holds shared size values as static constants, assigned once in the static initializer at class
 * load and then shared by every caller.
 */
package unnamed;

/**
 * Shared size constants; each z17 value comes from RoundedCornerShapeJoins.a with its dp figure.
 */
public abstract class Dimens {
   /**
    * This is the one field typed u82, built from 0.0F; every other field is a z17.
    */
   public static final u82 Size0dp;
   public static final z17 Size12dp;
   public static final z17 Size16dp;
   public static final z17 Size20dp;
   public static final z17 Size28dp;
   public static final z17 Size32dp;
   public static final z17 Size48dp;
   public static final z17 Size4dp;
   public static final z17 Size8dp;

   static {
      Size48dp = RoundedCornerShapeJoins.a(48.0F);
      Size28dp = RoundedCornerShapeJoins.a(28.0F);
      Size32dp = RoundedCornerShapeJoins.a(32.0F);
      Size4dp = RoundedCornerShapeJoins.a(4.0F);
      Size16dp = RoundedCornerShapeJoins.a(16.0F);
      Size20dp = RoundedCornerShapeJoins.a(20.0F);
      Size12dp = RoundedCornerShapeJoins.a(12.0F);
      Size8dp = RoundedCornerShapeJoins.a(8.0F);
      new u82(48.0F);
      new u82(28.0F);
      new u82(32.0F);
      new u82(4.0F);
      new u82(16.0F);
      new u82(20.0F);
      new u82(12.0F);
      Size0dp = new u82(0.0F);
      new u82(8.0F);
   }
}
