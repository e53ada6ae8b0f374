package im.toss.facepay.validation.model.session

/** The validation session's state (what ValidationContext.dispatch hands out) under the name RegisterViewModel reads. */
typealias SessionInfo = im.toss.facepay.validation.model.state.ValidationState

/** How a validation session ended: with an error, stopped (cancel, timeout), or done. */
sealed class FinishResult {
    data class Error(val message: String) : FinishResult()
    data class Stopped(val reason: String) : FinishResult()
    data class Done(val passed: Boolean) : FinishResult()
}
