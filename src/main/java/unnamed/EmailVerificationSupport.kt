package unnamed

import android.os.CountDownTimer
import com.bridero.kint5.model.request.Under14EmailAuthenticationRequest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow

// The pieces the e-mail verification view models (EmailVerificationViewModel: the parent's address
// of an under-14 sign-up; EmailVerificationViewModel3: the user's own address) start their work with.

/** MutableStateFlow(value), as the view models create their state cells. */
object StateCells {
    @JvmStatic fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

/**
 * The code's five-minute validity counting down once a second: each tick shows the seconds left
 * (updateRemainingSeconds), the end shows 0. kind 0 counts for EmailVerificationViewModel, any
 * other kind for EmailVerificationViewModel3.
 */
class ExpirationCountDownTimer(
    millisInFuture: Long,
    private val viewModel: BaseViewModel,
    private val kind: Int,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)

    override fun onFinish() = show(0L)

    private fun show(millis: Long) {
        when (kind) {
            0 -> (viewModel as EmailVerificationViewModel).updateRemainingSeconds(millis)
            else -> (viewModel as EmailVerificationViewModel3).updateRemainingSeconds(millis)
        }
    }
}

/** EmailVerificationViewModel's name for the same timer. */
typealias ExpirationTimer = ExpirationCountDownTimer

/** A failed request of EmailVerificationViewModel: kept in errorMessage for the screen to show. */
class ViewModelErrorHandler(private val viewModel: EmailVerificationViewModel, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.errorMessage.value = exception
    }
}

/**
 * EmailVerificationViewModel's request ended (done, failed or cancelled): loading is off again (isVerified is its
 * loading flag, which verify and resendVerification set as they start; no screen reads it as a verified state).
 */
class LoadingResetCallback(private val viewModel: EmailVerificationViewModel, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.isVerified.value = false
    }
}

/**
 * EmailVerificationViewModel's requests. 18: mail the parent a new code (the same under-14 request
 * the terms screen made, from the screen's extras), keep the new token, restart the five minutes,
 * then run the screen's callback.
 */
class ViewModelTaskLambda(
    private val viewModel: EmailVerificationViewModel,
    private val action: () -> Unit,
    private val completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val savedState = viewModel.savedState
        val request = Under14EmailAuthenticationRequest(
            savedState.get<String>("parentName") ?: "",
            savedState.get<String>("parentBirthday") ?: "",
            savedState.get<String>("parentEmail") ?: "",
            savedState.get<String>("childEmail"),
        )
        val token = viewModel.repository.requestUnder14EmailVerification(request)
        viewModel.tokenFlow.value = token
        savedState["emailVerificationToken"] = token
        viewModel.startCountdown(viewModel.expirationMillis)
        action()
    }
}
