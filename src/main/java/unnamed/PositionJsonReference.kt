/*
 * Exposes a function reference that renders a GeoJSON Position through its json member.
 */
package unnamed

import io.github.dellisd.spatialk.geojson.Position

val PositionJsonReference: (Position) -> String = Position::json
