package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's path table: each registered pattern ("/trips/:tripId") opens one activity. The
 * intent carries each path parameter (under its own name and in snake_case), the query
 * parameters, the pattern's fixed extras and the path itself as "path".
 */
class DeepLinkRouter(override val defaultTarget: Context) : IntentFactory {
    private class Route(val segments: List<String>, val target: Class<*>, val extras: Array<out Pair<String, String>>?)

    private val routes = ArrayList<Route>()

    fun register(pattern: String, target: Class<*>, extras: Array<out Pair<String, String>>?) {
        routes.add(Route(pattern.split('/').filter { it.isNotEmpty() }, target, extras))
    }

    override fun createIntent(context: Context, url: String): Intent? {
        val uri = Uri.parse(url)
        val path = uri.path ?: ""
        val segments = path.split('/').filter { it.isNotEmpty() }
        // A literal segment wins over a parameter: "/pois/map" is not read as a poi id.
        val route = routes
            .filter { matches(it.segments, segments) }
            .minByOrNull { r -> r.segments.count { it.startsWith(":") } }
            ?: return null
        val intent = Intent(context, route.target)
        route.segments.forEachIndexed { i, segment ->
            if (segment.startsWith(":")) {
                val name = segment.substring(1)
                intent.putExtra(name, segments[i])
                intent.putExtra(name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase(), segments[i])
            }
        }
        for (name in uri.queryParameterNames) {
            intent.putExtra(name, uri.getQueryParameter(name))
        }
        route.extras?.forEach { intent.putExtra(it.first, it.second) }
        intent.putExtra("path", if (uri.encodedQuery != null) "$path?${uri.encodedQuery}" else path)
        return intent
    }

    private fun matches(pattern: List<String>, segments: List<String>): Boolean =
        pattern.size == segments.size && pattern.indices.all { pattern[it].startsWith(":") || pattern[it] == segments[it] }
}
