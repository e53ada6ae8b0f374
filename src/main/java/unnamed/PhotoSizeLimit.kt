package unnamed

/** The largest width or height, in pixels, a photo is scaled to before it is uploaded. */
data class PhotoSizeLimit(val maxPixelSize: Int)
