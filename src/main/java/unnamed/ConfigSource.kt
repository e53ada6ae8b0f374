package unnamed

import android.content.Context
import com.cloudinary.Cloudinary

/**
 * Binding 53: the Cloudinary client of the app's cloud ([cloudName], from DeepLinkConfig), and the
 * backend's upload signature for each upload (the app holds no Cloudinary secret).
 */
class ConfigSource(
    @JvmField val context: Context,
    cloudName: String,
    @JvmField val signatureSource: UploadSignatureSource,
) {
    /** The system property kint5.image_upload_url (set by the backend stand-in) points uploads at another host. */
    @JvmField
    val cloudinary: Cloudinary = Cloudinary(
        mapOf("cloud_name" to cloudName) + (System.getProperty("kint5.image_upload_url")?.let { mapOf("upload_prefix" to it) } ?: emptyMap())
    )
}
