package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.bridero.kint5.feature.web.Kint5WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kint5WebActivity's content (WebActivityHandler(activity, url, 0) in the first commit, a class that exists nowhere):
 * the route's screen (ViewModelScreens.screen: its title bar, back through page history first, pull-to-refresh)
 * over the page's web view. The web view gets the page's clients and downloads; DispatchTask 4 sets it up and
 * loads the page (DispatchTask 3).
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
            RouteMatch route = this.activity.getViewModel();
            Function0 onRefresh = new SwitchLambda(new FlowState(route.getRefreshFlag()),
                    SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), this.activity, 11);
            Function0 onRelease = () -> {
                this.activity.webViewHolder = null;
                return Unit.INSTANCE;
            };
            // The window is kept out of screenshots while the route is active (MultiCaseSuspendLambda 14).
            MutableState secure = ComposeJavaJoins.collectAsState(route.isActive(), composer, 0);
            ComposeJavaJoins.launchedEffect(secure.getValue(), new MultiCaseSuspendLambda(secure, this.activity, null, 14),
                    composer, 0);
            ViewModelScreens.screen(context -> createWebView((Context) context), onRefresh,
                    new WebBackAction(this.activity, 0), new WebBackAction(this.activity, 1), onRelease, true, true,
                    null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private WebView createWebView(Context context) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new Kint5WebViewClient(this.activity));
        webView.setWebChromeClient(new Kint5WebChromeClient(this.activity));
        webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimeType, length) ->
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(this.activity), null, null,
                        new SuspendStateMachine3(downloadUrl, mimeType, this.activity, null, 10), 3));
        this.activity.webViewHolder = new WebViewHolder(
                new AppInfoInjector(this.activity.webViewSetting.domainConfig.getDomains()), webView, new PageTracker());
        new DispatchTask(4, this.activity, webView).invoke();
        return webView;
    }
}
