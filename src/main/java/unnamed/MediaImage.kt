package unnamed

import com.bridero.kint5.data.network.model.media.MediaApiModel
import com.bridero.kint5.data.network.model.media.MediaSizeKey

/** The size variants a media image is served in. */
enum class ImageSize {
    FULL,
    LARGE,
    MEDIUM,
    SMALL,
    EXTRA_SMALL,
}

/** An uploaded or listed image: the first commit's Media (id, type, one URL per size, dimensions), under ComposePoiUtils' name. */
typealias MediaImage = Media

/** The size keys Media's URLs are held by (ComposePoiUtils names them ImageSize). */
typealias MediaSize = ImageSize

/**
 * MediaApiModel -> MediaImage, as ComposePoiUtils.toMediaImage converts it: a missing size becomes
 * "", the extra-small URL is the small-square one at w_128/h_128, and images larger than 768x768
 * (or of unknown size) get a medium URL of the large one at w_512/h_512.
 */
fun mapToMediaImage(model: MediaApiModel): MediaImage {
    val width = model.width
    val pixelCount = if (width != null) width * (model.height ?: 0) else 0
    val fullUrl = model.sizes?.get(MediaSizeKey.FULL.value)?.url ?: ""
    val largeUrl = model.sizes?.get(MediaSizeKey.LARGE.value)?.url ?: ""
    val smallUrl = model.sizes?.get(MediaSizeKey.SMALL_SQUARE.value)?.url ?: ""
    val extraSmallUrl = smallUrl.replace("w_256", "w_128").replace("h_256", "h_128")
    val mediumUrl = if (pixelCount in 1 until 589825) largeUrl else largeUrl.replace("w_1024", "w_512").replace("h_1024", "h_512")
    val urls = buildMap {
        put(ImageSize.FULL, fullUrl)
        put(ImageSize.LARGE, largeUrl)
        put(ImageSize.MEDIUM, mediumUrl)
        put(ImageSize.SMALL, smallUrl)
        put(ImageSize.EXTRA_SMALL, extraSmallUrl)
    }
    return MediaImage(model.id, model.type, urls, model.width, model.height)
}
