/*
 * OperationConfig is a serializable settings record whose property defaults are filled in when a
 * field is absent. It overrides equals, hashCode and toString by hand. toString builds its labels
 * through two companion decoders, decodeIndexed and decodeKeyed, which run character by character.
 * Both decoders send every per-character step through callCipher, which resolves a static
 * reflective method once per integer key and reuses it from a shared cache. The default for tag is
 * also produced by decodeIndexed when an instance is built.
 */
package im.toss.facepay.validation.model.init.config

import cipher.runtime.state.CipherPosition
import cipher.runtime.state.CipherState

import com.appsflyer.a

import java.lang.reflect.Method

import kotlinx.serialization.Serializable

import unnamed.ReflectionCache

/**
 * kotlinx.serialization treats every property with a default as optional input. Of all the
 * properties, only active is public.
 */
@Serializable
data class OperationConfig(
  private val enabled: Boolean? = true,
  private val ratio: Double = 0.25,
  private val quality: Int = 80,
  private val limit: Int? = 10,
  private val size: Int = 80,
  val active: Boolean = true,
  private val verbose: Boolean? = true,
  private val debug: Boolean? = true,
  private val retries: Int? = 4,
  private val timeout: Int? = 30,
  private val threads: Int? = 5,
  private val interval: Int? = 30,
  private val offset: Int? = -100,
  private val cache: Boolean? = true,
  private val tag: String? = decodeIndexed(true, "", intArrayOf()).intern(),
  private val connectTimeout: Long? = 5000L,
  private val readTimeout: Long? = 500L
){

  /**
   * Every property takes part in the comparison. ratio uses Double.compareTo rather than ==, so
   * NaN equals NaN, while 0.0 and -0.0 count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OperationConfig) return false
    return enabled == other.enabled && ratio.compareTo(other.ratio) == 0 && quality == other.quality && limit == other.limit && size == other.size && active == other.active && verbose == other.verbose && debug == other.debug && retries == other.retries && timeout == other.timeout && threads == other.threads && interval == other.interval && offset == other.offset && cache == other.cache && tag == other.tag && connectTimeout == other.connectTimeout && readTimeout == other.readTimeout
  }

  /**
   * The hash folds each property with multiplier 31, in the same order as equals. Nullable
   * properties hash to 0 when null, and limit maps null to 0 explicitly. As a result, limit = null
   * and limit = 0 give the same hash, but equals still tells them apart.
   */
  override fun hashCode(): Int {
    var result = enabled.hashCode()
    result = 31 * result + ratio.hashCode()
    result = 31 * result + quality.hashCode()
    result = 31 * result + (limit ?: 0)
    result = 31 * result + size.hashCode()
    result = 31 * result + active.hashCode()
    result = 31 * result + verbose.hashCode()
    result = 31 * result + debug.hashCode()
    result = 31 * result + retries.hashCode()
    result = 31 * result + timeout.hashCode()
    result = 31 * result + threads.hashCode()
    result = 31 * result + interval.hashCode()
    result = 31 * result + offset.hashCode()
    result = 31 * result + cache.hashCode()
    result = 31 * result + tag.hashCode()
    result = 31 * result + connectTimeout.hashCode()
    result = 31 * result + readTimeout.hashCode()
    return result
  }

  override fun toString(): String {
    // The initial capacity of 688 is only a sizing hint. The builder grows past it if needed.
    val builder = StringBuilder(688)
    builder.append(decodeKeyed("", "", '\u0000', 0, "").intern()).append(enabled)
    builder.append(decodeKeyed("", "", 27834.toChar(), 0, "").intern()).append(ratio)
    builder.append(decodeKeyed("", "", 60408.toChar(), 158334857, "").intern()).append(quality)
    builder.append(decodeKeyed("", "", '\u0000', -155829644, "").intern()).append(limit)
    builder.append(decodeIndexed(false, "", intArrayOf()).intern()).append(size)
    builder.append(decodeKeyed("", "", 19500.toChar(), -103796736, "").intern()).append(active)
    builder.append(decodeKeyed("", "", 44055.toChar(), 1507575681, "").intern()).append(verbose)
    builder.append(decodeKeyed("", "", 57918.toChar(), 667741643, "").intern()).append(debug)
    builder.append(decodeIndexed(false, "", intArrayOf()).intern()).append(retries)
    builder.append(decodeIndexed(false, "", intArrayOf()).intern()).append(timeout)
    builder.append(decodeIndexed(false, "", intArrayOf()).intern()).append(threads)
    builder.append(decodeKeyed("", "", 58723.toChar(), 0, "").intern()).append(interval)
    builder.append(decodeIndexed(false, "", intArrayOf()).intern()).append(offset)
    builder.append(decodeIndexed(true, "", intArrayOf()).intern()).append(cache)
    builder.append(decodeKeyed("", "", '\u0000', 2046771428, "").intern()).append(tag)
    builder.append(decodeKeyed("", "", '\u0000', -838822997, "").intern()).append(connectTimeout)
    builder.append(decodeKeyed("", "", 27598.toChar(), 0, "").intern()).append(readTimeout)
    // The returned text is whatever a.d yields for one more decoded string and the assembled
    // builder.
    return a.d(decodeIndexed(true, "", intArrayOf()), builder)
  }

  companion object {
    /**
     * decodeIndexed maps every entry of this table through callCipher before it slices anything.
     */
    private val cipherTable = charArrayOf()
    /**
     * decodeKeyed uses these constants only after XOR-ing each one with CIPHER_MASK. The resulting
     * terms are the same on every character.
     */
    private const val CIPHER_LONG_KEY = 6274506014408809169L
    private const val CIPHER_INT_KEY = -236741935
    private const val CIPHER_CHAR_KEY = '\ue183'
    private const val CIPHER_MASK = 0x571385f9f1e39ad1L

    // Looks up (and caches) a reflective cipher step and runs it, rethrowing the underlying cause on failure.
    private fun callCipher(key: Int, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
      try {
        val methods = ReflectionCache.methodCache
        // The first call for a key resolves the method and stores it. Later calls with the same
        // key reuse the cached Method.
        var method = methods[key]
        if (method == null) {
          method = (ReflectionCache.loadClass('\u0000', 29, 0) as Class<*>).getMethod("", *parameterTypes)
          methods[key] = method
        }
        // A null receiver means the resolved method is invoked as a static method.
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        // When reflection wraps an exception, for example in InvocationTargetException, its cause
        // is rethrown so callers see the step's own exception.
        throw e.cause ?: e
      }
    }

    // Decodes a slice of the cipher table selected by params (start, length, shift, rotation).
    private fun decodeIndexed(reverse: Boolean, mask: String, params: IntArray): String {
      // There is one flag byte per output character. mask must yield at least length bytes, or
      // flags[index] throws.
      val flags = mask.toByteArray(charset(""))
      val position = CipherPosition()
      val start = params[0]
      val length = params[1]
      val shift = params[2]
      val rotation = params[3]
      val table = CharArray(cipherTable.size)
      for (i in cipherTable.indices) {
        table[i] = callCipher(-566087785, arrayOf<Class<*>>(Int::class.java), cipherTable[i].code) as Char
      }
      var chars = CharArray(length)
      // start + length must not exceed cipherTable.size, or the arraycopy throws.
      System.arraycopy(table, start, chars, 0, length)
      val decoded = CharArray(length)
      position.index = 0
      var previous = '\u0000'
      // The loop body never increments position.index itself. It relies on the callCipher step at
      // the end of each pass to advance the position.
      while (position.index < length) {
        val index = position.index
        val key = if (flags[index].toInt() == 1) 238934444 else -506018128
        // Each character is decoded together with the previously decoded one, so an error carries
        // into every later character. The step key is chosen by that character's flag.
        decoded[index] = callCipher(key, arrayOf<Class<*>>(Int::class.java, Int::class.java), chars[index].code, previous.code) as Char
        previous = decoded[position.index]
        callCipher(1155297453, arrayOf<Class<*>>(Any::class.java, Any::class.java), position, position)
      }
      chars = decoded
      // This rotates left by rotation places. For example, with length 5 and rotation 2, split is
      // 3, so "abcde" becomes "cdeab". A rotation larger than length would make split negative and
      // throw.
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      // Reversal happens after rotation, so swapping these two steps would change the result.
      if (reverse) {
        val reversed = CharArray(length)
        for (i in 0 until length) {
          reversed[i] = chars[length - i - 1]
        }
        chars = reversed
      }
      // shift is subtracted from every character last, after rotation and reversal.
      if (shift > 0) {
        for (i in 0 until length) {
          chars[i] = chars[i] - params[2]
        }
      }
      return String(chars)
    }

    // Decodes text with a key stream built from the first and second strings.
    private fun decodeKeyed(first: String, second: String, key: Char, shift: Int, text: String): String {
      val input = text.toCharArray()
      val secondChars = second.toCharArray()
      val firstChars = first.toCharArray()
      val state = CipherState()
      val keys = firstChars.copyOf()
      val table = secondChars.copyOf()
      // Only the copies are modified, so the caller's strings stay unchanged.
      keys[0] = (keys[0].code xor key.code).toChar()
      table[2] = table[2] + shift.toChar().code
      val output = CharArray(input.size)
      state.index = 0
      while (state.index < input.size) {
        // left and right are read from state for each character. They index into table and keys,
        // so they must stay within those arrays' bounds.
        val left = callCipher(13448266, arrayOf<Class<*>>(Any::class.java), state) as Int
        val right = callCipher(-409253560, arrayOf<Class<*>>(Any::class.java), state) as Int
        val seed = keys[state.index % 4].code * 32718
        callCipher(-1099051339, arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java), state, seed, table[left].code)
        table[right] = callCipher(1618485506, arrayOf<Class<*>>(Int::class.java, Int::class.java), keys[right].code * 32718, table[left].code) as Char
        // state.current is presumably set by the step call above, and its result feeds the next
        // character's key.
        keys[right] = state.current
        val index = state.index
        // Only keys[right] and the input character vary between iterations. The constant terms act
        // as a fixed XOR mask, and toInt().toChar() keeps the low 16 bits.
        val mixed = keys[right].code.toLong() xor input[index].code.toLong() xor (CIPHER_LONG_KEY xor CIPHER_MASK) xor
          (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor
          (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()
        output[index] = mixed.toInt().toChar()
        // Unlike decodeIndexed, this loop advances its own index.
        state.index = index + 1
      }
      return String(output)
    }
  }
}
