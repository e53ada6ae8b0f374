/*
 * Holds five face landmark points: two eyes, the nose and both mouth corners.
 */
package im.toss.facepay.image.face

import im.toss.facepay.image.geometry.Point

data class KeyPoints(
    val leftEye: Point,
    val rightEye: Point,
    val nose: Point,
    val mouthLeft: Point,
    val mouthRight: Point,
)
