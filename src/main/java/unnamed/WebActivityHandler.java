/*
 * Single-argument callback bound to a web activity. Mode 0 loads a UrlEvent's URL into the
 * activity's web view; any other mode stores a ScreenViewEvent on the activity.
 */
package unnamed;

import android.webkit.WebView;

import com.bridero.kint5.feature.web.Kint5WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebActivityHandler implements Function1 {

	public final int mode;
	public final Kint5WebActivity activity;

	public WebActivityHandler(Kint5WebActivity webActivity, int i) {
		this.mode = i;
		this.activity = webActivity;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.mode) {
			case 0:
				UrlEvent event = (UrlEvent) obj;
				Kint5WebActivity webActivity = this.activity;
				WebViewHolder contextHolder = webActivity.webViewHolder;
				// If the web view holder is not yet set, the URL is dropped rather than queued.
				if (contextHolder != null) {
					((WebView) contextHolder.primary).loadUrl(event.url);
				}
				return Unit.INSTANCE;
			default:
				ScreenViewEvent event2 = (ScreenViewEvent) obj;
				// Replaces any previously stored event; nothing else happens in this branch.
				this.activity.screenViewEvent = event2;
				return Unit.INSTANCE;
		}
	}
}
