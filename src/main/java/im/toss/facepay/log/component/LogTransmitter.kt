package im.toss.facepay.log.component

import im.toss.facepay.log.model.ExternalLogItem

/**
 * Hands finished log items on; FaceLog.init builds one over the caller's item callback.
 */
interface LogTransmitter {
    fun send(item: ExternalLogItem)

    suspend fun flush()
}
