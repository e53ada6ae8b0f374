/*
 * Reads entries from the image loader's memory cache and builds their keys. getCachedValue returns
 * a cached bitmap only when the request allows cache reads, allows hardware bitmaps if the bitmap
 * is one, and the bitmap's size fits the requested size. createCacheKey asks the first keyer whose
 * type accepts the input and gives up on requests that have parameters or transformations.
 * createResult wraps a hit as a success result sourced from the memory cache.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.memory.MemoryCache
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlin.math.min

class MemoryCacheResolver(
    val imageLoader: ImageLoaderCore,
    logger: ImageLogger?,
) {

    fun getCachedValue(
        request: LoadRequest,
        cacheKey: MemoryCache.Key,
        size: ImageSize,
        scale: ScaleMode,
    ): CachedImage? {
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }

        val cache = imageLoader.memoryCacheLazy.value
        // The strong cache is checked first, and the weak cache only on a strong miss.
        val value = cache?.strongCache?.get(cacheKey) ?: cache?.weakCache?.get(cacheKey)

        if (value == null) {
            /* Memory cache miss */
            return null
        }
        val bitmap = value.bitmap

        /* Hardware bitmaps are only returned when the request allows them */
        if ((bitmap.config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
            return null
        }
        val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
        if (size == ImageSize.ORIGINAL) {
            // Only a bitmap that was not sampled down matches the original size
            return if (isSampled) null else value
        }

        val requestedSize = cacheKey.extras["coil#transformation_size"] as String?
        if (requestedSize != null) {
            /* Short circuit size checks if we have encoded the size in the cache key */
            return if (requestedSize == size.toString()) value else null
        }

        val srcWidth = bitmap.width
        val srcHeight = bitmap.height
        val width = size.width
        val height = size.height
        // An undefined side becomes Int.MAX_VALUE, so it never constrains the match below.
        val dstWidth = if (width is PixelDimension) width.px else Int.MAX_VALUE
        val dstHeight = if (height is PixelDimension) height.px else Int.MAX_VALUE
        val mSampleSize = SizeDimension.sizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
        val allowInexactSize = RequestSizeRules.allowsInexactSize(request)

        if (allowInexactSize) {
            // Either scaled side within one pixel of the target counts as a match
            val multiplier = min(mSampleSize, 1.0)
            if (abs(dstWidth - srcWidth * multiplier) <= 1.0 ||
                abs(dstHeight - multiplier * srcHeight) <= 1.0
            ) {
                return value
            }
        } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - srcWidth) <= 1) &&
            (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - srcHeight) <= 1)
        ) {
            return value
        }

        // As a last resort, the value is accepted when no scaling is needed or inexact sizes are
        // allowed, but a sampled bitmap is never accepted when the multiplier exceeds 1.
        return if ((mSampleSize == 1.0 || allowInexactSize) && !(mSampleSize > 1.0 && isSampled)) value else null
    }

    fun createCacheKey(
        request: LoadRequest,
        input: Any,
        options: LoadOptions,
        eventListener: LoadEventListener,
    ): MemoryCache.Key? {
        /* Find a keyer registered for the input's type. */
        val keyed = imageLoader.components.keyers
        // Keyers are tried in registration order against the input's runtime class. If none
        // matches, no key is produced and the value is not cached.
        val baseCacheKey = keyed.firstNotNullOfOrNull { (keyer, type) ->
            if (type.isAssignableFrom(input::class.java)) {
                keyer.key(input, options)
            } else {
                null
            }
        } ?: return null

        /* Parameters with entries cannot be keyed. */
        val parameters = request.parameters.map
        val parameterKeys = when {
            parameters.isEmpty() -> emptyMap<String, String>()
            else -> LinkedHashMap<String, String>().also {
                if (parameters.entries.iterator().hasNext()) {
                    Failures.unsupported()
                    return null
                }
            }
        }

        val transformations = request.transformations
        if (transformations.isEmpty() && parameterKeys.isEmpty()) {
            return MemoryCache.Key(baseCacheKey, emptyMap())
        }

        val extras = mutableMapOf<String, String>().apply {
            putAll(parameterKeys)
            /* Encode the size into the cache key. */
            if (!transformations.isEmpty()) {
                if (transformations.size > 0) {
                    transformations[0]
                    Failures.unsupported()
                    return null
                }
                put("coil#transformation_size", options.size.toString())
            }
        }
        return MemoryCache.Key(baseCacheKey, extras)
    }

    companion object {
        @JvmStatic
        fun createResult(
            chain: InterceptorChain?,
            request: LoadRequest,
            key: MemoryCache.Key,
            value: CachedImage,
        ): ImageSuccessResult {
            // The drawable wraps the cached bitmap with the request's resources. The disk key and
            // the sampled flag come from the entry's extras, and the placeholder flag is true only
            // when a chain is present.
            return ImageSuccessResult(
                BitmapDrawable(request.context.resources, value.bitmap),
                request,
                DataSource.MEMORY_CACHE,
                key,
                value.extras["coil#disk_cache_key"] as? String,
                value.extras["coil#is_sampled"] as? Boolean ?: false,
                chain != null && chain.isPlaceholderCached,
            )
        }
    }
}
