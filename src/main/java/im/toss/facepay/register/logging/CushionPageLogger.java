/*
 * Records page-log events for the page named cushion_page through the inherited log method.
 * startLog takes a fresh clock mark and logs a START entry with an empty JSON payload; endLog
 * measures the time since that mark and logs an END entry whose payload holds the elapsed value
 * under a key built at run time by transformChars. The mark is per-instance state, so calling
 * startLog before endLog makes the elapsed time cover the page session rather than the time since
 * construction. transformChars builds its string from the static encodedChars table through static
 * methods looked up by reflection and cached in MethodResolver.cache.
 */
package im.toss.facepay.register.logging;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.support.state.IndexHolder;

import im.toss.facepay.log.LogClock;
import im.toss.facepay.log.LogTimer;
import im.toss.facepay.log.component.PageLogComponent;
import im.toss.facepay.log.model.LogData;
import im.toss.facepay.log.model.LogStatus;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlinx.serialization.json.JsonObject;

import unnamed.ClockMark;
import unnamed.JsonPayloadBuilder;
import unnamed.JsonPayloads;
import unnamed.MethodResolver;

/**
 * Logs the start and end events of the cushion page; the end event carries the elapsed time.
 */
public final class CushionPageLogger extends PageLogComponent {
    // Branch counters used by the decoding routine.
    private static int decodeCounter;
    /**
     * Starts at 1 so the first branch sums in transformChars begin from a known value.
     */
    private static int decodeCursor = 1;
    // Branch counters used by the log methods.
    private static int logCursor = 1;
    private static int logCounter;
    /**
     * Source table for transformChars; params[0] and params[1] select the slice that is copied out
     * of it.
     */
    private static char[] encodedChars = {};
    /** Mark taken when the page log starts. */
    private ClockMark markTime = LogClock.INSTANCE.markNow();

    /**
     * Passes the page name to PageLogComponent, which uses it for the log entries.
     */
    public CushionPageLogger() {
        super("cushion_page");
    }

