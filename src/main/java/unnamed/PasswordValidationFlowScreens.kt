package unnamed

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// PasswordValidationFlow.kt whole (merged here): kinds 0 (the password rules, first failing rule reported), 1 (whether
// a value differs from the password) and the e-mail check.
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
            // E-mail check: a well-formed address is checked asynchronously, anything else yields false.
            else -> {
                val email = value as String
                val state = viewModel.validationError
                val result: Any? = if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // Suspends until SuspendTask resumes the continuation; CHECKING is set before
                    // the request starts, and the job is kept in pendingRequest.
                    suspendCancellableCoroutine<Any?> { continuation ->
                        state.update { EmailValidationState.CHECKING }
                        viewModel.pendingRequest = viewModel.viewModelScope.launch(
                            block = SuspendTask(viewModel, email, continuation, null, 17),
                        )
                    }
                } else {
                    state.update { EmailValidationState.NONE }
                    false
                }
                collector.emit(result)
            }
        }
    }
}
