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

    @NotNull
    public static String encode(@NotNull byte[] value) {
        int tmp = state;
        counter = (tmp + 89) % 128;
        String result;
        if ((tmp + 89) % 2 != 0) {
            // Flag 4 is CRLF, so the output is wrapped into lines ending in CR LF.
            result = Base64.encodeToString(value, 4);
            return result;
        }

        // Flag 2 is NO_WRAP, so the output is one padded line with no line breaks.
        result = Base64.encodeToString(value, 2);
        return result;
    }

    @NotNull
    public static byte[] decode(@NotNull String value) {
        state = (counter + 37) % 128;
        // Base64.decode throws IllegalArgumentException on input that is not valid Base64.
        byte[] result = Base64.decode(value, 2);
        int tmp = counter;
        state = (tmp + 105) % 128;
        if ((tmp + 105) % 2 != 0) {
            return result;
        }
        throw null;
    }
}
