package unnamed

import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import im.toss.facepay.register.RegisterTransaction
import im.toss.facepay.register.RegisterTransactionCallback

/**
 * The face SDK's transaction callback of TossFaceRegisterActivity: hands the SDK the transaction
 * id and token the deep link brought (tx_id, token); a missing extra becomes "".
 */
internal class TransactionCallbackLambda(val activity: TossFaceRegisterActivity, val kind: Int) : RegisterTransactionCallback {
    override fun onRegisterTransaction(callback: Function1<RegisterTransaction, Unit>) {
        val txId = activity.intent.getStringExtra("tx_id") ?: ""
        val token = activity.intent.getStringExtra("token") ?: ""
        callback.invoke(RegisterTransaction(txId, token))
    }
}
