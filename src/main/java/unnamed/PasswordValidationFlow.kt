package unnamed

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// The class line and kinds 0 (password rules) and 1 moved to PasswordValidationFlowScreens.kt; the e-mail check stays
// here, out of the build.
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
