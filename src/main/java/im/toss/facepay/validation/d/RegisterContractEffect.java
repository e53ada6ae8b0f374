/*
 * Schedules and tracks a background frame-analysis job for one contract-registration screen. The
 * constructor builds a coroutine scope on the IO scheduler. buildState either cancels any previous
 * job and launches a RegisterContractFrameLoader with the frame count and timeout read from
 * CaptureConfig, or returns the held uiState. processFrames suspends until the stored job finishes
 * and then clears it, and cancelJob cancels and clears it without waiting. The static counters
 * sequenceIndex and sequenceSeed are shared with the loader and processor classes, which also read
 * and rewrite them.
 */
package im.toss.facepay.validation.d;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.runtime.state.StreamCipherState;

import results.ResultUtils;

import im.toss.facepay.validation.ValidationSdk;
import im.toss.facepay.validation.core.config.capture.settings.CaptureConfig;

import intrinsics.CoroutineSuspend;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlin.Unit;

import coroutines.CoroutineHelpers;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.Job;
import coroutines.LaunchedJob;

import scopes.ContextScope;

import kotlin.coroutines.Continuation;

import scheduling.IoScheduler;
import scheduling.SchedulerDispatcher;

import unnamed.ReflectionCache;

public final class RegisterContractEffect {

   /**
    * keyLong, keyInt and keyChar are set once in initKeyValues and are used only as XOR masks in
    * the character loop of processFrames.
    */
   public static long keyLong;
   public static int keyInt;
   public static char keyChar;
   /**
    * Byte table read by decodeText. It is assigned by initKeyBytes in the static initializer, and
    * RegisterContractFrameLoader reads it directly before calling decodeText.
    */
   public static byte[] keyBytes = null;
   /**
    * Shared rolling counters. Every update has the form (other + constant) % 128, so from the
    * starting values 0 and 1 they stay within 0..127. The loader and processor classes update them
    * too.
    */
   public static int sequenceIndex;
   public static int sequenceSeed;
   /**
    * Most recently launched loader job, or null when none is tracked. It is volatile so that a
    * read from any thread sees the latest write from buildState, cancelJob or processFrames.
    */
   public volatile LaunchedJob job;
   /**
    * The loader opens its asset through this context; the processor analyzes frames with uiState
    * and sends detections to event.
    */
   public final Context context;
   public final RegisterContractUiState uiState;
   public final RegisterContractEvent event;
   /**
    * Scope in which every loader job is launched.
    */
   public final ContextScope scope;

   static {
      // Runs once when the class loads. keyBytes is assigned first, the counters are reset to 0
      // and 1, and then the mask values are set, so static users never see them unset.
      RegisterContractEffect.initKeyBytes();
      RegisterContractEffect.sequenceIndex = 0;
      RegisterContractEffect.sequenceSeed = 1;
      RegisterContractEffect.initKeyValues();
      TextUtils.getCapsMode("", 0, 0);
      TextUtils.lastIndexOf("", '0');
      int counter = RegisterContractEffect.sequenceIndex + 93;
      RegisterContractEffect.sequenceSeed = counter % 128;
      if (counter % 2 == 0) {
         int unused = 34 / 0;
      }
   }

   /**
    * The scope combines IoScheduler.INSTANCE with a new job from CoroutineHelpers, so launched
    * loaders run on that scheduler and each instance has its own job in its scope.
    */
   public RegisterContractEffect(Context context, RegisterContractUiState uiState, RegisterContractEvent event) {
      SchedulerDispatcher dispatcher = DispatcherHolder.defaultDispatcher;
      ContextScope scope = CoroutineHelpers.createScope(IoScheduler.INSTANCE.plus(CoroutineHelpers.newJob()));
      this.context = context;
      this.uiState = uiState;
      this.event = event;
      this.scope = scope;
   }

