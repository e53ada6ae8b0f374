package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

// The lambdas ProfileEditViewModel builds its state and its profile load from.

/**
 * isValid's combine of (nickname, nicknameDraft, pendingPhoto): the form can be saved once the
 * nickname differs from the one it was opened with or a new photo was picked. [kind] is the
 * generated class's case and isn't read.
 */
class ProfileLambda(private val kind: Int, private val completion: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values[0] != values[1] || values[2] != null
}

/** The profile load's failure is kept in errorMessage for the screen to show. */
class ProfileErrorHandler(private val viewModel: ProfileEditViewModel, private val kind: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.errorMessage.value = exception
    }
}

/** Clears isLoading once the load ends, whether it succeeded, failed or was cancelled. */
class ProfileCompletion(private val viewModel: ProfileEditViewModel, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.isLoading.value = false
    }
}
