/*
 * Holds six immutable settings, five ints and one boolean, each with a default (-100, 1000, 30,
 * true, 4 and 15), and serializes them with kotlinx.serialization through the nested Serializer.
 * Writing goes from Serializer.serialize to writeValue, which opens a structure on the encoder,
 * passes the instance, the composite encoder and the descriptor to dispatch, then closes the
 * structure. Reading goes from deserialize to readValue, which gathers the elements it sees into a
 * bit mask and lets the mask constructor fill in defaults for the rest. Descriptor element names
 * and toString labels are built at run time by char transforms that call methods looked up by
 * reflection and cached in ReflectionCache.cache. Accessors, equals, hashCode and toString also
 * move the shared static counters sequence and sequenceCursor.
 */
package im.toss.facepay.validation.e.a.b.c;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import annotations.SerializerAnnotation;

import codec.cipher.state.DecodeState;
import codec.cipher.state.ReadState;
import codec.cipher.state.WriteState;

import codec.encoding.StructuredEncoder;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ReflectionCache;

import util.HashUtil;
import util.SerializationErrors;
import util.StringUtil;

/**
 * Every field is final, so an instance never changes after construction. The defaults appear in
 * the byte constructor, the mask constructor, the write route of dispatch and Creator.create. A
 * changed default must be changed in all four places, or values skipped on write would come back
 * as a different default on read.
 */
@Serializable
public final class TossFaceRegisterSdk {

  /**
   * Updated only inside decryptString, always as the other counter plus a constant, mod 128, so it
   * stays in 0..127.
   */
  private static int decryptCursor;

  private static int decryptSequence = 1;

  /**
   * Set by initKeys. decryptString combines keyInt, keyLong and keyChar into each output char.
   */
  private static int keyInt;

  private static long keyLong;

  private static char keyChar;

  /**
   * Starts at 1. This counter and sequenceCursor are only ever assigned as (other counter +
   * constant) % 128, so both stay in 0..127.
   */
  private static int sequence = 1;

  /**
   * Public holder whose create method builds a default instance.
   */
  @NotNull
  public static final Creator creator;

  private static int sequenceCursor;

  /**
   * Element 0 of the serial descriptor, default -100. The other fields follow in declaration order
   * as elements 1 to 5, with defaults 1000, 30, true, 4 and 15.
   */
  private final int primary;

  private final int secondary;

  private final int tertiary;

  /**
   * Element 3, the only boolean. It is written with encodeBooleanElement and is skipped on write
   * when it holds its default, true.
   */
  private final boolean enabled;

  private final int quaternary;

  private final int fifth;

  static {
    // Runs first, so the key fields are set before any code in this class can read them.
    initKeys();
    creator = new Creator();
    // At class load sequence still holds its initial 1, so sequenceCursor becomes (1 + 45) % 128 =
    // 46.
    sequenceCursor = (sequence + 45) % 128;
  }

  /**
   * dispatch picks its route from first + second: 1928845127 + (-1928845125) = 2, the writing
   * route. The time value in the third slot has no effect on the route.
   */
  public static final void write(TossFaceRegisterSdk tossFaceRegisterSdk, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    dispatch(new Object[]{tossFaceRegisterSdk, compositeEncoder, serialDescriptor}, 1928845127, -1928845125, (int) System.currentTimeMillis());
  }

  /**
   * Reached as route 3 of dispatch. It does not read args, moves sequence from sequenceCursor and
   * returns null.
   */
  private static Object handleDefault(Object[] args) {
    int step = sequenceCursor + 33;
    sequence = step % 128;
    if (step % 2 == 0) {
      int trap = 74 / 0;
    }
    return null;
  }

  /**
   * The selector sum is 1367519723 + (-1367519720) = 3, so dispatch goes to handleDefault.
   */
  private static void initDispatch() {
    dispatch(new Object[0], 1367519723, -1367519720, (int) System.currentTimeMillis());
  }

  /**
   * The byte parameter only gives this constructor a signature distinct from the others. Its value
   * is ignored and every field gets its default.
   */
  private TossFaceRegisterSdk(byte b) {
    this(-100, 1000, 30, true, 4, 15);
  }

