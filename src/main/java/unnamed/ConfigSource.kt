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
    @JvmField
    val cloudinary: Cloudinary = Cloudinary(mapOf("cloud_name" to cloudName))
}
