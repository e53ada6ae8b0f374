package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** AuthHeaderInterceptor's blocking step: reads the access token from [tokenProvider]. */
class TokenCall(
    private val tokenProvider: TokenProvider,
    private val completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = tokenProvider.getAccessToken()
}
