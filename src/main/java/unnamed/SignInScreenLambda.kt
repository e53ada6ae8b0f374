/*
 * Holds three sign-in screen callbacks chosen by caseId. Case 0 wraps the screen in
 * AppTheme.Content, passing a remembered copy of this class with caseId 2 as the content. Case 2,
 * like any id other than 0 or 1, builds that content: it remembers one callback per user action,
 * hands them to SignInContent.ContentWithBars, then collects effects and tracks the screen. Case 1
 * handles an account whose email still needs verification: it shows a snackbar, opens the sign-up
 * activity in verification mode with the entered credentials, and finishes the sign-in activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.SignInActivity
import com.bridero.kint5.feature.auth.SignUpWithEmailActivity

class SignInScreenLambda(
    val activity: SignInActivity,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                // 로그인 화면 본문을 테마 안에서 그린다
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                val companion = SignInActivity.Companion;
                // execute is false only when the low two bits of changed equal 2; shouldExecute
                // receives it with bit 0, and when shouldExecute returns false the group is
                // skipped.
                val execute = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(flags, execute)) {
                    val key: CompositionKey = CompositionKeys.defaultKey
                    AppTheme.Content(
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(1174305884, SignInScreenLambda(activity, 2), composer),
                        composer,
                        3072
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // 이메일 인증 모드로 회원가입 화면을 연다
                val email = p1 as String
                val password = p2 as String
                val companion = SignInActivity.Companion;
                MessageUtils.showCustomSnackbarRes(activity, R.string.login_email_error_need_email_verification)
                val navigator = activity.navigator
                // The sign-in intent's extras are copied first, so the three explicit extras below
                // override any keys with the same names.
                val extras: Bundle? = activity.intent.extras
                val companion2 = SignUpWithEmailActivity.Companion;
                val context: Context = navigator.context
                val intent = Intent(context, SignUpWithEmailActivity::class.java)
                if (extras != null) {
                    intent.putExtras(extras)
                }
                intent.putExtra("email", email)
                intent.putExtra("password", password)
                intent.putExtra("emailVerificationMode", true)
                navigator.launch(intent)
                // The sign-in activity finishes right after launching sign-up, so back navigation
                // does not return to it.
                activity.finish()
                Unit
            }
            else -> {
                // 로그인 화면 본문과 각 콜백, 화면 로그
                val composer = p1 as UiComposerImpl
                val changed = p2 as Int
                val companion = SignInActivity.Companion;
                val execute = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(flags, execute)) {
                    val key: CompositionKey = CompositionKeys.defaultKey
                    // Every callback here follows the same remember pattern: it is rebuilt only
                    // when its key object changed or its slot is still empty, and otherwise the
                    // stored instance is reused. Slots are read in a fixed order, so adding,
                    // removing or reordering a block shifts which stored value each read returns.
                    val h = composer.changed(activity)
                    var function = composer.rememberedValue()
                    if (h || function === ComposerConstants.empty) {
                        // Each slot passes SignInActions a different number; that number selects
                        // the action the callback runs.
                        function = SignInActions(activity, 5)
                        composer.updateRememberedValue(function)
                    }
                    val viewModel = activity.viewModel

                    val h1 = composer.changed(viewModel)
                    var function1 = composer.rememberedValue()
                    if (h1 || function1 === ComposerConstants.empty) {
                        // The email and password handlers are bound method references keyed on the
                        // view model, so a new view model produces new references.
                        function1 = viewModel::onEmailTextChange
                        composer.updateRememberedValue(function1)
                    }
                    val viewModel1 = activity.viewModel

                    val h2 = composer.changed(viewModel1)
                    var function2 = composer.rememberedValue()
                    if (h2 || function2 === ComposerConstants.empty) {
                        function2 = viewModel1::onPasswordTextChange
                        composer.updateRememberedValue(function2)
                    }
                    val h3 = composer.changed(activity)
                    var function3 = composer.rememberedValue()
                    if (h3 || function3 === ComposerConstants.empty) {
                        function3 = SignInActions(activity, 6)
                        composer.updateRememberedValue(function3)
                    }
                    val h4 = composer.changed(activity)
                    var function4 = composer.rememberedValue()
                    if (h4 || function4 === ComposerConstants.empty) {
                        function4 = SignInActions(activity, 7)
                        composer.updateRememberedValue(function4)
                    }
                    val h5 = composer.changed(activity)
                    var function5 = composer.rememberedValue()
                    if (h5 || function5 === ComposerConstants.empty) {
                        function5 = SignInActions(activity, 8)
                        composer.updateRememberedValue(function5)
                    }
                    val h6 = composer.changed(activity)
                    var function6 = composer.rememberedValue()
                    if (h6 || function6 === ComposerConstants.empty) {
                        function6 = SignInActions(activity, 9)
                        composer.updateRememberedValue(function6)
                    }
                    val h7 = composer.changed(activity)
                    var function7 = composer.rememberedValue()
                    if (h7 || function7 === ComposerConstants.empty) {
                        function7 = SignInActions(activity, 10)
                        composer.updateRememberedValue(function7)
                    }
                    val h8 = composer.changed(activity)
                    var onBack = composer.rememberedValue()
                    if (h8 || onBack === ComposerConstants.empty) {
                        onBack = SignInActions(activity, 0)
                        composer.updateRememberedValue(onBack)
                    }
                    SignInContent.ContentWithBars(
                        function as () -> Unit,
                        function1 as (String) -> Unit,
                        function2 as (String) -> Unit,
                        function3 as () -> Unit,
                        function4 as () -> Unit,
                        function5 as () -> Unit,
                        function6 as () -> Unit,
                        function7 as () -> Unit,
                        onBack as () -> Unit,
                        null,
                        composer,
                        0
                    )
                    val h9 = composer.changed(activity)
                    var onEffect = composer.rememberedValue()
                    if (h9 || onEffect === ComposerConstants.empty) {
                        // Effect collection uses a callback remembered the same way, built from
                        // SignInActions with 1.
                        onEffect = SignInActions(activity, 1)
                        composer.updateRememberedValue(onEffect)
                    }
                    SignInEffect.Collect(onEffect as () -> Unit, composer, 0)
                    val analytics = activity.analytics
                    // The screen view is reported under the name SignInScreen with ScreenType.로그인.
                    ScreenTracking.TrackScreen(analytics, "SignInScreen", ScreenType.로그인, null, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
