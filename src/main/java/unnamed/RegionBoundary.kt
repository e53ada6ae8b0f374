package unnamed

import io.github.dellisd.spatialk.geojson.Polygon

/**
 * DirectionsViewModel's getRegion as ProviderFactory2 case 34 builds it: over the service-area boundary (binding 106,
 * the GeoJSON polygon). No file calls a member of it.
 */
class RegionBoundary(@JvmField val boundary: Polygon)
