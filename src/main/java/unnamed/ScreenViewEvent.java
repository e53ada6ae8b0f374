/*
 * Builds a single "screen_view" FirebaseLogEvent at construction. Its parameters are screen_class,
 * screen_name and a cleaned screen_path. getPresenter returns that same event on every call.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ScreenViewEvent implements ViewModelSource {
    @NotNull
    public static final ScreenViewEventCompanion Companion = new ScreenViewEventCompanion();

    public final FirebaseLogEvent event;

    public ScreenViewEvent(String screenClass, String screenName, String screenPath) {
        Pair pair = new Pair<>("screen_class", screenClass);
        Pair pair1 = new Pair<>("screen_name", screenName);
        Pattern pattern = ScreenPathSanitizer.stripPattern;
        String value = null;
        // A null path stays null in the map. Otherwise the strip pattern keeps group 1 of each
        // match, the collapse pattern keeps groups 1 and 2 joined, and the result goes to
        // StringTruncator.truncate with 100.
        if (screenPath != null) {
            String screenPath2 = ScreenPathSanitizer.stripPattern.matcher(screenPath).replaceAll("$1");
            String collapsed = ScreenPathSanitizer.collapsePattern.matcher(screenPath2).replaceAll("$1$2");
            collapsed.getClass();
            value = StringTruncator.truncate(100, collapsed);
        }
        Map map = MapUtils.mapOf(pair, pair1, new Pair<>("screen_path", value));
        this.event = new FirebaseLogEvent("screen_view", map);
    }

    @Override
    public final FirebaseLogEvent getPresenter() {
        return this.event;
    }
}
