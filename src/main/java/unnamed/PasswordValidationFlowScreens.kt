package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Moved out of PasswordValidationFlow.kt (its e-mail check stays there, out of the build): the class line and kinds 0
// (the password rules, first failing rule reported) and 1 (whether a value differs from the password).
class PasswordValidationFlow(
    val collector: FlowCollector<Any?>,
    private val viewModel: EmailVerificationViewModel2,
    val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            // Password rule check; an empty password has no error.
            0 -> {
                // Every variant assumes a String value; anything else throws ClassCastException.
                val password = value as String
                val rules = viewModel.passwordRules
                val error = if (password.isNotEmpty()) {
                    when {
                        // Only the first failing rule is reported; a 5-character password yields
                        // MinLength even if its combination is also invalid.
                        password.length < 8 -> PasswordStrength.MinLength
                        !rules.isValidCombination(password) -> PasswordStrength.Combination
                        !rules.isNonConsecutive(password) -> PasswordStrength.Consecutive
                        else -> null
                    }
                } else {
                    null
                }
                collector.emit(error)
            }
            // Whether the value differs from the current password.
            1 -> {
                // Emits true when the new value differs from the stored password.
                collector.emit((value as String) != viewModel.password.value)
            }
            // The e-mail check (kind 2) is in PasswordValidationFlow.kt, out of the build.
            else -> throw IllegalArgumentException("variant $variant")
        }
    }
}
