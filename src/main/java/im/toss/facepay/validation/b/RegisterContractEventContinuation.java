/*
 * A coroutine continuation whose invokeSuspend runs a small label-driven state machine over the
 * value it is resumed with. Labels 0 and 1 pass the resumed value to h_2.P. A j2_2, or any other
 * non-cancellation exception, becomes an r_2 failure result, while a CancellationException
 * propagates. The outcome is returned as is when it is COROUTINE_SUSPENDED and wrapped in s_2
 * otherwise. Any other label builds a 48-char message by running encoded int pairs through a
 * 16-round, 18-key block routine, then throws it as an IllegalStateException. The step functions
 * of that routine are loaded reflectively and kept in the shared ReflectionCache.methods map under
 * fixed Integer keys.
 */
package im.toss.facepay.validation.b;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import cipher.core.state.BlockCipherState;

import d9.h_2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import lw.j2_2;

import pv.q_2;
import pv.r_2;
import pv.s_2;

import tv.a_2;

import unnamed.ReflectionCache;

import uv.c_2;

final class RegisterContractEventContinuation<T> extends c_2 {
    /**
     * Holds the value the coroutine was last resumed with; it is read back as the outcome of the
     * current step.
     */
    public Object result;
    /**
     * Current state of the machine. Bit 31 is used as a flag that marks this object as reusable
     * for the next step.
     */
    public int label;

