/*
 * Runs a suspending block and turns its exceptions into failure values, and rebuilds a string from
 * a char array through sixteen-round pairwise mixing. runSafely invokes the block with the
 * caller's continuation. It returns the block's value, or a ResultFailure for a
 * ChildCancellationException or any other Exception, and rethrows plain cancellations. wrapResult
 * is a hand-built coroutine state machine: LookupContinuation carries the label and resumed input
 * between calls, and each label selects a branch that yields a value, a failure, or a logged
 * message. The mixing steps call reflective methods that are loaded once and cached in
 * ReflectionCache.methods under integer keys. The static int fields are shared counters rewritten
 * on many paths.
 */
package im.toss.facepay.validation.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import decode.runtime.state.BlockCursor;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CoroutineSingletons;
import unnamed.ChildCancellationException;
import unnamed.ReflectionCache;
import unnamed.ComposeHelpers2;
import unnamed.ResultCompanion;
import unnamed.ResultFailure;
import unnamed.Result;
import unnamed.Logger4;
import kotlin.coroutines.Continuation;
import unnamed.InterceptingContinuation;

public final class SafeCalls {
    /**
     * Each counter is rewritten as (another counter + constant) % 128, so it stays in 0..127.
     * Where the code branches, it tests the parity of the sum before the modulo is taken.
     */
    private static int callCounter;
    private static int callIndex = 1;
    private static int stateCounter = 1;
    /**
     * Each round of lookupString mixes all four chars in. keyA and keyB are used while updating
     * pair[1], and keyC and keyD while updating pair[0].
     */
    private static char keyA = '\u68db';
    private static char keyB = '\udccd';
    private static char keyC = '\uca15';
    private static char keyD = '\ua035';
    private static int resultState;

    /**
     * Returns either the block's own result, including a suspension marker, unchanged, or a
     * ResultFailure. Callers tell the two apart by type, not by a thrown exception.
     */
    private static final <T> Object runSafely(Function1<? super Continuation<? super T>, ? extends Object> block, Continuation<? super Result> continuation) {
        resultState = (stateCounter + 123) % 128;
        Object value;
        ResultFailure failure;
        try {
            ResultCompanion companion = Result.Companion;
            value = block.invoke(continuation);
        } catch (ChildCancellationException childCancel) {
            ResultCompanion companion = Result.Companion;
            failure = new ResultFailure(childCancel);
            return failure;
        } catch (CancellationException ex) {
            throw ex;
        } catch (Exception ex) {
            ResultCompanion companion = Result.Companion;
            failure = new ResultFailure(ex);
            return failure;
        }
        resultState = (stateCounter + 85) % 128;
        return value;
    }

