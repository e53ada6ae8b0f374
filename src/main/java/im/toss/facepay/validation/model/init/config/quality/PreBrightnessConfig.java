/*
 * Holds four tuning values (a threshold, a ratio, a weight and an on/off flag, defaulting to 0.1,
 * 0.75, 0.35 and true) and turns the first two into a ThresholdQualityConfig. The nested
 * $serializer lets kotlinx.serialization read and write it: it builds a four-element descriptor,
 * writes through writeSelf, and reads through decodeConfig into the mask constructor, which fills
 * in defaults for absent elements. equals and the boxed weight read go through dispatch, which
 * picks an implementation from the sum of two integer keys. toString builds its labels through
 * decodeString. Nearly every method rewrites the static counters stateA and stateB, so these
 * change on each call.
 */
package im.toss.facepay.validation.model.init.config.quality;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import cipher.core.engine.IndexCursor;
import cipher.core.engine.ShiftCursor;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.QualityConfig;
import unnamed.ReflectionCache;
import unnamed.IntHasher;
import kotlinx.serialization.Serializable;
import unnamed.ThresholdQualityConfig;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Immutable value holder. All four fields are final and set once in a constructor, and the copy
 * methods build new instances instead of changing one.
 */
@Serializable
public final class PreBrightnessConfig {
   // Counters of the string decoder.
   private static int decodeStateA;
   private static int decodeStateB = 1;
   /**
    * Set only by initDecodeKey. For every character, decodeString passes it as the second int
    * argument to the reflectively looked-up shift method.
    */
   private static int decodeKey;
   // Counters driving the inserted parity checks.
   private static int stateA;
   @NotNull
   private static Companion companion;
   private static int stateB;
   /**
    * Descriptor element 0. It is one of only two fields passed on by toQualityConfig.
    */
   private final double threshold;
   /**
    * Descriptor element 1. It is the second value handed to ThresholdQualityConfig.
    */
   private final double ratio;
   /**
    * Descriptor element 2. It is read directly, through getWeight, or boxed through dispatch and
    * weightBoxed.
    */
   private final double weight;
   /**
    * Descriptor element 3. writeSelf omits it when it is true and the encoder does not ask for
    * defaults.
    */
   private final boolean enabled;

   static {
      // stateB is reset before initDecodeKey so that the counters start from known values and
      // decodeKey is set before any toString call can reach decodeString.
      stateB = 1;
      initDecodeKey();
      new Companion((byte) 0);
      stateB = (stateA + 111) % 128;
   }

   /**
    * Target of dispatch when code plus mask equals 1. dispatchEmpty is the only caller shown, and
    * it discards the result.
    */
   private static Object emptyResult(Object[] args) {
      int parity = stateB + 109;
      stateA = parity % 128;
      if (parity % 2 != 0) {
         throw null;
      }
      return null;
   }

   public final boolean isEnabled() {
      int parity = stateB + 29;
      stateA = parity % 128;
      int odd = parity % 2;
      // Copies the field before the counter test, so the value returned is the one read at entry.
      boolean enabled = this.enabled;
      if (odd != 0) {
         throw null;
      }
      return enabled;
   }

   public PreBrightnessConfig(byte marker) {
      // The marker byte is never read. The call only selects the all-defaults path, and the same
      // four defaults are repeated in the mask constructor and writeSelf, so a change must be made
      // in all three places.
      this(0.1, 0.75, 0.35, true);
   }

   /**
    * Stores the values as given, with no range checks. NaN, negative or infinite doubles are
    * accepted unchanged.
    */
   private PreBrightnessConfig(double threshold, double ratio, double weight, boolean enabled) {
      this.threshold = threshold;
      this.ratio = ratio;
      this.weight = weight;
      this.enabled = enabled;
   }

   public PreBrightnessConfig() {
      // Delegates through the byte constructor so that a no-argument construction gets the same
      // defaults.
      this((byte) 0);
   }

   public final double getWeight() {
      int currentState = stateA;
      double weight = this.weight;
      // Only the counter changes here. The returned weight is the value read before the update.
      stateB = (currentState + 15) % 128;
      return weight;
   }

   /**
    * Reads threshold and, as a side effect, sets stateB to stateA + 1 modulo 128.
    */
   private double thresholdValue() {
      int parity = stateA + 1;
      stateB = parity % 128;
      int odd = parity % 2;
      double threshold = this.threshold;
      if (odd == 0) {
         throw null;
      }
      return threshold;
   }

   private static Object weightBoxed(Object[] args) {
      // args[0] must be a PreBrightnessConfig, or the cast throws ClassCastException. The double
      // is autoboxed to a Double, which dispatchedWeight unboxes.
      PreBrightnessConfig config = (PreBrightnessConfig) args[0];
      int parity = stateA + 95;
      stateB = parity % 128;
      if (parity % 2 == 0) {
         double weight = config.weight;
         throw null;
      }
      return config.weight;
   }

