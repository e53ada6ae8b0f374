package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bridero.kint5.R;

/**
 * The Explore page's notices in place of its map (ExploreScreenContent's branches), which exist nowhere in the tree:
 * the Play services notice and the unsupported-device notice, each its one line of text.
 */
public final class ExploreNotices {
    private ExploreNotices() {
    }

    public static void playServicesUnavailable(Modifier modifier, Composer composer, int changed) {
        PlainScreen.show(new Object[]{ComposeJavaJoins.stringResource(R.string.android_google_play_services_unavailable, composer)}, modifier, composer);
    }

    public static void unsupportedDevice(Modifier modifier, Composer composer, int changed) {
        PlainScreen.show(new Object[]{ComposeJavaJoins.stringResource(R.string.explore_unsupported_device, composer)}, modifier, composer);
    }
}
