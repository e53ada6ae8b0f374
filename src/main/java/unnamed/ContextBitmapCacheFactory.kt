/*
 * Builds an OverlayStyle whose two parts share one BitmapMemoryCache, sized by the larger display
 * dimension in pixels; factories are equal when they hold equal contexts.
 */
package unnamed

import android.content.Context

class ContextBitmapCacheFactory(val context: Context) : BitmapCacheFactory {

    override fun create(scope: CreationScope): OverlayStyle {
        val dpSize = context.resources.displayMetrics

        val dpWidth = dpSize.widthPixels.coerceAtLeast(dpSize.heightPixels)
        val bitmapCache = BitmapMemoryCache(dpWidth)

        return OverlayStyle(bitmapCache, bitmapCache)
    }

    override fun equals(other: Any?): Boolean {
        return (other is ContextBitmapCacheFactory) && (context == other.context)
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
