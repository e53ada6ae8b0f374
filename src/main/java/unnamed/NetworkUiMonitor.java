package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bridero.kint5.R;

import kotlin.jvm.functions.Function0;

/**
 * The map screen's error content (MapComposablesScreens.MapContent calls it; no file holds it): the error message and
 * a retry button, disabled while the view model loads (the loading flag MapScreen provides through ResolverHolder).
 */
public final class NetworkUiMonitor {
    private NetworkUiMonitor() {
    }

    public static void renderContent(Function0 onRetry, Function0 onClose, boolean showRetry, Modifier modifier,
            Composer composer, int changed) {
        boolean loading = (Boolean) composer.consume(ResolverHolder.resolver.local);
        String message = ComposeJavaJoins.stringResource(R.string.error_general_message, composer);
        Object retry = showRetry ? new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.home_retry, composer), !loading, onRetry) : null;
        PlainScreen.show(new Object[]{message, retry}, modifier, composer);
    }
}