   /**
    * A set bit in mask means "keep the receiver's value" instead of the passed argument: bit 1 is
    * threshold, 2 is ratio, 4 is weight and 8 is enabled. For example, mask 5 keeps
    * config.threshold and config.weight and takes the given ratio and enabled. This is the reverse
    * of the mask constructor, where a set bit means "use the argument".
    */
   private static PreBrightnessConfig copy$default(PreBrightnessConfig config, double threshold, double ratio,
         double weight, boolean enabled, int mask) {
      int state = stateB;
      stateA = (state + 73) % 128;
      if ((mask & 1) != 0) {
         int parity = state + 67;
         stateA = parity % 128;
         if (parity % 2 != 0) {
            double currentThreshold = config.threshold;
            throw null;
         }
         threshold = config.threshold;
      }
      if ((mask & 2) != 0) {
         ratio = config.ratio;
      }
      if ((mask & 4) != 0) {
         state += 23;
         stateA = state % 128;
         if (state % 2 != 0) {
            double currentWeight = config.weight;
            throw null;
         }
         weight = config.weight;
      }
      // Bit 8 is resolved inline, so all four choices are settled before the static copy builds
      // the new instance.
      return copy(threshold, ratio, weight, (mask & 8) != 0 ? config.enabled : enabled);
   }

   @NotNull
   private static PreBrightnessConfig copy(double threshold, double ratio, double weight, boolean enabled) {
      // Always creates a fresh object through the private constructor. No existing instance is
      // changed.
      PreBrightnessConfig config = new PreBrightnessConfig(threshold, ratio, weight, enabled);
      stateA = (stateB + 67) % 128;
      return config;
   }

   /**
    * Used by decodeConfig with presentMask. A set bit means that element was decoded, so the
    * argument is kept; a clear bit falls back to the default. For example, mask 3 keeps the given
    * threshold and ratio but sets weight to 0.35 and enabled to true, whatever values were passed
    * for them.
    */
   public PreBrightnessConfig(int mask, double threshold, double ratio, double weight, boolean enabled) {
      this.threshold = (mask & 1) == 0 ? 0.1 : threshold;
      if ((mask & 2) == 0) {
         this.ratio = 0.75;
      } else {
         this.ratio = ratio;
      }
      if ((mask & 4) == 0) {
         this.weight = 0.35;
      } else {
         this.weight = weight;
      }
      if ((mask & 8) == 0) {
         this.enabled = true;
         // The early return is needed because enabled is final: the second assignment below must
         // not run on the default path.
         return;
      }
      this.enabled = enabled;
   }

   private static void checkParity() {
      int parity = stateA + 59;
      stateB = parity % 128;
      if (parity % 2 == 0) {
         throw null;
      }
   }

   private static void advanceState() {
      // Only moves stateA, derived from stateB. No instance data is touched.
      stateA = (stateB + 21) % 128;
   }

   private double thresholdCopy() {
      // stateA and the local state are both set from stateB before the field is read.
      int state = stateA = (stateB + 31) % 128;
      double threshold = this.threshold;
      int parity = state + 121;
      stateB = parity % 128;
      if (parity % 2 == 0) {
         int failure = 39 / 0;
      }
      return threshold;
   }

   private static void advanceStateFurther() {
      // Like advanceState but with a different step. It only updates stateA.
      stateA = (stateB + 83) % 128;
   }

   // Routes to the equality, weight or empty implementation depending on the mixed keys.
   public static Object dispatch(Object[] args, int code, int mask, int seed) {
      // common holds the bits set in code but clear in mask. The selector expression below reduces
      // algebraically to code + mask, using wrapping int arithmetic, and the seed cancels out.
      // Bits where mask is set and code is clear contribute once whichever way the seed bit goes,
      // and bits set in both contribute twice.
      int common = ~(~code | mask);
      int invertedMask = ~mask;
      // Worked case: code 1 and mask 1 give common 0 and both seed terms 0, so the selector is
      // -448 + 450 = 2. Code 0, mask 1 and seed 0 give 449 - 448 = 1, which matches code + mask
      // both times.
      int selector = (~(code | (invertedMask | ~seed)) | common) * 449 + (common * -1347
            + ((~(invertedMask | code | seed) | common) * 449 + (mask * -448 + code * 450)));
      // A selector of 1 goes to emptyResult and 2 goes to weightBoxed. Every other value,
      // including the 0 that equals produces, goes to equalsImpl, so an unexpected key sum ends up
      // in an equality check.
      if (selector != 1) {
         if (selector != 2) {
            return equalsImpl(args);
         }
         return weightBoxed(args);
      }
      return emptyResult(args);
   }

