package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp

// The onboarding screen's pages and the helpers OnboardingContent builds them with.

/** A page of the onboarding pager. */
sealed class OnboardingPage

/** A page drawn on a dark picture: the status bar icons turn light while it shows. */
interface OnboardingDarkPage

/** The first page: the full-screen picture. */
class IntroPage : OnboardingPage(), OnboardingDarkPage

/** A feature page: its picture, the feature's name and what it does. */
data class FeaturePage(val drawableRes: Int, val titleRes: Int, val descriptionRes: Int) : OnboardingPage()

object ListBuilders {
    @JvmStatic
    fun <T> fromArray(items: Array<T>): List<T> = items.asList()
}

/** rememberComposableLambda under OnboardingContent's name. */
object Builders {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposeJavaJoins.rememberLambda(key, block, composer)
}

/** The screens analytics names are sent under. */
typealias AnalyticsScreen = ScreenType

/**
 * Modifiers of the Java composables (onboarding, web screens): Dp sizes and the defaulted forms,
 * which Java can't name (mangled and synthetic methods).
 */
object ScreenModifiers {
    @JvmStatic
    fun fillMaxSize(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.fillMaxSize()

    @JvmStatic
    fun fillMaxWidth(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun height(dp: Float): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.height(dp.dp)

    @JvmStatic
    fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): androidx.compose.ui.Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
}

/** The onboarding screen, called with OnboardingContent's named arguments (OnboardingScreenContent). */
object OnboardingScreens {
    @JvmStatic
    fun show(
        onboardingPages: List<OnboardingPage>,
        onLoginClick: () -> Unit,
        onRegisterClick: () -> Unit,
        onTermsClick: (Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) = OnboardingScreenContent.show(onboardingPages, onLoginClick, onRegisterClick, onTermsClick, composer, changed)
}
