package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen-view effect a screen's content composes last: each time the screen resumes, one
 * screen_view goes to the analytics tracker with the screen's class, name and path. ScreenType.NONE
 * sends nothing. Called as (analytics, screenClass, screenType, screenPath, composer, changed,
 * defaults); bit 8 of defaults leaves the path out.
 */
public final class ScreenTracking {
    private ScreenTracking() {
    }

    public static void TrackScreen(AnalyticsTracker2 analytics, String screenClass, ScreenType screenType, String screenPath,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1306428102);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composerImpl.changedInstance(analytics) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composerImpl.changed(screenClass) ? 32 : 16;
        if ((changed & 384) == 0) dirty |= composerImpl.changed(screenType) ? 256 : 128;
        String path = screenPath;
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            path = null;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(screenPath) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The callback is rebuilt when any input changes, so a resume always logs the current screen.
            boolean inputsChanged = composerImpl.changedInstance(analytics) | composerImpl.changed(screenClass)
                    | composerImpl.changed(screenType) | composerImpl.changed(path);
            Object onResume = composerImpl.rememberedValue();
            if (inputsChanged || onResume == Composer.Companion.getEmpty()) {
                String resumedPath = path;
                onResume = (Function0<Unit>) () -> {
                    logScreenView(analytics, screenClass, screenType, resumedPath);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onResume);
            }
            // The lifecycle owner is left to its default, the composition's LocalLifecycleOwner.
            LifecycleEffectKt.LifecycleEventEffect(Lifecycle.Event.ON_RESUME, (LifecycleOwner) null,
                    (Function0<Unit>) onResume, composerImpl, 6, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        String restartPath = path;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> {
                TrackScreen(analytics, screenClass, screenType, restartPath, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** One screen_view: screen_class, screen_name and, when given, screen_path. */
    static void logScreenView(AnalyticsTracker2 analytics, String screenClass, ScreenType screenType, String screenPath) {
        if (analytics == null || screenType == ScreenType.NONE) return;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("screen_class", screenClass);
        params.put("screen_name", screenType.getScreenName());
        if (screenPath != null) params.put("screen_path", screenPath);
        analytics.log(new FunEvent.ErrorInfo("screen_view", screenType.getScreenName(), params));
    }

    /** TrackScreen, under the home screen's name for it. */
    public static void TrackScreenView(AnalyticsTracker2 analytics, String screenClass, ScreenType screenType, String screenPath,
            Composer composer, int changed, int defaults) {
        TrackScreen(analytics, screenClass, screenType, screenPath, composer, changed, defaults);
    }
}
