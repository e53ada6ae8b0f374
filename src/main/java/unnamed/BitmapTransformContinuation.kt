/*
 * Gets a bitmap from a load result's drawable and wraps it in a new BitmapDrawable, keeping the
 * result's cache flag, data source and key. A BitmapDrawable whose config is in the valid set is
 * reused as is; any other drawable is redrawn through BitmapTransformer with the given options.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

suspend fun transformBitmaps(
    scope: CoroutineScope,
    request: ImageLoadRequest,
    loadResult: LoadResult,
    transformOptions: ImageOptions,
    pendingItems: List<Any?>,
    loadScope: LoadScope,
    contextHolder: ContextHolder
): Any? {
    val action = loadResult.drawable
    var bitmap: Bitmap
    if (action is BitmapDrawable) {
        bitmap = action.bitmap
        // A null config is checked as ARGB_8888.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        if (!CollectionUtils.contains(BitmapConfigs.validConfigs, config)) {
            bitmap = BitmapTransformer.toBitmap(action, transformOptions.config, transformOptions.transformations, transformOptions.scale, transformOptions.allowRgb565)
        }
    } else {
        bitmap = BitmapTransformer.toBitmap(action, transformOptions.config, transformOptions.transformations, transformOptions.scale, transformOptions.allowRgb565)
    }
    val list = pendingItems
    // The first element ends the call either way, so only an empty list reaches the result below.
    for (item in list) {
        if (item != null) {
            Coroutines.fail()
            return null
        }
        // An empty transformation slot cannot be applied.
        throw NullPointerException()
    }
    val resources = contextHolder.context.resources
    return LoadResult(BitmapDrawable(resources, bitmap), loadResult.isCached, loadResult.dataSource, loadResult.key)
}
