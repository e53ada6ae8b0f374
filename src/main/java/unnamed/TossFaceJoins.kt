package unnamed

import android.content.Intent

// Android joins of the face-pass registration screen (TossFaceRegisterActivity).

/** The screen's transaction callback (CallbackDispatcherParts, moved out of CallbackDispatcher.java) as the screen names it. */
typealias TransactionCallbackLambda = CallbackDispatcherParts

/** The type of the screen's companion, as its transaction callback reads it. */
interface FaceRegisterCompanion

/** Intent.hasExtra under the name the screen checks its link's extras by. */
fun Intent.containsExtra(name: String): Boolean = hasExtra(name)

/** The error of a failed face-pass check as an analytics parameter. */
fun sj4.B(error: Throwable): Pair<String, String?> = "error" to error.message

// ---- DispatchLambda2 26 (the SDK's result on the face-pass screen) under the names it calls ----
/** The screen's view model as the result step reads it (activity.viewModel.value). */
typealias VoucherListViewModel = PaymentHolder

val com.bridero.kint5.integration.apps.TossFaceRegisterActivity.viewModel: Lazy<PaymentHolder> get() = viewModelLazy

/** The SDK's result callback given as DispatchLambda2 (an (Any?) -> Any?), as the activity registers it. */
fun im.toss.facepay.register.TossFaceRegisterSdk.registerForTossFaceRegisterResult(
    activity: androidx.activity.ComponentActivity,
    callback: DispatchLambda2,
): androidx.activity.result.ActivityResultLauncher<Unit> = registerForTossFaceRegisterResult(activity) { result -> callback(result) }

/** An analytics event (AnalyticsTracker2.log). */
fun AnalyticsTracker2.logEvent(event: FunEvent) = log(event)

/** kotlin's Map.plus(map) and mapOf(pair) under the merged holders' names. */
fun MapFactory.plus(map: Map<String, String>, other: Map<String, String>): Map<String, String> = map + other

fun HashCapacity.mapOf(pair: Pair<String, String>): Map<String, String> = kotlin.collections.mapOf(pair)
