/*
 * Calls a named JavaScript function in a WebView with the given arguments, and rejects names that
 * are not dotted identifiers.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

public final class JsBridge2 {

    // Only dotted JavaScript identifiers may be called back.
    public static final Regex validNamePattern = new Regex("^[a-zA-Z_$][a-zA-Z0-9_$]*(\\.[a-zA-Z_$][a-zA-Z0-9_$]*)*$");

    public static void callJsFunction(WebView view, String str, Object... varArgs) {
        // A null or blank name makes the call a silent no-op. A name like "app.onDone" passes the
        // pattern, while "app.run()" is logged and dropped.
        if (str != null && !StringsKt.isBlank(str)) {
            if (!validNamePattern.matches(str)) {
                Timber.w("nolApp callback rejected (invalid name format): %s", str);
                return;
            }
            String jsCode = str + "(" + j00.y(varArgs, ", ", null, null, new lj4(19), 30) + ")";
            view.post(new DispatchRunnable(view, jsCode, str, 12));
        }
    }
}
