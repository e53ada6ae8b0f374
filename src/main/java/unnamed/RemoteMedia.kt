/*
 * Wraps a Media as a Remote whose value is the media's small URL; equality and hashing depend only
 * on the wrapped media.
 */
package unnamed

class RemoteMedia(val media: Media) : Remote {

    override val value: String
        get() = media.smallUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteMedia) return false

        if (media != other.media) return false

        return true
    }

    override fun hashCode(): Int {
        return media.hashCode()
    }

    override fun toString(): String {
        return "Remote(media=$media)"
    }
}
