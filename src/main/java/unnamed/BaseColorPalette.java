package unnamed;

/** The base colours ActionConstants' last three aliases name (declared nowhere; GUESS: white, black, transparent). */
public final class BaseColorPalette {
    public static final long colorA = 0xFFFFFFFFL << 32;
    public static final long colorB = 0xFF000000L << 32;
    public static final long colorC = 0x00000000L << 32;

    private BaseColorPalette() {
    }
}