    // Decodes the given text two chars at a time through reflective helpers and stores the first `length` chars in out[0].
    private static void lookupString(String text, int length, Object[] out) {
        // hashA and hashB are the keys under which the two reflective methods are cached. The
        // lookup is shared by every call, so each method is resolved at most once per key.
        try {
            Integer hashA = -1868729677;
            Integer hashB = -299757932;
            int next = callCounter + 69;
            callIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            BlockCursor serializer = new BlockCursor();
            char[] decoded = new char[chars.length];
            serializer.position = 0;
            // pair[0] is the low half and pair[1] the high half. The two are updated alternately
            // in each round and written back to the same positions.
            char[] pair = new char[2];
            l1:
            while (true) {
                int index = serializer.position;
                if (index >= chars.length) {
                    break;
                }
                int nextIdx = callCounter + 79;
                callIndex = nextIdx % 128;
                int parity = nextIdx % 2;
                // The round seed starts at 58224 and is reset for every new pair, so each pair
                // goes through the same 16 seed values.
                int seed = 58224;
                if (parity == 0) {
                    pair[1] = chars[index];
                    pair[1] = chars[index << 1];
                } else {
                    // Reads two consecutive chars and writes two back below. The text is therefore
                    // walked in pairs, and its length needs to be even for the last pair to stay
                    // in bounds.
                    pair[0] = chars[index];
                    index++;
                    pair[1] = chars[index];
                }
                int round = 0;
                Throwable failure;
                while (true) {
                    // Sixteen rounds per pair. Each round updates the high half first and then the
                    // low half using that new high half.
                    if (round < 16) {
                        char pairHi = pair[1];
                        char pairLo = pair[0];
                        // Because + binds tighter than ^, this is (pairLo + seed) ^ ((pairLo << 4)
                        // + the keyA-derived char). The shift by 5 is computed separately on the
                        // next line and passed on as its own argument.
                        int mixA = pairLo + seed ^ (pairLo << 4) + (char) (int) (keyA ^ 0xc9215a243875fe3bL);
                        int shiftA = pairLo >>> 5;
                        char bChar = keyB;
                        Object[] args1;
                        HashMap cache;
                        Object cached;
                        try {
                            args1 = new Object[4];
                            args1[3] = (int) bChar;
                            args1[2] = shiftA;
                            args1[1] = mixA;
                            args1[0] = (int) pairHi;
                            cache = ReflectionCache.methods;
                            // The method is looked up by hashB before any reflection, so only the
                            // first miss pays for loading the class and method.
                            cached = cache.get(hashB);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        Class<Integer> intClass = int.class;
                        char decodedHi;
                        try {
                            if (cached == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // On a miss, the class is loaded from ReflectionCache and its
                                // four-int-argument method is stored back under hashB. Later
                                // rounds skip this block.
                                cached = ((Class) ReflectionCache.loadClass((char) (1 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1))), ExpandableListView.getPackedPositionGroup(0L) + 29, -1 - TextUtils.indexOf("", '0'))).getMethod("", intClass, intClass, intClass, intClass);
                                cache.put(hashB, cached);
                            }
                            // Static reflective call; its boxed Character result is unboxed into
                            // the new high half.
                            decodedHi = (Character) ((Method) cached).invoke(null, args1);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        // The updated high half is stored before the low half is computed, because
                        // mixB is built from decodedHi. Swapping these steps would change every
                        // output char.
                        pair[1] = decodedHi;
                        char keepLo = pair[0];
                        int mixB = decodedHi + seed ^ (decodedHi << 4) + (char) (int) (keyC ^ 0xc9215a243875fe3bL);
                        int shiftB = decodedHi >>> 5;
                        char keyDv = keyD;
                        char decodedLo;
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = (int) keyDv;
                            args2[2] = shiftB;
                            args2[1] = mixB;
                            args2[0] = (int) keepLo;
                            // This uses the same hashB key as the first half. After the first
                            // round, both halves reuse the single cached method.
                            Object cached2 = cache.get(hashB);
                            if (cached2 == null) {
                                cached2 = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 28 - TextUtils.indexOf("", '0'), View.getDefaultSize(0, 0))).getMethod("", intClass, intClass, intClass, intClass);
                                cache.put(hashB, cached2);
                            }
                            decodedLo = (Character) ((Method) cached2).invoke(null, args2);
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                        pair[0] = decodedLo;
                        // After round 1 the seed is 58224 - 40503 = 17721, and after round 2 it is
                        // -22782. It keeps decreasing in int arithmetic for all 16 rounds.
                        seed -= 40503;
                        round++;
                        continue;
                    }
                    // After the rounds finish, the pair is written to the same two positions it
                    // was read from.
                    int idx2 = serializer.position;
                    decoded[idx2] = pair[0];
                    decoded[idx2 + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = serializer;
                        args[0] = serializer;
                        HashMap cache = ReflectionCache.methods;
                        Object cached = cache.get(hashA);
                        if (cached == null) {
                            // The method cached under hashA takes the cursor as both arguments.
                            // The outer loop then re-reads serializer.position, so moving on to
                            // the next pair depends on this call.
                            cached = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""), 29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), ExpandableListView.getPackedPositionGroup(0L))).getMethod("", Object.class, Object.class);
                            cache.put(hashA, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        continue l1;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    break;
                }
                // Reflective calls wrap the callee's exception as the cause. When present, the
                // cause is thrown instead so callers see the original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars of the transformed array become the string. length must
            // not exceed the array size, or the String constructor throws.
            String result = new String(decoded, 0, length);
            callCounter = (callIndex + 125) % 128;
            out[0] = result;
        } catch (Throwable wrapped) {
            // rethrow throws any Throwable unchecked, so checked exceptions pass through without a
            // throws clause.
            throw rethrow(wrapped);
        }
    }

    @Nullable
    public static final <T> Object wrapResult(@NotNull Continuation<? super Result> continuation) {
        // State object for one wrapResult call. label records the resume point and input the value
        // it was resumed with.
        final class LookupContinuation<T> extends InterceptingContinuation {
            private static int innerStateA = 1;
            private static int innerStateB;
            int label;
            Object input;

            public LookupContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object input) {
                innerStateB = (innerStateA + 79) % 128;
                this.input = input;
                // Setting the sign bit marks the call as a resumption, so wrapResult reuses this
                // object instead of wrapping it again.
                label |= 0x80000000;
                Object o = SafeCalls.wrapResult(this);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return o;
                }
                Result wrapped = new Result(o);
                innerStateA = (innerStateB + 83) % 128;
                return wrapped;
            }
        }
        LookupContinuation state;
        l1:
        {
            // A LookupContinuation with the sign bit set is a resumption of this same call.
            // Anything else, including a LookupContinuation without the bit, gets a fresh state
            // object.
            if (LookupContinuation.class.isInstance(continuation)) {
                state = (LookupContinuation) (Object) continuation;
                int labelValue = state.label;
                if ((labelValue & 0x80000000) != 0) {
                    int i = resultState + 105;
                    stateCounter = i % 128;
                    if (i % 2 == 0) {
                        // Adding or subtracting Integer.MIN_VALUE both clear the sign bit, because
                        // int arithmetic wraps. For example, 0x80000001 + 0x80000000 gives 1, and
                        // 0x80000001 - 0x80000000 also gives 1, so both parity branches restore
                        // the same label.
                        state.label = labelValue + Integer.MIN_VALUE;
                        break l1;
                    }
                    state.label = labelValue - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new LookupContinuation(continuation);
        }
        Object resultValue = state.input;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelValue = state.label;
        l2:
        {
            ChildCancellationException childCancel;
            l3:
            {
                Exception e;
                CancellationException e1;
                // Label 0 is the first entry and label 1 a resumption. Any other label takes the
                // branch below that reports a message and returns null.
                if (labelValue != 0) {
                    if (labelValue != 1) {
                        // The length argument comes from a platform value and is passed through
                        // unchanged. The resulting string is interned before being reported.
                        int length = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] out = new Object[1];
                        lookupString("", length, out);
                        Logger4.report(((String) out[0]).intern());
                        return null;
                    }
                    try {
                        // Runs on resumption. On success the resumed input becomes the return
                        // value, and exceptions are sorted into a child-cancellation failure, a
                        // rethrown cancellation, or a general failure.
                        ComposeHelpers2.throwIfFailed(resultValue);
                        ResultCompanion companion = Result.Companion;
                        break l2;
                    } catch (ChildCancellationException childCancel1) {
                        childCancel = childCancel1;
                        break l3;
                    } catch (CancellationException e2) {
                        e1 = e2;
                        throw e1;
                    } catch (Exception e2) {
                        e = e2;
                    }
                } else {
                    // This call is outside the try, so anything it throws goes straight to the
                    // caller rather than becoming a failure value.
                    ComposeHelpers2.throwIfFailed(resultValue);
                    try {
                        ResultCompanion companion = Result.Companion;
                        // The label is set to 1 before the throw. The NullPointerException then
                        // lands in the Exception handler below, so this entry returns a
                        // ResultFailure wrapping it.
                        state.label = 1;
                        throw new NullPointerException();
                    } catch (ChildCancellationException childCancel1) {
                        childCancel = childCancel1;
                        break l3;
                    } catch (CancellationException e2) {
                        e1 = e2;
                        throw e1;
                    } catch (Exception e2) {
                        e = e2;
                    }
                }
                ResultCompanion companion = Result.Companion;
                // Both labelled paths that caught a general Exception end here, returning it as a
                // failure value instead of throwing.
                resultValue = new ResultFailure(e);
                break l2;
            }
            ResultCompanion companion = Result.Companion;
            resultValue = new ResultFailure(childCancel);
        }
        resultState = (stateCounter + 61) % 128;
        return resultValue;
    }

    /**
     * Lets a checked Throwable escape without a throws clause, because the generic cast is erased.
     * The declared return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