   /**
    * Called by $serializer.serialize between beginStructure and endStructure. Each element is
    * written when the encoder asks for defaults or when the value differs from its default under
    * Double.compare. Under that comparison, -0.0 differs from 0.0 and NaN equals NaN.
    */
   public static final void writeSelf(PreBrightnessConfig config, CompositeEncoder output, SerialDescriptor descriptor) {
      if (output.shouldEncodeElementDefault(descriptor, 0)) {
         int parity = stateB + 43;
         stateA = parity % 128;
         if (parity % 2 == 0) {
            // Both parity branches write the same threshold element. Only the counter update
            // differs.
            output.encodeDoubleElement(descriptor, 0, config.threshold);
         } else {
            output.encodeDoubleElement(descriptor, 0, config.threshold);
         }
      } else if (Double.compare(config.threshold, 0.1) != 0) {
         stateA = (stateB + 113) % 128;
         output.encodeDoubleElement(descriptor, 0, config.threshold);
      }
      // Example: with ratio 0.75 and no request for defaults, index 1 is skipped. decodeConfig
      // then leaves bit 2 clear, and the mask constructor restores 0.75, so the round trip keeps
      // the value.
      if (output.shouldEncodeElementDefault(descriptor, 1) || Double.compare(config.ratio, 0.75) != 0) {
         output.encodeDoubleElement(descriptor, 1, config.ratio);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || Double.compare(config.weight, 0.35) != 0) {
         int parity = stateA + 13;
         stateB = parity % 128;
         int odd = parity % 2;
         output.encodeDoubleElement(descriptor, 2, config.weight);
      }
      // When defaults are not requested and enabled is true, nothing is written for index 3. A
      // false value is written once, either inside the odd branch or by the final line.
      if (!output.shouldEncodeElementDefault(descriptor, 3)) {
         if (config.enabled) {
            return;
         }
         int parity = stateB + 101;
         stateA = parity % 128;
         if (parity % 2 != 0) {
            output.encodeBooleanElement(descriptor, 3, config.enabled);
            return;
         }
      }
      // Reached when defaults are requested, or when enabled is false and the counter sum is even.
      output.encodeBooleanElement(descriptor, 3, config.enabled);
   }

