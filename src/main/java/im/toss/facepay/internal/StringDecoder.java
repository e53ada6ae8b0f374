/*
 * Turns int arrays back into strings with a 16-round Feistel block cipher. The static initializer
 * sets some build constants and the 18-entry key schedule. decrypt passes each schedule entry
 * through a helper found by reflection, then processes the input two ints (64 bits) at a time.
 * Per-round and per-block helpers are also found by reflection and cached by integer key in
 * ReflectionCache.cache. CipherState carries the block halves and the input position between
 * steps, and the result is cut to the requested length.
 */
package im.toss.facepay.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import cipher.core.state.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.ReflectionCache;

public final class StringDecoder {

  // Opaque control-flow counters used by decrypt()
  private static int cipherFlowIndex;
  private static int cipherFlowState = 1;
  private static String flavor;
  /**
   * Entries 0 to 15 are XORed into the left half, one per round, and entries 16 and 17 are XORed
   * into the halves after the last round; decrypt transforms copies and leaves this array
   * unchanged.
   */
  private static int[] keySchedule;
  private static boolean debug;
  private static String applicationId;
  private static String buildType;
  private static String versionName;
  // Opaque control-flow counters
  private static int flowIndex;
  private static String libraryPackageName;
  private static int flowState;

  /**
   * Called from the static block, so keySchedule is set before any decrypt call can run.
   */
  public static void initKeySchedule() {
    // Key schedule (placeholder values): 16 round keys followed by 2 final whitening keys.
    keySchedule = new int[]{0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0};
  }

