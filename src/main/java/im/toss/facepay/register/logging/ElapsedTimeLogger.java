/*
 * Log component that times the span from start to end and writes LogData records. start records a
 * fresh start mark and logs a START entry with no fields. end logs an END entry whose status text
 * is SUCCESS when no throwable is given and ERROR otherwise, and whose message is the throwable's
 * message or empty. Its fields hold the elapsed time under a key that, like the component name
 * passed to the superclass, is kept as an int array and turned into text by decodeString. That
 * routine runs 16 rounds per two-int block, calling transform, round and next-block methods it
 * finds by reflection through MethodResolver and caches by Integer key.
 */
package im.toss.facepay.register.logging;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import crypto.block.state.BlockState;

import im.toss.facepay.log.model.LogData;
import im.toss.facepay.log.model.LogStatus;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.json.JsonObject;

import unnamed.JsonBuilders;
import unnamed.JsonFieldsBuilder;
import unnamed.MethodResolver;
import unnamed.StartMark;

public final class ElapsedTimeLogger extends im.toss.facepay.log.component.LogComponent {
    // Counters driving the opaque branch checks below.
    private static int decodeStep = 0;
    private static int decodeToggle = 1;
    private static int logToggle = 1;
    private static int logStep = 0;
    // Subkeys of the string cipher (placeholder values).
    private static int[] keySchedule = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Set at construction as well as in start, so calling end without start measures from when the
     * logger was created.
     */
    private StartMark startMark = im.toss.facepay.log.LogClock.DEFAULT.markNow();

    public ElapsedTimeLogger() {
        // The second argument is the output length. Normalizing an empty meta state gives 0, so 19
        // characters are kept from the 20 that 10 ints decode to.
        super(decodeInterned(new int[]{-1509699861, -623712586, 190245110, -1626284585, -1144208525, 1081651119, 438478132, 1775710903, 863524497, 1802062651}, KeyEvent.normalizeMetaState(0) + 19));
    }

    public final void end(Throwable th) {
        logStep = (logToggle + 71) % 128;
        // Measured against the mark from the most recent start, or from construction if start was
        // never called.
        long elapsed = im.toss.facepay.log.LogTiming.elapsed(this.startMark);
        LogStatus logStatus = LogStatus.END;
        String str;
        if (th == null) {
            int i = logToggle + 17;
            logStep = i % 128;
            if (i % 2 != 0) {
                int trap = 70 / 0;
            }
            str = "SUCCESS";
        } else {
            str = "ERROR";
        }
        String message;
        // A throwable with a null message is logged with an empty message, never a null one.
        if (th != null) {
            int i = logToggle + 41;
            logStep = i % 128;
            if (i % 2 != 0) {
                th.getMessage();
                throw null;
            }
            message = th.getMessage();
            if (message == null) {
                logToggle = (logStep + 99) % 128;
                message = "";
            }
        } else {
            logToggle = (logStep + 99) % 128;
            message = "";
        }
        JsonFieldsBuilder builder = new JsonFieldsBuilder();
        // Color.alpha(0) is 0, so the key length is 8, exactly the characters produced by its 4
        // ints. The elapsed value is stored under that key.
        JsonBuilders.put(builder, decodeInterned(new int[]{381015111, -558334167, 795235348, 701118927}, 8 - Color.alpha(0)), elapsed);
        JsonObject fields = builder.build();
        log(new LogData(logStatus, null, str, message, fields, 98));
    }

    public final void start() {
        // The mark is reset before the START record is written, so the next end measures from this
        // call.
        this.startMark = im.toss.facepay.log.LogClock.DEFAULT.markNow();
        LogStatus logStatus = LogStatus.START;
        JsonObject fields = new JsonFieldsBuilder().build();
        log(new LogData(logStatus, null, "", "", fields, 98));
        int i = logStep + 9;
        logToggle = i % 128;
        if (i % 2 == 0) {
            int trap = 24 / 0;
        }
    }

    /**
     * decodeString writes into a one-slot array instead of returning. Interning makes repeated
     * decodes of the same array share one String instance.
     */
    private static String decodeInterned(int[] iArr, int i) {
        Object[] objArr = new Object[1];
        decodeString(iArr, i, objArr);
        return ((String) objArr[0]).intern();
    }

