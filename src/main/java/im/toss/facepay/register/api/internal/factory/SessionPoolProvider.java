/*
 * Holds one ItemPool of SecureSession objects and rebuilds it on demand. reinitialize closes any
 * existing pool and stores the given string. It then derives a string with decodeString and
 * creates a new pool whose SessionFactory receives the stored string. createConverter leases from
 * whichever pool is current through ItemPool.dispatchAcquire, so reinitialize must run before the
 * first lease, since holder starts null. Static counters are bumped modulo 128 on each call and
 * shared across instances.
 */
package im.toss.facepay.register.api.internal.factory;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import core.codec.state.DecodeState;

import com.appsflyer.a;

import im.toss.facepay.image.pool.ItemPool;
import im.toss.facepay.image.pool.PoolLease;
import im.toss.facepay.register.api.internal.session.SecureSession;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ReflectionCache;

public final class SessionPoolProvider {

  private static int stateCounter = 1;
  private static int scratchB = 1;

  private static int stateSeed;
  private static int scratchA;

  /**
   * Converted through the same reflective char method as the table; the result is the grid width
   * decodeString uses.
   */
  private static char marker = '\uff03';
  /**
   * Character table that decodeString converts element by element and then indexes as a grid of
   * width columns.
   */
  private static char[] alphabet = "".toCharArray();

  /**
   * Current pool: null until the first reinitialize, then replaced by each later call after the
   * old one is closed.
   */
  @Nullable
  private ItemPool<SecureSession> holder;

  /**
   * Last value passed to reinitialize; the new factory reads it back from here rather than from
   * the parameter.
   */
  @NotNull
  private final AtomicReference<String> lastInput = new AtomicReference<>("");

  // Replaces the current pool with a new one whose factory uses the given value.
  public final void reinitialize(@NotNull String rawBase64String) {
    try {
      // Serializes concurrent reinitialize calls, so each one closes the pool installed by the
      // previous call before installing its own.
      synchronized (this) {
        int i = stateSeed + 23;
        stateCounter = i % 128;
        int i2 = i % 2;
        ItemPool<SecureSession> holder = this.holder;
        if (i2 == 0) {
          int i3 = 2 / 0;
        }
        // On the first call there is no pool to close; afterwards the old pool is closed before
        // its reference is overwritten.
        if (holder != null) {
          holder.close();
          stateSeed = (stateCounter + 111) % 128;
        }
        this.lastInput.set(rawBase64String);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // b is 34 minus the sign of the thread clock: a positive clock gives 34 - 1 = 33, exactly
        // -1 gives 34, and anything lower gives 35.
        byte b = (byte) (34 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout gives 16 - 1 = 15, zero gives 16 and a negative one gives 17;
        // this becomes the output length of decodeString.
        int length = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        // decodeString hands back its result through this one-element array instead of a return
        // value.
        Object[] decodedHolder = new Object[1];
        decodeString(b, length, "", decodedHolder);
        String decodedText = ((String) decodedHolder[0]).intern();
        String str = this.lastInput.get();
        SessionFactory factory = new SessionFactory(str);
        this.holder = new ItemPool<>(decodedText, factory);
        int i4 = stateSeed + 91;
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
          int i5 = 17 / 0;
        }
      }
    } catch (Throwable undeclared) {
      // rethrow passes any Throwable, checked or not, out unchanged without a throws clause.
      throw rethrow(undeclared);
    }
  }

  // Leases an item from the current pool.
  @NotNull
  public final PoolLease<SecureSession> createConverter() {
    // Not synchronized, so a lease may run against the pool that was current just before a
    // concurrent reinitialize replaced it.
    stateSeed = (stateCounter + 11) % 128;
    Object[] args = new Object[1];
    // The holder is stored into args as the identity hash is computed, so the same reference is
    // both the argument and the seed; if it is null, the seed is 0.
    PoolLease obj = (PoolLease) ItemPool.dispatchAcquire(args,
        -1652173961, 1652173962, System.identityHashCode(args[0] = this.holder));
    stateCounter = (stateSeed + 107) % 128;
    return obj;
  }

