package unnamed

import android.content.Context

/** The boundary polygon of binding 106, read as GeoJSON text from the app's assets (boundary.geojson). */
object GeoJsonAssets {
    @JvmStatic
    fun readBoundaryJson(context: Context): String =
        context.assets.open("boundary.geojson").bufferedReader().use { it.readText() }
}
