/*
 * Groups fifteen read-only request settings and gives them hand-written value equality, since this
 * is not a data class. Two instances are equal only when every property matches, and hashCode
 * combines the same properties in declaration order so that equal instances hash alike.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okhttp3.Headers

class ImageRequestOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val transformations: OverlayStyle,
    val scale: Scale,
    val allowRgb565: Boolean,
    val allowHardware: Boolean,
    val allowInexactSize: Boolean,
    val memoryKey: String?,
    val headers: Headers,
    val memoryCachePolicy: Tags,
    val diskCachePolicy: Parameters,
    val placeholder: CachePolicy,
    val error: CachePolicy,
    val fallback: CachePolicy
) {

    /**
     * Returns true at once for the same instance; otherwise it compares each property with ==,
     * where two null colorSpace or memoryKey values count as matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageRequestOptions &&
            context == other.context &&
            config == other.config &&
            colorSpace == other.colorSpace &&
            transformations == other.transformations &&
            scale == other.scale &&
            allowRgb565 == other.allowRgb565 &&
            allowHardware == other.allowHardware &&
            allowInexactSize == other.allowInexactSize &&
            memoryKey == other.memoryKey &&
            headers == other.headers &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            placeholder == other.placeholder &&
            error == other.error &&
            fallback == other.fallback
    }

    /**
     * Each step multiplies the running value by 31 and adds the next property's hash, with a null
     * property adding 0; for two properties hashing to a and b the result would be 31*a + b, and
     * Int overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + transformations.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + (memoryKey?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + fallback.hashCode()
        return result
    }
}