   // Opaque predicate over the three ints: launches the frame job or returns the UI state.
   public static Object buildState(Object[] args, int first, int second, int third) {
      // The three ints are combined in not/or terms weighted by 880, -880 and 881. Any result
      // other than 1 takes the launching path below, and a result of exactly 1 falls through to
      // returning uiState. Call sites pick the branch through the arguments they pass, so changing
      // these constants or the arguments changes which branch runs.
      int notFirst = ~first;
      int notSecond = ~second;
      int notFirstOrThird = ~(first | third);
      if (notFirstOrThird * 880 + ((second | ~(notFirst | ~third) | notFirstOrThird) * -880
            + ((~(notSecond | third) | (~(notFirst | notSecond) | ~(notFirst | third))) * -880 + (second * 881 + first * 881))) != 1) {
         // args[0] must be the RegisterContractEffect to act on; any other type fails with
         // ClassCastException.
         RegisterContractEffect effect = (RegisterContractEffect) args[0];
         int counter = sequenceSeed + 43;
         sequenceIndex = counter % 128;
         if (counter % 2 != 0) {
            nextState();
            logger().getTimeoutMillis();
            throw null;
         }
         // Both the frame count and the timeout come from the CaptureConfig that logger() fetches
         // from ValidationSdk; nextState reads the count through that same path.
         int frameCount = nextState();
         long timeoutMillis = logger().getTimeoutMillis();
         // With a frame count of 0, nothing is launched and null is returned. A job that is
         // already stored is neither cancelled nor replaced in this case.
         if (frameCount == 0) {
            int next = sequenceSeed + 107;
            sequenceIndex = next % 128;
            if (next % 2 != 0) {
               int unused = 78 / 0;
            }
            return null;
         }
         SystemClock.elapsedRealtime();
         effect.getClass();
         ViewConfiguration.getKeyRepeatTimeout();
         ExpandableListView.getPackedPositionForGroup(0);
         View.MeasureSpec.getMode(0);
         // Cancelling first means an earlier loader never keeps running beside the new one, and
         // the field ends up holding only the newest job.
         effect.cancelJob();
         // The loader receives this effect, the timeout and the frame count. The job is stored
         // before it is returned so that processFrames and cancelJob can reach it.
         effect.job = CoroutineHelpers.launch(effect.scope, null, null,
               new RegisterContractFrameLoader(effect, timeoutMillis, frameCount, null), 3);
         ViewConfiguration.getKeyRepeatTimeout();
         View.MeasureSpec.makeMeasureSpec(0, 0);
         TextUtils.getOffsetBefore("", 0);
         return effect.job;
      }
      // Non-launching branch: no job is touched and the held uiState is returned as is.
      // RegisterContractFrameProcessor takes this branch and casts the result.
      RegisterContractEffect effect = (RegisterContractEffect) args[0];
      int index = sequenceIndex = (sequenceSeed + 55) % 128;
      RegisterContractUiState state = effect.uiState;
      int next = index + 25;
      sequenceSeed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return state;
   }

   // Rebuilds a byte string from the key bytes and stores it in out[0].
   public static void decodeText(int first, int second, short third, Object[] out) {
      // All positions come from the three arguments. The key index starts at 4 - 2*third, the
      // first byte is 110 - 4*first, and the output length is 10 - 3*second. For example, first =
      // 1 starts at 106, and second = 1 gives 7 bytes with last index 6. Each following byte is
      // the previous one minus key[keyIndex] plus 2, with the key index moving forward one step
      // per byte.
      int keyIndex = 4 - third * 2;
      int value = 110 - first * 4;
      int lengthBase = second * 3;
      byte[] bytes = new byte[10 - lengthBase];
      int last = 9 - lengthBase;
      byte[] key = RegisterContractEffect.keyBytes;
      int position;
      if (key == null) {
         value = keyIndex + -value + 2;
         keyIndex++;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         bytes[position] = (byte) value;
         if (position == last) {
            // String(byte[], int) uses the given high byte, here 0, above each byte, so each char
            // is the byte's unsigned value 0..255. The text goes back through out[0] because the
            // method returns nothing.
            out[0] = new String(bytes, 0);
            return;
         }
         position++;
         value = value + -key[keyIndex] + 2;
         keyIndex++;
      }
   }

   /**
    * Returns the frame count from CaptureConfig and advances the shared counters.
    */
   public static int nextState() {
      int counter = sequenceIndex + 51;
      sequenceSeed = counter % 128;
      if (counter % 2 == 0) {
         logger().getFrameCount();
         throw null;
      }
      int frameCount = logger().getFrameCount();
      sequenceIndex = (sequenceSeed + 31) % 128;
      return frameCount;
   }

   public static void initKeyBytes() {
      keyBytes = new byte[]{};
   }

   /**
    * Fetches the capture settings from the ValidationSdk singleton's config provider on every
    * call. Nothing is held here, so the next buildState reads whatever the provider returns at
    * that moment.
    */
   public static CaptureConfig logger() {
      int counter = sequenceIndex + 41;
      sequenceSeed = counter % 128;
      if (counter % 2 == 0) {
         ValidationSdk.getInstance().getConfigProvider().getCaptureConfig();
         throw null;
      }
      CaptureConfig config = ValidationSdk.getInstance().getConfigProvider().getCaptureConfig();
      int next = sequenceSeed + 15;
      sequenceIndex = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return config;
   }

