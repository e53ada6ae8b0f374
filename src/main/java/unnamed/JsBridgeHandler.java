/*
 * Handles JavaScript calls coming from a WebView. Each one reads its string arguments and starts a
 * coroutine on the provider's scope to do the work. The variant is fixed by the constructor: kind
 * 0 carries a payload, and kind 2 carries a review id pair. handle returns as soon as the
 * coroutine is launched, without waiting for the result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bridero.kint5.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class JsBridgeHandler implements WebViewBridgeAction {
    public final int kind;
    public final Object target;
    public final Object action;

    public JsBridgeHandler(PayloadBridge js, ScopeProvider scopeProvider) {
        // Kind 0 is the payload route. target holds the PayloadBridge and action holds the scope
        // provider.
        this.kind = 0;
        this.target = js;
        this.action = scopeProvider;
    }

    public JsBridgeHandler(ReviewRepository reviewRepository, ScopeProvider scopeProvider) {
        // Kind 2 is the review route. target holds the ReviewRepository.
        this.kind = 2;
        this.target = reviewRepository;
        this.action = scopeProvider;
    }

    @Override
    public final Object handle(WebView webView, WebViewArguments webViewArguments) {
        int kind = this.kind;
        Object target = this.target;
        Object action = this.action;
        // Only kinds 0 and 2 can be constructed. Any other value falls through to the final return
        // and does nothing.
        switch (kind) {
            case 0:
                String payload = webViewArguments.getString("payload");
                // When an argument is missing, nothing is launched, but Unit is still returned, so
                // the call from JavaScript does not fail.
                if (payload != null) {
                    // The block receives this handler and the payload. The launch call returns at
                    // once, and the work runs on the dispatcher.
                    CoroutineLauncher.launch(CoroutineUtils.getScope((ScopeProvider) action), DispatcherProvider.dispatcher(), null, new ProducerBlock(this, payload, null, 19), 2);
                }
                return Unit.INSTANCE;
            case 2:
                String id = webViewArguments.getString("id");
                if (id != null) {
                    String reviewId = webViewArguments.getString("reviewId");
                    // Both id and reviewId must be present before anything is launched.
                    if (reviewId != null) {
                        CoroutineLauncher.launch(CoroutineUtils.getScope((ScopeProvider) action), DispatcherProvider.dispatcher(), null, new SuspendStateMachine3(this, id, reviewId, null, 19), 2);
                    }
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
