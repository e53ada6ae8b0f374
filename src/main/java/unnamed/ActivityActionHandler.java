/*
 * Runs one of several fixed actions, picked by the code given to the constructor, each time the
 * web bridge calls handle. The actions are: close the activity, hide the soft keyboard, show it
 * for the WebView, or show a snackbar. Each call returns Unit and passes no result back to the
 * page.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import kotlin.Unit;

public final class ActivityActionHandler implements WebBridge {
    public final int action;
    public final Activity activity;

    /**
     * Every branch stores the same activity, so the code only changes what handle does later.
     * Codes outside 1 to 3 are kept too and reach handle's own switch.
     */
    public ActivityActionHandler(Activity activity, int i) {
        this.action = i;
        // Throws NullPointerException at once on a null activity instead of failing later inside
        // handle.
        activity.getClass();
        switch (i) {
            case 1:
                this.activity = activity;
                return;
            case 2:
                this.activity = activity;
                return;
            case 3:
                this.activity = activity;
                return;
            default:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final Object handle(WebView webView, WebViewArguments defaultWebViewChromeClientLambda) {
        InputMethodManager inputMethodManager;
        int i = this.action;
        Activity activity = this.activity;
        // Code 0 finishes the activity, 1 hides the keyboard and 2 shows it. Any other code falls
        // to the snackbar branch.
        switch (i) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Hiding needs the window token of the focused view, so nothing happens when no
                // view has focus or the view is not attached.
                View window = activity.getCurrentFocus();
                if (window != null) {
                    IBinder windowToken = window.getWindowToken();
                    if (windowToken != null) {
                        inputMethodManager = activity.getSystemService(InputMethodManager.class);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                        }
                    }
                }
                break;
            case 2:
                // Focus comes first, because showSoftInput targets the focused view.
                webView.requestFocus();
                inputMethodManager = activity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            default:
                // The snackbar text is the bridge argument named "message".
                MessageUtils.showCustomSnackbar(activity, defaultWebViewChromeClientLambda.get("message"));
                break;
        }
        return Unit.INSTANCE;
    }
}
