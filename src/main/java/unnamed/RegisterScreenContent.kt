/*
 * Renders a registration screen in Compose from the activity's uiState flow. Kind 0 is the screen
 * body: it collects uiState and branches on four FaceRegisterUiState subtypes, each in its own
 * replace group. It may also show a dialog driven by a remembered showDialog flag. Any other kind
 * only hands a kind-0 instance, through dw.Q, to sj4.d. The branches act on the activity through
 * analytics tracking, ErrorHandler, finish(), a snackbar, and the camera permission request or
 * launcher, with bundleParams and tq6 supplying event params and the closing effect.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.bridero.kint5.R
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope

class RegisterScreenContent(@JvmField val activity: TossFaceRegisterActivity, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val v = p1 as Composer
        val intValue = p2 as Int
        if (kind == 0) {
            // When the low two bits are 2, z is false and shouldExecute may skip, leaving
            // skipToGroupEnd to keep the previous output. For example, intValue 6 (binary 110)
            // gives z false and i 0.
            val z = (intValue and 3) != 2
            val i = intValue and 1
            val composer = v as ComposerImpl
            if (composer.shouldExecute(z, i)) {
                CompositionKeyHolder.a
                val uiState = (activity.viewModelLazy.value as PaymentHolder).uiState
                val empty = ComposerEmpty.b
                val state = StateCollector.collectAsState(uiState, composer, 0)
                var dialogHolder: Any? = composer.rememberedValue()
                // showDialog is created once, starting false. Only the onDenied callback in the
                // Ready branch sets it true, and this body never sets it back.
                if (dialogHolder == empty) {
                    dialogHolder = mutableStateOf(false)
                    composer.updateRememberedValue(dialogHolder)
                }
                val showDialog = dialogHolder as androidx.compose.runtime.MutableState<Any?>
                val current = state.value as FaceRegisterUiState
                if (current is FaceRegisterLoading) {
                    // Each state branch opens a group with composer.Y and closes it with
                    // composer.endReplaceGroup(). The pairs must stay balanced.
                    composer.startReplaceGroup(-1884881040)
                    val fill = SizeJoins.c
                    androidx.compose.ui.Modifier.Companion.then(fill)
                    qy3.o(0.0f, 6, 2, composer, fill)
                    composer.endReplaceGroup()
                } else if (current is FaceRegisterError) {
                    // This group closes at once, so the tracking, error handling and finish()
                    // below run outside any group of their own.
                    composer.startReplaceGroup(-1884712617)
                    composer.endReplaceGroup()
                    val error = current.error
                    // The event params are the intent extras plus whatever sj4.B derives from the
                    // error.
                    activity.analytics.track(
                        AnalyticsEvent2(
                            "\uc624\ub958\ubcf4\uace0",
                            "\uc5bc\uad74\ud328\uc2a4_\uc624\ub958\ubcf4\uace0",
                            bundleParams(activity) + sj4.B(error)
                        )
                    )
                    // ErrorHandler.handle runs before finish(), while the activity has not yet
                    // been asked to finish.
                    ErrorHandler.handle(activity, error)
                    activity.finish()
                } else if (current is FaceRegisterAccountMismatch) {
                    composer.startReplaceGroup(-1884167761)
                    // The snackbar and tracking run on the composition pass itself. Only finish()
                    // goes through the launched effect.
                    MessageUtils.showCustomSnackbar(activity, activity.getString(R.string.facepass_register_account_mismatch_message))
                    activity.analytics.track(
                        AnalyticsEvent2(
                            "\uc815\ubcf4\uc218\uc9d1",
                            "\uc5bc\uad74\ud328\uc2a4_\uacc4\uc815\ubd88\uc77c\uce58",
                            bundleParams(activity)
                        )
                    )
                    val key = Unit
                    val activityChanged = composer.changedInstance(activity)
                    var finishEffect: Any? = composer.rememberedValue()
                    if (activityChanged || finishEffect == empty) {
                        // tq6 ignores its null continuation and kind 8, and the lambda it returns
                        // only calls activity.finish().
                        finishEffect = tq6(activity, null, 8)
                        composer.updateRememberedValue(finishEffect)
                    }
                    Effects.launch(composer, key, finishEffect as Function2<Any?, Any?, Any?>)
                    composer.endReplaceGroup()
                } else {
                    if (current !is FaceRegisterReady) {
                        // The branches cover exactly four subtypes. Any other value ends
                        // composition with the exception that ui7.l returns.
                        throw ui7.l(composer, 216290980, false)
                    }
                    composer.startReplaceGroup(-1883512669)
                    var deniedHolder: Any? = composer.rememberedValue()
                    if (deniedHolder == empty) {
                        // Remembered once with no change check, so it keeps the showDialog
                        // captured on the first pass. Because showDialog is remembered too, both
                        // stay the same objects.
                        deniedHolder = { showDialog.value = true }
                        composer.updateRememberedValue(deniedHolder)
                    }
                    val onDenied = deniedHolder as Function0<Any?>
                    // With the camera permission granted, the camera launches directly. Otherwise
                    // the permit flow runs with onDenied, which captures showDialog.
                    var launchEffect: Any? = composer.rememberedValue()
                    if (launchEffect == empty) {
                        // The lambda captures activity and onDenied from the first pass, because
                        // this slot is filled only while empty.
                        val effect: suspend CoroutineScope.() -> Unit = {
                            if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                                activity.registerLauncher.launch(Unit)
                            } else {
                                val permit = activity.permit
                                val callback = DualSlotHolder(13, activity, onDenied, false)
                                val mode = PermissionRequest.CAMERA
                                permit.request(mode, callback, PermissionRequestLambda(15, permit, mode))
                            }
                        }
                        launchEffect = effect
                        composer.updateRememberedValue(launchEffect)
                    }
                    Effects.launch(composer, Unit, launchEffect as Function2<Any?, Any?, Any?>)
                    composer.endReplaceGroup()
                }
                // Read after the state branches: once onDenied sets it true, the dialog shows on
                // every pass whatever the current state.
                if (showDialog.value as Boolean) {
                    composer.startReplaceGroup(-1883228523)
                    val confirmChanged = composer.changedInstance(activity)
                    var confirmHolder: Any? = composer.rememberedValue()
                    if (confirmChanged || confirmHolder == empty) {
                        // Confirm and dismiss use RegisterActivityCallback kinds 1 and 2. Each is
                        // re-created when changedInstance reports a different activity.
                        confirmHolder = RegisterActivityCallback(activity, 1)
                        composer.updateRememberedValue(confirmHolder)
                    }
                    val onConfirm = confirmHolder as Function0<Any?>
                    val dismissChanged = composer.changedInstance(activity)
                    var dismissHolder: Any? = composer.rememberedValue()
                    if (dismissChanged || dismissHolder == empty) {
                        dismissHolder = RegisterActivityCallback(activity, 2)
                        composer.updateRememberedValue(dismissHolder)
                    }
                    gu3.f(onConfirm, dismissHolder as Function0<Any?>, composer, 0)
                } else {
                    // The empty branch still opens a group so that the shared composer.endReplaceGroup()
                    // below stays paired.
                    composer.startReplaceGroup(-1889621870)
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            return Unit
        }
        val z = (intValue and 3) != 2
        val i = intValue and 1
        val composer = v as ComposerImpl
        if (composer.shouldExecute(z, i)) {
            CompositionKeyHolder.a
            sj4.d(null, null, null, dw.Q(-1202008240, RegisterScreenContent(activity, 0), composer), composer, 3072)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/** The link's extras as analytics params. */
private fun bundleParams(activity: TossFaceRegisterActivity): Map<String, Any?> {
    // With no extras, the params are empty, and the mismatch event then sends no params at all.
    val extras = activity.intent.extras ?: return emptyMap()
    // Every key maps to the value from Bundle.get, unconverted, so non-String extras pass through
    // as they are.
    return extras.keySet().associateWith { key -> extras.get(key) }
}

/** The effect that closes the screen once the account-mismatch message is up (R8's tq6, kind 8, the one kind called). */
private fun tq6(activity: TossFaceRegisterActivity, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = { activity.finish() }
