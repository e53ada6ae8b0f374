/*
 * Re-exports spacing values from Dimens as static fields, copied once in the static initializer,
 * which also checks a fixed percent against 0..100.
 */
package unnamed;

public abstract class PercentStyles
{
    public static final TextStyle3 size4dp;
    public static final TextStyle3 size8dp;
    public static final TextStyle3 size12dp;
    public static final TextStyle3 size16dp;
    public static final TextStyle3 size20dp;
    public static final TextStyle3 size28dp;
    public static final TextStyle3 size32dp;
    public static final TextStyle3 size48dp;
    public static final SizeValue size0dp;
    
    static {
        size4dp = Dimens.Size4dp;
        size8dp = Dimens.Size8dp;
        size12dp = Dimens.Size12dp;
        size16dp = Dimens.Size16dp;
        size20dp = Dimens.Size20dp;
        size28dp = Dimens.Size28dp;
        size32dp = Dimens.Size32dp;
        size48dp = Dimens.Size48dp;
        size0dp = Dimens.Size0dp;
        // range check on a constant 100 percent
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            // 100 lies inside the range, so this branch is not reached. A constant outside 0..100
            // would call Checks.fail during class initialisation.
            Checks.fail("The percent should be in the range of [0, 100]");
        }
    }
}
