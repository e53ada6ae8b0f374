/*
 * Builds the onboarding activity's Compose content as a function of a composer and a change mask.
 * Variant 0 wraps the app theme around a second instance whose variant is 1, and that instance
 * renders the screen. The inner instance builds the page list, keeps the login, register and terms
 * callbacks cached in the composition, then shows the onboarding screens, collects the activity's
 * UI events and tracks the screen.
 */
package unnamed

import androidx.core.view.WindowInsetsControllerCompat

import com.bridero.kint5.R
import com.bridero.kint5.feature.onboarding.OnboardingActivity

/**
 * The variant picks the branch: 0 gives the themed wrapper, and any other value gives the screen
 * body.
 */
class OnboardingContent(
    @JvmField val activity: OnboardingActivity,
    @JvmField val insetsController: WindowInsetsControllerCompat,
    @JvmField val variant: Int,
) : Function2<Any?, Int, Unit> {
    override fun invoke(composer: Any?, changed: Int) {
        val composer = composer as UiComposer
        when (variant) {
            // Both branches compose only when shouldCompose accepts the low two bits of the change
            // mask; otherwise they skip the group.
            0 ->
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    AppThemes.wrap(
                        containerColor = null,
                        contentColor = null,
                        modifier = null,
                        content =
                            Builders.composableLambda(
                                1393937257,
                                OnboardingContent(activity, insetsController, 1),
                                composer,
                            ),
                        composer = composer,
                        changed = 3072,
                    )
                } else {
                    // Skipping leaves the output of the previous composition in place.
                    composer.skipToGroupEnd()
                }
            else ->
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    // Pages are shown in array order: an intro page, then three feature pages,
                    // each using a feature-name string as its title and a page-title string as its
                    // description.
                    val pages =
                        arrayOf<OnboardingPage>(
                            IntroPage(),
                            FeaturePage(
                                drawableRes = R.drawable.onboarding_01,
                                titleRes = R.string.onboarding_page_1_feature_name,
                                descriptionRes = R.string.onboarding_page_1_title,
                            ),
                            FeaturePage(
                                drawableRes = R.drawable.onboarding_02,
                                titleRes = R.string.onboarding_page_2_feature_name,
                                descriptionRes = R.string.onboarding_page_2_title,
                            ),
                            FeaturePage(
                                drawableRes = R.drawable.onboarding_03,
                                titleRes = R.string.onboarding_page_3_feature_name,
                                descriptionRes = R.string.onboarding_page_3_title,
                            ),
                        )
                    val onboardingPages = ListBuilders.fromArray(pages)

                    // callbacks are cached in the composition and rebuilt only when their inputs change
                    val loginInputsChanged = composer.changed(activity)
                    var onLoginClick = composer.cachedValue()
                    // The empty sentinel means nothing is stored yet, so the callback is built on
                    // the first composition and again whenever the activity changes.
                    if (loginInputsChanged || onLoginClick === ComposeSentinels.empty) {
                        onLoginClick = OnboardingAction(activity, 0)
                        composer.storeValue(onLoginClick)
                    }
                    val registerInputsChanged = composer.changed(activity)
                    var onRegisterClick = composer.cachedValue()
                    if (registerInputsChanged || onRegisterClick === ComposeSentinels.empty) {
                        onRegisterClick = OnboardingAction(activity, 1)
                        composer.storeValue(onRegisterClick)
                    }
                    // The non-short-circuit or runs both changed checks on every pass, even when
                    // the first one already reports a change.
                    val termsInputsChanged = composer.changed(insetsController) or composer.changed(activity)
                    var onTermsClick = composer.cachedValue()
                    if (termsInputsChanged || onTermsClick === ComposeSentinels.empty) {
                        onTermsClick = PairTask(10, insetsController, activity)
                        composer.storeValue(onTermsClick)
                    }

                    // The cached values come back untyped, so they are cast to the callback shapes
                    // the screen expects, and the terms callback takes an Int.
                    OnboardingScreens.show(
                        onboardingPages = onboardingPages,
                        onLoginClick = onLoginClick as () -> Unit,
                        onRegisterClick = onRegisterClick as () -> Unit,
                        onTermsClick = onTermsClick as (Int) -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                    // UI events are collected from the activity on every composition of this
                    // branch.
                    EventEffects.collect(activity.uiEvents(), composer, 0)

                    ScreenTracking.TrackScreen(activity.analytics, "OnboardingScreen", AnalyticsScreen.온보딩, null, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
        }
    }
}
