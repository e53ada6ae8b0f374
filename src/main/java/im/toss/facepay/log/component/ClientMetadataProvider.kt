package im.toss.facepay.log.component

/**
 * Device state attached to log items: the last snapshot, and a fresh read.
 */
interface ClientMetadataProvider {
    fun currentMetadata(): FastJpegEncoder

    suspend fun refresh(): FastJpegEncoder
}
