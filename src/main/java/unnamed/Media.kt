/*
 * Media metadata with URLs keyed by MediaSize; each URL getter returns "" for a missing or null
 * entry.
 */
package unnamed

data class Media(
    val id: String?,
    val type: String?,
    val urls: Map<MediaSize, String?>,
    val width: Int?,
    val height: Int?,
) {
    val smallUrl: String
        get() = urls[MediaSize.SMALL] ?: ""

    val mediumUrl: String
        get() = urls[MediaSize.MEDIUM] ?: ""

    val largeUrl: String
        get() = urls[MediaSize.LARGE] ?: ""
}