   // Decodes an obfuscated string into output[0].
   private static void decodeString(boolean reverse, int offset, int rotation, String input, int length,
         Object[] output) {
      // Every failure inside, including reflective errors and array index errors, ends in the
      // catch below and is rethrown unchecked.
      try {
         Integer shiftMethodKey = 666587771;
         Integer advanceMethodKey = 848650883;
         // A null input leaves source null, so any length above zero fails at the first source
         // read.
         char[] source = (char[]) (input != null ? input.toCharArray() : input);
         ShiftCursor cursor = new ShiftCursor();
         char[] result = new char[length];
         cursor.index = 0;
         Throwable failure;
         decode:
         while (true) {
            int index = cursor.index;
            if (index < length) {
               // The character first becomes source plus offset. That value is then passed, with
               // decodeKey, to the cached reflective method, and that method's result replaces it.
               char shifted = result[index] = (char) (offset + (cursor.current = source[index]));
               int key = decodeKey;
               HashMap methodCache;
               char charValue;
               try {
                  Object[] shiftArgs = new Object[2];
                  shiftArgs[1] = key;
                  shiftArgs[0] = (int) shifted;
                  methodCache = ReflectionCache.methodCache;
                  // The Method is looked up once under its Integer key in the shared
                  // ReflectionCache.methodCache and reused afterwards. HashMap matches keys by
                  // equals, so new Integer boxes still find it.
                  Object method = methodCache.get(shiftMethodKey);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                           29 - TextUtils.getTrimmedLength(""), Gravity.getAbsoluteGravity(0, 0));
                     Class[] parameterTypes = new Class[2];
                     parameterTypes[1] = parameterTypes[0] = int.class;
                     method = type.getMethod("", parameterTypes);
                     methodCache.put(shiftMethodKey, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, shiftArgs);
               } catch (Throwable error) {
                  // Leaving the labelled loop sends control to the code after it, which rethrows
                  // the saved error.
                  failure = error;
                  break;
               }
               result[index] = charValue;
               try {
                  Object[] advanceArgs = new Object[2];
                  // The same cursor is passed as both arguments. The loop never increments
                  // cursor.index itself, so it moves forward only through this call.
                  advanceArgs[1] = cursor;
                  advanceArgs[0] = cursor;
                  Object method = methodCache.get(advanceMethodKey);
                  if (method == null) {
                     char typeKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                     int typeLength = 28 - TextUtils.indexOf("", '0');
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     method = ((Class) ReflectionCache.loadClass(typeKey, typeLength,
                           (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1))
                           .getMethod("", Object.class, Object.class);
                     methodCache.put(advanceMethodKey, method);
                  }
                  ((Method) method).invoke(null, advanceArgs);
               } catch (Throwable error) {
                  failure = error;
                  break;
               }
               decodeStateB = (decodeStateA + 87) % 128;
               continue;
            }
            // Rotates the decoded characters left by rotation. For example, "abcde" with rotation
            // 2 becomes "cdeab": the first two characters are copied to the tail and the remaining
            // three to the front. A rotation above length makes System.arraycopy throw, and a
            // rotation equal to length leaves the text unchanged.
            if (rotation > 0) {
               decodeStateB = (decodeStateA + 99) % 128;
               cursor.rotation = rotation;
               char[] copy = new char[length];
               System.arraycopy(result, 0, copy, 0, length);
               int tail = cursor.rotation;
               System.arraycopy(copy, 0, result, length - tail, tail);
               int head = cursor.rotation;
               System.arraycopy(copy, head, result, 0, length - head);
            }
            // Fills a new array from the end of result. As in the first loop, the index moves only
            // through the reflective advance call.
            if (reverse) {
               decodeStateA = (decodeStateB + 83) % 128;
               char[] reversed = new char[length];
               cursor.index = 0;
               while (true) {
                  int position = cursor.index;
                  if (position >= length) {
                     result = reversed;
                     break;
                  }
                  reversed[position] = result[length - position - 1];
                  try {
                     Object[] advanceArgs = new Object[2];
                     advanceArgs[1] = cursor;
                     advanceArgs[0] = cursor;
                     HashMap methodCache = ReflectionCache.methodCache;
                     Object method = methodCache.get(advanceMethodKey);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                              Color.red(0) + 29, KeyEvent.getDeadChar(0, 0)))
                              .getMethod("", Object.class, Object.class);
                        methodCache.put(advanceMethodKey, method);
                     }
                     ((Method) method).invoke(null, advanceArgs);
                  } catch (Throwable error) {
                     failure = error;
                     // Breaking to the outer label skips writing the output and goes straight to
                     // rethrowing.
                     break decode;
                  }
               }
            }
            // Callers read the result from output[0]. It is only set when every step has
            // succeeded.
            output[0] = new String(result);
            return;
         }
         // Method.invoke wraps target failures in InvocationTargetException, so a non-null cause
         // is rethrown in preference to the wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrowUnchecked never returns. Writing it as a throw only satisfies the compiler's
         // flow check.
         throw rethrowUnchecked(thrown);
      }
   }

   private boolean enabledValue() {
      // The local copy of stateA taken here is advanced twice: first for the parity test and then
      // by 69 for stateB.
      int state = stateA;
      int parity = state + 1;
      stateB = parity % 128;
      int odd = parity % 2;
      boolean enabled = this.enabled;
      if (odd == 0) {
         int failure = 35 / 0;
      }
      state += 69;
      stateB = state % 128;
      return enabled;
   }

   private double dispatchedWeight() {
      // Code plus mask is -94093390 + 94093392 = 2, so dispatch routes to weightBoxed. The
      // identity hash seed has no effect on the route.
      return ((Double) dispatch(new Object[]{this}, -94093390, 94093392, System.identityHashCode(this)))
            .doubleValue();
   }

   public static void initDecodeKey() {
      // Runs from the static initializer. Calling it again writes the same value, so repeated
      // calls are harmless to decoding.
      decodeKey = 1783151462;
   }

   /**
    * args[0] is the receiver and args[1] is the other object, as packed by equals. The checks run
    * in order: identity, then type, then threshold, ratio, weight and enabled, returning at the
    * first mismatch.
    */
   private static Object equalsImpl(Object[] args) {
      PreBrightnessConfig config = (PreBrightnessConfig) args[0];
      Object other = args[1];
      int parity = stateB + 9;
      int state = parity % 128;
      stateA = state;
      if (parity % 2 != 0) {
         throw null;
      }
      if (config == other) {
         return Boolean.TRUE;
      }
      // A null argument fails the instanceof test and yields FALSE.
      if (!(other instanceof PreBrightnessConfig)) {
         state += 75;
         stateB = state % 128;
         return Boolean.FALSE;
      }
      PreBrightnessConfig that = (PreBrightnessConfig) other;
      // Double.compare is used rather than ==, so NaN fields compare equal and 0.0 differs from
      // -0.0. This matches the comparisons in writeSelf.
      if (Double.compare(config.threshold, that.threshold) != 0) {
         stateB = (stateA + 83) % 128;
         return Boolean.FALSE;
      }
      if (Double.compare(config.ratio, that.ratio) != 0) {
         stateA = (stateB + 75) % 128;
         return Boolean.FALSE;
      }
      if (Double.compare(config.weight, that.weight) != 0) {
         return Boolean.FALSE;
      }
      if (config.enabled != that.enabled) {
         stateB = (stateA + 81) % 128;
         // The primitive false is autoboxed to Boolean.FALSE, so the cast in equals still works.
         return false;
      }
      return Boolean.TRUE;
   }

   private double ratioValue() {
      // Returns ratio, after setting stateB to stateA + 5 and then stateA to that value plus 51,
      // each modulo 128.
      int parity = stateA + 5;
      int state = parity % 128;
      stateB = state;
      int odd = parity % 2;
      double ratio = this.ratio;
      if (odd == 0) {
         throw null;
      }
      state += 51;
      stateA = state % 128;
      return ratio;
   }

   private double ratioCopy() {
      // Returns ratio. Both counter updates here write stateB, starting from the stateA read at
      // entry.
      int state = stateA;
      int parity = state + 109;
      stateB = parity % 128;
      int odd = parity % 2;
      double ratio = this.ratio;
      if (odd == 0) {
         throw null;
      }
      state += 25;
      stateB = state % 128;
      if (state % 2 == 0) {
         throw null;
      }
      return ratio;
   }

   private static void dispatchEmpty() {
      // Code plus mask is 1553807976 - 1553807975 = 1, so the call reaches emptyResult whatever
      // the timestamp seed. The return value is ignored.
      dispatch(new Object[0], 1553807976, -1553807975, (int) System.currentTimeMillis());
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Code plus mask is 27857705 - 27857705 = 0, which falls through to equalsImpl. The Boolean
      // it returns is unboxed for the caller.
      return (Boolean) dispatch(new Object[]{this, other}, 27857705, -27857705, System.identityHashCode(this));
   }

   @Override
   public final int hashCode() {
      int parity = stateB + 125;
      stateA = parity % 128;
      int odd = parity % 2;
      double threshold = this.threshold;
      if (odd != 0) {
         int mixed = (Double.hashCode(threshold) % 78 >> Double.hashCode(ratio)) * 64;
         return Double.hashCode(weight) * mixed % 28 << Boolean.hashCode(enabled);
      }
      // In this branch, the threshold hash times 31 is folded with ratio and then weight through
      // IntHasher.hashDouble, each with argument 31. The Boolean hash is added at the end: 1231
      // for true and 1237 for false.
      int combined = IntHasher.hashDouble(
            IntHasher.hashDouble(Double.hashCode(threshold) * 31, ratio, 31), weight, 31);
      return Boolean.hashCode(enabled) + combined;
   }

   @Override
   @NotNull
   public final String toString() {
      // The fields are copied to locals first, so every append uses the same snapshot.
      double threshold = this.threshold;
      double ratio = this.ratio;
      double weight = this.weight;
      boolean enabled = this.enabled;
      StringBuilder builder = new StringBuilder(163);
      // Color.red(0) and KeyEvent.normalizeMetaState(0) are both 0, so the threshold label is
      // decoded with offset 238 and length 37. Rotation 36 comes from Color.alpha(0), which is
      // also 0.
      int thresholdOffset = 238 - Color.red(0);
      int thresholdRotation = Color.alpha(0) + 36;
      int thresholdLength = KeyEvent.normalizeMetaState(0) + 37;
      Object[] thresholdLabel = new Object[1];
      decodeString(false, thresholdOffset, thresholdRotation,
              "",
              thresholdLength, thresholdLabel);
      // Each decoded label is interned and placed directly before its value. Labels and values
      // alternate in field order: threshold, ratio, weight and then enabled.
      StringBuilder withThreshold = builder.append(((String) thresholdLabel[0]).intern()).append(threshold);
      int ratioOffset = TextUtils.getTrimmedLength("") + 234;
      int ratioRotation = View.resolveSize(0, 0) + 5;
      int ratioLength = KeyEvent.normalizeMetaState(0) + 21;
      Object[] ratioLabel = new Object[1];
      decodeString(false, ratioOffset, ratioRotation,
              "",
              ratioLength, ratioLabel);
      StringBuilder withRatio = withThreshold.append(((String) ratioLabel[0]).intern()).append(ratio);
      float minVolume = AudioTrack.getMinVolume();
      // The sign expression maps AudioTrack.getMinVolume() to -1, 0 or 1, so the offset stays
      // within one of 230.
      int weightOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 230;
      int weightRotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
      int weightLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
      Object[] weightLabel = new Object[1];
      decodeString(true, weightOffset, weightRotation, "",
              weightLength, weightLabel);
      StringBuilder withWeight = withRatio.append(((String) weightLabel[0]).intern()).append(weight);
      int enabledOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 224;
      int enabledRotation = 11 - (ViewConfiguration.getLongPressTimeout() >> 16);
      float zeroLength = PointF.length(0.0F, 0.0F);
      int enabledLength = 12 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
      Object[] enabledLabel = new Object[1];
      decodeString(false, enabledOffset, enabledRotation, "", enabledLength, enabledLabel);
      StringBuilder withEnabled = withWeight.append(((String) enabledLabel[0]).intern()).append(enabled);
      int suffixOffset = 179 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      float currentMinVolume = AudioTrack.getMinVolume();
      int suffixRotation = 1 - (currentMinVolume > 0.0F ? 1 : currentMinVolume == 0.0F ? 0 : -1);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int suffixLength = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
      Object[] suffix = new Object[1];
      // The suffix length is the sign of elapsedRealtime, so it is at most one character.
      decodeString(true, suffixOffset, suffixRotation, "", suffixLength, suffix);
      String text = a.d((String) suffix[0], withEnabled);
      int parity = stateB + 5;
      stateA = parity % 128;
      if (parity % 2 != 0) {
         throw null;
      }
      return text;
   }

   @NotNull
   public final QualityConfig toQualityConfig() {
      int currentState = stateA;
      double threshold = this.threshold;
      double ratio = this.ratio;
      // Only threshold and ratio are passed on. weight and enabled have no effect on the returned
      // QualityConfig.
      ThresholdQualityConfig config = new ThresholdQualityConfig(threshold, ratio);
      stateB = (currentState + 105) % 128;
      return config;
   }

   /**
    * The cast to T is erased at runtime. Any Throwable, checked or not, therefore leaves without a
    * throws clause, and the RuntimeException return type lets callers write throw
    * rethrowUnchecked(x).
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * kotlinx.serialization GeneratedSerializer for PreBrightnessConfig, used as the singleton
    * INSTANCE. Every element is declared optional, so missing input elements fall back to the
    * class defaults.
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer {
      // Counters of the string decoder.
      private static int decodeStateA;
      private static int decodeStateB = 1;
      /**
       * Turned into charShift by a reflective call in decodeChars. That shift is subtracted from
       * every output character.
       */
      private static int charOffsetKey;
      // Counters driving the inserted parity checks.
      private static int stateA;
      /**
       * Lookup table indexed by input bytes or characters after offset adjustment. decodeChars
       * maps it into a local copy on each call and leaves this array unchanged.
       */
      private static char[] chars;
      /**
       * Set true by initChars. The byte path then runs first and returns, so the char and code
       * paths are reached only if these flags are false.
       */
      private static boolean useBytes;
      private static boolean useChars;
      @NotNull
      public static final $serializer INSTANCE;
      @NotNull
      private static final SerialDescriptor descriptor;
      private static int stateB;

      static {
         stateB = 1;
         // Must run before any decodeChars call, because the table, the key and the path flags are
         // all read there.
         initChars();
         // INSTANCE is created before the descriptor because the descriptor constructor receives
         // it as its generated serializer.
         INSTANCE = new $serializer();
         int nameOffset = 127 - TextUtils.indexOf("", "", 0);
         Object[] serialName = new Object[1];
         decodeChars(null, null, nameOffset,
                 "",
                 serialName);
         String name = ((String) serialName[0]).intern();
         // The capacity is 4. Elements are added in index order 0 to 3, and writeSelf,
         // decodeConfig and childSerializers all rely on this order.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(name, INSTANCE, 4);
         int thresholdOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
         Object[] thresholdName = new Object[1];
         decodeChars(null, null, thresholdOffset,
                 "",
                 thresholdName);
         // The true flag marks the element optional, which agrees with writeSelf skipping values
         // equal to their defaults.
         generatedDescriptor.addElement(((String) thresholdName[0]).intern(), true);
         int ratioOffset = TextUtils.getCapsMode("", 0, 0) + 127;
         Object[] ratioName = new Object[1];
         decodeChars(null, null, ratioOffset,
                 "",
                 ratioName);
         generatedDescriptor.addElement(((String) ratioName[0]).intern(), true);
         float complexToFloat = TypedValue.complexToFloat(0);
         int weightOffset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
         Object[] weightName = new Object[1];
         decodeChars(null, null, weightOffset,
                 "", weightName);
         generatedDescriptor.addElement(((String) weightName[0]).intern(), true);
         int enabledOffset = 175 - AndroidCharacter.getMirror('0');
         Object[] enabledName = new Object[1];
         decodeChars(null, null, enabledOffset, "", enabledName);
         generatedDescriptor.addElement(((String) enabledName[0]).intern(), true);
         descriptor = generatedDescriptor;
         int parity = stateA + 55;
         stateB = parity % 128;
         if (parity % 2 == 0) {
            throw null;
         }
      }

      @Override
      public final void serialize(Encoder encoder, Object value) {
         stateB = (stateA + 51) % 128;
         // The cast throws ClassCastException for any value that is not a PreBrightnessConfig,
         // before anything is encoded.
         serialize(encoder, (PreBrightnessConfig) value);
         int parity = stateB + 83;
         stateA = parity % 128;
         if (parity % 2 != 0) {
            throw null;
         }
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         stateA = (stateB + 53) % 128;
         // All element handling happens in decodeConfig. This wrapper only adds the counter
         // updates.
         PreBrightnessConfig config = decodeConfig(decoder);
         stateB = (stateA + 109) % 128;
         return config;
      }

      private $serializer() {
      }

      // Decodes an obfuscated string into output[0] through the character table.
      private static void decodeChars(String charSource, int[] codes, int offset, String byteSource,
            Object[] output) {
         try {
            // Kept as an Object so that a null byteSource becomes a null byte array. That array is
            // only dereferenced on the byte path.
            Object byteFallback = byteSource;
            Integer charMethodKey = -566385695;
            Integer offsetMethodKey = -566445277;
            Integer advanceMethodKey = -2051303000;
            int parity = decodeStateA + 101;
            decodeStateB = parity % 128;
            if (parity % 2 == 0) {
               throw null;
            }
            byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteFallback);
            Object charFallback;
            if (charSource != null) {
               int charParity = decodeStateA + 95;
               decodeStateB = charParity % 128;
               if (charParity % 2 == 0) {
                  charSource.toCharArray();
                  throw null;
               }
               charFallback = charSource.toCharArray();
            } else {
               charFallback = charSource;
            }
            char[] sourceChars = (char[]) charFallback;
            IndexCursor cursor = new IndexCursor();
            char[] table = $serializer.chars;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode:
            {
               // Each table entry is passed through the cached reflective char method into a new
               // array. A null table skips this step, and any later lookup then fails.
               if (table != null) {
                  int tableLength = table.length;
                  char[] mapped = new char[tableLength];
                  for (int position = 0; position < tableLength; position++) {
                     char entry = table[position];
                     char charValue;
                     try {
                        Object[] charArgs = {(int) entry};
                        HashMap methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(charMethodKey);
                        if (method == null) {
                           char typeKey = (char) TextUtils.getTrimmedLength("");
                           long uptimeMillis = SystemClock.uptimeMillis();
                           int uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                           Class[] parameterTypes = new Class[1];
                           parameterTypes[0] = intType;
                           method = ((Class) ReflectionCache.loadClass(typeKey, 30 - uptimeSign,
                                 TextUtils.getOffsetAfter("", 0))).getMethod("", parameterTypes);
                           methodCache.put(charMethodKey, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, charArgs);
                     } catch (Throwable error) {
                        failure = error;
                        // Jumping out of the decode block leads to the cause-unwrapping rethrow at
                        // its end.
                        break decode;
                     }
                     mapped[position] = charValue;
                  }
                  table = mapped;
               }
               // The shift is computed once per call and applied to every output character of
               // whichever path runs.
               int key = charOffsetKey;
               int charShift;
               try {
                  Object[] offsetArgs = {key};
                  HashMap methodCache = ReflectionCache.methodCache;
                  Object method = methodCache.get(offsetMethodKey);
                  if (method == null) {
                     char typeKey = (char) View.getDefaultSize(0, 0);
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     method = ((Class) ReflectionCache.loadClass(typeKey,
                           (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30,
                           -1 - MotionEvent.axisFromString(""))).getMethod("", intType);
                     methodCache.put(offsetMethodKey, method);
                  }
                  charShift = (Integer) ((Method) method).invoke(null, offsetArgs);
               } catch (Throwable error) {
                  failure = error;
                  break decode;
               }
               // Reads the bytes back to front. At position p it reads bytes[length - 1 - p], adds
               // offset, looks up the table and subtracts the shift. For example, with three
               // bytes, position 0 reads bytes[2]. The index moves forward only through the
               // reflective advance call.
               if (useBytes) {
                  char[] result = new char[cursor.length = bytes.length];
                  cursor.index = 0;
                  while (true) {
                     int position = cursor.index;
                     int remaining = cursor.length;
                     if (position >= remaining) {
                        output[0] = new String(result);
                        return;
                     }
                     remaining--;
                     result[position] = (char) (table[bytes[remaining - position] + offset] - charShift);
                     try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        HashMap methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(advanceMethodKey);
                        if (method == null) {
                           char typeKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                           int typeLength = 29 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                           long elapsedRealtime = SystemClock.elapsedRealtime();
                           method = ((Class) ReflectionCache.loadClass(typeKey, typeLength,
                                 (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                 .getMethod("", Object.class, Object.class);
                           methodCache.put(advanceMethodKey, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                     } catch (Throwable error) {
                        failure = error;
                        break decode;
                     }
                  }
               }
               // Mirrors the byte path but subtracts offset from the source character instead of
               // adding it. A null charSource fails here.
               if (useChars) {
                  int charsParity = decodeStateA + 31;
                  decodeStateB = charsParity % 128;
                  char[] result;
                  if (charsParity % 2 == 0) {
                     result = new char[cursor.length = sourceChars.length];
                  } else {
                     result = new char[cursor.length = sourceChars.length];
                  }
                  cursor.index = 0;
                  while (true) {
                     int position = cursor.index;
                     int remaining = cursor.length;
                     if (position >= remaining) {
                        output[0] = new String(result);
                        return;
                     }
                     decodeStateA = (decodeStateB + 15) % 128;
                     remaining--;
                     // Same reverse order as the byte path: position 0 reads the last source
                     // character.
                     result[position] = (char) (table[sourceChars[remaining - position] - offset] - charShift);
                     try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        HashMap methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(advanceMethodKey);
                        if (method == null) {
                           char typeKey = (char) (android.os.Process.myTid() >> 22);
                           int typeLength = (ViewConfiguration.getTouchSlop() >> 8) + 29;
                           float complexToFloat = TypedValue.complexToFloat(0);
                           method = ((Class) ReflectionCache.loadClass(typeKey, typeLength,
                                 complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                 .getMethod("", Object.class, Object.class);
                           methodCache.put(advanceMethodKey, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                     } catch (Throwable error) {
                        failure = error;
                        break decode;
                     }
                  }
               }
               // Last path, over the int codes. Here the position is stepped locally instead of
               // reflectively, and a null codes array fails at its length.
               int position = 0;
               char[] result = new char[cursor.length = codes.length];
               while (true) {
                  cursor.index = position;
                  position = cursor.index;
                  int remaining = cursor.length;
                  if (position >= remaining) {
                     break;
                  }
                  decodeStateA = (decodeStateB + 117) % 128;
                  remaining--;
                  result[position] = (char) (table[codes[remaining - position] - offset] - charShift);
                  position++;
               }
               output[0] = new String(result);
               return;
            }
            // Unwraps an InvocationTargetException to its cause before rethrowing, as in
            // decodeString.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
         }
      }

      public static void initChars() {
         // Sets the table, the shift key and both path flags. Calling it again restores the same
         // values.
         chars = new char[]{};
         charOffsetKey = 771984862;
         useChars = true;
         useBytes = true;
      }

      @Override
      @NotNull
      public final KSerializer[] childSerializers() {
         stateA = (stateB + 51) % 128;
         KSerializer[] serializers = new KSerializer[4];
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         serializers[0] = doubleSerializer;
         serializers[1] = doubleSerializer;
         serializers[2] = doubleSerializer;
         serializers[3] = BooleanSerializer.INSTANCE;
         int parity = stateA + 125;
         stateB = parity % 128;
         if (parity % 2 == 0) {
            int failure = 8 / 0;
         }
         return serializers;
      }

      @NotNull
      public final PreBrightnessConfig decodeConfig(@NotNull Decoder decoder) {
         int parity = stateA + 29;
         stateB = parity % 128;
         SerialDescriptor descriptor;
         CompositeDecoder input;
         double threshold;
         double ratio;
         int reading;
         boolean enabled;
         double weight;
         int presentMask;
         // The starting values differ between branches, for example weight 1.0 versus 0.0. This
         // never reaches the object, because an element that was not read leaves its bit clear,
         // and the mask constructor then uses its own default.
         if (parity % 2 == 0) {
            descriptor = $serializer.descriptor;
            input = decoder.beginStructure(descriptor);
            threshold = 0.0;
            ratio = 0.0;
            reading = 1;
            enabled = false;
            weight = 1.0;
            presentMask = 0;
         } else {
            descriptor = $serializer.descriptor;
            input = decoder.beginStructure(descriptor);
            threshold = 0.0;
            ratio = 0.0;
            weight = 0.0;
            reading = 1;
            presentMask = 0;
            enabled = false;
         }
         while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           enabled = input.decodeBooleanElement(descriptor, 3);
                           presentMask |= 8;
                           continue;
                        }
                        throw new UnknownFieldException(index);
                     }
                     weight = input.decodeDoubleElement(descriptor, 2);
                     presentMask |= 4;
                     continue;
                  }
                  ratio = input.decodeDoubleElement(descriptor, 1);
                  presentMask |= 2;
                  stateB = (stateA + 107) % 128;
                  continue;
               }
               threshold = input.decodeDoubleElement(descriptor, 0);
               presentMask |= 1;
               continue;
            }
            reading = 0;
         }
         // endStructure is called before construction, so a decoder that rejects the structure at
         // its end throws before any object is built.
         input.endStructure(descriptor);
         // For example, input with only element 1 gives presentMask 2. The result keeps the
         // decoded ratio and gets threshold 0.1, weight 0.35 and enabled true.
         return new PreBrightnessConfig(presentMask, threshold, ratio, weight, enabled);
      }

      @Override
      @NotNull
      public final SerialDescriptor getDescriptor() {
         // Only the counters change. The same static descriptor is returned every time.
         int state = stateA = (stateB + 85) % 128;
         SerialDescriptor descriptor = $serializer.descriptor;
         stateB = (state + 45) % 128;
         return descriptor;
      }

      /**
       * The call order must be beginStructure, then writeSelf, then endStructure, so that the
       * elements land inside the structure that the descriptor describes.
       */
      public final void serialize(@NotNull Encoder encoder, @NotNull PreBrightnessConfig config) {
         int parity = stateA + 63;
         stateB = parity % 128;
         if (parity % 2 != 0) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PreBrightnessConfig.writeSelf(config, output, descriptor);
            output.endStructure(descriptor);
            return;
         }
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         PreBrightnessConfig.writeSelf(config, output, descriptor);
         output.endStructure(descriptor);
         throw null;
      }

      @Override
      @NotNull
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
         // Same unchecked rethrow as in the outer class, so that decodeChars can surface
         // reflective failures without a throws clause.
         throw (T) thrown;
      }
   }

   /**
    * Holder for the static serializer() accessor. It keeps no per-instance data.
    */
   public static final class Companion {
      private static int stateB = 1;
      private static int stateA;

      private Companion() {
      }

      /**
       * The marker byte is ignored. This constructor only forwards to the private one, and the
       * outer static block uses it.
       */
      public Companion(byte marker) {
         this();
      }

      @NotNull
      public final KSerializer serializer() {
         int parity = stateA + 81;
         stateB = parity % 128;
         if (parity % 2 == 0) {
            $serializer serializer = $serializer.INSTANCE;
            throw null;
         }
         // Returns the single $serializer instance, whose descriptor is already built by its
         // static initializer.
         return $serializer.INSTANCE;
      }
   }
}
