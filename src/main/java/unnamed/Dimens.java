package unnamed;

/**
 * Shared size constants; each z17 value comes from a27.a with its dp figure.
 */
public abstract class Dimens {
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
      Size48dp = a27.a(48.0F);
      Size28dp = a27.a(28.0F);
      Size32dp = a27.a(32.0F);
      Size4dp = a27.a(4.0F);
      Size16dp = a27.a(16.0F);
      Size20dp = a27.a(20.0F);
      Size12dp = a27.a(12.0F);
      Size8dp = a27.a(8.0F);
      new u82(48.0F);
      new u82(28.0F);
      new u82(32.0F);
      new u82(4.0F);
      new u82(16.0F);
      new u82(20.0F);
      new u82(12.0F);
      // Size0dp is the only size held as a u82.
      Size0dp = new u82(0.0F);
      new u82(8.0F);
   }
}
