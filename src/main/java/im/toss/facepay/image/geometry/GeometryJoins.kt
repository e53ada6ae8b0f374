package im.toss.facepay.image.geometry

// The face SDK's integer point (PointXY) under the name its landmark class uses.
typealias LandmarkPoint = PointXY
