package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.bridero.kint5.feature.web.Kint5WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kint5WebActivity's content (mode 0): the page of url in a full-screen WebView. The web view is
 * set up by the activity (user agent, device cookie, bridges, event and auth subscriptions) and
 * loads the page once the web auth session is synced, with the route's post body when it has one.
 */
public final class Kint5WebContent implements Function2<Composer, Integer, Unit> {
    public final Kint5WebActivity activity;
    public final String url;
    public final int mode;

    public Kint5WebContent(Kint5WebActivity activity, String url, int mode) {
        this.activity = activity;
        this.url = url;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipped when nothing changed since the last composition.
        if (ComposeJavaJoins.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            AndroidView_androidKt.AndroidView(
                    (Context context) -> createWebView(context),
                    ScreenModifiers.fillMaxSize(Modifier.Companion),
                    AndroidView_androidKt.getNoOpUpdate(),
                    composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private WebView createWebView(Context context) {
        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        this.activity.webViewHolder = new WebViewHolder(webView, null);
        byte[] postBody = this.activity.getViewModel().getPostBody();
        this.activity.setupWebView(webView, () -> {
            if (postBody != null) {
                webView.postUrl(this.url, postBody);
            } else {
                webView.loadUrl(this.url);
            }
            return Unit.INSTANCE;
        });
        return webView;
    }
}
