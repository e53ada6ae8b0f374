/*
 * Holds every setting of one image load as read-only values and compares requests by all of them.
 * equals and hashCode cover the same 26 constructor properties, so requests built from equal parts
 * match and hash alike. newBuilder passes this request and its context to ImageRequestBuilder to
 * derive a changed copy. Any property added here must join both equals and hashCode, or equal
 * requests could hash apart.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.Lifecycle

import okhttp3.Headers

/**
 * The constructor is internal, so code outside this module cannot create instances directly.
 */
class ImageRequest2 internal constructor(
    val context: Context,
    val data: Any,
    val target: Target?,
    // --- Options ---
    val bitmapConfig: Bitmap.Config,
    val quality: Quality,
    val transformations: List<*>,
    val sizeResolver: SizeResolver,
    // --- Parameters ---
    val headers: Headers,
    val tags: Tags,
    // --- Flags ---
    val allowConversionToBitmap: Boolean,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    // --- Components ---
    val requestCoroutineContext: CoroutineContextHolder,
    val fetcherCoroutineContext: CoroutineContextHolder,
    val decoderCoroutineContext: CoroutineContextHolder,
    val transformationCoroutineContext: CoroutineContextHolder,
    // --- Lifecycles ---
    val lifecycle: Lifecycle,
    val sizeResolverScope: SizeResolverScope,
    val scale: Scale,
    val parameters: Parameters,
    val settings: RequestSettings,
    val resultKey: ResultKey
) {

    /** Create a new [ImageRequestBuilder] from this request. */
    fun newBuilder(): ImageRequestBuilder = ImageRequestBuilder(this, context)

    /**
     * Folds each property's hash into a running Int, seeded with context's hash. Int
     * multiplication wraps silently, so large products turn negative without error.
     */
    override fun hashCode(): Int {
        // Multipliers above 31 stand in for slots that are always empty.
        var result = context.hashCode()
        // Example: a context hash of 1 and a data hash of 2 give 31 * 1 + 2 = 33 at this step.
        result = 31 * result + data.hashCode()
        // A null target counts as 0, which matches equals treating two null targets as equal.
        result = 31 * result + (target?.hashCode() ?: 0)
        // 923521 is 31^4, the same as four 31 steps in which three contribute nothing.
        result = 923521 * result + bitmapConfig.hashCode()
        // 961 is 31^2, one skipped slot before quality.
        result = 961 * result + quality.hashCode()
        // 29791 is 31^3, two skipped slots before transformations.
        result = 29791 * result + transformations.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + allowConversionToBitmap.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + requestCoroutineContext.hashCode()
        result = 31 * result + fetcherCoroutineContext.hashCode()
        result = 31 * result + decoderCoroutineContext.hashCode()
        result = 31 * result + transformationCoroutineContext.hashCode()
        result = 31 * result + lifecycle.hashCode()
        result = 31 * result + sizeResolverScope.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + parameters.hashCode()
        // This multiplier is 31^8 after wrapping to Int, so seven slots contribute nothing before
        // settings.
        result = -1807454463 * result + settings.hashCode()
        result = 31 * result + resultKey.hashCode()
        return result
    }


    /**
     * The identity check returns early for the same instance. Every other case compares all 26
     * properties with ==, each through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (
                other is ImageRequest2 &&
                        context == other.context &&
                        data == other.data && target == other.target &&
                        bitmapConfig == other.bitmapConfig && quality == other.quality &&
                        transformations == other.transformations && sizeResolver == other.sizeResolver &&
                        headers == other.headers && tags == other.tags && allowConversionToBitmap == other.allowConversionToBitmap &&
                        allowHardware == other.allowHardware && allowRgb565 == other.allowRgb565 && premultipliedAlpha == other.premultipliedAlpha && memoryCachePolicy == other.memoryCachePolicy &&
                        diskCachePolicy == other.diskCachePolicy && networkCachePolicy == other.networkCachePolicy &&
                        requestCoroutineContext == other.requestCoroutineContext && fetcherCoroutineContext == other.fetcherCoroutineContext && decoderCoroutineContext == other.decoderCoroutineContext && transformationCoroutineContext == other.transformationCoroutineContext &&
                        lifecycle == other.lifecycle && sizeResolverScope == other.sizeResolverScope && scale == other.scale && parameters == other.parameters &&
                        settings == other.settings && resultKey == other.resultKey
                )
    }

}
