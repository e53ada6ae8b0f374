/*
 * Runs a face-registration screen opened by a deeplink, and it needs the extras tx_id, token and
 * member_code. When all three are present, onCreate initializes TossFaceRegisterSdk with the
 * activity and then sets the composed screen content. The activity is also the RegisterSpi, so it
 * provides the merchant code from a string resource and a transaction callback. Permission results
 * go on to the injected permit.
 */
package com.bridero.kint5.integration.apps

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.bridero.kint5.R
import im.toss.facepay.register.RegisterSpi
import im.toss.facepay.register.RegisterTransactionCallback
import im.toss.facepay.register.TossFaceRegisterSdk
import unnamed.AnalyticsTracker2
import unnamed.ComposableLambdaImpl
import unnamed.DispatchLambda2 as CallbackDispatcher
import unnamed.FaceRegisterCompanion
import unnamed.InjectableActivity
import unnamed.IntentNavigator
import unnamed.MessageUtils
import unnamed.PaymentHolder
import unnamed.PermissionRequester
import unnamed.SharedState
import unnamed.RegisterScreenContent as TossFaceContent
import unnamed.TossFaceViewModelSource
import unnamed.TransactionCallbackLambda
import unnamed.containsExtra
import unnamed.hp4
import unnamed.l21
import unnamed.registerForTossFaceRegisterResult

class TossFaceRegisterActivity : InjectableActivity(3), RegisterSpi {

  companion object : FaceRegisterCompanion

  lateinit var analytics: AnalyticsTracker2
  lateinit var permit: PermissionRequester
  lateinit var navigator: IntentNavigator
  lateinit var sharedState: SharedState

  val viewModelLazy =
    hp4(
      PaymentHolder::class,
      TossFaceViewModelSource(this, 1),
      TossFaceViewModelSource(this, 0),
      TossFaceViewModelSource(this, 2),
    )

  /**
   * This is a field initializer, so the result launcher is registered while the activity is being
   * constructed, before it starts, which activity result registration requires.
   */
  val registerLauncher: ActivityResultLauncher<Unit> =
    TossFaceRegisterSdk.registerForTossFaceRegisterResult(this, CallbackDispatcher(this, 26))

  override fun getMerchantCode(): String =
    getString(R.string.toss_face_register_merchant_code)

  override fun setRegisterTransactionCallback(): RegisterTransactionCallback = TransactionCallbackLambda(this, 2)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val txid = intent.containsExtra("tx_id")
    val token = intent.containsExtra("token")
    val memberCode = intent.containsExtra("member_code")

    // If any one of the three extras is missing, a snackbar is shown and the activity finishes
    // before the SDK is initialized or any content is set.
    if (!txid || !token || !memberCode) {
      MessageUtils.showCustomSnackbarRes(this, R.string.error_deeplink_required_parameter_validation_failed)
      finish()
      return
    }

    // The activity is passed as both arguments, and it also implements RegisterSpi, which supplies
    // getMerchantCode and setRegisterTransactionCallback.
    TossFaceRegisterSdk.initialize(this, this)
    l21.a(this, ComposableLambdaImpl(-1974149566, TossFaceContent(this, 1), true))
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only the permissions and grant results are passed on to permit, not the request code.
    permit.onRequestPermissionsResult(permissions, grantResults)
  }
}