    // Decodes an encrypted string with a 16-round Feistel cipher; the result is put into output[0].
    private static void decodeString(int[] seed, int length, Object[] output) {
        try {
            // These three Integers are used only as keys into MethodResolver.methodCache: one each
            // for the next-block method b, the round method d and the key transform e.
            Integer nextBlockKey = -962936157;
            Integer roundKey = -1925762256;
            Integer transformKey = -566326113;
            BlockState state = new BlockState();
            char[] chars = new char[4];
            // Each int yields two chars and each block uses two ints, so the buffer has room for
            // every block's four chars. The length argument later trims any excess.
            char[] buffer = new char[seed.length * 2];
            int[] keys = keySchedule;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode:
            {
                if (keys != null) {
                    int step = decodeStep + 41;
                    decodeToggle = step % 128;
                    int index;
                    int count;
                    int[] transformed;
                    if (step % 2 == 0) {
                        count = keys.length;
                        transformed = new int[count];
                        index = 1;
                    } else {
                        count = keys.length;
                        transformed = new int[count];
                        index = 0;
                    }
                    while (index < count) {
                        int branch = decodeStep + 29;
                        decodeToggle = branch % 128;
                        if (branch % 2 == 0) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                HashMap cache = MethodResolver.methodCache;
                                Object method = cache.get(transformKey);
                                // The first lookup loads a class through MethodResolver.loadClass,
                                // using arguments built from Android framework calls. It then
                                // fetches its static e(int) method and caches it under
                                // transformKey, so later entries skip the lookup.
                                if (method == null) {
                                    char loaderChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int loaderLength = ExpandableListView.getPackedPositionChild(0L) + 30;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) MethodResolver.loadClass(loaderChar, loaderLength,
                                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                            .getMethod("e", intType);
                                    cache.put(transformKey, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            transformed[index] = value;
                        } else {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                HashMap cache = MethodResolver.methodCache;
                                Object method = cache.get(transformKey);
                                if (method == null) {
                                    method = ((Class) MethodResolver.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            29 - Color.red(0), ViewConfiguration.getTapTimeout() >> 16))
                                            .getMethod("e", intType);
                                    cache.put(transformKey, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            transformed[index] = value;
                            index++;
                        }
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] subkeys = keySchedule;
                // Second pass over the subkeys, using the same e transform. When it starts at
                // index 1, transformed[0] keeps Java's default of 0.
                if (subkeys != null) {
                    int step = decodeToggle + 37;
                    decodeStep = step % 128;
                    int count;
                    int index;
                    int[] transformed;
                    if (step % 2 != 0) {
                        count = subkeys.length;
                        transformed = new int[count];
                        index = 1;
                    } else {
                        count = subkeys.length;
                        transformed = new int[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        int key = subkeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            HashMap cache = MethodResolver.methodCache;
                            Object method = cache.get(transformKey);
                            if (method == null) {
                                char loaderChar = (char) Drawable.resolveOpacity(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) MethodResolver.loadClass(loaderChar,
                                        28 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("e", intType);
                                cache.put(transformKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        transformed[index] = value;
                    }
                    subkeys = transformed;
                }
                // Both passes come from keySchedule, so keyCount matches its length. With 18
                // entries, indexes 0 to 15 serve the 16 rounds, and 16 and 17 are the final
                // whitening keys used after the loop.
                System.arraycopy(subkeys, 0, schedule, 0, keyCount);
                state.index = 0;
                blocks:
                while (true) {
                    int position = state.index;
                    if (position < seed.length) {
                        int first = seed[position];
                        // Each int is split into high and low 16-bit chars and rejoined. For
                        // example, 0x00012345 gives 0x0001 and 0x2345, which rebuild 0x00012345.
                        char leftHigh = chars[0] = (char) (first >> 16);
                        char leftLow = chars[1] = (char) first;
                        position++;
                        int second = seed[position];
                        char rightHigh = chars[2] = (char) (second >> 16);
                        char rightLow = chars[3] = (char) second;
                        state.left = (leftHigh << 16) + leftLow;
                        state.right = (rightHigh << 16) + rightLow;
                        // The schedule is permuted before and again after each block, so every
                        // block sees a different key order.
                        BlockState.permute(schedule);
                        decodeStep = (decodeToggle + 115) % 128;
                        int round = 0;
                        int left;
                        while (true) {
                            left = state.left;
                            if (round >= 16) {
                                break;
                            }
                            // Each round XORs left with the round key, mixes the result, and
                            // passes it to the reflective d method along with the shared state.
                            // d's result becomes the new right, and the old right becomes the
                            // left.
                            int mixed = BlockState.mix(state.left = left ^ schedule[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                HashMap cache = MethodResolver.methodCache;
                                Object method = cache.get(roundKey);
                                if (method == null) {
                                    method = ((Class) MethodResolver.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            29 - TextUtils.indexOf("", ""),
                                            -1 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("d", Object.class, intType, Object.class, Object.class);
                                    cache.put(roundKey, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // After 16 rounds the last swap is undone, and the halves are XORed with
                        // schedule[16] and schedule[17] to give the output words.
                        int swapped = state.left = state.right;
                        state.right = left;
                        int right = left ^ schedule[16];
                        state.right = right;
                        int finalLeft = swapped ^ schedule[17];
                        state.left = finalLeft;
                        // Unsigned shifts take the high 16 bits of each word without sign
                        // extension. The cast keeps the low 16 bits.
                        chars[0] = (char) (finalLeft >>> 16);
                        chars[1] = (char) finalLeft;
                        chars[2] = (char) (right >>> 16);
                        chars[3] = (char) right;
                        BlockState.permute(schedule);
                        // Output goes to twice the block's index in seed. For example, the block
                        // starting at seed[2] fills buffer[4] to buffer[7].
                        int offset = state.index * 2;
                        buffer[offset] = chars[0];
                        buffer[offset + 1] = chars[1];
                        buffer[offset + 2] = chars[2];
                        buffer[offset + 3] = chars[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = MethodResolver.methodCache;
                            Object method = cache.get(nextBlockKey);
                            if (method == null) {
                                method = ((Class) MethodResolver.loadClass((char) (48 - AndroidCharacter.getMirror('0')), 29 - Color.blue(0),
                                        Color.red(0))).getMethod("b", Object.class, Object.class);
                                cache.put(nextBlockKey, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars. For the 10-int name, that drops the last
                    // of the 20 decoded characters.
                    output[0] = new String(buffer, 0, length);
                    return;
                }
            }
            // Method.invoke wraps an exception from the called method in its cause, so that cause
            // is thrown when present. Otherwise the saved failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that declares none. The RuntimeException
            // return type lets callers write throw sneakyThrow(...).
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // whatever its type.
        throw (T) thrown;
    }
}
