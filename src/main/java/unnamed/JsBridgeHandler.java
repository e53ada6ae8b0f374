package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bridero.kint5.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * One class serves five bridge actions. kind, fixed by the constructor, picks the branch in handle
 * and decides the real types of target and action. Kind 4 is the share action, reached when no
 * switch case matches.
 */
public final class JsBridgeHandler implements WebViewBridgeAction {
    public final int kind;
    public final Object target;
    public final Object action;

    public JsBridgeHandler(PayloadBridge js, ScopeProvider scopeProvider) {
        this.kind = 0;
        this.target = js;
        this.action = scopeProvider;
    }

    public JsBridgeHandler(OfflineTicketStore offlineTicketFlag, ScopeProvider bringTicketFrontAction) {
        this.kind = 1;
        this.target = offlineTicketFlag;
        this.action = bringTicketFrontAction;
    }

    public JsBridgeHandler(ReviewRepository reviewRepository, ScopeProvider scopeProvider) {
        this.kind = 2;
        this.target = reviewRepository;
        this.action = scopeProvider;
    }

    public JsBridgeHandler(Activity activity, IntentNavigator intentNavigator) {
        this.kind = 3;
        this.target = activity;
        this.action = intentNavigator;
    }

    public JsBridgeHandler(Activity activity, AnalyticsTracker2 analyticsTracker) {
        this.kind = 4;
        this.target = activity;
        this.action = analyticsTracker;
    }

    @Override
    public final Object handle(WebView webView, WebViewArguments webViewArguments) {
        int kind = this.kind;
        Object target = this.target;
        Object action = this.action;
        switch (kind) {
            case 0:
                String payload = webViewArguments.getString("payload");
                // A missing payload does nothing and launches no coroutine.
                if (payload != null) {
                    CoroutineLauncher.launch(CoroutineUtils.getScope((ScopeProvider) action), DispatcherProvider.dispatcher(), null, new ProducerBlock(this, payload, null, 19), 2);
                }
                return Unit.INSTANCE;
            case 1:
                Object ticketValue = webViewArguments.params.get("ticketNo");
                String ticketNo = ticketValue instanceof String ? (String) ticketValue : null;
                // A missing, non-string or empty ticketNo is ignored.
                if (ticketNo != null && ticketNo.length() != 0) {
                    CoroutineLauncher.launch(CoroutineUtils.getScope((ScopeProvider) action), DispatcherProvider.dispatcher(), null, new MultiStateSuspendLambda(this, ticketNo, null, 7), 2);
                }
                return Unit.INSTANCE;
            case 2:
                String id = webViewArguments.getString("id");
                // Both id and reviewId are required; if either is absent nothing is launched.
                if (id != null) {
                    String reviewId = webViewArguments.getString("reviewId");
                    if (reviewId != null) {
                        CoroutineLauncher.launch(CoroutineUtils.getScope((ScopeProvider) action), DispatcherProvider.dispatcher(), null, new SuspendStateMachine3(this, id, reviewId, null, 19), 2);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Object urlValue = webViewArguments.params.get("url");
                String url = urlValue instanceof String ? (String) urlValue : null;
                // A missing or non-string url does nothing. Otherwise the activity is finished
                // after either kind of navigation.
                if (url != null) {
                    if (kotlin.text.c_2.o(url, "/", false)) {
                        ((IntentNavigator) action).openPath(url);
                    } else {
                        ((IntentNavigator) action).openUrl(url);
                    }
                    ((Activity) target).finish();
                }
                return Unit.INSTANCE;
        }
        // Share branch: title and link are required, while description is optional.
        Object titleValue = webViewArguments.params.get("title");
        String link = null;
        String title = titleValue instanceof String ? (String) titleValue : null;
        Object descriptionValue = webViewArguments.params.get("description");
        String description = descriptionValue instanceof String ? (String) descriptionValue : null;
        webViewArguments.params.get("imageUrl");
        Object linkValue = webViewArguments.params.get("link");
        if (linkValue instanceof String) {
            link = (String) linkValue;
        }
        if (!(title == null || link == null)) {
            Iterable parts = ArrayUtils.listOf(new String[]{title, description, link});
            ArrayList arrayList = new ArrayList<>();
            for (Object item : parts) {
                Object element = item;
                String part = (String) element;
                // Null or empty parts are dropped, so an absent description adds no entry to the
                // shared text.
                if (!(part == null || part.length() == 0)) {
                    arrayList.add(element);
                }
            }
            String text = CollectionsKt.K(arrayList, "\n", null, null, null, 62);
            Activity activity = (Activity) target;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setType("text/plain");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            String string = activity.getString(R.string.share_action_sheet_title);
            Intent createChooser = Intent.createChooser(intent, string, null);
            // The analytics event is sent only after the chooser has been started, and carries
            // only title and link.
            activity.startActivity(createChooser);
            ((AnalyticsTracker2) action).track(new AnalyticsEvent3(title, link));
        }
        return Unit.INSTANCE;
    }
}
