package results

import unnamed.ResultChecks

// Join of the phantom package results: Result.throwOnFailure (kotlin-stdlib) under the names imported from here.

object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
}

typealias CoroutineResults = ResultUtils