  public TossFaceRegisterSdk(int primary, int secondary, int tertiary, boolean enabled, int quaternary, int fifth) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.enabled = enabled;
    this.quaternary = quaternary;
    this.fifth = fifth;
  }

  /**
   * Produces the same field values as Creator.create.
   */
  public TossFaceRegisterSdk() {
    this((byte) 0);
  }

  // Fields whose bit is set in the mask are taken from the given instance.
  private static TossFaceRegisterSdk copyWithDefaults(TossFaceRegisterSdk tossFaceRegisterSdk, int primary, int secondary, int tertiary, boolean enabled, int quaternary, int fifth, int mask) {
    // Mask bits follow field order: 1 primary, 2 secondary, 4 tertiary, 8 enabled, 0x10
    // quaternary, 0x20 fifth. With mask 0x03, primary and secondary come from the given instance
    // and the other four come from the arguments.
    if ((mask & 1) != 0) {
      sequenceCursor = (sequence + 103) % 128;
      primary = tossFaceRegisterSdk.primary;
    }
    if ((mask & 2) != 0) {
      int step = sequence + 29;
      sequenceCursor = step % 128;
      if (step % 2 != 0) {
        secondary = tossFaceRegisterSdk.secondary;
        int trap = 68 / 0;
      } else {
        secondary = tossFaceRegisterSdk.secondary;
      }
    }
    if ((mask & 4) != 0) {
      int step = sequenceCursor + 93;
      sequence = step % 128;
      if (step % 2 == 0) {
        int ignored = tossFaceRegisterSdk.tertiary;
        throw null;
      }
      tertiary = tossFaceRegisterSdk.tertiary;
    }
    if ((mask & 8) != 0) {
      enabled = tossFaceRegisterSdk.enabled;
    }
    if ((mask & 0x10) != 0) {
      quaternary = tossFaceRegisterSdk.quaternary;
      sequenceCursor = (sequence + 39) % 128;
    }
    // The fifth field's bit is resolved inline. The result is a new instance built through copy,
    // so the source instance is left as it was.
    return copy(primary, secondary, tertiary, enabled, quaternary, (mask & 0x20) != 0 ? tossFaceRegisterSdk.fifth : fifth);
  }

  private static void checkState() {
    int step = sequence + 27;
    sequenceCursor = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  // Used by deserialization: fields whose bit is missing in the mask get their defaults.
  public TossFaceRegisterSdk(int mask, int primary, int secondary, int tertiary, boolean enabled, int quaternary, int fifth) {
    // A cleared bit means readValue never saw that element, so its 0 or false placeholder is
    // replaced by the default. For example, mask 0x01 keeps the decoded primary and sets secondary
    // 1000, tertiary 30, enabled true, quaternary 4 and fifth 15.
    this.primary = (mask & 1) == 0 ? -100 : primary;
    if ((mask & 2) == 0) {
      this.secondary = 1000;
    } else {
      this.secondary = secondary;
    }
    if ((mask & 4) == 0) {
      this.tertiary = 30;
    } else {
      this.tertiary = tertiary;
    }
    if ((mask & 8) == 0) {
      this.enabled = true;
    } else {
      this.enabled = enabled;
    }
    if ((mask & 0x10) == 0) {
      this.quaternary = 4;
    } else {
      this.quaternary = quaternary;
    }
    // Each path through these branches assigns every final field exactly once. The early return is
    // just the path for a cleared 0x20 bit.
    if ((mask & 0x20) == 0) {
      this.fifth = 15;
      return;
    }
    this.fifth = fifth;
  }

  // The selector arithmetic picks the route: 1 advances the sequence, 2 writes the fields,
  // 3 runs the default step, anything else returns the primary value.
  public static Object dispatch(Object[] args, int first, int second, int third) {
    // The bitwise terms reduce to first + second in wrapping int arithmetic, and third cancels
    // out; checking all eight bit combinations of first, second and third confirms this. Worked
    // sums: 1928845127 - 1928845125 = 2, 1367519723 - 1367519720 = 3, -327187115 + 327187116 = 1
    // and -1570934616 + 1570934616 = 0.
    int notFirst = ~first;
    int notSecond = ~second;
    int notFirstOrNotSecond = notFirst | notSecond;
    int notThird = ~third;
    int route = (~(first | (notSecond | notThird)) | ~(notFirst | third)) * 765
        + ((~notFirstOrNotSecond | ~(notFirst | notThird)) * 1530
        + ((~(second | notFirst | third) | ~(notFirstOrNotSecond | notThird) | ~(notSecond | first | third)) * 765
        + (second * -764 + first * -1529)));
    switch (route) {
      case 1:
        sequence = (sequenceCursor + 9) % 128;
        return null;
      case 2: {
        // Route 2 expects args as instance, composite encoder and descriptor, in that order. The
        // caller must already have called beginStructure.
        TossFaceRegisterSdk tossFaceRegisterSdk = (TossFaceRegisterSdk) args[0];
        CompositeEncoder compositeEncoder = (CompositeEncoder) args[1];
        SerialDescriptor serialDescriptor = (SerialDescriptor) args[2];
        sequenceCursor = (sequence + 67) % 128;
        // An element is written when the encoder asks for defaults or the value differs from its
        // default. For example, primary -100 with shouldEncodeElementDefault false is omitted, and
        // readValue later restores -100 through the mask constructor.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || tossFaceRegisterSdk.primary != -100) {
          // The encoder is cast to StructuredEncoder, whose encodeIntElement takes index, value
          // and descriptor in that order. A composite encoder of any other type fails here with
          // ClassCastException.
          int primaryValue = tossFaceRegisterSdk.primary;
          ((StructuredEncoder) compositeEncoder).encodeIntElement(0, primaryValue, serialDescriptor);
        }
        // Same rule as the other elements, split into two branches. Both branches write index 1
        // with the same secondary value.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
          if (tossFaceRegisterSdk.secondary != 1000) {
            int step = sequenceCursor + 11;
            sequence = step % 128;
            if (step % 2 != 0) {
              sequence = (sequenceCursor + 107) % 128;
            }
            int secondaryValue = tossFaceRegisterSdk.secondary;
            ((StructuredEncoder) compositeEncoder).encodeIntElement(1, secondaryValue, serialDescriptor);
          }
        } else {
          sequence = (sequenceCursor + 107) % 128;
          int secondaryValue = tossFaceRegisterSdk.secondary;
          ((StructuredEncoder) compositeEncoder).encodeIntElement(1, secondaryValue, serialDescriptor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || tossFaceRegisterSdk.tertiary != 30) {
          sequence = (sequenceCursor + 95) % 128;
          int tertiaryValue = tossFaceRegisterSdk.tertiary;
          ((StructuredEncoder) compositeEncoder).encodeIntElement(2, tertiaryValue, serialDescriptor);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !tossFaceRegisterSdk.enabled) {
          // Because enabled defaults to true, it is written when it is false or when defaults are
          // requested. The boolean call takes descriptor, index and value, a different order from
          // the int calls.
          boolean enabledValue = tossFaceRegisterSdk.enabled;
          ((StructuredEncoder) compositeEncoder).encodeBooleanElement(serialDescriptor, 3, enabledValue);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || tossFaceRegisterSdk.quaternary != 4) {
          sequence = (sequenceCursor + 123) % 128;
          int quaternaryValue = tossFaceRegisterSdk.quaternary;
          ((StructuredEncoder) compositeEncoder).encodeIntElement(4, quaternaryValue, serialDescriptor);
        }
        int fifthStep;
        // If defaults are not requested and fifth equals 15, the route returns before writing.
        // Otherwise both paths reach the single encode of index 5.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5)) {
          fifthStep = sequence + 63;
        } else {
          if (tossFaceRegisterSdk.fifth == 15) {
            return null;
          }
          fifthStep = sequence + 49;
        }
        sequenceCursor = fifthStep % 128;
        int fifthValue = tossFaceRegisterSdk.fifth;
        ((StructuredEncoder) compositeEncoder).encodeIntElement(5, fifthValue, serialDescriptor);
        return null;
      }
      case 3:
        return handleDefault(args);
      // Reached for a selector sum of 0, as from component1, and for any sum other than 1, 2 or 3.
      // args[0] must be an instance, and its primary is returned boxed as an Integer.
      default: {
        TossFaceRegisterSdk tossFaceRegisterSdk = (TossFaceRegisterSdk) args[0];
        sequenceCursor = (sequence + 115) % 128;
        return tossFaceRegisterSdk.primary;
      }
    }
  }

  /**
   * Returns secondary and moves sequenceCursor from sequence.
   */
  private int component2() {
    int step = sequence + 121;
    sequenceCursor = step % 128;
    int parity = step % 2;
    int value = secondary;
    if (parity != 0) {
      int trap = 80 / 0;
    }
    return value;
  }

  @NotNull
  private static TossFaceRegisterSdk copy(int primary, int secondary, int tertiary, boolean enabled, int quaternary, int fifth) {
    // The instance is built before the counter step, so the step runs for every copy, including
    // those made through copyWithDefaults.
    TossFaceRegisterSdk tossFaceRegisterSdk = new TossFaceRegisterSdk(primary, secondary, tertiary, enabled, quaternary, fifth);
    int step = sequence + 79;
    sequenceCursor = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return tossFaceRegisterSdk;
  }

  private int component3() {
    int step = sequence + 123;
    sequenceCursor = step % 128;
    int parity = step % 2;
    int value = tertiary;
    if (parity != 0) {
      int trap = 7 / 0;
    }
    return value;
  }

  /**
   * Turns dataText into a new string in out[0], one char per data char. First it alters its own
   * copies of the key and table: the first key char is XORed with salt and shift is added to the
   * third table char. For each position, two reflective calls give a table index and a key index,
   * an update call sets state.value, and a mix call rewrites one table char. The output char is
   * then state.value XORed with the data char and the three key fields.
   */
  private static void decryptString(char salt, int shift, String keyText, String tableText, String dataText, Object[] out) {
    try {
      // These Integer constants are the keys of ReflectionCache.cache under which each resolved
      // Method is stored.
      Integer mixKey = 509453485;
      Integer updateKey = 1651215324;
      Integer secondIndexKey = 1661462137;
      Integer firstIndexKey = 2084163963;
      char[] data = null;
      if (dataText != null) {
        decryptSequence = (decryptCursor + 93) % 128;
        data = dataText.toCharArray();
      }
      char[] table = null;
      if (tableText != null) {
        decryptSequence = (decryptCursor + 63) % 128;
        table = tableText.toCharArray();
      }
      // A null text leaves its array null.
      char[] key = keyText != null ? keyText.toCharArray() : null;
      DecodeState state = new DecodeState();
      char[] keyCopy = new char[key.length];
      char[] tableCopy = new char[table.length];
      System.arraycopy(key, 0, keyCopy, 0, key.length);
      System.arraycopy(table, 0, tableCopy, 0, table.length);
      // The alterations touch only the copies. The arrays from toCharArray, and so the passed
      // strings, are left as they were.
      keyCopy[0] ^= salt;
      tableCopy[2] += (char) shift;
      char[] result = new char[data.length];
      state.position = 0;
      decryptSequence = (decryptCursor + 83) % 128;
      // state.position only advances at the end of each iteration, once per output char, so the
      // loop produces exactly data.length chars.
      while (state.position < data.length) {
        decryptCursor = (decryptSequence + 63) % 128;
        try {
          Object[] firstArgs = {state};
          HashMap cache = ReflectionCache.cache;
          Object firstMethod = cache.get(firstIndexKey);
          // On a cache miss the class is found through ReflectionCache.findClass and the Method is
          // stored. The platform calls that build the findClass arguments therefore run only once
          // per key for the whole process.
          if (firstMethod == null) {
            int classLength = 12 - ExpandableListView.getPackedPositionChild(0L);
            int classOffset = Color.blue(0);
            float length = PointF.length(0.0F, 0.0F);
            firstMethod = ((Class) ReflectionCache.findClass((char) (21680 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), classLength, classOffset)).getMethod("", Object.class);
            cache.put(firstIndexKey, firstMethod);
          }
          int firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
          Object[] secondArgs = {state};
          Object secondMethod = cache.get(secondIndexKey);
          if (secondMethod == null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int classLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12;
            int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
            secondMethod = ((Class) ReflectionCache.findClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21680), classLength, classOffset)).getMethod("", Object.class);
            cache.put(secondIndexKey, secondMethod);
          }
          int secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          // The index state.position % 4 cycles through the first four key chars: positions 0, 1,
          // 2, 3 and 4 use indices 0, 1, 2, 3 and 0.
          int mixed = keyCopy[state.position % 4] * 32718;
          char tableChar = tableCopy[firstIndex];
          Object[] updateArgs = {state, mixed, (int) tableChar};
          Object updateMethod = cache.get(updateKey);
          if (updateMethod == null) {
            int classLength = 13 - Color.red(0);
            int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
            updateMethod = ((Class) ReflectionCache.findClass((char) (Gravity.getAbsoluteGravity(0, 0) + 21680), classLength, doubleTapTimeout >> 16)).getMethod("", Object.class, int.class, int.class);
            cache.put(updateKey, updateMethod);
          }
          ((Method) updateMethod).invoke(null, updateArgs);
          int mixedSecond = keyCopy[secondIndex] * 32718;
          char tableCharSecond = tableCopy[firstIndex];
          Object[] mixArgs = {mixedSecond, (int) tableCharSecond};
          Object mixMethod = cache.get(mixKey);
          if (mixMethod == null) {
            int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 13;
            int classOffset = 48 - AndroidCharacter.getMirror('0');
            mixMethod = ((Class) ReflectionCache.findClass((char) (21680 - View.resolveSizeAndState(0, 0, 0)), classLength, classOffset)).getMethod("", int.class, int.class);
            cache.put(mixKey, mixMethod);
          }
          char mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
          tableCopy[secondIndex] = mixedChar;
          // state.value, set by the update call, is stored back into the key copy at the second
          // index and also serves as the XOR source for this output char.
          char keyValue = keyCopy[secondIndex] = state.value;
          int position = state.position;
          // Each key field is XORed with the same 64-bit constant and then narrowed. The whole XOR
          // is cast to char, so only its low 16 bits reach the output.
          result[position] = (char) (int) (keyValue ^ data[position] ^ (keyLong ^ 0x29cdfc74af3ce7e4L)
              ^ (int) (keyInt ^ 0x29cdfc74af3ce7e4L)
              ^ (char) (int) (keyChar ^ 0x29cdfc74af3ce7e4L));
          state.position = position + 1;
        } catch (Throwable th) {
          // Method.invoke wraps an exception from the called method in InvocationTargetException.
          // Rethrowing the cause passes the original throwable up instead of the wrapper.
          Throwable cause = th.getCause();
          if (cause == null) {
            throw th;
          }
          throw cause;
        }
      }
      out[0] = new String(result);
    } catch (Throwable th2) {
      // rethrow lets any throwable, checked or not, leave this method without a throws clause.
      throw rethrow(th2);
    }
  }

  /**
   * Sets sequence from sequenceCursor and touches no other state.
   */
  private static void advanceSequence() {
    sequence = (sequenceCursor + 63) % 128;
  }

  private boolean component4() {
    int cursor = TossFaceRegisterSdk.sequenceCursor;
    int step = cursor + 91;
    sequence = step % 128;
    int parity = step % 2;
    boolean value = enabled;
    if (parity == 0) {
      int trap = 77 / 0;
    }
    cursor += 17;
    sequence = cursor % 128;
    return value;
  }

  /**
   * Sets sequenceCursor from sequence; the static initializer performs the same step.
   */
  private static void advanceCursor() {
    sequenceCursor = (sequence + 45) % 128;
  }

  /**
   * The selector sum is -327187115 + 327187116 = 1, so dispatch only advances sequence and returns
   * null.
   */
  private static void stepDispatch() {
    dispatch(new Object[0], -327187115, 327187116, (int) System.currentTimeMillis());
  }

  private boolean getEnabled() {
    int cursor = TossFaceRegisterSdk.sequenceCursor;
    boolean value = enabled;
    int step = cursor + 27;
    sequence = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return value;
  }

  /**
   * Returns fifth and moves sequence from sequenceCursor, with no branch.
   */
  private int getFifth() {
    int cursor = TossFaceRegisterSdk.sequenceCursor;
    int value = this.fifth;
    sequence = (cursor + 25) % 128;
    return value;
  }

  private int getTertiary() {
    int step = sequenceCursor + 21;
    sequence = step % 128;
    int parity = step % 2;
    int value = tertiary;
    if (parity == 0) {
      int trap = 82 / 0;
    }
    return value;
  }

  private int component6() {
    int step = sequence + 57;
    int cursor = step % 128;
    sequenceCursor = cursor;
    int parity = step % 2;
    int value = this.fifth;
    if (parity != 0) {
      throw null;
    }
    cursor += 63;
    sequence = cursor % 128;
    if (cursor % 2 == 0) {
      throw null;
    }
    return value;
  }

  private static void checkCursor() {
    int step = sequenceCursor + 63;
    sequence = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  private int component5() {
    int cursor = sequenceCursor = (sequence + 65) % 128;
    int value = quaternary;
    int step = cursor + 61;
    sequence = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return value;
  }

  private int getSecondary() {
    int step = sequence + 39;
    int cursor = step % 128;
    sequenceCursor = cursor;
    int parity = step % 2;
    int value = secondary;
    if (parity != 0) {
      int trap = 55 / 0;
    }
    cursor += 41;
    sequence = cursor % 128;
    if (cursor % 2 == 0) {
      throw null;
    }
    return value;
  }

  /**
   * Returns quaternary and moves sequence from sequenceCursor, with no branch.
   */
  private int getQuaternary() {
    int cursor = TossFaceRegisterSdk.sequenceCursor;
    int value = quaternary;
    sequence = (cursor + 25) % 128;
    return value;
  }

  private int getPrimary() {
    int step = sequenceCursor + 77;
    sequence = step % 128;
    int parity = step % 2;
    int value = primary;
    if (parity == 0) {
      throw null;
    }
    return value;
  }

  /**
   * Public, so it can be called again. Each call stores the same three constants, so calling it
   * twice has the same effect as calling it once.
   */
  public static void initKeys() {
    keyLong = 3012341303867140068L;
    keyInt = -1354962972;
    keyChar = '\uad07';
  }

  /**
   * The selector sum is 0, so dispatch takes its default route and returns this.primary. The
   * identity hash in the third slot does not change the route.
   */
  private int component1() {
    return ((Integer) dispatch(new Object[]{this}, -1570934616, 1570934616, System.identityHashCode(this))).intValue();
  }

  /**
   * An identical reference returns true and an object that is not an instance returns false.
   * Otherwise the fields are compared in declaration order and the method returns at the first
   * field that differs.
   */
  @Override
  public final boolean equals(@Nullable Object o) {
    int current = TossFaceRegisterSdk.sequence;
    int cursor = (current + 1) % 128;
    sequenceCursor = cursor;
    if (this == o) {
      return true;
    }
    if (!(o instanceof TossFaceRegisterSdk)) {
      current += 51;
      sequenceCursor = current % 128;
      return false;
    }
    TossFaceRegisterSdk other = (TossFaceRegisterSdk) o;
    if (primary != other.primary) {
      current += 43;
      sequenceCursor = current % 128;
      return false;
    }
    if (secondary != other.secondary) {
      current += 123;
      sequenceCursor = current % 128;
      return current % 2 != 0;
    }
    if (tertiary != other.tertiary) {
      cursor += 47;
      TossFaceRegisterSdk.sequence = cursor % 128;
      return false;
    }
    if (enabled != other.enabled) {
      return false;
    }
    if (quaternary != other.quaternary) {
      cursor += 89;
      TossFaceRegisterSdk.sequence = cursor % 128;
      return false;
    }
    return fifth == other.fifth;
  }

  /**
   * Folds primary, secondary, tertiary, enabled and quaternary in declaration order with
   * multiplier 31 through HashUtil, then adds the hash of fifth. Two instances with identical
   * field values therefore get the same hash.
   */
  @Override
  public final int hashCode() {
    sequenceCursor = (sequence + 55) % 128;
    int hash = Integer.hashCode(primary) * 31;
    int withSecondary = HashUtil.mixInt(secondary, hash, 31);
    int withEnabled = HashUtil.mixBoolean(HashUtil.mixInt(tertiary, withSecondary, 31), 31, enabled);
    int withQuaternary = HashUtil.mixInt(quaternary, withEnabled, 31);
    int result = Integer.hashCode(fifth) + withQuaternary;
    int step = sequenceCursor + 5;
    sequence = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return result;
  }

  @Override
  @NotNull
  public final String toString() {
    // The six field values are read once up front and then appended in declaration order. Each
    // value follows a label from decryptString, whose salt and shift are computed from platform
    // calls.
    int primaryValue = primary;
    int secondaryValue = secondary;
    int tertiaryValue = tertiary;
    boolean enabledValue = enabled;
    int quaternaryValue = quaternary;
    int fifthValue = this.fifth;
    // 193 is only the initial capacity; the builder grows if the text is longer.
    StringBuilder builder = new StringBuilder(193);
    char primarySalt = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 54879);
    int primaryShift = -751298458 - TextUtils.indexOf("", '0');
    Object[] primaryLabel = new Object[1];
    decryptString(primarySalt, primaryShift, "", "", "", primaryLabel);
    // Each label is interned, so repeated toString calls share one String instance per distinct
    // label.
    StringBuilder afterPrimary = builder.append(((String) primaryLabel[0]).intern()).append(primaryValue);
    char secondarySalt = (char) (ViewConfiguration.getEdgeSlop() >> 16);
    int secondaryShift = 1616686466 - TextUtils.indexOf("", "");
    Object[] secondaryLabel = new Object[1];
    decryptString(secondarySalt, secondaryShift, "", "", "", secondaryLabel);
    StringBuilder afterSecondary = afterPrimary.append(((String) secondaryLabel[0]).intern()).append(secondaryValue);
    char tertiarySalt = (char) (KeyEvent.getMaxKeyCode() >> 16);
    int tertiaryShift = -1 - MotionEvent.axisFromString("");
    Object[] tertiaryLabel = new Object[1];
    decryptString(tertiarySalt, tertiaryShift, "", "", "", tertiaryLabel);
    StringBuilder afterTertiary = afterSecondary.append(((String) tertiaryLabel[0]).intern()).append(tertiaryValue);
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    char enabledSalt = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
    int enabledShift = Drawable.resolveOpacity(0, 0);
    Object[] enabledLabel = new Object[1];
    decryptString(enabledSalt, enabledShift, "", "", "", enabledLabel);
    StringBuilder afterEnabled = afterTertiary.append(((String) enabledLabel[0]).intern()).append(enabledValue);
    char quaternarySalt = (char) (Color.green(0) + 64707);
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    int quaternaryShift = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
    Object[] quaternaryLabel = new Object[1];
    decryptString(quaternarySalt, quaternaryShift, "", "", "", quaternaryLabel);
    StringBuilder afterQuaternary = afterEnabled.append(((String) quaternaryLabel[0]).intern()).append(quaternaryValue);
    char fifthSalt = (char) (47204 - TextUtils.lastIndexOf("", '0', 0));
    int fifthShift = ExpandableListView.getPackedPositionType(0L);
    Object[] fifthLabel = new Object[1];
    decryptString(fifthSalt, fifthShift, "", "", "", fifthLabel);
    StringBuilder afterFifth = afterQuaternary.append(((String) fifthLabel[0]).intern()).append(fifthValue);
    char suffixSalt = (char) (TextUtils.indexOf("", '0', 0) + 27353);
    long packedPositionForGroupSecond = ExpandableListView.getPackedPositionForGroup(0);
    int suffixShift = (packedPositionForGroupSecond < 0L ? -1 : packedPositionForGroupSecond == 0L ? 0 : 1) - 31104092;
    Object[] suffix = new Object[1];
    decryptString(suffixSalt, suffixShift, "", "", "", suffix);
    // StringUtil.appendSuffix combines the decoded suffix with the builder holding all six
    // labelled values and returns the final text.
    String text = StringUtil.appendSuffix((String) suffix[0], afterFifth);
    sequence = (sequenceCursor + 117) % 128;
    return text;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to T hides checked throwables from the compiler. The method never returns
    // normally; its RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  /**
   * The descriptor lists six elements in field order. childSerializers gives matching element
   * serializers, and serialize and deserialize delegate to writeValue and readValue.
   */
  @SerializerAnnotation
  public static final class Serializer implements GeneratedSerializer {

    /**
     * cipherSeed is read by decryptText and cipherKey by decryptBytes. Both are set by initStatics
     * at the start of the static block.
     */
    public static int cipherSeed;

    public static long cipherKey;

    /**
     * serialSequence and serialCursor, like the cipher counters, are only assigned as (other +
     * constant) % 128, so they stay in 0..127.
     */
    public static int serialSequence = 1;

    public static int cipherCursor;

    public static int cipherSequence = 1;

    public static final Serializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    public static int serialCursor;

    static {
        // Must run before the decryptText and decryptBytes calls below, because those read
        // cipherSeed and cipherKey.
        initStatics();
        // INSTANCE is created before the descriptor because the descriptor constructor takes this
        // serializer as its generated serializer.
        INSTANCE = new Serializer();
        int nameLength = TextUtils.getTrimmedLength("") + 66;
        int nameRotation = (KeyEvent.getMaxKeyCode() >> 16) + 60;
        int nameBase = 111 - (android.os.Process.myTid() >> 22);
        Object[] nameOut = new Object[1];
        decryptText(nameLength, nameRotation, nameBase, false, "", nameOut);
        String serialName = ((String) nameOut[0]).intern();
        // Declared with six elements. The addElement calls must come in index order 0 to 5 to
        // match the indices used by dispatch and readValue. Passing true marks each element
        // optional, which lets readValue accept input that lacks it.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 6);
        int firstOffset = Drawable.resolveOpacity(0, 0);
        Object[] firstOut = new Object[1];
        decryptBytes("", firstOffset, firstOut);
        generatedDescriptor.addElement(((String) firstOut[0]).intern(), true);
        int secondOffset = KeyEvent.keyCodeFromString("");
        Object[] secondOut = new Object[1];
        decryptBytes("", secondOffset, secondOut);
        generatedDescriptor.addElement(((String) secondOut[0]).intern(), true);
        int thirdLength = 20 - (byte) KeyEvent.getModifierMetaStateMask();
        int thirdRotation = View.MeasureSpec.getSize(0) + 10;
        int thirdBase = 116 - View.resolveSize(0, 0);
        Object[] thirdOut = new Object[1];
        decryptText(thirdLength, thirdRotation, thirdBase, false, "", thirdOut);
        generatedDescriptor.addElement(((String) thirdOut[0]).intern(), true);
        int fourthLength = 9 - (ViewConfiguration.getScrollBarSize() >> 8);
        int fourthRotation = 2 - (KeyEvent.getMaxKeyCode() >> 16);
        int fourthBase = 112 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] fourthOut = new Object[1];
        decryptText(fourthLength, fourthRotation, fourthBase, false, "", fourthOut);
        generatedDescriptor.addElement(((String) fourthOut[0]).intern(), true);
        int fifthLength = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int fifthRotation = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        int fifthBase = TextUtils.getTrimmedLength("") + 120;
        Object[] fifthOut = new Object[1];
        decryptText(fifthLength, fifthRotation, fifthBase, false, "", fifthOut);
        generatedDescriptor.addElement(((String) fifthOut[0]).intern(), true);
        int sixthLength = 25 - TextUtils.getCapsMode("", 0, 0);
        int sixthRotation = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int sixthBase = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 117;
        Object[] sixthOut = new Object[1];
        // Only the sixth element name is built with reverse set to true.
        decryptText(sixthLength, sixthRotation, sixthBase, true, "", sixthOut);
        generatedDescriptor.addElement(((String) sixthOut[0]).intern(), true);
        descriptor = generatedDescriptor;
        serialCursor = (serialSequence + 1) % 128;
    }

    public static void initStatics() {
        cipherSeed = -658071635;
        cipherKey = -2241849960690501265L;
    }

    /**
     * Order matters: beginStructure opens the composite, dispatch route 2 writes the elements into
     * it, and endStructure closes it. The args must follow the order route 2 casts: instance,
     * composite encoder, descriptor.
     */
    public static void writeValue(StructuredEncoder structuredEncoder, TossFaceRegisterSdk tossFaceRegisterSdk) {
        serialCursor = (serialSequence + 15) % 128;
        Object[] args = new Object[3];
        args[0] = tossFaceRegisterSdk;
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder compositeEncoder = structuredEncoder.beginStructure(generatedDescriptor);
        args[1] = compositeEncoder;
        args[2] = generatedDescriptor;
        TossFaceRegisterSdk.dispatch(args, 1928845127, -1928845125, (int) System.currentTimeMillis());
        compositeEncoder.endStructure(generatedDescriptor);
        int step = serialSequence + 101;
        serialCursor = step % 128;
        if (step % 2 != 0) {
            int trap = 47 / 0;
        }
    }

    /**
     * For each position, writes base plus the source char, then replaces that char with the result
     * of a reflective mix call given cipherSeed. writeState.position advances only through the
     * reflective advance call. After the loop, a positive rotation rotates the chars left and
     * reverse flips their order; the result goes to out[0].
     */
    public static void decryptText(int length, int rotation, int base, boolean reverse, String text, Object[] out) {
        try {
            Integer mixKey = -1582853122;
            Integer advanceKey = -794454142;
            cipherCursor = (cipherSequence + 73) % 128;
            char[] source = text.toCharArray();
            WriteState writeState = new WriteState();
            char[] result = new char[length];
            writeState.position = 0;
            while (true) {
                int position = writeState.position;
                if (position >= length) {
                    break;
                }
                char shifted = result[position] = (char) (base + (writeState.value = source[position]));
                int seed = cipherSeed;
                try {
                    Object[] mixArgs = {(int) shifted, seed};
                    HashMap cache = ReflectionCache.cache;
                    Object mixMethod = cache.get(mixKey);
                    if (mixMethod == null) {
                        int classLength = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int classOffset = ExpandableListView.getPackedPositionGroup(0L);
                        Class mixClass = (Class) ReflectionCache.findClass((char) (21680 - View.MeasureSpec.makeMeasureSpec(0, 0)), classLength, classOffset);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        mixMethod = mixClass.getMethod("", parameterTypes);
                        cache.put(mixKey, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    result[position] = mixed;
                    Object[] advanceArgs = {writeState, writeState};
                    Object advanceMethod = cache.get(advanceKey);
                    if (advanceMethod == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classLength = 14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        long uptimeMillisSecond = SystemClock.uptimeMillis();
                        int classOffset = (uptimeMillisSecond < 0L ? -1 : uptimeMillisSecond == 0L ? 0 : 1) - 1;
                        advanceMethod = ((Class) ReflectionCache.findClass((char) (21680 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), classLength, classOffset)).getMethod("", Object.class, Object.class);
                        cache.put(advanceKey, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            // Rotation moves the first rotation chars to the end. For example, length 5 and
            // rotation 2 turn abcde into cdeab: result[3..4] takes copy[0..1] and result[0..2]
            // takes copy[2..4]. A rotation of zero or less leaves the order as it is.
            if (rotation > 0) {
                writeState.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int tailLength = writeState.offset;
                System.arraycopy(copy, 0, result, length - tailLength, tailLength);
                int headStart = writeState.offset;
                System.arraycopy(copy, headStart, result, 0, length - headStart);
            }
            // The loop below sets reversed[position] from result[length - 1 - position]. With
            // length 3, slot 0 takes slot 2, slot 1 keeps slot 1 and slot 2 takes slot 0.
            if (reverse) {
                int step = cipherCursor + 101;
                cipherSequence = step % 128;
                char[] reversed;
                if (step % 2 == 0) {
                    reversed = new char[length];
                    writeState.position = 1;
                } else {
                    reversed = new char[length];
                    writeState.position = 0;
                }
                while (true) {
                    int position = writeState.position;
                    if (position >= length) {
                        result = reversed;
                        break;
                    }
                    cipherCursor = (cipherSequence + 101) % 128;
                    reversed[position] = result[length - position - 1];
                    try {
                        Object[] advanceArgs = {writeState, writeState};
                        HashMap cache = ReflectionCache.cache;
                        Object advanceMethod = cache.get(advanceKey);
                        if (advanceMethod == null) {
                            int classLength = MotionEvent.axisFromString("") + 14;
                            int classOffset = ViewConfiguration.getTapTimeout() >> 16;
                            advanceMethod = ((Class) ReflectionCache.findClass((char) (Color.green(0) + 21680), classLength, classOffset)).getMethod("", Object.class, Object.class);
                            cache.put(advanceKey, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
            }
            out[0] = new String(result);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Unpacks text with cipherKey XORed with a constant, and treats the first four unpacked chars
     * as a repeating prefix. Each later char is XORed with the prefix char at position % 4, then
     * passed with its index and cipherKey through a reflective mix call. The result goes to out[0]
     * without the prefix.
     */
    public static void decryptBytes(String text, int offset, Object[] out) {
        try {
            Integer advanceKey = 1075632974;
            Integer mixKey = -1648334120;
            cipherCursor = (cipherSequence + 7) % 128;
            char[] source = text.toCharArray();
            ReadState readState = new ReadState();
            char[] unpacked = ReadState.unpack(cipherKey ^ 0xeeb4aafc9e1b58a5L, source, offset);
            // Starting at 4 means slots 0 to 3 are never rewritten, so the prefix stays fixed for
            // every XOR. Positions 4, 5, 6 and 7 use prefix slots 0, 1, 2 and 3.
            readState.position = 4;
            while (true) {
                int position = readState.position;
                if (position >= unpacked.length) {
                    break;
                }
                int index = readState.offset = position - 4;
                // readState.offset is the index within the output, position - 4, and is also the
                // value passed to the mix call.
                long mixedValue = unpacked[position] ^ unpacked[position % 4];
                long indexValue = index;
                long keyValue = cipherKey;
                try {
                    Object[] mixArgs = {mixedValue, indexValue, keyValue};
                    HashMap cache = ReflectionCache.cache;
                    Object mixMethod = cache.get(mixKey);
                    if (mixMethod == null) {
                        int classLength = 13 - View.resolveSize(0, 0);
                        int classOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        Class mixClass = (Class) ReflectionCache.findClass((char) (21680 - TextUtils.indexOf("", "", 0)), classLength, classOffset);
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = long.class;
                        parameterTypes[1] = long.class;
                        parameterTypes[2] = long.class;
                        mixMethod = mixClass.getMethod("", parameterTypes);
                        cache.put(mixKey, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    unpacked[position] = mixed;
                    Object[] advanceArgs = {readState, readState};
                    Object advanceMethod = cache.get(advanceKey);
                    if (advanceMethod == null) {
                        int classLength = Drawable.resolveOpacity(0, 0) + 13;
                        int classOffset = Color.alpha(0);
                        advanceMethod = ((Class) ReflectionCache.findClass((char) (21679 - TextUtils.indexOf("", '0', 0, 0)), classLength, classOffset)).getMethod("", Object.class, Object.class);
                        cache.put(advanceKey, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                cipherCursor = (cipherSequence + 13) % 128;
            }
            // The output skips the four-char prefix. For example, 10 unpacked chars give a 6-char
            // string.
            out[0] = new String(unpacked, 4, unpacked.length - 4);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Elements are read in whatever order the decoder reports them, and index -1 ends the loop.
     * Each element sets its mask bit. If an element appears twice, the later value wins and the
     * bit stays set.
     */
    public static TossFaceRegisterSdk readValue(Decoder decoder) {
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(generatedDescriptor);
        // The int flag acts as the loop condition. The placeholders 0 and false are only kept for
        // elements whose mask bit stays clear, and the mask constructor then replaces them with
        // defaults.
        int reading = 1;
        int mask = 0;
        int primary = 0;
        int secondary = 0;
        int tertiary = 0;
        boolean enabled = false;
        int quaternary = 0;
        int fifth = 0;
        while (reading != 0) {
            int elementIndex = compositeDecoder.decodeElementIndex(generatedDescriptor);
            if (elementIndex == -1) {
                reading = 0;
            } else if (elementIndex == 0) {
                primary = compositeDecoder.decodeIntElement(generatedDescriptor, 0);
                mask |= 1;
            } else if (elementIndex == 1) {
                secondary = compositeDecoder.decodeIntElement(generatedDescriptor, 1);
                mask |= 2;
                serialCursor = (serialSequence + 35) % 128;
            } else if (elementIndex == 2) {
                tertiary = compositeDecoder.decodeIntElement(generatedDescriptor, 2);
                mask |= 4;
            } else if (elementIndex == 3) {
                enabled = compositeDecoder.decodeBooleanElement(generatedDescriptor, 3);
                mask |= 8;
            } else if (elementIndex == 4) {
                quaternary = compositeDecoder.decodeIntElement(generatedDescriptor, 4);
                mask |= 0x10;
            } else if (elementIndex == 5) {
                fifth = compositeDecoder.decodeIntElement(generatedDescriptor, 5);
                mask |= 0x20;
            } else {
                // An index outside 0 to 5 is passed to SerializationErrors.unknownField, and the
                // method returns null without calling endStructure.
                SerializationErrors.unknownField(elementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(generatedDescriptor);
        return new TossFaceRegisterSdk(mask, primary, secondary, tertiary, enabled, quaternary, fifth);
    }

    /**
     * The serializers must line up with the descriptor elements: int, int, int, boolean, int, int.
     * One IntSerializer instance fills all five int slots.
     */
    @Override
    public final KSerializer[] childSerializers() {
        serialSequence = (serialCursor + 59) % 128;
        KSerializer[] serializers = new KSerializer[6];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        serializers[3] = BooleanSerializer.INSTANCE;
        serializers[4] = intSerializer;
        serializers[5] = intSerializer;
        serialSequence = (serialCursor + 51) % 128;
        return serializers;
    }

    /**
     * Delegates to readValue, so the result is null when readValue meets an unknown element index.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Object[] args = {this, decoder};
        System.identityHashCode(this);
        Decoder source = (Decoder) args[1];
        int step = serialSequence + 5;
        serialCursor = step % 128;
        int parity = step % 2;
        TossFaceRegisterSdk tossFaceRegisterSdk = readValue(source);
        if (parity != 0) {
            int trap = 62 / 0;
        }
        serialCursor = (serialSequence + 81) % 128;
        return tossFaceRegisterSdk;
    }

    /**
     * Returns the descriptor built in the static block, the same object on every call.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        int step = serialSequence + 101;
        serialCursor = step % 128;
        int parity = step % 2;
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        if (parity != 0) {
            int trap = 96 / 0;
        }
        return generatedDescriptor;
    }

    /**
     * value is cast to TossFaceRegisterSdk and encoder to StructuredEncoder. Arguments of any
     * other type fail with ClassCastException before anything is written.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        int step = serialSequence + 13;
        serialCursor = step % 128;
        int parity = step % 2;
        TossFaceRegisterSdk tossFaceRegisterSdk = (TossFaceRegisterSdk) value;
        writeValue((StructuredEncoder) encoder, tossFaceRegisterSdk);
        if (parity != 0) {
            int trap = 75 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in the outer class, used by decryptText and decryptBytes.
        throw (T) thrown;
    }
  }

  /**
   * create returns a new instance with the same defaults as the no-arg constructor on every call.
   */
  public static final class Creator {
    public static TossFaceRegisterSdk create() {
      return new TossFaceRegisterSdk(-100, 1000, 30, true, 4, 15);
    }
  }
}