  static {
    flowState = 1;
    applicationId = "im.toss.facepay.external";
    buildType = "release";
    initKeySchedule();
    android.os.Process.getElapsedCpuTime();
    Color.rgb(0, 0, 0);
    TextUtils.getOffsetBefore("", 0);
    int next = flowIndex + 111;
    flowState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  // Decodes pairs of ints with a 16-round Feistel cipher; helper methods are resolved reflectively and cached.
  private static String decrypt(int[] input, int length) {
    try {
      // Cache keys for the three reflective helpers: finish runs once per block, round once per
      // round, and key once per schedule entry.
      Integer finishMethodKey = -962936157;
      Integer roundMethodKey = -1925762256;
      Integer keyMethodKey = -566326113;
      CipherState state = new CipherState();
      // Holds one 64-bit block as four 16-bit chars: the high and low halves of the left int, then
      // of the right int.
      char[] block = new char[4];
      // Each input int yields two chars, so 4 input ints give 8 slots; length then picks how many
      // of them are returned.
      char[] output = new char[input.length * 2];
      int[] keys = keySchedule;
      Class<Integer> intType = int.class;
      Throwable error;
      decode: {
        if (keys != null) {
          int next = cipherFlowState + 91;
          cipherFlowIndex = next % 128;
          int index;
          int count;
          int[] transformed;
          if (next % 2 != 0) {
            count = keys.length;
            transformed = new int[count];
            index = 1;
          } else {
            count = keys.length;
            transformed = new int[count];
            index = 0;
          }
          for (; index < count; index++) {
            int key = keys[index];
            int value;
            try {
              Object[] args = {key};
              HashMap cache = ReflectionCache.cache;
              Object method = cache.get(keyMethodKey);
              // The Method is resolved only on the first cache miss; later entries and later calls
              // reuse the cached one.
              if (method == null) {
                char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                method = ((Class) ReflectionCache.loadClass(classKey,
                        29 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        TextUtils.indexOf("", ""))).getMethod("e", intType);
                cache.put(keyMethodKey, method);
              }
              // Static invocation with a null receiver and the schedule entry as its only
              // argument; the boxed result fills the same index in the copy.
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              // Any reflective failure leaves the labeled block, and the code after it rethrows
              // the underlying cause.
              error = caught;
              break decode;
            }
            transformed[index] = value;
          }
          keys = transformed;
        }
        int keyCount = keys.length;
        // Working copy that is reversed before and after each block, so the shared schedule itself
        // is never reordered.
        int[] workKeys = new int[keyCount];
        int[] roundKeys = keySchedule;
        if (roundKeys != null) {
          int next = cipherFlowState + 91;
          cipherFlowIndex = next % 128;
          int roundKeyCount;
          int index;
          int[] transformed;
          if (next % 2 != 0) {
            roundKeyCount = roundKeys.length;
            transformed = new int[roundKeyCount];
            index = 1;
          } else {
            roundKeyCount = roundKeys.length;
            transformed = new int[roundKeyCount];
            index = 0;
          }
          for (; index < roundKeyCount; index++) {
            int key = roundKeys[index];
            int value;
            try {
              Object[] args = {key};
              HashMap cache = ReflectionCache.cache;
              Object method = cache.get(keyMethodKey);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                        29 - TextUtils.getCapsMode("", 0, 0), TextUtils.lastIndexOf("", '0') + 1))
                        .getMethod("e", intType);
                cache.put(keyMethodKey, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break decode;
            }
            transformed[index] = value;
          }
          roundKeys = transformed;
        }
        // Both arrays are derived from keySchedule, so their lengths match and arraycopy copies
        // every entry.
        System.arraycopy(roundKeys, 0, workKeys, 0, keyCount);
        // position counts input ints, and each block consumes two of them.
        state.position = 0;
        cipherFlowState = (cipherFlowIndex + 21) % 128;
        blocks: while (true) {
          int position = state.position;
          // The input length must be even: with an odd count, the second read at position+1 throws
          // ArrayIndexOutOfBoundsException.
          if (position >= input.length) {
            // For example, 4 input ints fill 8 chars, and a length of 7 returns only the first 7.
            return new String(output, 0, length);
          }
          int first = input[position];
          char firstHigh = block[0] = (char) (first >> 16);
          char firstLow = block[1] = (char) first;
          position++;
          int second = input[position];
          char secondHigh = block[2] = (char) (second >> 16);
          char secondLow = block[3] = (char) second;
          // Rebuilds each 32-bit int from its halves: for first = 0x00010002, the high char is
          // 0x0001, the low char is 0x0002, and the sum gives back 0x00010002.
          state.left = (firstHigh << 16) + firstLow;
          state.right = (secondHigh << 16) + secondLow;
          // This reversal and the one after the block cancel out, so every block starts from the
          // same key order.
          CipherState.reverse(workKeys);
          for (int round = 0; round < 16; round++) {
            cipherFlowIndex = (cipherFlowState + 75) % 128;
            // The left half is XORed with this round's key and then mixed by feistel; the d
            // helper's result becomes the new right half, and the old right half moves left.
            int mixed = CipherState.feistel(state.left ^= workKeys[round]);
            int value;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              HashMap cache = ReflectionCache.cache;
              Object method = cache.get(roundMethodKey);
              if (method == null) {
                char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ReflectionCache.loadClass(classKey,
                        30 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        ViewConfiguration.getLongPressTimeout() >> 16))
                        .getMethod("d", Object.class, intType, Object.class, Object.class);
                cache.put(roundMethodKey, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break blocks;
            }
            state.left = state.right;
            state.right = value;
          }
          // Undoes the swap made by the last round, then XORs key 16 into the right half and key
          // 17 into the left half.
          int left = state.left;
          int swapped = state.left = state.right;
          state.right = left;
          int right = left ^ workKeys[16];
          state.right = right;
          int newLeft = swapped ^ workKeys[17];
          state.left = newLeft;
          // The unsigned shift zero-fills the top bits, and the char cast keeps the low 16 bits of
          // each half.
          block[0] = (char) (newLeft >>> 16);
          block[1] = (char) newLeft;
          block[2] = (char) (right >>> 16);
          block[3] = (char) right;
          CipherState.reverse(workKeys);
          // Two input ints map to four output chars, so position 2 writes chars 4 to 7.
          int offset = state.position * 2;
          output[offset] = block[0];
          output[offset + 1] = block[1];
          output[offset + 2] = block[2];
          output[offset + 3] = block[3];
          // Nothing else in this loop changes state.position, so the loop moves to the next block
          // only through this b helper.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            HashMap cache = ReflectionCache.cache;
            Object method = cache.get(finishMethodKey);
            if (method == null) {
              char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
              int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 29;
              long uptimeMillis = SystemClock.uptimeMillis();
              method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                      1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                      .getMethod("b", Object.class, Object.class);
              cache.put(finishMethodKey, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            error = caught;
            break;
          }
        }
      }
      // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
      // thrown when one is present.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // sneakyThrow rethrows checked throwables without declaring them; its return type only lets
      // this line be written as a throw.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged.
    throw (T) thrown;
  }

}
