package unnamed;

/**
 * The design palette ActionConstants names its colours over (declared nowhere in the tree; written from ActionConstants'
 * lines: 34 colours, packed as Compose Color values, ARGB in the high 32 bits). GUESS: the values are the app's own colours
 * (res/values/colors.xml and AppTheme.kt: white, the ink and grey steps, black, the blues, red, the greens, scrims,
 * white tints, background) with amber and violet steps between; nothing says which letter held which colour.
 */
public final class ColorPalette {
    public static final long colorA = 0xFFFFFFFFL << 32;
    public static final long colorB = 0xFF1B1D1FL << 32;
    public static final long colorC = 0xFF4E5968L << 32;
    public static final long colorD = 0xFF6B7280L << 32;
    public static final long colorE = 0xFF8B95A1L << 32;
    public static final long colorF = 0xFFB0B8C1L << 32;
    public static final long colorG = 0xFFD1D6DBL << 32;
    public static final long colorH = 0xFFE5E8EBL << 32;
    public static final long colorI = 0xFFF2F4F6L << 32;
    public static final long colorJ = 0xFFF9FAFBL << 32;
    public static final long colorK = 0xFF000000L << 32;
    public static final long colorL = 0xFF2563EBL << 32;
    public static final long colorM = 0xFF2F6FE4L << 32;
    public static final long colorN = 0xFF1F56C0L << 32;
    public static final long colorO = 0xFF1E40AFL << 32;
    public static final long colorP = 0xFF0EA5E9L << 32;
    public static final long colorQ = 0xFF22D3EEL << 32;
    public static final long colorR = 0xFFE8F0FEL << 32;
    public static final long colorS = 0xFFE5484DL << 32;
    public static final long colorT = 0xFFFDECECL << 32;
    public static final long colorU = 0xFF34D399L << 32;
    public static final long colorV = 0xFF059669L << 32;
    public static final long colorW = 0xFFE6F7F0L << 32;
    public static final long colorX = 0xFFF59E0BL << 32;
    public static final long colorY = 0xFFFEF3C7L << 32;
    public static final long colorZ = 0xFF7C3AEDL << 32;
    public static final long colorUpperA = 0xFFEDE9FEL << 32;
    public static final long colorUpperB = 0x33000000L << 32;
    public static final long colorUpperC = 0x66000000L << 32;
    public static final long colorUpperD = 0x1AFFFFFFL << 32;
    public static final long colorUpperE = 0x33FFFFFFL << 32;
    public static final long colorUpperF = 0xB3FFFFFFL << 32;
    public static final long colorUpperG = 0x00000000L << 32;
    public static final long colorUpperH = 0xFF111114L << 32;

    private ColorPalette() {
    }
}
