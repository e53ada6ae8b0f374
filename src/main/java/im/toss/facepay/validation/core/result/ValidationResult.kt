/*
 * Pairs a value with an optional ValidationError, where a null error means the result is valid.
 * Equality and hashing combine both fields. toString builds its text from fragments made by the
 * private decodeString. decodeString transforms input characters in pairs through methods it loads
 * by reflection and caches, then cuts the output to a requested length.
 */
package im.toss.facepay.validation.core.result

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.core.state.DecodeCursor
import com.appsflyer.a
import im.toss.facepay.validation.model.error.ValidationError
import java.lang.reflect.Method
import java.util.HashMap
import unnamed.ReflectionCache

/**
 * A result is valid exactly when model is null; value is kept even when the result is invalid.
 */
class ValidationResult<T>(
    val value: T,
    val model: ValidationError?
) {
    companion object {
        private const val FIRST_ROUND_KEY = '\u762b'
        private const val FIRST_ROUND_EXTRA = '\u8a04'
        private const val SECOND_ROUND_KEY = '\u1715'
        private const val SECOND_ROUND_EXTRA = '\uda28'

        // 0xc9215a243875fe3b
        private const val KEY_MASK = -0x36DEA5DBC78A01C5L
        /**
         * Keys in ReflectionCache.methods under which the loaded methods are stored, so each class
         * and method is looked up reflectively only on first use.
         */
        private const val ROUND_METHOD_KEY = -299757932
        private const val ADVANCE_METHOD_KEY = -1868729677

        // Decrypts the string two chars at a time in 16 rounds; the round function and the
        // cursor advance are resolved reflectively and cached.
        @Suppress("UNCHECKED_CAST")
        private fun decodeString(str: String?, length: Int): String {
            // A null str throws here through !!. The output buffer matches the input size, and
            // only its first length chars are returned.
            val chars = str!!.toCharArray()
            val cursor =
                DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            val intType = Int::class.javaPrimitiveType
            val cache = ReflectionCache.methods as HashMap<Any?, Any?>
            try {
                // Each pass reads two chars starting at cursor.index. An input of odd length fails
                // when reading index + 1, and the catch below rethrows that exception.
                while (cursor.index < chars.size) {
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so
                    // round 0 uses 58224 and round 1 uses 17721.
                    var sum = 58224
                    for (round in 0..15) {
                        val right = block[1].code
                        val left = block[0].code
                        // First half-round: the left char is mixed with the sum and with a
                        // left-shifted copy of itself. The reflective method then combines this
                        // with the right char and the right-shifted left char to give the new
                        // right char.
                        val mixedLeft = (left + sum) xor
                            ((left shl 4) + (FIRST_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedLeft = left ushr 5
                        var roundMethod = cache[ROUND_METHOD_KEY]
                        if (roundMethod == null) {
                            roundMethod = (ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 29,
                                KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod("", intType, intType, intType, intType)
                            cache[ROUND_METHOD_KEY] = roundMethod
                        }
                        val newRight = (roundMethod as Method).invoke(
                            null,
                            right,
                            mixedLeft,
                            shiftedLeft,
                            FIRST_ROUND_EXTRA.code
                        ) as Char
                        block[1] = newRight
                        // The second half-round mixes the updated right char into the left one, so
                        // it must run after block[1] is replaced.
                        val currentLeft = block[0].code
                        val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (SECOND_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        var secondMethod = cache[ROUND_METHOD_KEY]
                        if (secondMethod == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            secondMethod = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                30 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                -1 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>).getMethod("", intType, intType, intType, intType)
                            cache[ROUND_METHOD_KEY] = secondMethod
                        }
                        block[0] = (secondMethod as Method).invoke(
                            null,
                            currentLeft,
                            mixedRight,
                            shiftedRight,
                            SECOND_ROUND_EXTRA.code
                        ) as Char
                        sum -= 40503
                    }
                    // After the 16 rounds, the transformed pair is written back at the positions
                    // it was read from.
                    decoded[cursor.index] = block[0]
                    decoded[cursor.index + 1] = block[1]
                    var advanceMethod = cache[ADVANCE_METHOD_KEY]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            29 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[ADVANCE_METHOD_KEY] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                }
            } catch (e: Throwable) {
                // Reflective invoke wraps failures in InvocationTargetException, so its cause is
                // rethrown when present and callers see the underlying exception.
                throw e.cause ?: e
            }
            // Cuts the result to length and interns it, so equal decoded strings share one pooled
            // instance.
            return String(decoded, 0, length).intern()
        }
    }

    fun isValid(): Boolean {
        return model == null
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ValidationResult<*>) {
            return false
        }
        // value is compared with equals, but model must be the very same instance, not merely an
        // equal one.
        return if (value == other.value) {
            model === other.model
        } else false
    }

    override fun hashCode(): Int {
        // Null fields hash as 0; for example, a null value with a null model gives 0.
        return ((value?.hashCode() ?: 0) * 31 + (model?.hashCode() ?: 0))
    }

    override fun toString(): String {
        val sb =
            StringBuilder(70)
        // Each decoded fragment is followed by value and then model, with fragment lengths taken
        // from platform calls. The returned string comes from a.d, given a third decoded fragment
        // and the builder.
        sb.append(decodeString("", 20 - View.resolveSizeAndState(0, 0, 0))).append(
            value
        )
        sb.append(decodeString("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 17))
            .append(model)
        return a.d(decodeString("", TextUtils.indexOf("", "", 0, 0) + 1), sb)
    }
}
