/*
 * AutoExposureConfig holds one boolean, enabled, and supports kotlinx.serialization through the
 * nested $serializer, which Companion.serializer() returns. Serialization runs serialize, then
 * write$Self, then endStructure. Deserialization collects element 0 and a presence mask, then
 * calls the (int, boolean) constructor, which falls back to true when the element was absent.
 * toString builds its text from two strings that decodeString computes at run time from the static
 * key fields set by initKeys. Many methods also update static counter pairs by adding a constant
 * modulo 128, so these counters are shared across all calls and instances.
 */
package im.toss.facepay.validation.model.init.config.service;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import runtime.decode.state.CharDecodeState;
import runtime.decode.state.DecodeState;

import com.appsflyer.a;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.UnknownFieldException;
import unnamed.ReflectionCache;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AutoExposureConfig {

   /**
    * decodeFlow and decodeFlowNext are written only inside decodeString. Each update takes the
    * other counter plus a constant, modulo 128, so both stay within 0..127.
    */
   private static int decodeFlow;
   private static int decodeFlowNext = 1;
   private static int controlFlow;
   private static int charKey;
   @NotNull
   private static Companion Companion;
   /**
    * offsetKey, baseKey, charKey, encodedBytes and encodedShorts are the inputs decodeString
    * reads. initKeys assigns every one of them except encodedShorts.
    */
   private static int offsetKey;
   private static byte[] encodedBytes;
   private static short[] encodedShorts;
   private static int baseKey;
   private static int controlFlowNext;
   /**
    * enabled is the only stored property and is element 0 of the serial descriptor. It is final,
    * so a config never changes after construction.
    */
   private final boolean enabled;

   static {
      controlFlowNext = 1;
      // initKeys must run here, before any instance exists, because toString calls decodeString,
      // which reads the key fields set by initKeys.
      initKeys();
      new Companion((byte) 0);
      int flowStep = controlFlow + 13;
      controlFlowNext = flowStep % 128;
      if(flowStep % 2 == 0) {
         throw null;
      }
   }

   /**
    * The marker byte is ignored: this constructor always delegates with true, so enabled starts
    * out true.
    */
   public AutoExposureConfig(byte marker) {
      this(true);
   }

   private AutoExposureConfig(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * The no-argument constructor passes through the marker constructor, so an instance built this
    * way has enabled set to true.
    */
   public AutoExposureConfig() {
      this((byte) 0);
   }

   private static void advanceFlow() {
      controlFlow = (controlFlowNext + 17) % 128;
   }

   private boolean readEnabled() {
      return (Boolean) dispatch(new Object[]{this}, 17183406, -17183406, System.identityHashCode(this));
   }

   /**
    * dispatch ignores key, negatedKey and identity and forwards args to readEnabledFrom. The
    * caller must therefore put an AutoExposureConfig at args[0]; readEnabled passes this together
    * with its identity hash.
    */
   public static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
      return readEnabledFrom(args);
   }

   private boolean isEnabled() {
      int flowStep = controlFlow + 27;
      controlFlowNext = flowStep % 128;
      int parity = flowStep % 2;
      boolean enabled = this.enabled;
      if(parity == 0) {
         throw null;
      }
      return enabled;
   }

   // Bit 0 of seen tells whether the value was present in the serialized input
   public AutoExposureConfig(int seen, boolean enabled) {
      // Example: an input with no enabled element leaves seen at 0, so the config gets true
      // instead of the false placeholder that deserializeConfig starts with. With seen 1, the
      // decoded value is kept as given.
      if((seen & 1) == 0) {
         this.enabled = true;
         return;
      }
      this.enabled = enabled;
   }

   /**
    * args[0] is cast without a check, so any other type there raises ClassCastException. The value
    * returned is the boxed enabled field.
    */
   private static Object readEnabledFrom(Object[] args) {
      AutoExposureConfig config = (AutoExposureConfig) args[0];
      int flowStep = controlFlowNext + 73;
      controlFlow = flowStep % 128;
      int parity = flowStep % 2;
      boolean enabled = config.enabled;
      if(parity != 0) {
         throw null;
      }
      return enabled;
   }

   @NotNull
   private static AutoExposureConfig create(boolean enabled) {
      AutoExposureConfig config = new AutoExposureConfig(enabled);
      int flowStep = controlFlowNext + 21;
      controlFlow = flowStep % 128;
      if(flowStep % 2 != 0) {
         int unused = 84 / 0;
      }
      return config;
   }

   // Decodes an obfuscated string from the key tables into result[0]
   private static void decodeString(int seed, int lengthInput, byte xorKey, int offset, short addend, Object[] result) {
      // Every failure inside the labeled block is stored in error and the block is left by break.
      // The code after the block rethrows the failure, so no partial result is ever written to
      // result[0].
      try {
         // These three Integer keys index ReflectionCache.cache. Each helper Method is resolved by
         // reflection once, stored under its key, and reused by every later call in this class.
         Integer charMethodKey = 644777035;
         Integer byteMethodKey = -566206949;
         Integer intMethodKey = 96383335;
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         int baseKeyValue = AutoExposureConfig.baseKey;
         Throwable error;
         decoding: {
            Object[] lengthArgs;
            HashMap cache;
            Object method;
            try {
               // The two-int helper is given (lengthInput, baseKey) and returns the string length.
               // A return value of -1 means the length must be read from the key tables instead.
               lengthArgs = new Object[2];
               lengthArgs[1] = baseKeyValue;
               lengthArgs[0] = lengthInput;
               cache = ReflectionCache.cache;
               method = cache.get(intMethodKey);
            } catch(Throwable thrown) {
               error = thrown;
               break decoding;
            }
            Class<Integer> intType = int.class;
            int decodedLength;
            try {
               // On a cache miss, the holder class is resolved from values computed by platform
               // calls. The Method found on it is cached under the same key, which the index
               // lookup further down shares.
               if(method == null) {
                  char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                  int nameLength = 29 - KeyEvent.keyCodeFromString("");
                  float complexToFloat = TypedValue.complexToFloat(0);
                  method = ((Class) ReflectionCache.resolveClass(classKey, nameLength, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                        .getMethod("", intType, intType);
                  cache.put(intMethodKey, method);
               }
               decodedLength = (Integer) ((Method) method).invoke(null, lengthArgs);
            } catch(Throwable thrown) {
               error = thrown;
               break decoding;
            }
            int lengthMissing;
            // lengthMissing records whether the length came from a table. It is added to
            // state.index later, which shifts the starting table position by one in that case.
            if(decodedLength == -1) {
               decodeFlowNext = (decodeFlow + 119) % 128;
               lengthMissing = 1;
            } else {
               lengthMissing = 0;
            }
            // When the helper gave no length, the length is read from encodedBytes if that table
            // exists, and otherwise from encodedShorts. Either way, the masked table entry is
            // added to the masked baseKey.
            if(lengthMissing != 0) {
               int step = (decodeFlowNext + 27) % 128;
               decodeFlow = step;
               byte[] encoded = AutoExposureConfig.encodedBytes;
               if(encoded != null) {
                  step += 83;
                  decodeFlowNext = step % 128;
                  int size;
                  byte[] decoded;
                  int index;
                  if(step % 2 == 0) {
                     size = encoded.length;
                     decoded = new byte[size];
                     index = 1;
                  } else {
                     size = encoded.length;
                     decoded = new byte[size];
                     index = 0;
                  }
                  // Each entry of encodedBytes is passed through the reflective int-to-byte helper
                  // into a new array of the same size. After this loop only the nullness of that
                  // array is checked; the length read below indexes the static table directly.
                  while(index < size) {
                     int flowStep = decodeFlowNext + 27;
                     decodeFlow = flowStep % 128;
                     if(flowStep % 2 != 0) {
                        byte value = encoded[index];
                        byte decodedByte;
                        try {
                           Object[] byteArgs = {(int) value};
                           HashMap methodCache = ReflectionCache.cache;
                           Object byteMethod = methodCache.get(byteMethodKey);
                           if(byteMethod == null) {
                              byteMethod = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    KeyEvent.getDeadChar(0, 0) + 29, Drawable.resolveOpacity(0, 0)))
                                    .getMethod("", intType);
                              methodCache.put(byteMethodKey, byteMethod);
                           }
                           decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                        } catch(Throwable thrown) {
                           error = thrown;
                           break decoding;
                        }
                        decoded[index] = decodedByte;
                     } else {
                        byte value = encoded[index];
                        byte decodedByte;
                        try {
                           Object[] byteArgs = {(int) value};
                           HashMap methodCache = ReflectionCache.cache;
                           Object byteMethod = methodCache.get(byteMethodKey);
                           if(byteMethod == null) {
                              char classKey = (char) Color.blue(0);
                              int nameLength = 29 - (ViewConfiguration.getTapTimeout() >> 16);
                              long elapsedRealtime = SystemClock.elapsedRealtime();
                              byteMethod = ((Class) ReflectionCache.resolveClass(classKey, nameLength,
                                    1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", intType);
                              methodCache.put(byteMethodKey, byteMethod);
                           }
                           decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                        } catch(Throwable thrown) {
                           error = thrown;
                           break decoding;
                        }
                        decoded[index] = decodedByte;
                        index++;
                     }
                  }
                  encoded = decoded;
               }
               if(encoded != null) {
                  decodeFlowNext = (decodeFlow + 89) % 128;
                  byte[] table = AutoExposureConfig.encodedBytes;
                  int offsetKeyValue = AutoExposureConfig.offsetKey;
                  int tableIndex;
                  try {
                     Object[] indexArgs = new Object[2];
                     indexArgs[1] = offsetKeyValue;
                     indexArgs[0] = offset;
                     HashMap methodCache = ReflectionCache.cache;
                     Object indexMethod = methodCache.get(intMethodKey);
                     if(indexMethod == null) {
                        char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 29;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        indexMethod = ((Class) ReflectionCache.resolveClass(classKey, nameLength,
                              convertQuartSecToDecDegrees > 0.0 ? 1
                              : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)).getMethod("", intType, intType);
                        methodCache.put(intMethodKey, indexMethod);
                     }
                     tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                  } catch(Throwable thrown) {
                     error = thrown;
                     break decoding;
                  }
                  // The byte cast keeps only the low eight bits of the sum, so a length from this
                  // path lies in -128..127. A sum that wraps to zero or below produces an empty
                  // result.
                  decodedLength = (byte) ((byte) (int) (table[tableIndex] ^ 0xbb49f9e7c962b91eL)
                        + (int) (AutoExposureConfig.baseKey ^ 0xbb49f9e7c962b91eL));
               } else {
                  // The short path reads encodedShorts at offset plus masked offsetKey, so its
                  // length lies in -32768..32767 after the short cast.
                  decodedLength = (short) ((short) (int) (AutoExposureConfig.encodedShorts[offset
                        + (int) (AutoExposureConfig.offsetKey ^ 0xbb49f9e7c962b91eL)]
                        ^ 0xbb49f9e7c962b91eL) + (int) (AutoExposureConfig.baseKey ^ 0xbb49f9e7c962b91eL));
               }
            }
            // A length of zero or less skips all character work, and builder stays empty when it
            // reaches result[0].
            if(decodedLength > 0) {
               decodeFlowNext = (decodeFlow + 35) % 128;
               // Characters are read walking downward from this start index. Example: if offset
               // plus masked offsetKey is 10, decodedLength is 4 and lengthMissing is 0, the start
               // is 12. The first character then comes from the helper, and the loop reads
               // positions 12, 11 and 10.
               state.index = offset + decodedLength - 2
                     + (int) (AutoExposureConfig.offsetKey ^ 0xbb49f9e7c962b91eL) + lengthMissing;
               int charKeyValue = charKey;
               Object appended;
               try {
                  // The first character comes from the four-argument helper, which receives state,
                  // seed, charKey and builder. state.current is then appended to the StringBuilder
                  // that the helper returns.
                  Object[] charArgs = new Object[4];
                  charArgs[3] = builder;
                  charArgs[2] = charKeyValue;
                  charArgs[1] = seed;
                  charArgs[0] = state;
                  HashMap methodCache = ReflectionCache.cache;
                  Object charMethod = methodCache.get(charMethodKey);
                  if(charMethod == null) {
                     charMethod = ((Class) ReflectionCache.resolveClass((char) View.getDefaultSize(0, 0), AndroidCharacter.getMirror('0') - 19,
                           TextUtils.indexOf("", "", 0, 0))).getMethod("", Object.class, intType, intType, Object.class);
                     methodCache.put(charMethodKey, charMethod);
                  }
                  appended = ((Method) charMethod).invoke(null, charArgs);
               } catch(Throwable thrown) {
                  error = thrown;
                  break decoding;
               }
               ((StringBuilder) appended).append(state.current);
               // previous must hold the last appended character, because each later character is
               // computed as an offset from it.
               state.previous = state.current;
               byte[] encoded = AutoExposureConfig.encodedBytes;
               // This loop writes a masked copy of encodedBytes. What matters afterwards is only
               // whether encodedBytes exists, which decides between the byte table and the short
               // table for the remaining characters.
               if(encoded != null) {
                  int size = encoded.length;
                  byte[] decoded = new byte[size];
                  int index = 0;
                  while(index < size) {
                     int flowStep = decodeFlow + 123;
                     int flowNext = flowStep % 128;
                     decodeFlowNext = flowNext;
                     if(flowStep % 2 == 0) {
                        decoded[index] = (byte) (int) (encoded[index] ^ 0xbb49f9e7c962b91eL);
                        index <<= 1;
                     } else {
                        decoded[index] = (byte) (int) (encoded[index] ^ 0xbb49f9e7c962b91eL);
                        index++;
                     }
                     flowNext += 45;
                     decodeFlow = flowNext % 128;
                  }
                  encoded = decoded;
               }
               int useBytes;
               if(encoded != null) {
                  decodeFlowNext = (decodeFlow + 69) % 128;
                  useBytes = 1;
               } else {
                  useBytes = 0;
               }
               // Each character is derived from the previous one plus the next table entry
               state.count = 1;
               while(state.count < decodedLength) {
                  int position = state.index;
                  if(useBytes != 0) {
                     byte[] table = AutoExposureConfig.encodedBytes;
                     state.index = position - 1;
                     byte value = (byte) (int) (table[position] ^ 0xbb49f9e7c962b91eL);
                     // The entry is masked, added to addend, narrowed to a byte, XORed with
                     // xorKey, and added to previous. Because char arithmetic wraps modulo 65536,
                     // a previous of 65 with a step of 3 gives 68.
                     state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
                  } else {
                     short[] shorts = AutoExposureConfig.encodedShorts;
                     state.index = position - 1;
                     short value = (short) (int) (shorts[position] ^ 0xbb49f9e7c962b91eL);
                     state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
                  decodeFlowNext = (decodeFlow + 25) % 128;
               }
            }
            // result[0] is written only on normal completion. A failure leaves it untouched and
            // the exception propagates to the caller.
            result[0] = builder.toString();
            return;
         }
         // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
         // Rethrowing the cause when there is one surfaces the original exception instead of the
         // wrapper.
         Throwable cause = error.getCause();
         if(cause != null) {
            throw cause;
         }
         throw error;
      } catch(Throwable failure) {
         // rethrow$ lets any Throwable, checked ones included, leave this method unchanged even
         // though the method declares no throws clause.
         throw rethrow$(failure);
      }
   }

   /**
    * Element 0 is written when the encoder's shouldEncodeElementDefault returns true, or when
    * enabled is false; a true value otherwise counts as the default and is omitted. Example:
    * enabled true with a default-skipping encoder writes nothing, and on reading back, the seen
    * mask stays 0 and true is restored.
    */
   public static final void write$Self(AutoExposureConfig config, CompositeEncoder output, SerialDescriptor descriptor) {
      int flowStep = controlFlowNext + 67;
      controlFlow = flowStep % 128;
      int parity = flowStep % 2;
      int encode = 1;
      int nextStep;
      // Both arms of the condition make the same call, so only the encoder's answer decides this
      // branch.
      if(parity != 0 ? output.shouldEncodeElementDefault(descriptor, 0) : output.shouldEncodeElementDefault(descriptor, 0)) {
         nextStep = controlFlow + 33;
         controlFlowNext = nextStep % 128;
      } else if(config.enabled) {
         encode = 0;
      } else {
         nextStep = controlFlow;
         int branchStep = nextStep + 21;
         controlFlowNext = branchStep % 128;
         if(branchStep % 2 == 0) {
            encode = 1;
         }
         nextStep += 47;
         controlFlowNext = nextStep % 128;
      }
      if(encode != 0) {
         // Writing stays conditional so that a config with enabled true can serialize to an empty
         // structure.
         output.encodeBooleanElement(descriptor, 0, config.enabled);
      }
      controlFlowNext = (controlFlow + 39) % 128;
   }

   private static AutoExposureConfig chooseConfig(AutoExposureConfig config, boolean enabled, int mask) {
      int flowStep = controlFlow + 63;
      controlFlowNext = flowStep % 128;
      int parity = flowStep % 2;
      int keepOwn = mask & 1;
      AutoExposureConfig copy = create((parity == 0 ? keepOwn != 0 : keepOwn != 0) ? config.enabled
            : enabled);
      int nextStep = controlFlowNext + 37;
      controlFlow = nextStep % 128;
      if(nextStep % 2 != 0) {
         throw null;
      }
      return copy;
   }

   /**
    * initKeys sets offsetKey, baseKey, charKey and encodedBytes but never assigns encodedShorts.
    * The static initializer calls it before anything can reach decodeString.
    */
   public static void initKeys() {
      offsetKey = -717316966;
      baseKey = -916276952;
      charKey = -248642374;
      encodedBytes = new byte[]{};
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Equality depends only on enabled, which agrees with hashCode. Any non-AutoExposureConfig
      // argument, including null, gives false.
      if(this == other) {
         return true;
      }
      int flowStep;
      if(!(other instanceof AutoExposureConfig)) {
         flowStep = controlFlowNext + 93;
      } else {
         AutoExposureConfig config = (AutoExposureConfig) other;
         if(enabled == config.enabled) {
            return true;
         }
         flowStep = controlFlowNext + 73;
      }
      controlFlow = flowStep % 128;
      return false;
   }

   @Override
   public final int hashCode() {
      controlFlow = (controlFlowNext + 91) % 128;
      // The hash is taken from enabled alone: Boolean.hashCode gives 1231 for true and 1237 for
      // false. Two equal configs therefore always hash alike.
      int hashCode = Boolean.hashCode(enabled);
      controlFlowNext = (controlFlow + 99) % 128;
      return hashCode;
   }

   @Override
   @NotNull
   public final String toString() {
      // The text is built as a decoded prefix, then the enabled value, then a second decoded
      // string. That string is handed with the builder to a.d, and a.d's result is returned.
      boolean enabled = this.enabled;
      StringBuilder builder = new StringBuilder(35);
      // Each decodeString argument is a fixed number combined with a platform call result. These
      // arguments must line up with the key tables set by initKeys, or the decoded text changes.
      int prefixSeed = android.os.Process.getGidForName("") - 944553314;
      int prefixLength = 16777161 + Color.rgb(0, 0, 0);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      byte prefixXor = (byte) (113 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
      long offsetRealtime = SystemClock.elapsedRealtime();
      int prefixOffset = -475800963 - (offsetRealtime < 0L ? -1 : offsetRealtime == 0L ? 0 : 1);
      short prefixAddend = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 107);
      Object[] prefixResult = new Object[1];
      decodeString(prefixSeed, prefixLength, prefixXor, prefixOffset, prefixAddend, prefixResult);
      // intern returns the canonical pooled instance of the decoded prefix before it is appended.
      // enabled is appended as the text true or false.
      StringBuilder withValue = builder.append(((String) prefixResult[0]).intern()).append(enabled);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int suffixSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 944553340;
      int suffixLength = Color.red(0) - 55;
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      byte suffixXor = (byte) (-38 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
      int suffixOffset = Color.red(0) - 475800935;
      short suffixAddend = (short) (76 - TextUtils.lastIndexOf("", '0', 0, 0));
      Object[] suffixResult = new Object[1];
      decodeString(suffixSeed, suffixLength, suffixXor, suffixOffset, suffixAddend, suffixResult);
      String text = a.d((String) suffixResult[0], withValue);
      int flowStep = controlFlowNext + 11;
      controlFlow = flowStep % 128;
      if(flowStep % 2 != 0) {
         throw null;
      }
      return text;
   }

   /**
    * The unchecked cast to T means the compiler accepts a checked Throwable here without a throws
    * clause. The RuntimeException return type lets callers write throw rethrow$(...) so that flow
    * analysis sees the exit.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * The plugin-style serializer for AutoExposureConfig. Its static block builds a one-element
    * descriptor whose serial name and element name are produced by decodeChars.
    */
   @Deprecated
   public static final class $serializer implements GeneratedSerializer {

      private static int decodeFlow;
      private static int decodeFlowNext = 1;
      private static int controlFlowNext = 1;
      private static int charKey;
      @NotNull
      public static final AutoExposureConfig.$serializer INSTANCE;
      @NotNull
      private static final SerialDescriptor descriptor;
      private static int controlFlow;

      static {
         // This call resolves to $serializer.initKeys, not the outer method. It must set charKey
         // before decodeChars reads it below.
         initKeys();
         INSTANCE = new $serializer();
         int nameSeed = TextUtils.getTrimmedLength("") + 211;
         int nameShift = KeyEvent.keyCodeFromString("") + 14;
         int nameLength = 71 - KeyEvent.normalizeMetaState(0);
         Object[] nameResult = new Object[1];
         decodeChars(true, nameSeed, nameShift,
               "",
               nameLength, nameResult);
         String name = ((String) nameResult[0]).intern();
         // The descriptor is declared with exactly one element, which matches the single index
         // accepted by deserializeConfig.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(name, INSTANCE, 1);
         int elementSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 213;
         int elementShift = (android.os.Process.myPid() >> 22) + 1;
         int elementLength = (byte) KeyEvent.getModifierMetaStateMask() + 10;
         Object[] elementResult = new Object[1];
         decodeChars(false, elementSeed, elementShift, "", elementLength, elementResult);
         // The element is added with optional set to true, so input without it stays valid and the
         // seen-mask constructor supplies the default.
         generated.addElement(((String) elementResult[0]).intern(), true);
         descriptor = generated;
         int flowStep = controlFlowNext + 105;
         controlFlow = flowStep % 128;
         if(flowStep % 2 != 0) {
            int unused = 16 / 0;
         }
      }

      /**
       * The untyped overload casts value to AutoExposureConfig, so any other type raises
       * ClassCastException, and then delegates to the typed serialize.
       */
      @Override
      public final void serialize(Encoder encoder, Object value) {
         int flowStep = controlFlow + 125;
         controlFlowNext = flowStep % 128;
         int parity = flowStep % 2;
         serialize(encoder, (AutoExposureConfig) value);
         if(parity == 0) {
            throw null;
         }
         controlFlow = (controlFlowNext + 33) % 128;
      }

      /**
       * deserialize delegates to deserializeConfig and returns its result.
       */
      @Override
      public final Object deserialize(Decoder decoder) {
         int flowStep = controlFlowNext + 29;
         controlFlow = flowStep % 128;
         if(flowStep % 2 != 0) {
            deserializeConfig(decoder);
            throw null;
         }
         return deserializeConfig(decoder);
      }

      private $serializer() {}

      // Decodes an obfuscated character sequence into result[0]
      private static void decodeChars(boolean reverse, int seed, int shift, String source, int length, Object[] result) {
         // Every failure in the loop is stored in error and leaves the loop. The cause of a
         // reflective wrapper is rethrown when present, as in decodeString.
         try {
            Integer charMethodKey = 666587771;
            Integer stepMethodKey = 848650883;
            int flowStep = decodeFlow + 69;
            decodeFlowNext = flowStep % 128;
            if(flowStep % 2 == 0) {
               throw null;
            }
            // A null source gives a null array, and a non-null one gives a new char array holding
            // the source characters.
            char[] chars = (char[]) (source != null ? source.toCharArray() : source);
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable error;
            // Each pass builds one character. seed is added to the source character, the result
            // goes with charKey to the two-int helper, and the step helper then receives state as
            // both of its arguments.
            decoding: while(true) {
               int index = state.index;
               if(index >= length) {
                  // Rotate the decoded characters by the shift
                  if(shift > 0) {
                     decodeFlow = (decodeFlowNext + 47) % 128;
                     state.shift = shift;
                     char[] copy = new char[length];
                     // The two copies rotate the array left by shift. Example: with length 5,
                     // shift 2 and abcde, copy[0..1] lands at decoded[3..4] and copy[2..4] at
                     // decoded[0..2], giving cdeab. A shift larger than length makes
                     // System.arraycopy throw IndexOutOfBoundsException.
                     System.arraycopy(decoded, 0, copy, 0, length);
                     int tail = state.shift;
                     System.arraycopy(copy, 0, decoded, length - tail, tail);
                     int head = state.shift;
                     System.arraycopy(copy, head, decoded, 0, length - head);
                  }
                  if(reverse) {
                     // When reverse is set, the rotated array is read back to front into a new
                     // array. Continuing the example, cdeab becomes baedc, and the step helper
                     // runs once per position.
                     char[] reversed = new char[length];
                     state.index = 0;
                     while(true) {
                        int position = state.index;
                        if(position >= length) {
                           decoded = reversed;
                           break;
                        }
                        decodeFlowNext = (decodeFlow + 5) % 128;
                        reversed[position] = decoded[length - position - 1];
                        try {
                           Object[] stepArgs = new Object[2];
                           stepArgs[1] = state;
                           stepArgs[0] = state;
                           HashMap cache = ReflectionCache.cache;
                           Object stepMethod = cache.get(stepMethodKey);
                           if(stepMethod == null) {
                              float complexToFloat = TypedValue.complexToFloat(0);
                              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                              stepMethod = ((Class) ReflectionCache.resolveClass((char) (complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1),
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 29,
                                    TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                              cache.put(stepMethodKey, stepMethod);
                           }
                           ((Method) stepMethod).invoke(null, stepArgs);
                        } catch(Throwable thrown) {
                           error = thrown;
                           break decoding;
                        }
                     }
                  }
                  result[0] = new String(decoded);
                  return;
               }
               decodeFlow = (decodeFlowNext + 107) % 128;
               // This first write stores seed plus the source character. It is overwritten further
               // down by the helper's result for the same index.
               char ch = decoded[index] = (char) (seed
                     + (state.current = chars[index]));
               int charKeyValue = $serializer.charKey;
               HashMap cache;
               char decodedChar;
               try {
                  Object[] charArgs = new Object[2];
                  charArgs[1] = charKeyValue;
                  charArgs[0] = (int) ch;
                  cache = ReflectionCache.cache;
                  Object charMethod = cache.get(charMethodKey);
                  if(charMethod == null) {
                     float pointLength = PointF.length(0.0F, 0.0F);
                     Class holder = (Class) ReflectionCache.resolveClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                           28 - TextUtils.indexOf("", '0', 0, 0),
                           ExpandableListView.getPackedPositionGroup(0L));
                     Class[] paramTypes = new Class[2];
                     paramTypes[1] = paramTypes[0] = int.class;
                     charMethod = holder.getMethod("", paramTypes);
                     cache.put(charMethodKey, charMethod);
                  }
                  decodedChar = (Character) ((Method) charMethod).invoke(null, charArgs);
               } catch(Throwable thrown) {
                  error = thrown;
                  break;
               }
               // The helper's char replaces the provisional value, so decoded[index] ends up
               // holding only the converted character.
               decoded[index] = decodedChar;
               try {
                  Object[] stepArgs = new Object[2];
                  stepArgs[1] = state;
                  stepArgs[0] = state;
                  Object stepMethod = cache.get(stepMethodKey);
                  if(stepMethod == null) {
                     char classKey = (char) View.getDefaultSize(0, 0);
                     int nameLength = 28 - TextUtils.lastIndexOf("", '0', 0, 0);
                     double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     stepMethod = ((Class) ReflectionCache.resolveClass(classKey, nameLength,
                           convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))
                           .getMethod("", Object.class, Object.class);
                     cache.put(stepMethodKey, stepMethod);
                  }
                  ((Method) stepMethod).invoke(null, stepArgs);
                  continue;
               } catch(Throwable thrown) {
                  error = thrown;
               }
               break;
            }
            Throwable cause = error.getCause();
            if(cause != null) {
               throw cause;
            }
            throw error;
         } catch(Throwable failure) {
            throw rethrow$(failure);
         }
      }

      /**
       * Sets the charKey that decodeChars passes to its character helper. The static initializer
       * calls it first.
       */
      public static void initKeys() {
         charKey = 1783151516;
      }

      /**
       * The returned array holds one BooleanSerializer, matching the single boolean element 0 in
       * the descriptor.
       */
      @Override
      @NotNull
      public final KSerializer[] childSerializers() {
         int flowStep = controlFlowNext + 77;
         controlFlow = flowStep % 128;
         KSerializer[] serializers;
         if(flowStep % 2 != 0) {
            serializers = new KSerializer[0];
            serializers[0] = BooleanSerializer.INSTANCE;
         } else {
            serializers = new KSerializer[]{BooleanSerializer.INSTANCE};
         }
         int nextStep = controlFlowNext + 95;
         controlFlow = nextStep % 128;
         if(nextStep % 2 != 0) {
            throw null;
         }
         return serializers;
      }

      /**
       * Elements are read until decodeElementIndex returns -1. Index 0 fills enabled and sets bit
       * 0 of seen, and any other index throws UnknownFieldException. A repeated index 0 keeps the
       * last value read.
       */
      @NotNull
      public final AutoExposureConfig deserializeConfig(@NotNull Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         int reading = 1;
         int seen = 0;
         boolean enabled = false;
         while(reading != 0) {
            int flowStep = controlFlow + 63;
            controlFlowNext = flowStep % 128;
            if(flowStep % 2 == 0) {
               input.decodeElementIndex(descriptor);
               throw null;
            }
            int index = input.decodeElementIndex(descriptor);
            if(index != -1) {
               if(index == 0) {
                  enabled = input.decodeBooleanElement(descriptor, 0);
                  seen = 1;
                  continue;
               }
               throw new UnknownFieldException(index);
            }
            reading = 0;
         }
         // endStructure is called only after the loop has consumed every element, which is the
         // order that CompositeDecoder expects.
         input.endStructure(descriptor);
         // Example: input with enabled false gives seen 1 and a config with false, while an empty
         // structure gives seen 0 and a config with true.
         AutoExposureConfig config = new AutoExposureConfig(seen, enabled);
         int flowStep = controlFlowNext + 75;
         controlFlow = flowStep % 128;
         if(flowStep % 2 != 0) {
            throw null;
         }
         return config;
      }

      /**
       * getDescriptor returns the single descriptor built in the static initializer, so every call
       * shares one instance.
       */
      @Override
      @NotNull
      public final SerialDescriptor getDescriptor() {
         int flowStep = controlFlowNext + 121;
         int flowNext = flowStep % 128;
         controlFlow = flowNext;
         SerialDescriptor descriptor;
         if(flowStep % 2 != 0) {
            descriptor = $serializer.descriptor;
            int unused = 62 / 0;
         } else {
            descriptor = $serializer.descriptor;
         }
         flowNext += 77;
         controlFlowNext = flowNext % 128;
         if(flowNext % 2 == 0) {
            throw null;
         }
         return descriptor;
      }

      /**
       * beginStructure, write$Self and endStructure must run in this order. write$Self writes its
       * elements into the CompositeEncoder that beginStructure opens.
       */
      public final void serialize(@NotNull Encoder encoder, @NotNull AutoExposureConfig config) {
         int flowStep = controlFlow + 101;
         controlFlowNext = flowStep % 128;
         if(flowStep % 2 == 0) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            AutoExposureConfig.write$Self(config, output, descriptor);
            output.endStructure(descriptor);
            int unused = 39 / 0;
         } else {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            AutoExposureConfig.write$Self(config, output, descriptor);
            output.endStructure(descriptor);
         }
         int nextStep = controlFlow + 63;
         controlFlowNext = nextStep % 128;
         if(nextStep % 2 == 0) {
            throw null;
         }
      }

      /**
       * AutoExposureConfig has no type parameters, so the shared empty serializer array is
       * returned.
       */
      @Override
      @NotNull
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   /**
    * Companion gives access to the serializer. Its marker constructor ignores the byte and keeps
    * no state.
    */
   public static final class Companion {

      private static int controlFlow;
      private static int controlFlowNext = 1;

      private Companion() {}

      public Companion(byte marker) {
         this();
      }

      /**
       * Reading $serializer.INSTANCE triggers $serializer's static initializer on first use, which
       * decodes the descriptor names before the instance is returned.
       */
      @NotNull
      public final KSerializer serializer() {
         controlFlowNext = (controlFlow + 99) % 128;
         AutoExposureConfig.$serializer instance = AutoExposureConfig.$serializer.INSTANCE;
         int flowStep = controlFlowNext + 79;
         controlFlow = flowStep % 128;
         if(flowStep % 2 != 0) {
            throw null;
         }
         return instance;
      }
   }
}
