package unnamed;

import android.util.Log;

/**
 * Error log helper; the caller goes on after the message is written.
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /**
     * A view binding's missing required view: the binding cannot be made, so this throws.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
