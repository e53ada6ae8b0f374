package im.toss.facepay.image.face

// A detected face's box (its dispatch key 1331643944 reads the top, as Box's does) under the name the detection
// result uses.
typealias Face = im.toss.facepay.image.geometry.Box
