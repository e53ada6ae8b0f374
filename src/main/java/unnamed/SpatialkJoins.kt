package unnamed

// Joins of the project's names for spatial-k GeoJSON (stand-in in stubs/io/github/dellisd/spatialk).
typealias GeometrySerializer = io.github.dellisd.spatialk.geojson.GeometrySerializer
