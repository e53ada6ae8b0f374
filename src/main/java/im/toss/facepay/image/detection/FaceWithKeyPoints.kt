/*
 * Pairs a Face with its KeyPoints in an immutable holder with getters, value-based equals,
 * hashCode and toString, and a conversion of the face box to an Android Rect. Construction and
 * hashing both run through the companion's dispatch, which adds its arguments c and d, calls
 * computeHash when the sum is 1 and calls construct otherwise. Every method also advances counterA
 * and counterB. These are companion fields, so every instance shares them. Their parity picks side
 * branches, and in computeHash it picks which hash formula is used.
 */
package im.toss.facepay.image.detection

import android.graphics.Rect
import im.toss.facepay.image.face.Face

class FaceWithKeyPoints(
        face: Face,
        keyPoints: KeyPoints
) {
    private val faceValue: Face = face
    private val keyPointsValue: KeyPoints = keyPoints

    /**
     * Returns the stored face; the counter arithmetic around it does not change the returned
     * value.
     */
    fun getFace(): Face {
        counterB = (counterA + 49) % 128
        val step = counterB
        val face = faceValue
        val next = step + 75
        counterA = next % 128
        if (next % 2 == 0) {
            val check = 13 / 0
        }
        return face
    }

    private fun component1(): Face {
        val step = counterB + 3
        counterA = step % 128
        val parity = step % 2
        val face = faceValue
        if (parity == 0) {
            throw NullPointerException()
        }
        return face
    }

    /**
     * Returns the stored key points; like getFace, it only reads the field and moves the shared
     * counters.
     */
    fun getKeyPoints(): KeyPoints {
        val step = counterB + 43
        var next = step % 128
        counterA = next
        val parity = step % 2
        val keyPoints = keyPointsValue
        if (parity == 0) {
            val check = 72 / 0
        }
        next += 87
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return keyPoints
    }

    private fun component2(): KeyPoints {
        val step = counterB + 45
        counterA = step % 128
        val parity = step % 2
        val keyPoints = keyPointsValue
        if (parity == 0) {
            throw NullPointerException()
        }
        return keyPoints
    }

    /**
     * Two holders are equal when they are the same instance, or when both faceValue and
     * keyPointsValue compare equal through their equals; the counter writes never change the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        counterA = (counterB + 27) % 128
        if (this === other) {
            return true
        }
        if (other !is FaceWithKeyPoints) {
            return false
        }
        val next: Int
        if (faceValue != other.faceValue) {
            next = counterB + 119
        } else {
            if (keyPointsValue == other.keyPointsValue) {
                return true
            }
            next = counterB + 11
        }
        counterA = next % 128
        return false
    }

    /**
     * Here c + d is 1674857888 + (-1674857887) = 1, so dispatch sends this call to computeHash;
     * the identity hash passed as e does not affect that choice.
     */
    override fun hashCode() =
        dispatch(arrayOf<Any?>(this), 1674857888, -1674857887, System.identityHashCode(this)) as Int

    /**
     * Gives left = x and right = x + width, so x 10 and width 50 yield left 10 and right 60; top
     * and the base of bottom both come from the Int returned by Face.dispatch, and bottom adds
     * height to that base.
     */
    fun toRect(): Rect {
        val face = faceValue
        val left = face.x
        val top = Face.dispatch(arrayOf<Any?>(face), 1331643944, -1331643944, System.identityHashCode(face)) as Int
        val x = face.x
        val right = face.width + x
        val y = Face.dispatch(arrayOf<Any?>(face), 1331643944, -1331643944, System.identityHashCode(face)) as Int
        val bottom = face.height + y

        val rect = Rect(left, top, right, bottom)
        val next = counterA + 81
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return rect
    }

    override fun toString(): String {
        counterA = (counterB + 19) % 128
        val text = "FaceWithKeyPoints(face=$faceValue, keyPoints=$keyPointsValue)"
        val next = counterB + 45
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        // State for the opaque branch checks in this class
        private var counterA: Int = 1
        /**
         * Both counters start nonnegative and each update is (counter + positive constant) % 128,
         * so both stay within 0..127.
         */
        private var counterB: Int = 0

        /**
         * The constants sum to 0, not 1, so dispatch calls construct; the time value passed as e
         * drops out of the selector.
         */
        private fun create(face: Face, keyPoints: KeyPoints): FaceWithKeyPoints {
            return dispatch(arrayOf<Any?>(face, keyPoints), -339271087, 339271087, System.currentTimeMillis().toInt()) as FaceWithKeyPoints
        }

        // Picks construct or computeHash from the key arguments c and d
        @JvmStatic
        fun dispatch(
            args: Array<Any?>,
            c: Int,
            d: Int,
            e: Int
        ): Any {
            val notE = e.inv()
            val notEOrC = (notE or c).inv()
            val cAndNotD = (c.inv() or d).inv()
            // Checked over all eight bit combinations of c, d and e, these bitwise terms reduce to
            // c + d, so e never affects the choice.
            val selector = ((c or d.inv()).inv() or cAndNotD or notEOrC) * 764 +
                    (((notE or d).inv() or cAndNotD) * -1528 +
                    ((d or notEOrC) * 764 + (d * -1527 + c * 765)))
            // Only a sum of exactly 1 reaches computeHash; any other sum, 0 included, constructs a
            // holder.
            if (selector != 1) {
                return construct(args)
            }
            return computeHash(args)
        }

        /**
         * Builds a new holder from the face and keyPoints arguments, except that mask bit 1
         * substitutes values.faceValue and bit 2 substitutes values.keyPointsValue. For example,
         * mask 3 copies both fields and ignores both arguments.
         */
        @JvmStatic
        private fun copyWithMask(
                values: FaceWithKeyPoints,
                face: Face?,
                keyPoints: KeyPoints?,
                mask: Int
            ): FaceWithKeyPoints {
            var step = (counterB + 69) % 128
            counterA = step

            var fc = face
            var ac = keyPoints

            if (mask and 1 != 0) {
                fc = values.faceValue
            }
            if (mask and 2 != 0) {
                step += 115
                counterB = step % 128
                val parity = step % 2
                ac = values.keyPointsValue
                if (parity != 0) {
                    val check = 96 / 0
                }
            }

            // These constants also sum to 0, so dispatch creates the holder through construct.
            val result = dispatch(arrayOf<Any?>(fc, ac), -339271087, 339271087, System.currentTimeMillis().toInt()) as FaceWithKeyPoints
            val next = counterB + 105
            counterA = next % 128
            if (next % 2 == 0) {
                val check = 72 / 0
            }
            return result
        }

        @JvmStatic
        private fun construct(values: Array<Any?>): Any {
            val face = values[0] as Face
            val keyPoints = values[1] as KeyPoints
            val result = FaceWithKeyPoints(face, keyPoints)
            val next = counterB + 21
            counterA = next % 128
            if (next % 2 == 0) {
                val check = 52 / 0
            }
            return result
        }

        @JvmStatic
        private fun computeHash(values: Array<Any?>): Any {
            val target = values[0] as FaceWithKeyPoints
            val step = counterA + 79
            counterB = step % 128
            val hash: Int
            if (step % 2 != 0) {
                hash = target.faceValue.hashCode() shl 71 shl target.keyPointsValue.hashCode()
            } else {
                // On this branch the hash is 31 * face hash + keyPoints hash; for example, hashes
                // 2 and 5 give 67.
                val faceHash = target.faceValue.hashCode() * 31
                hash = target.keyPointsValue.hashCode() + faceHash
            }
            val next = counterB + 15
            counterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hash
        }
    }
}
