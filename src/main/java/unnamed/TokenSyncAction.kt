/*
 * Emits publicSuffixDatabase to the emitter of tabId, wrapped by type: 0 or 1 as TabClosed, 2
 * unwrapped, any other as TabRemoved. Nothing is emitted without an emitter.
 */
package unnamed

class TokenSyncAction(private val tabId: TaskOwner, private val publicSuffixDatabase: PendingRequest, private val type: Int) {
    suspend fun run() {
        val tabContent = tabId.emitter
        if (tabContent != null) {
            when (type) {
                0, 1 -> tabContent.emit(TabClosed(publicSuffixDatabase))
                2 -> tabContent.emit(publicSuffixDatabase)
                else -> tabContent.emit(TabRemoved(publicSuffixDatabase))
            }
        }
    }
}