  // Decodes the input by substituting character pairs through the character table.
  private static void decodeString(byte b, int i, String str, Object[] objArr) {
    // The output has length i, not the input length, so the input must hold at least i characters;
    // the result is stored in objArr[0].
    try {
      // Keys into ReflectionCache.methodCache: each reflective Method is looked up once, then
      // reused from the cache on later calls.
      Integer shiftMethodKey = 2124456467;
      Integer locateMethodKey = 1090818817;
      Integer charMethodKey = -565879248;
      int counter = scratchB;
      scratchA = (counter + 117) % 128;
      Object source;
      // A null str gives a null input array, which is dereferenced only when i is positive.
      if (str != null) {
        scratchA = (counter + 1) % 128;
        source = str.toCharArray();
      } else {
        source = str;
      }
      char[] input = (char[]) source;
      DecodeState state = new DecodeState();
      char[] table = alphabet;
      Class<Integer> intType = int.class;
      Throwable failure;
      // The labeled block lets any reflective failure jump straight to the unwrap-and-throw code
      // after it, skipping output assembly.
      decode: {
        // Each table character is mapped through the cached char method into a new array, so the
        // static alphabet itself stays unchanged.
        if (table != null) {
          int tableLength = table.length;
          char[] convertedTable = new char[tableLength];
          for (int j = 0; j < tableLength; j++) {
            char c = table[j];
            char converted;
            try {
              Object[] args = {(int) c};
              HashMap cache = ReflectionCache.methodCache;
              Object method = cache.get(charMethodKey);
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                method = ((Class) ReflectionCache.loadClass((char) (1
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    29 - View.MeasureSpec.makeMeasureSpec(0, 0), KeyEvent.normalizeMetaState(0)))
                    .getMethod("", intType);
                cache.put(charMethodKey, method);
              }
              converted = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            convertedTable[j] = converted;
          }
          table = convertedTable;
        }
        // The marker goes through the same char method; its result is the grid width, and every
        // table index is row * width + column.
        char widthSource = marker;
        char width;
        try {
          Object[] args = {(int) widthSource};
          HashMap cache = ReflectionCache.methodCache;
          Object method = cache.get(charMethodKey);
          if (method == null) {
            char classChar = (char) (-1 - MotionEvent.axisFromString(""));
            int classIndex = TextUtils.lastIndexOf("", '0') + 30;
            float complexToFloat = TypedValue.complexToFloat(0);
            method = ((Class) ReflectionCache.loadClass(classChar, classIndex,
                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                .getMethod("", intType);
            cache.put(charMethodKey, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        char[] output = new char[i];
        int end;
        // With an odd length the last character has no partner, so it is only shifted down by b.
        // For i = 15, output[14] = input[14] - b and pairs cover indices 0 to 13.
        if (i % 2 != 0) {
          scratchA = (scratchB + 9) % 128;
          end = i - 1;
          output[end] = (char) (input[end] - b);
        } else {
          end = i;
        }
        int start = 1;
        if (end > 1) {
          int i4 = scratchA + 9;
          scratchB = i4 % 128;
          state.index = i4 % 2 != 0 ? 0 : start;
          // Each pass handles the pair at pos and pos + 1, records both characters in state for
          // the reflective helpers, and then moves two positions on.
          while (true) {
            int pos = state.index;
            if (pos >= end) {
              break;
            }
            char first = input[pos];
            state.firstChar = first;
            int next = pos + 1;
            char second = input[next];
            state.secondChar = second;
            // A pair of identical characters bypasses the table; both characters are just shifted
            // down by b, like the odd trailing character.
            if (first == second) {
              output[pos] = (char) (first - b);
              output[next] = (char) (second - b);
            } else {
              HashMap cache;
              int located;
              try {
                // The locate helper receives state and width in a fixed 13-slot pattern that
                // matches the parameter types built below; the row and column fields are read from
                // state after it returns.
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) width;
                args[10] = state;
                args[9] = state;
                args[8] = (int) width;
                args[7] = state;
                args[6] = state;
                args[5] = (int) width;
                args[4] = state;
                args[3] = state;
                args[2] = (int) width;
                args[1] = state;
                args[0] = state;
                cache = ReflectionCache.methodCache;
                Object method = cache.get(locateMethodKey);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                      Drawable.resolveOpacity(0, 0) + 29,
                      ExpandableListView.getPackedPositionGroup(0L));
                  Class[] types = new Class[13];
                  types[0] = Object.class;
                  types[1] = Object.class;
                  Class<Integer> intParam = int.class;
                  types[2] = intParam;
                  types[3] = Object.class;
                  types[4] = Object.class;
                  types[5] = intParam;
                  types[6] = Object.class;
                  types[7] = Object.class;
                  types[8] = intParam;
                  types[9] = Object.class;
                  types[10] = Object.class;
                  types[11] = intParam;
                  types[12] = Object.class;
                  method = type.getMethod("", types);
                  cache.put(locateMethodKey, method);
                }
                located = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              int secondColumn = state.secondColumn;
              // When the located value equals the second column, a second helper supplies the
              // table index of the first output character, and the second comes from its own row
              // and column.
              if (located == secondColumn) {
                scratchA = (scratchB + 37) % 128;
                int shifted;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) width;
                  args[8] = state;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = cache.get(shiftMethodKey);
                  if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                        29 - (ViewConfiguration.getEdgeSlop() >> 16),
                        ViewConfiguration.getTouchSlop() >> 8);
                    Class[] types = new Class[11];
                    types[0] = Object.class;
                    types[1] = Object.class;
                    Class<Integer> intParam = int.class;
                    types[2] = intParam;
                    types[3] = intParam;
                    types[4] = Object.class;
                    types[5] = Object.class;
                    types[6] = intParam;
                    types[7] = intParam;
                    types[8] = Object.class;
                    types[9] = intParam;
                    types[10] = Object.class;
                    method = type.getMethod("", types);
                    cache.put(shiftMethodKey, method);
                  }
                  shifted = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                // With width 5, row 2 and column 3 give index 2 * 5 + 3 = 13.
                int secondIndex = state.secondRow * width + state.secondColumn;
                int at = state.index;
                output[at] = table[shifted];
                output[at + 1] = table[secondIndex];
              } else {
                int firstRow = state.firstRow;
                int secondRow = state.secondRow;
                // Same row: both columns go through a.a with width and 1 and are written back to
                // state, and each character is then read from its own row at the new column.
                if (firstRow == secondRow) {
                  scratchA = (scratchB + 91) % 128;
                  int firstColumn = state.firstColumn = a.a(state.firstColumn, width, 1, width);
                  int shiftedSecondColumn = state.secondColumn = a.a(secondColumn, width, 1, width);
                  int at = state.index;
                  output[at] = table[firstRow * width + firstColumn];
                  output[at + 1] = table[secondRow * width + shiftedSecondColumn];
                } else {
                  int secondIndex = secondRow * width + state.firstColumn;
                  int at = state.index;
                  output[at] = table[firstRow * width + secondColumn];
                  output[at + 1] = table[secondIndex];
                }
              }
            }
            state.index += 2;
          }
        }
        // Every output character, whether copied or substituted, is XORed with the same constant
        // before the string is built.
        for (int j = 0; j < i; j++) {
          output[j] ^= 0x359a;
        }
        objArr[0] = new String(output);
        return;
      }
      // Method.invoke wraps exceptions from the called method in InvocationTargetException, so
      // throwing its cause surfaces the original exception; a failure without a cause is thrown as
      // it is.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * T is inferred as an unchecked type at call sites, so any Throwable can be thrown without a
   * throws clause. The RuntimeException return type lets callers write throw rethrow(e), which
   * ends the branch for flow analysis.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