    /**
     * Returns either the suspended marker or an s_2 wrapping the outcome. Checked throwables from
     * the reflective calls escape through sneakyThrow without being declared.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            RegisterContractEventContinuation continuation = this;
            result = value;
            // Setting bit 31 here is what the reuse check below looks for. Without it, each call
            // would allocate a fresh continuation instead of continuing with this one.
            this.label |= 0x80000000;
            int seed = RegisterContractEvent.branchState + 107;
            RegisterContractEvent.branchSeed = seed % 128;
            if (seed % 2 == 0) {
                RegisterContractEventContinuation.class.isInstance(this);
                throw null;
            }
            int currentLabel;
            // Reuse needs both the right runtime type and the flag bit. Otherwise a new
            // continuation wraps this one, and its label and result are read from there instead.
            if (RegisterContractEventContinuation.class.isInstance(this) && ((currentLabel = this.label) & 0x80000000) != 0) {
                RegisterContractEvent.branchSeed = (RegisterContractEvent.branchState + 41) % 128;
                // Subtracting Integer.MIN_VALUE flips bit 31, and since the bit is known to be set
                // this clears it: 0x80000001 becomes 1.
                this.label = currentLabel - Integer.MIN_VALUE;
            } else {
                continuation = new RegisterContractEventContinuation<>(this);
                RegisterContractEvent.branchSeed = (RegisterContractEvent.branchState + 29) % 128;
            }
            Object outcome = continuation.result;
            a_2 suspended = a_2.COROUTINE_SUSPENDED;
            // 0 is the first entry and 1 is the resumed step; every other value goes to the
            // message-decoding branch.
            int state = continuation.label;
            done: {
                j2_2 timeout;
                failed: {
                    Exception failure;
                    if (state != 0) {
                        if (state != 1) {
                            // Unknown state: decodes the error message and throws it.
                            int[] encoded = {};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // The message uses 47 chars when elapsed CPU time is positive, 48 when
                            // it is zero, and 49 when it is negative. 49 is longer than the
                            // 48-char buffer, so it would fail in new String.
                            int messageLength = 48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            Integer advanceKey = 111339378;
                            Integer roundKey = 1235485222;
                            Integer tableKey = 1429780439;
                            BlockCipherState cipher = new BlockCipherState();
                            char[] block = new char[4];
                            char[] decoded = new char[48];
                            int[] firstKeys = new int[18];
                            int index = 0;
                            Throwable error;
                            while (true) {
                                Class<Integer> intType = int.class;
                                int[] table = RegisterContractEvent.encodedTable;
                                // First pass: each of the 18 table entries goes through the method
                                // cached under tableKey. The reflective lookup only runs on a
                                // cache miss, and the result is stored for every later call.
                                if (index < 18) {
                                    int entry = table[index];
                                    int decodedEntry;
                                    try {
                                        Object[] args = {entry};
                                        HashMap cache = ReflectionCache.methods;
                                        Object method = cache.get(tableKey);
                                        if (method == null) {
                                            int flags = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                            int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                                            Method found = ((Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode()
                                                    >> 16) + 21680), flags + 13, maximumFlingVelocity >> 16))
                                                    .getMethod("", intType);
                                            cache.put(tableKey, found);
                                            method = found;
                                        }
                                        // The lookup takes a single int parameter, and the method
                                        // is invoked as static with a null receiver; its Integer
                                        // result is unboxed into the key slot.
                                        decodedEntry = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // Any failure in lookup or invocation leaves the loop with
                                        // the throwable kept in error, which is rethrown after its
                                        // cause is unwrapped below.
                                        error = thrown;
                                        break;
                                    }
                                    firstKeys[index] = decodedEntry;
                                    index++;
                                    continue;
                                }
                                int[] keys = new int[18];
                                int[] secondKeys = new int[18];
                                int keyIndex = 0;
                                // Second pass over the same 18 entries fills secondKeys, and those
                                // become the round keys for the block routine.
                                decode: while (true) {
                                    if (keyIndex < 18) {
                                        RegisterContractEvent.loopState = (RegisterContractEvent.loopSeed + 65) % 128;
                                        int entry = table[keyIndex];
                                        int decodedEntry;
                                        try {
                                            Object[] args = {entry};
                                            HashMap cache = ReflectionCache.methods;
                                            Object method = cache.get(tableKey);
                                            if (method == null) {
                                                int length = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                long uptimeMillis = SystemClock.uptimeMillis();
                                                int sign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                                                method = ((Class) ReflectionCache.loadClass((char) (21680 - TextUtils.indexOf("", "", 0)),
                                                        length, sign - 1)).getMethod("", intType);
                                                cache.put(tableKey, method);
                                            }
                                            decodedEntry = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break;
                                        }
                                        secondKeys[keyIndex] = decodedEntry;
                                        keyIndex++;
                                        RegisterContractEvent.loopSeed = (RegisterContractEvent.loopState + 15) % 128;
                                        continue;
                                    }
                                    // The routine works on this copy, so the permutations applied
                                    // below leave secondKeys itself unchanged.
                                    System.arraycopy(secondKeys, 0, keys, 0, 18);
                                    cipher.blockIndex = 0;
                                    while (true) {
                                        int blockIndex = cipher.blockIndex;
                                        // cipher.blockIndex is set only at the start of this loop
                                        // and otherwise changes only through the method called
                                        // under advanceKey with cipher, so that call is what moves
                                        // the loop towards 24.
                                        if (blockIndex >= 24) {
                                            break;
                                        }
                                        // Each block takes two consecutive ints and splits each
                                        // into two 16-bit chars: 0x12345678 gives 0x1234 and
                                        // 0x5678, which then rebuild left as 0x12345678.
                                        int high = encoded[blockIndex];
                                        char part0 = block[0] = (char) (high >> 16);
                                        char part1 = block[1] = (char) high;
                                        blockIndex++;
                                        int low = encoded[blockIndex];
                                        char part2 = block[2] = (char) (low >> 16);
                                        char part3 = block[3] = (char) low;
                                        cipher.left = (part0 << 16) + part1;
                                        cipher.right = (part2 << 16) + part3;
                                        // The keys are permuted once before the 16 rounds of each
                                        // block and once after them, so the key order each block
                                        // sees depends on how many blocks came before it.
                                        BlockCipherState.permuteKeys(keys);
                                        int round = 0;
                                        int left;
                                        // Sixteen rounds. Each one XORs left with its round key,
                                        // feeds the result through roundFunction and the method
                                        // under roundKey, then moves the old right into left and
                                        // puts the returned value into right.
                                        while (true) {
                                            left = cipher.left;
                                            if (round >= 16) {
                                                break;
                                            }
                                            int mixed = BlockCipherState.roundFunction(cipher.left = left ^ keys[round]);
                                            int next;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = cipher;
                                                args[2] = cipher;
                                                args[1] = mixed;
                                                args[0] = cipher;
                                                HashMap cache = ReflectionCache.methods;
                                                Object method = cache.get(roundKey);
                                                if (method == null) {
                                                    int length = -16777203 - Color.rgb(0, 0, 0);
                                                    int flags = ViewConfiguration.getEdgeSlop() >> 16;
                                                    method = ((Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 21680), length, flags))
                                                            .getMethod("", Object.class, intType, Object.class,
                                                            Object.class);
                                                    cache.put(roundKey, method);
                                                }
                                                next = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                // A failure inside a round leaves the entire decode
                                                // loop, not just the rounds loop, so no partial
                                                // message is thrown.
                                                break decode;
                                            }
                                            cipher.left = cipher.right;
                                            cipher.right = next;
                                            round++;
                                            RegisterContractEvent.loopSeed = (RegisterContractEvent.loopState + 17) % 128;
                                        }
                                        int right = cipher.right;
                                        // After the rounds, keys 16 and 17 are folded in and the
                                        // two halves change places, which undoes the swap left by
                                        // the final round.
                                        int newRight = left ^ keys[16];
                                        cipher.right = newRight;
                                        int newLeft = right ^ keys[17];
                                        cipher.left = newLeft;
                                        block[0] = (char) (newLeft >>> 16);
                                        block[1] = (char) newLeft;
                                        block[2] = (char) (newRight >>> 16);
                                        block[3] = (char) newRight;
                                        BlockCipherState.permuteKeys(keys);
                                        // Four output chars are written from twice
                                        // cipher.blockIndex onward; a blockIndex of 2 fills
                                        // decoded[4] to decoded[7].
                                        int offset = cipher.blockIndex * 2;
                                        decoded[offset] = block[0];
                                        decoded[offset + 1] = block[1];
                                        decoded[offset + 2] = block[2];
                                        decoded[offset + 3] = block[3];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cipher;
                                            args[0] = cipher;
                                            HashMap cache = ReflectionCache.methods;
                                            Object method = cache.get(advanceKey);
                                            if (method == null) {
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                int length = 14 - (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1);
                                                int flags = View.resolveSizeAndState(0, 0, 0);
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                method = ((Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 21679), length,
                                                        flags)).getMethod("", Object.class, Object.class);
                                                cache.put(advanceKey, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break decode;
                                        }
                                    }
                                    // Only the first messageLength chars of the 48-char buffer
                                    // form the message, and it is interned before being thrown.
                                    String message = new String(decoded, 0, messageLength).intern();
                                    throw new IllegalStateException(message);
                                }
                                break;
                            }
                            // Method.invoke wraps the target's own exception in an
                            // InvocationTargetException, so rethrowing the cause surfaces the real
                            // error; the throwable itself is rethrown when there is no cause.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        try {
                            // Label 1 path: the resumed value goes through h_2.P, and on success
                            // the machine finishes with that value as the outcome.
                            h_2.P(outcome);
                            q_2 companion = s_2.Companion;
                            break done;
                        } catch (j2_2 cancelled) {
                            timeout = cancelled;
                            break failed;
                        } catch (CancellationException cancellation) {
                            // CancellationException is a subclass of Exception, so it has to be
                            // caught before the general handler; rethrowing it lets cancellation
                            // propagate instead of becoming a result.
                            throw cancellation;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    } else {
                        h_2.P(outcome);
                        try {
                            q_2 companion = s_2.Companion;
                            continuation.label = 1;
                            throw new NullPointerException();
                        } catch (j2_2 cancelled) {
                            timeout = cancelled;
                            break failed;
                        } catch (CancellationException cancellation) {
                            throw cancellation;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    }
                    q_2 companion = s_2.Companion;
                    // Any other exception is kept as an r_2 result, so the caller sees the failure
                    // as a value.
                    outcome = new r_2(failure);
                    break done;
                }
                q_2 companion = s_2.Companion;
                outcome = new r_2(timeout);
            }
            int next = RegisterContractEvent.branchSeed + 57;
            RegisterContractEvent.branchState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // The suspended marker is returned as is so the caller can tell a suspension apart
            // from a finished step; any other outcome is wrapped in s_2.
            if (outcome == a_2.COROUTINE_SUSPENDED) {
                return outcome;
            }
            return new s_2(outcome);
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, including checked ones that invokeSuspend does not
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    public RegisterContractEventContinuation(sv.c_2 completion) {
        // Passes completion to the base class, which keeps the continuation to resume when this
        // one finishes.
        super(completion);
    }

    /**
     * The generic cast is erased, so any Throwable is thrown without a checked-exception
     * declaration. The RuntimeException return type only lets callers write throw at the call
     * site.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
