package unnamed

/** An analytics event sent through AnalyticsTracker2.log. */
sealed class FunEvent {
    /** An event of [category] named [action], with its parameters. */
    data class ErrorInfo(
        val category: String,
        val action: String,
        val params: Map<String, String> = emptyMap(),
    ) : FunEvent()
}

typealias ErrorInfo = FunEvent.ErrorInfo
