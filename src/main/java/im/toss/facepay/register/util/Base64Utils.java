/*
 * Wraps android.util.Base64 behind a singleton INSTANCE and static helpers that turn byte arrays
 * into Base64 text and back.
 */
package im.toss.facepay.register.util;

import android.util.Base64;

import org.jetbrains.annotations.NotNull;

public final class Base64Utils {
    @NotNull
    public static final Base64Utils INSTANCE = new Base64Utils();
    private static int counter = 0;
    private static int state = 1;

    static {
        int tmp = state;
        counter = (tmp + 77) % 128;
        if ((tmp + 77) % 2 != 0) {
            throw null;
        }
    }

    private Base64Utils() {
        // Hidden constructor.
    }

    /**
     * Chooses between the two flag sets from a static field's parity; both keep standard padding
     * and differ only in whether line breaks are inserted.
     */
    @NotNull
    public static String encode(@NotNull byte[] value) {
        int tmp = state;
        counter = (tmp + 89) % 128;
        String result;
        if ((tmp + 89) % 2 != 0) {
            // CRLF wraps the output into lines ending in CR LF.
            result = Base64.encodeToString(value, Base64.CRLF);
            return result;
        }

        // NO_WRAP gives one padded line with no line breaks.
        result = Base64.encodeToString(value, Base64.NO_WRAP);
        return result;
    }

    /**
     * Expects standard Base64 text; Android's decoder throws IllegalArgumentException when the
     * padding is wrong.
     */
    @NotNull
    public static byte[] decode(@NotNull String value) {
        state = (counter + 37) % 128;
        byte[] result = Base64.decode(value, Base64.NO_WRAP);
        int tmp = counter;
        state = (tmp + 105) % 128;
        if ((tmp + 105) % 2 != 0) {
            return result;
        }
        throw null;
    }
}
