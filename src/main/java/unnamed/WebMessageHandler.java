/*
 * Handles a bridge message that names a JavaScript function for a WebView. onMessage reads a
 * non-blank "func" string from the message params. If one is present, it stores the string under
 * the WebView in the shared BackKeyHolder's callbacks and answers the callback with true.
 * Otherwise it stores nothing and answers false.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;

public final class WebMessageHandler implements BridgeMessageHandler {
    public final BackKeyHolder cache;

    public WebMessageHandler(BackKeyHolder registry) {
        // A null registry fails here at construction, not later in onMessage.
        registry.getClass();
        this.cache = registry;
    }

    @Override
    public final Unit onMessage(WebView webview, BridgeMessage message, JsBridge2 bridge, String callbackId) {
        JsonObject json = message.params;
        String func = null;
        if (json != null) {
            String value = JsonExtensions.stringOrNull(json, "func");
            if (value != null && !StringsKt.isBlank(value)) {
                func = value;
            }
        }
        if (func == null) {
            bridge.getClass();
            JsBridge2.callJsFunction(webview, callbackId, new Object[]{Boolean.FALSE});
            return Unit.INSTANCE;
        }
        // Remember the requested JS function for this WebView
        BackKeyHolder registry = this.cache;
        registry.getClass();
        registry.callbacks.put(webview, func);
        bridge.getClass();
        JsBridge2.callJsFunction(webview, callbackId, new Object[]{Boolean.TRUE});
        return Unit.INSTANCE;
    }
}
