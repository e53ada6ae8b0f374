package unnamed

import java.util.regex.Pattern

// What ScreenViewEvent (the web page's screen view, TRACK_SCREEN) builds its event with.

/** ScreenViewEvent.Companion: the screen view a TRACK_SCREEN command names. */
class ScreenViewEventCompanion {
    /** The command's "screen_class" / "screen_name" / "screen_path"; null when it names no screen. */
    fun newInstance(command: WebViewArguments): ScreenViewEvent? {
        val screenName = command.params["screen_name"] as? String ?: return null
        return ScreenViewEvent(command.params["screen_class"] as? String, screenName, command.params["screen_path"] as? String)
    }
}

/**
 * The screen path's rewrites. The first commit does not hold the two patterns: strip keeps the
 * path before its query or fragment, collapse turns repeated slashes into one.
 */
object ScreenPathSanitizer {
    @JvmField
    val stripPattern: Pattern = Pattern.compile("^([^?#]*)[?#].*$")

    @JvmField
    val collapsePattern: Pattern = Pattern.compile("(/)/+([^/]?)")
}

object StringTruncator {
    /** At most [max] characters of [text]. */
    @JvmStatic
    fun truncate(max: Int, text: String): String = text.take(max)
}

object MapUtils {
    @JvmStatic
    fun mapOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> = kotlin.collections.mapOf(*pairs)
}
