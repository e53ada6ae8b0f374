/*
 * Pairs a transaction id with a registration argument and writes both into an Intent: the id under
 * "transactionId", the argument through TossFaceRegisterArgument's putArgument.
 */
package im.toss.facepay.register.external

import android.content.Intent

data class TossFaceRegisterArgumentWithTransactionId(
    val transactionId: String,
    val tossFaceRegisterArgument: TossFaceRegisterArgument,
) {
    companion object {
        const val INTENT_EXTRA_TRANSACTION_ID = "transactionId"

        fun Intent.putArgumentWithTransactionId(transactionIdWithArgument: TossFaceRegisterArgumentWithTransactionId): Intent {
            putExtra(INTENT_EXTRA_TRANSACTION_ID, transactionIdWithArgument.transactionId)
            // The with block brings the putArgument extension from TossFaceRegisterArgument's
            // companion into scope.
            with(TossFaceRegisterArgument) {
                putArgument(transactionIdWithArgument.tossFaceRegisterArgument)
            }
            // Returns the same Intent so the call can be chained.
            return this
        }
    }
}
