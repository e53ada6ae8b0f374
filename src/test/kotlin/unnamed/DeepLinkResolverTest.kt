/*
 * Registers three path patterns on a DeepLinkRouter, wraps the router in a DeepLinkResolver that
 * uses the app's scheme string, and checks the Intent each link resolves to: which activity it
 * targets and which extras it carries. Each test builds its own resolver.
 */
package unnamed

import android.app.Activity
import com.bridero.kint5.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** App links resolved through the app's scheme to the screen registered for their path (as ComponentProvider case 83 registers them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkResolverTest {
    /**
     * Empty activities that serve only as targets whose class names are compared.
     */
    class TripScreen : Activity()
    class PoiWebScreen : Activity()
    class MapScreen : Activity()

    private fun resolver(): DeepLinkResolver {
        val context = RuntimeEnvironment.getApplication()
        val router = DeepLinkRouter(context)
        router.register("/pois/map", MapScreen::class.java, null)
        router.register("/trips/:tripId", TripScreen::class.java, null)
        router.register("/pois/:poiId", PoiWebScreen::class.java, null)
        /**
         * The test links use kint5, so they depend on this resource naming that scheme.
         */
        val scheme = context.getString(R.string.app_scheme)
        return DeepLinkResolver(router, DeepLinkConfig(scheme, "", "", "", "", ""))
    }

    @Test
    fun tripLinkOpensItsScreenWithTheTripId() {
        // "kint5://trips/t-42" is read as the path /trips/t-42, not as host "trips".
        val intent = resolver().resolve("kint5://trips/t-42?referrer=push")!!

        assertEquals(TripScreen::class.java.name, intent.component!!.className)
        // The path parameter arrives under both tripId and trip_id; the query parameter arrives as
        // its own extra, and the path extra keeps the query.
        assertEquals("t-42", intent.getStringExtra("tripId"))
        assertEquals("t-42", intent.getStringExtra("trip_id"))
        assertEquals("push", intent.getStringExtra("referrer"))
        assertEquals("/trips/t-42?referrer=push", intent.getStringExtra("path"))
    }

    @Test
    fun literalPathWinsOverParameterAndForeignSchemeResolvesToNothing() {
        val resolver = resolver()

        assertEquals(MapScreen::class.java.name, resolver.resolve("kint5:///pois/map")!!.component!!.className)
        assertEquals(PoiWebScreen::class.java.name, resolver.resolve("kint5://pois/p-1")!!.component!!.className)
        // A link with another scheme yields null, not an intent.
        assertNull(resolver.resolve("https://example.com/trips/t-42"))
    }
}