   /**
    * Sets the three XOR masks used by processFrames.
    */
   public static void initKeyValues() {
      keyLong = 3012341303867140068L;
      keyInt = -1354962972;
      keyChar = '\u276d';
   }

   // Waits for the running job, then clears it.
   public final Object processFrames(Continuation continuation) {
      try {
         RegisterContractEffect effect = this;
         RegisterContractEffectContinuation frame;
         // The continuation is reused only when it is this method's own frame with the top bit of
         // flags set. RegisterContractEffectContinuation.invokeSuspend sets that bit when
         // resuming, and clearing it here leaves the label in flags. Any other continuation is
         // wrapped in a new frame with label 0.
         resolve: {
            if (RegisterContractEffectContinuation.class.isInstance(continuation)) {
               frame = (RegisterContractEffectContinuation) continuation;
               int flags = frame.flags;
               if ((flags & 0x80000000) != 0) {
                  frame.flags = flags - Integer.MIN_VALUE;
                  break resolve;
               }
            }
            frame = new RegisterContractEffectContinuation(this, continuation);
         }
         Object result = frame.result;
         CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
         // Label 0 is the first entry and label 1 is a resume after awaiting the job. frame.result
         // carries the outcome of the await.
         int label = frame.flags;
         if (label != 0) {
            // Any other label builds a message through the character loop below and throws it as
            // IllegalStateException.
            if (label != 1) {
               char seedChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
               long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
               int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1947602255;
               Integer mixKey = 509453485;
               Integer stepKey = 1651215324;
               Integer seedKey = 1661462137;
               Integer indexKey = 2084163963;
               char[] encoded = ""
                     .toCharArray();
               char[] keySource = "".toCharArray();
               char[] seedSource = "".toCharArray();
               StreamCipherState state = new StreamCipherState();
               int seedLength = seedSource.length;
               char[] seeds = new char[seedLength];
               int keyLength = keySource.length;
               char[] keys = new char[keyLength];
               System.arraycopy(seedSource, 0, seeds, 0, seedLength);
               System.arraycopy(keySource, 0, keys, 0, keyLength);
               seeds[0] ^= seedChar;
               keys[2] += (char) offset;
               int length = encoded.length;
               char[] decoded = new char[length];
               state.position = 0;
               // For each position, two cached reflective calls read a key index and a seed index
               // from the state. A third call advances the state from a seed char scaled by 32718
               // and a key char, and a fourth returns a replacement key char. The output is
               // state.output XORed with the encoded char and the three static key values, each
               // first XORed with one shared 64-bit mask.
               while (state.position < length) {
                  Throwable error;
                  failure: {
                     HashMap cache;
                     int keyIndex;
                     int seedIndex;
                     try {
                        Object[] args = {state};
                        cache = ReflectionCache.cache;
                        // Methods are cached in ReflectionCache.cache under fixed Integer keys, so
                        // the class load and getMethod lookup run once per key.
                        Object method = cache.get(indexKey);
                        if (method == null) {
                           int nameLength = 13 - TextUtils.getTrimmedLength("");
                           int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                           Method resolved = ((Class) ReflectionCache.loadClass((char) (21680
                                 - (KeyEvent.getMaxKeyCode() >> 16)), nameLength, doubleTapTimeout >> 16))
                                 .getMethod("", Object.class);
                           cache.put(indexKey, resolved);
                           method = resolved;
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] seedArgs = {state};
                        Object seedMethod = cache.get(seedKey);
                        if (seedMethod == null) {
                           int nameLength = 13 - Color.green(0);
                           int red = Color.red(0);
                           seedMethod = ((Class) ReflectionCache.loadClass((char) (21680 - (android.os.Process.myPid() >> 22)), nameLength,
                                 red)).getMethod("", Object.class);
                           cache.put(seedKey, seedMethod);
                        }
                        seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                     } catch (Throwable caught) {
                        error = caught;
                        break failure;
                     }
                     int scaledSeed = seeds[state.position % 4] * 32718;
                     char keyValue = keys[keyIndex];
                     Object[] stepArgs;
                     Object stepMethod;
                     try {
                        stepArgs = new Object[3];
                        stepArgs[2] = (int) keyValue;
                        stepArgs[1] = scaledSeed;
                        stepArgs[0] = state;
                        stepMethod = cache.get(stepKey);
                     } catch (Throwable caught) {
                        error = caught;
                        break failure;
                     }
                     Class<Integer> intType = int.class;
                     try {
                        if (stepMethod == null) {
                           int nameLength = 12 - android.os.Process.getGidForName("");
                           int capsMode = TextUtils.getCapsMode("", 0, 0);
                           stepMethod = ((Class) ReflectionCache.loadClass((char) (21680
                                 - (ViewConfiguration.getScrollBarSize() >> 8)), nameLength, capsMode))
                                 .getMethod("", Object.class, intType, intType);
                           cache.put(stepKey, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                     } catch (Throwable caught) {
                        error = caught;
                        break failure;
                     }
                     int mixedSeed = seeds[seedIndex] * 32718;
                     char mixValue = keys[keyIndex];
                     char charValue;
                     try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) mixValue;
                        mixArgs[0] = mixedSeed;
                        Object mixMethod = cache.get(mixKey);
                        if (mixMethod == null) {
                           float complexToFloat = TypedValue.complexToFloat(0);
                           int nameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13;
                           float minVolume = AudioTrack.getMinVolume();
                           int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                           mixMethod = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize() >> 8)
                                 + 21680), nameLength, volumeSign)).getMethod("", intType, intType);
                           cache.put(mixKey, mixMethod);
                        }
                        charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                     } catch (Throwable caught) {
                        error = caught;
                        break failure;
                     }
                     keys[seedIndex] = charValue;
                     char output = seeds[seedIndex] = state.output;
                     int position = state.position;
                     long value = output ^ encoded[position] ^ (keyLong ^ 0x29cdfc74af3ce7e4L);
                     decoded[position] = (char) (int) ((int) (keyInt ^ 0x29cdfc74af3ce7e4L) ^ value
                           ^ (char) (int) (keyChar ^ 0x29cdfc74af3ce7e4L));
                     state.position = position + 1;
                     continue;
                  }
                  // Method.invoke wraps exceptions thrown by the target in
                  // InvocationTargetException; throwing the cause makes the target's own exception
                  // surface.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
               String message = ((String) (new Object[]{new String(decoded)})[0]).intern();
               throw new IllegalStateException(message);
            }
            // Resuming at label 1 restores the effect saved before suspension, and throwOnFailure
            // rethrows if awaiting the job failed.
            effect = frame.effect;
            ResultUtils.throwOnFailure(result);
         } else {
            ResultUtils.throwOnFailure(result);
            MotionEvent.axisFromString("");
            android.os.Process.getGidForName("");
            View.resolveSizeAndState(0, 0, 0);
            // With no stored job there is nothing to await, so execution goes straight to clearing
            // the field and returning Unit.
            LaunchedJob current = job;
            if (current != null) {
               sequenceSeed = (sequenceIndex + 27) % 128;
               // The effect and label 1 are saved in the frame before the await so that a later
               // resume continues in the label-1 branch.
               frame.effect = this;
               frame.flags = 1;
               // If the job is still running, the suspension marker is returned and this frame is
               // resumed when the job completes; otherwise execution continues here at once.
               if (CoroutineHelpers.awaitCompletion(current, frame) == suspended) {
                  sequenceSeed = (sequenceIndex + 85) % 128;
                  return suspended;
               }
            }
         }
         // Reached on both the immediate path and the resumed path.
         effect.job = null;
         Unit unit = Unit.INSTANCE;
         sequenceIndex = (sequenceSeed + 119) % 128;
         return unit;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Both branches cancel the stored job, if there is one, with no cause and differ only in their
    * Color arguments. The field is cleared in every case, so a later processFrames call finds
    * nothing to await.
    */
   public final void cancelJob() {
      int counter = sequenceIndex + 55;
      sequenceSeed = counter % 128;
      Job current;
      if (counter % 2 == 0) {
         ViewConfiguration.getTouchSlop();
         ViewConfiguration.getMinimumFlingVelocity();
         Color.rgb(1, 1, 0);
         current = job;
         if (current != null) {
            current.cancel(null);
         }
      } else {
         ViewConfiguration.getTouchSlop();
         ViewConfiguration.getMinimumFlingVelocity();
         Color.rgb(0, 0, 0);
         current = job;
         if (current != null) {
            current.cancel(null);
         }
      }
      job = null;
      sequenceSeed = (sequenceIndex + 23) % 128;
   }

   /**
    * Rethrows any Throwable, checked ones included, without wrapping it. The cast to T is erased
    * at runtime, and the RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Holder {
   }
}
