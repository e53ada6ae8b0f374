/*
 * Builds the Compose content of an outlink web screen: a scaffold whose top bar shows the view
 * model's title with a close action that finishes the activity, and whose body hosts a WebView
 * built on demand by a factory. invoke remembers two boolean states and passes the first as the
 * refreshing flag to the body, its SwitchLambda and the WebView client. createWebView stores each
 * new view in the activity's webViewHolder, and the release callback handed to the body clears it
 * again.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.bridero.kint5.feature.web.outlink.OutlinkWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * OutlinkWebActivity's in-app content (mode 0): the page of its url under a title bar with the "title" extra, with
 * pull-to-refresh (SwitchLambda 18); the web view is kept in the activity's webViewHolder so the activity can
 * destroy it.
 */
public final class OutlinkWebActivityHandler implements Function2<Composer, Integer, Unit> {
    public final OutlinkWebActivity activity;
    public final int mode;

    public OutlinkWebActivityHandler(OutlinkWebActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Returns the composer's next remembered slot, creating and storing a false MutableState there
     * on the first composition, so later compositions get the same state object back.
     */
    private static MutableState remembered(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.Empty) {
            state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipped when nothing changed since the last composition.
        if (ComposeJavaJoins.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            // Each remembered call reads the next slot, so these two must keep their order;
            // swapping them would swap which stored state acts as refreshing on recomposition.
            MutableState refreshing = remembered(composer);
            MutableState error = remembered(composer);
            Function0 close = () -> {
                this.activity.finish();
                return Unit.INSTANCE;
            };
            Function0 release = () -> {
                this.activity.webViewHolder = null;
                return Unit.INSTANCE;
            };
            Function1 factory = context -> createWebView((Context) context, refreshing);
            ScaffoldLayout.scaffold(null,
                    ComposableLambdas.rememberLambda(-1143031793,
                            new WebTopBar(this.activity.getViewModel().getTitle(), false, true, close), composer),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(-1143031794, new ScreenBody(new SwitchLambda(refreshing, error,
                            this.activity, 18), refreshing, factory, true, false, refreshing, close, release, 0), composer),
                    composer, 805306416, 509);
        } else {
            // When skipping, no states or lambdas are built and the previously composed UI stays
            // as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private WebView createWebView(Context context, MutableState refreshing) {
        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Clears refreshing after every finished load, the first included, so a
                // pull-to-refresh indicator stops once the page is back.
                refreshing.setValue(Boolean.FALSE);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Set before loading so the holder already refers to this view while its first page is
        // loading.
        this.activity.webViewHolder = new WebViewHolder(webView, null);
        webView.loadUrl(this.activity.getViewModel().getUrl());
        return webView;
    }
}
