package unnamed

import androidx.compose.runtime.mutableStateOf
import com.bridero.kint5.R
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Kind 0 is the screen body. Any other kind wraps a kind 0 instance in sj4.d.
 */
class RegisterScreenContent(@JvmField val activity: TossFaceRegisterActivity, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val v = p1 as v41
        val intValue = p2 as Int
        if (kind == 0) {
            val z = (intValue and 3) != 2
            val i = intValue and 1
            val composer = v as d51
            if (composer.O(i, z)) {
                f51.a
                val uiState = (activity.viewModelLazy.value as FaceRegisterViewModel).uiState
                val context = EmptyCoroutineContext
                val value = uiState.a.value
                // The collector is rebuilt when either the context or uiState changes. The state
                // holder below keeps its first value and is updated only through the effect.
                val changed = composer.h(context) or composer.h(uiState)
                var collector: Any? = composer.L()
                val empty = u41.b
                if (changed || collector == empty) {
                    collector = vu6(context, uiState, null, 21)
                    composer.i0(collector)
                }
                val producer = collector as Function2<Any?, Any?, Any?>
                var stateHolder: Any? = composer.L()
                if (stateHolder == empty) {
                    // This is seeded with uiState.a.value read during this pass.
                    stateHolder = mutableStateOf(value)
                    composer.i0(stateHolder)
                }
                val state = stateHolder as xa5
                val producerChanged = composer.h(producer)
                var effect: Any? = composer.L()
                if (producerChanged || effect == empty) {
                    effect = l08(producer, state, null, 1)
                    composer.i0(effect)
                }
                t15.w(uiState, context, effect as Function2<Any?, Any?, Any?>, composer)
                var dialogHolder: Any? = composer.L()
                if (dialogHolder == empty) {
                    dialogHolder = mutableStateOf(false)
                    composer.i0(dialogHolder)
                }
                val showDialog = dialogHolder as xa5
                // The cast assumes the producer only stores FaceRegisterUiState values.
                val current = state.value as FaceRegisterUiState
                if (current is FaceRegisterLoading) {
                    // Each state branch opens a group with composer.Y and closes it with
                    // composer.p(false). The pairs must stay balanced.
                    composer.Y(-1884881040)
                    val fill = ox7.c
                    q65.Companion.d(fill)
                    qy3.o(0.0f, 6, 2, composer, fill)
                    composer.p(false)
                } else if (current is FaceRegisterError) {
                    composer.Y(-1884712617)
                    // The group is closed before tracking and finishing, because the activity ends
                    // in this pass.
                    composer.p(false)
                    val error = current.error
                    // This tracking, ix.E and finish() run in the composition body on every pass
                    // that sees an error state.
                    activity.analytics.track(
                        AnalyticsEvent(
                            "\uc624\ub958\ubcf4\uace0",
                            "\uc5bc\uad74\ud328\uc2a4_\uc624\ub958\ubcf4\uace0",
                            qy4.g(in4.q(activity.intent.extras), sj4.B(error))
                        )
                    )
                    ix.E(activity, error)
                    activity.finish()
                } else if (current is FaceRegisterAccountMismatch) {
                    composer.Y(-1884167761)
                    // The message and tracking run on each pass in this state. Finishing is
                    // deferred to the effect below.
                    ln8.c(activity, activity.getString(R.string.facepass_register_account_mismatch_message))
                    activity.analytics.track(
                        AnalyticsEvent(
                            "\uc815\ubcf4\uc218\uc9d1",
                            "\uc5bc\uad74\ud328\uc2a4_\uacc4\uc815\ubd88\uc77c\uce58",
                            in4.q(activity.intent.extras)
                        )
                    )
                    val key = Unit
                    val activityChanged = composer.h(activity)
                    var finishEffect: Any? = composer.L()
                    if (activityChanged || finishEffect == empty) {
                        finishEffect = tq6(activity, null, 8)
                        composer.i0(finishEffect)
                    }
                    // The effect is keyed on Unit, so it is not restarted by key changes. Only a
                    // new activity produces a new finishEffect.
                    t15.v(composer, key, finishEffect as Function2<Any?, Any?, Any?>)
                    composer.p(false)
                } else {
                    if (current !is FaceRegisterReady) {
                        // Any state outside the four handled types throws here.
                        throw ui7.l(composer, 216290980, false)
                    }
                    composer.Y(-1883512669)
                    var deniedHolder: Any? = composer.L()
                    if (deniedHolder == empty) {
                        deniedHolder = fa6(showDialog, 18)
                        composer.i0(deniedHolder)
                    }
                    val onDenied = deniedHolder as Function0<Any?>
                    // A result of 0 is PackageManager.PERMISSION_GRANTED, so the camera launches
                    // directly. Otherwise the permit flow runs with onDenied, which captures
                    // showDialog.
                    if (gf1.checkSelfPermission(activity, "android.permission.CAMERA") == 0) {
                        activity.cameraLauncher.a(Unit)
                    } else {
                        val permit = activity.permit
                        val callback = ew6(13, activity, onDenied)
                        val mode = b66.c
                        permit.b(mode, callback, ar3(15, permit, mode))
                    }
                    composer.p(false)
                }
                // The dialog is composed only while showDialog holds true.
                if (showDialog.value as Boolean) {
                    composer.Y(-1883228523)
                    val confirmChanged = composer.h(activity)
                    var confirmHolder: Any? = composer.L()
                    if (confirmChanged || confirmHolder == empty) {
                        confirmHolder = FaceRegisterDialogAction(activity, 1)
                        composer.i0(confirmHolder)
                    }
                    val onConfirm = confirmHolder as Function0<Any?>
                    val dismissChanged = composer.h(activity)
                    var dismissHolder: Any? = composer.L()
                    if (dismissChanged || dismissHolder == empty) {
                        dismissHolder = FaceRegisterDialogAction(activity, 2)
                        composer.i0(dismissHolder)
                    }
                    gu3.f(onConfirm, dismissHolder as Function0<Any?>, composer, 0)
                } else {
                    // The empty branch still opens a group so that the shared composer.p(false)
                    // below stays paired.
                    composer.Y(-1889621870)
                }
                composer.p(false)
            } else {
                composer.R()
            }
            return Unit
        }
        val z = (intValue and 3) != 2
        val i = intValue and 1
        val composer = v as d51
        if (composer.O(i, z)) {
            f51.a
            sj4.d(null, null, null, dw.Q(-1202008240, RegisterScreenContent(activity, 0), composer), composer, 3072)
        } else {
            composer.R()
        }
        return Unit
    }
}
