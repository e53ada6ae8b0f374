package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * OutlinkWebActivity's in-app content (mode 0): the page of its url in a full-screen WebView,
 * kept in the activity's webViewHolder so the activity can destroy it.
 */
public final class OutlinkWebActivityHandler implements Function2<Composer, Integer, Unit> {
    public final OutlinkWebActivity activity;
    public final int mode;

    public OutlinkWebActivityHandler(OutlinkWebActivity activity, int mode) {
        this.activity = activity;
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
        webView.loadUrl(this.activity.getViewModel().getUrl());
        return webView;
    }
}
