package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bridero.kint5.model.media.MediaUploadMetadata
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Binding 52: uploads a picked photo to Cloudinary with the backend's signature and registers the
 * upload with the backend ([register] gets the upload's metadata and returns the backend's media).
 */
class ConfigRepository(private val source: ConfigSource) {

    /**
     * The photo is scaled down so that its longer side is at most [limit]'s maxPixelSize (a
     * non-positive limit keeps its size) and sent as JPEG. Upload and registration errors reach the
     * caller.
     */
    suspend fun upload(uri: Uri, limit: PhotoSizeLimit, register: suspend (MediaUploadMetadata) -> MediaImage): MediaImage {
        val bytes = withContext(Dispatchers.IO) { readScaled(uri, limit.maxPixelSize) }
        val params = source.signatureSource.loadSignatureMap()
        val result = withContext(Dispatchers.IO) { source.cloudinary.uploader().upload(bytes, params) }
        @Suppress("UNCHECKED_CAST")
        return register(MediaUploadMetadata(result as Map<Any, Any?>))
    }

    private fun readScaled(uri: Uri, maxPixelSize: Int): ByteArray {
        val resolver = source.context.contentResolver
        val bitmap = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Cannot decode image: $uri")
        val longer = max(bitmap.width, bitmap.height)
        val scaled = if (maxPixelSize in 1 until longer) {
            Bitmap.createScaledBitmap(
                bitmap,
                bitmap.width * maxPixelSize / longer,
                bitmap.height * maxPixelSize / longer,
                true,
            )
        } else {
            bitmap
        }
        return ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }
}
