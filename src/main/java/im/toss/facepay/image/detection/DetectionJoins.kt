package im.toss.facepay.image.detection

import im.toss.facepay.image.geometry.Box

// The face's five landmarks and the box's left, width and height, as FaceWithKeyPoints reads them.
typealias KeyPoints = im.toss.facepay.image.landmark.KeyPoints

val Box.x: Int get() = component1()

val Box.width: Int get() = component3()

val Box.height: Int get() = height()

