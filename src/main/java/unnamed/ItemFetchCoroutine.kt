package unnamed

class ItemFetchCoroutine(private val someInt: Int, private val callerChainHolder: BrokerFetchApi) {
    /**
     * Suspends until the report call returns and returns its result.
     */
    suspend operator fun invoke(text: String) = callerChainHolder.progressHandler.report(text)
}
