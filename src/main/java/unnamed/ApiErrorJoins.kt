package unnamed

import com.bridero.kint5.model.Kint5ApiError

// Kotlin callers' form of ApiErrorParser.parseApiError, an extension on Kint5ApiError's companion.
fun Kint5ApiError.Companion.parseApiError(error: Throwable): Kint5ApiError? = ApiErrorParser.parseApiError(this, error)
