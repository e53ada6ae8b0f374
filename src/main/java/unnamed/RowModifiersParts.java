/*
 * Picks the bounds a content map opens on by falling back in turn: the box around every coordinate
 * in the list, else a box at one latitude and longitude, else the region-based fallback from
 * BoundsFactory.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

/**
 * Moved out of RowModifiers.java (R8-merged; the rest stays there, out of the build): the bounds a content map
 * opens on.
 */
public final class RowModifiersParts {
    public static final LatLngBounds buildLatLngBounds(final Double n, final Double n2, final List list, final RegionData regionData) {
        if (!list.isEmpty()) {
            final LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
            for (final GeoCoordinates location2 : (List<GeoCoordinates>) list) {
                latLngBoundsBuilder.include(new LatLng(location2.latitude, location2.longitude));
            }
            return latLngBoundsBuilder.build();
        }
        // Both values must be non-null, or the region fallback is used; a single included point
        // gives bounds whose southwest and northeast corners coincide.
        if (n != null && n2 != null) {
            final LatLngBounds.Builder latLngBoundsBuilder2 = new LatLngBounds.Builder();
            latLngBoundsBuilder2.include(new LatLng(n, n2));
            return latLngBoundsBuilder2.build();
        }
        return BoundsFactory.fallbackBounds(BoundsFactory.regionBounds((regionData != null) ? regionData.bounds : null));
    }
}