    /**
     * Rebuilds a string from the encoded char table and stores it in out[0].
     */
    private static void transformChars(boolean reverse, String maskSource, int[] params, Object[] out) {
        // Every failure, including checked ones from getBytes and reflection, reaches the outer
        // catch and is rethrown unchanged through sneakyThrow, so the method declares no
        // exceptions.
        try {
            Object maskHolder = maskSource;
            // These Integer keys each select one cached reflective Method in MethodResolver.cache:
            // advancing the index, decoding a plain char, decoding a masked char, and decoding a
            // table char.
            Integer advanceKey = 1155297453;
            Integer plainCharKey = -506018128;
            Integer maskedCharKey = 238934444;
            Integer tableCharKey = -566087785;
            int state = (decodeCursor + 15) % 128;
            decodeCounter = state;
            // A null maskSource leaves mask null and skips the per-position mask stage; otherwise
            // each byte of its ISO-8859-1 encoding picks the decoder for that position, with byte
            // value 1 choosing the masked one.
            if (maskSource != null) {
                state += 81;
                decodeCursor = state % 128;
                if (state % 2 == 0) {
                    maskSource.getBytes("ISO-8859-1");
                    throw null;
                }
                maskHolder = maskSource.getBytes("ISO-8859-1");
            }
            byte[] mask = (byte[]) maskHolder;
            IndexHolder holder = new IndexHolder();
            // params is read at indexes 0 to 3 as offset, output length, per-char subtraction
            // amount and rotation count, so it needs at least four entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = CushionPageLogger.encodedChars;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // Each table char is replaced by the result of a static method that takes an int
                // and returns a Character; the decoded table is then used in place of the stored
                // one.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] callArgs = {(int) encoded};
                            HashMap cache = MethodResolver.cache;
                            Object method = cache.get(tableCharKey);
                            // The Method is resolved only on a cache miss and then stored, so
                            // later calls skip the class lookup.
                            if (method == null) {
                                method = ((Class) MethodResolver.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                        29 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        View.MeasureSpec.getSize(0))).getMethod("", intType);
                                cache.put(tableCharKey, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            // Leaving the labelled block sends control to the code after it, which
                            // rethrows the failure's cause if it has one.
                            break decode;
                        }
                        decodedTable[index] = decoded;
                        index++;
                        decodeCounter = (decodeCursor + 53) % 128;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                // Copies length chars starting at offset; System.arraycopy throws if offset plus
                // length runs past the table.
                System.arraycopy(table, offset, chars, 0, length);
                if (mask != null) {
                    int branch = decodeCounter + 41;
                    decodeCursor = branch % 128;
                    int parity = branch % 2;
                    char[] unmasked = new char[length];
                    holder.index = 0;
                    // Decoding is chained: position 0 is decoded with previous 0, position 1 with
                    // the decoded char from position 0, and so on, so the order of positions
                    // cannot be changed.
                    char previous = '\0';
                    while (true) {
                        int position = holder.index;
                        if (position >= length) {
                            chars = unmasked;
                            break;
                        }
                        if (mask[position] == 1) {
                            char current = chars[position];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                HashMap cache = MethodResolver.cache;
                                Object method = cache.get(maskedCharKey);
                                if (method == null) {
                                    method = ((Class) MethodResolver.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                            android.os.Process.getGidForName("") + 30,
                                            ViewConfiguration.getScrollBarSize() >> 8)).getMethod("", intType, intType);
                                    cache.put(maskedCharKey, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            unmasked[position] = decoded;
                        } else {
                            char current = chars[position];
                            char decoded;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                HashMap cache = MethodResolver.cache;
                                Object method = cache.get(plainCharKey);
                                if (method == null) {
                                    method = ((Class) MethodResolver.resolveClass((char) (android.os.Process.myTid() >> 22),
                                            28 - android.os.Process.getGidForName(""), KeyEvent.normalizeMetaState(0)))
                                            .getMethod("", intType, intType);
                                    cache.put(plainCharKey, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            unmasked[position] = decoded;
                        }
                        previous = unmasked[holder.index];
                        // The reflective method receives the IndexHolder twice, and the loop
                        // depends on it to move holder.index forward; if the index never advanced
                        // the loop would not end.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = holder;
                            callArgs[0] = holder;
                            HashMap cache = MethodResolver.cache;
                            Object method = cache.get(advanceKey);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) MethodResolver.resolveClass((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        Gravity.getAbsoluteGravity(0, 0) + 29, KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                }
                if (rotation > 0) {
                    int branch = decodeCursor + 65;
                    decodeCounter = branch % 128;
                    if (branch % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length * rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        // Left rotation by rotation places: for length 5 and rotation 2, split is
                        // 3, slots 3 and 4 get a and b, slots 0 to 2 get c, d and e, so abcde
                        // becomes cdeab; rotation must not exceed length.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    int branch = decodeCounter + 59;
                    decodeCursor = branch % 128;
                    char[] reversed;
                    if (branch % 2 == 0) {
                        reversed = new char[length];
                    } else {
                        reversed = new char[length];
                    }
                    holder.index = 0;
                    while (true) {
                        int position = holder.index;
                        if (position >= length) {
                            break;
                        }
                        int step = decodeCursor + 95;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            reversed[position] = chars[(length >> position) / 0];
                            holder.index = position % 1;
                            continue;
                        }
                        // Mirrors the positions: for length 3, positions 0, 1 and 2 take chars 2,
                        // 1 and 0.
                        reversed[position] = chars[length - position - 1];
                        position++;
                        holder.index = position;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    holder.index = 0;
                    while (true) {
                        int position = holder.index;
                        if (position >= length) {
                            break;
                        }
                        decodeCursor = (decodeCounter + 61) % 128;
                        // Subtracts the shift from each char code; with shift 3 a 'd' becomes 'a'.
                        chars[position] -= params[2];
                        position++;
                        holder.index = position;
                    }
                }
                // The result is returned through the one-element out array rather than a return
                // value.
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the invoked method, so rethrowing the cause
            // surfaces the original error instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void endLog() {
        // Measured from markTime, which is set at construction and reset by each startLog, so
        // repeated endLog calls without a new startLog all measure from the same mark.
        long elapsed = LogTimer.elapsedSince(markTime);
        LogStatus status = LogStatus.END;
        JsonPayloadBuilder builder = new JsonPayloadBuilder();
        int[] params = {};
        Object[] decoded = new Object[1];
        // The payload key is built by transformChars with reverse set; its result comes back in
        // decoded[0].
        transformChars(true, "", params, decoded);
        // Interning makes repeated endLog calls share one String instance for the key.
        JsonPayloads.put(builder, ((String) decoded[0]).intern(), elapsed);
        JsonObject payload = builder.build();
        // Same LogData shape as startLog, differing only in the END status and the payload
        // carrying the elapsed time.
        log(new LogData(status, null, "", "", payload, 96));
        // Updates the shared log counters after the event has been passed to log.
        int branch = logCounter + 117;
        logCursor = branch % 128;
        if (branch % 2 == 0) {
            int trap = 11 / 0;
        }
    }

    public final void startLog() {
        // Resetting the mark here is what makes the next endLog measure from the start of the page
        // rather than from construction.
        markTime = LogClock.INSTANCE.markNow();
        LogStatus status = LogStatus.START;
        // The START entry carries an empty JSON object, not null.
        JsonObject payload = new JsonPayloadBuilder().build();
        log(new LogData(status, null, "", "", payload, 96));
        int branch = logCounter + 89;
        logCursor = branch % 128;
        if (branch % 2 == 0) {
            int trap = 18 / 0;
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown as
     * is without wrapping; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
