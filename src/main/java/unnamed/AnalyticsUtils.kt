package unnamed

import androidx.compose.runtime.Composer

/**
 * The screens' analytics helpers. trackScreen is a composable the screens call once their content is
 * drawn: the first composition logs a screen view of [screenType] (its code), with the screen's
 * class name and, when given, its path.
 */
object AnalyticsUtils {
    @JvmStatic
    fun trackScreen(
        analytics: AnalyticsTracker2,
        screenClass: String,
        screenType: ScreenType,
        path: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startReplaceGroup(-1218190330)
        // Logged once per entry into the composition: the remembered flag keeps later passes quiet.
        if (composer.rememberedValue() === Composer.Empty) {
            val params = LinkedHashMap<String, String>()
            params["screen_class"] = screenClass
            if (path != null) params["path"] = path
            analytics.log(FunEvent.ErrorInfo(screenType.code, "screen_view", params))
            composer.updateRememberedValue(true)
        }
        composer.endReplaceGroup()
    }
}
