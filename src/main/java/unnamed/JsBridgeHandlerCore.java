/*
 * Carries out the actions a web page sends over the bridge, one action per instance. Each
 * constructor fixes kind together with the target and action objects that handle later casts back,
 * so the three always come as a matched set. handle reads its inputs from the arguments' params
 * map, treats any non-string value as absent, and returns Unit on every path, whether or not
 * anything was done.
 */
package unnamed;

// Moved out of JsBridgeHandler.java (R8-merged; its payload and review kinds stay there, out of the build): the
// bridge actions the in-app web registers (ActivityInjector 11): delete one offline ticket (1), open a link and
// close (3), share (4).
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bridero.kint5.R;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves the bridge actions. kind, fixed by the constructor, picks the branch in handle
 * and decides the real types of target and action. Kind 4 is the share action, reached when no
 * switch case matches.
 */
public final class JsBridgeHandlerCore implements WebBridge {
    /**
     * Always 1, 3 or 4, set only by the constructors.
     */
    public final int kind;
    public final Object target;
    public final Object action;

    /**
     * Kind 1: action is the scope the ticket coroutine is launched on.
     */
    public JsBridgeHandlerCore(OfflineTicketStore offlineTicketFlag, CoroutineScope bringTicketFrontAction) {
        this.kind = 1;
        this.target = offlineTicketFlag;
        this.action = bringTicketFrontAction;
    }

    /**
     * Kind 3: the navigator opens the link, then the activity is finished.
     */
    public JsBridgeHandlerCore(Activity activity, IntentNavigator intentNavigator) {
        this.kind = 3;
        this.target = activity;
        this.action = intentNavigator;
    }

    /**
     * Kind 4: the activity starts the share chooser and the tracker logs the share.
     */
    public JsBridgeHandlerCore(Activity activity, AnalyticsTracker2 analyticsTracker) {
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
            case 1:
                Object ticketValue = webViewArguments.params.get("ticketNo");
                String ticketNo = ticketValue instanceof String ? (String) ticketValue : null;
                if (ticketNo != null && ticketNo.length() != 0) {
                    // Nothing is launched for a missing, non-string or empty ticketNo. The
                    // coroutine runs on the handler's scope and is given this handler and the
                    // ticket number.
                    CoroutineLauncher.launch((CoroutineScope) action, DispatcherProvider.dispatcher(), null, new MultiStateSuspendLambda(this, ticketNo, null, 7), 2);
                }
                return Unit.INSTANCE;
            case 3:
                Object urlValue = webViewArguments.params.get("url");
                String url = urlValue instanceof String ? (String) urlValue : null;
                if (url != null) {
                    // A value beginning with "/", such as "/my/tickets", goes to openPath as an
                    // in-app path, and any other string goes to openUrl. The activity is finished
                    // after either, but stays open when url is missing.
                    if (url.startsWith("/")) {
                        ((IntentNavigator) action).openPath(url);
                    } else {
                        ((IntentNavigator) action).openUrl(url);
                    }
                    ((Activity) target).finish();
                }
                return Unit.INSTANCE;
        }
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
        // Sharing needs both title and link, while a missing description only shortens the text.
        if (!(title == null || link == null)) {
            // Null and empty parts are dropped before joining, so title "Fest", description "" and
            // link "L" give "Fest\nL".
            Iterable parts = ArrayUtils.listOf(title, description, link);
            ArrayList arrayList = new ArrayList<>();
            for (Object item : parts) {
                Object element = item;
                String part = (String) element;
                if (!(part == null || part.length() == 0)) {
                    arrayList.add(element);
                }
            }
            String text = String.join("\n", arrayList);
            Activity activity = (Activity) target;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setType("text/plain");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String string = activity.getString(R.string.share_action_sheet_title);
            Intent createChooser = Intent.createChooser(intent, string, null);
            // The share is tracked with the title and link once the chooser starts, whatever the
            // user then picks.
            activity.startActivity(createChooser);
            ((AnalyticsTracker2) action).track(new AnalyticsEvent3(title, link));
        }
        return Unit.INSTANCE;
    }
}
