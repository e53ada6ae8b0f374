package unnamed

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Binding 11 (Kint5Application.faLogGuard, ComponentFactory.createEventTracker): the analytics
 * callbacks over one wrapper (modes 0, 1, 2) and the app scope they run in.
 */
class DataProvider(
    @JvmField val scope: CoroutineScope,
    @JvmField val first: AnalyticsCallback,
    @JvmField val second: AnalyticsCallback,
    @JvmField val third: AnalyticsCallback,
)

/** One analytics callback of [DataProvider]; mode tells the three apart. */
class AnalyticsCallback(@JvmField val wrapper: AnalyticsWrapper, @JvmField val mode: Int)

/**
 * Binding 6 (Kint5Application.deviceIntegrityChecker, ComponentFactory.createCertificatePinner):
 * the app's integrity checker with the signing-certificate SHA-256 fingerprints it accepts, the
 * signature check task, and the scope and dispatcher it runs on.
 */
class ClickAction(
    @JvmField val context: Context,
    @JvmField val analytics: AnalyticsTracker2,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val scope: CoroutineScope,
    @JvmField val fingerprints: List<String>,
    @JvmField val signatureTask: ContextTask,
)

/** The signature check of [ClickAction] (kind 1), run on the io dispatcher with the app context. */
class ContextTask(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val context: Context,
    @JvmField val analytics: AnalyticsTracker2,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
)

/** Builds the image loader's caches (ComponentFactory.createImageLoader): 0 the memory cache, 1 the disk cache. */
class CacheFactory(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> MemoryCache.Builder(context).build()
        else -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
    }
}
