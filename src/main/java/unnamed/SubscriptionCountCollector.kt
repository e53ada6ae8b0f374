/*
 * Turns a subscriber count into commands. Positive counts emit START at once. Zero or negative
 * counts wait stopDelayMillis, emit STOP, then wait Long.MAX_VALUE before reset.
 */
package unnamed

class SubscriptionCountCollector(
    val config: SubscriptionConfig,
) {
    suspend fun invoke(collector: StateCollector<AppState>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(AppState.START)
        } else {
            DelayUtil.delay(config.stopDelayMillis)
            collector.emit(AppState.STOP)
            DelayUtil.delay(Long.MAX_VALUE)
            collector.emit(AppState.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
