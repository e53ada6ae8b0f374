/*
 * Holds an agreement flag together with its message text.
 */
package unnamed

data class UserAgreement(
    val agreement: Boolean,
    val message: String,
)
