/*
 * Bundles unrelated static helpers that share one holder class. Analysis-log requests are built
 * from a throwable or an ANR report and named so that readLogRequest can recover their type from
 * the file name. Device checks combine build properties, file probes and debugger state into bit
 * flags. Arithmetic modulo 2^521 - 1 works on 17-word int arrays: multiply and square produce
 * 33-word products that reduce folds back, while add, subtract and reduce23 keep the top word
 * within 9 bits. JSON error helpers build messages whose input excerpts are shortened by minify.
 * The Compose functions all follow the same pattern: compute dirty bits, run or skip the body,
 * then register a restarter that calls them again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Debug;
import android.util.Log;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.bridero.kint5.R;
import com.bridero.kint5.model.explore.ExploreAreaPolygon;
import com.bridero.kint5.model.user.InvitationInfo;

import io.github.dellisd.spatialk.geojson.Position;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class EmptySerializers {
    /**
     * Cached result of the watch-feature query; null means the package manager has not been asked
     * yet.
     */
    public static Boolean isWatch;
    /**
     * Cached result of the "cn.google" system-feature query, filled on the first call to
     * isChinaGoogleDevice and reused afterwards.
     */
    public static Boolean hasCnGoogleFeature;
    public static Boolean extraFeatureFlag;
    public static Boolean spareFeatureFlag;
    public static final int EMPTY_FLAGS;
    /**
     * Lookup table for toHex: the index is a nibble value 0 to 15 and the entry is its lowercase
     * hex character.
     */
    public static final char[] HEX_DIGITS;
    public static final ComposableLambdaBlock smallSpring;
    public static final ComposableLambdaBlock mediumSpring;
    public static final ComposableLambdaBlock largeSpring;
    public static final ComposableLambdaBlock fastSpring;
    public static final ComposableLambdaBlock slowSpring;
    public static final ComposableLambdaBlock bounceSpring;
    public static final KSerializer[] EMPTY_SERIALIZERS;
    public static final DualSlotHolder systemHandle;
    /**
     * Sixteen all-ones words plus a top word of 511 (nine set bits) give 512 + 9 = 521 one bits,
     * the modulus 2^521 - 1 as 17 little-endian words; add, reduce and reduce23 compare against it
     * to decide whether to subtract the modulus once more.
     */
    public static final int[] MODULUS_WORDS;
    public static final FontFamilyHolder RegularFontFamily;

    static {
        EMPTY_FLAGS = 0;
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        new LambdaRegistry();
        SharedComposableContent smallContent = new SharedComposableContent(7);
        smallSpring = new ComposableLambdaBlock(414276286, smallContent, false);
        SharedComposableContent mediumContent = new SharedComposableContent(18);
        mediumSpring = new ComposableLambdaBlock(-3167070, mediumContent, false);
        SharedComposableContent largeContent = new SharedComposableContent(28);
        largeSpring = new ComposableLambdaBlock(-2053575968, largeContent, false);
        ScreenComposableContent fastContent = new ScreenComposableContent(11);
        fastSpring = new ComposableLambdaBlock(1461400561, fastContent, false);
        ScreenComposableContent slowContent = new ScreenComposableContent(12);
        slowSpring = new ComposableLambdaBlock(-1639007512, slowContent, false);
        ScreenComposableContent bounceContent = new ScreenComposableContent(13);
        bounceSpring = new ComposableLambdaBlock(1419101737, bounceContent, false);
        EMPTY_SERIALIZERS = new KSerializer[0];
        PrimarySlotFactory primaryFactory = new PrimarySlotFactory(29);
        SecondarySlotFactory secondaryFactory = new SecondarySlotFactory(19);
        systemHandle = new DualSlotHolder(4, primaryFactory, secondaryFactory);
        MODULUS_WORDS = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 511};
        RegularFontFamily = new FontFamilyHolder(0);
    }

    /**
     * Builds a log request for a throwable: the app version comes from the package manager, the
     * reason from the cause (or the throwable itself), the call stack from every frame along the
     * cause chain, and the file name from the log type and a seconds timestamp.
     */
    public static final AnalysisLogRequest createLogRequest(Throwable throwable, AnalysisLogType logType) {
        AnalysisLogRequest request = new AnalysisLogRequest();
        request.logType = logType;
        Context context = Utils.getContext();
        String callStack = null;
        Object previous = null;
        String versionName;
        // Any missing context, missing package info or unknown package name leaves the version
        // null instead of failing.
        if (context != null) {
            String packageName = context.getPackageName();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                } else {
                    versionName = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                versionName = null;
            }
        } else {
            versionName = null;
        }
        request.versionName = versionName;
        // The direct cause's toString is preferred when one exists; with no cause the throwable's
        // own toString is used, and a null throwable gives a null reason.
        request.reason = throwable == null ? null
                : throwable.getCause() == null ? throwable.toString() : String.valueOf(throwable.getCause());
        if (throwable != null) {
            JSONArray array = new JSONArray();
            Throwable cause;
            // Walks the cause chain and collects every stack frame.
            for (; throwable != null && throwable != previous; previous = throwable, throwable = cause) {
                StackTraceElement[] stackTrace = throwable.getStackTrace();
                for (StackTraceElement element : stackTrace) {
                    array.put(element.toString());
                }
                cause = throwable.getCause();
            }
            // Frames from all throwables end up in one flat JSON array of strings, outermost
            // throwable first, with no marker between causes.
            callStack = array.toString();
            previous = callStack;
        }
        request.callStack = callStack;
        // Seconds since the epoch, not milliseconds; two requests of the same type built within
        // one second get the same file name.
        Long timeStamp = request.timeStamp = System.currentTimeMillis() / 1000L;
        StringBuffer buffer = new StringBuffer();
        int ordinal = logType.ordinal();
        // Maps ordinals 1 to 5 to the prefixes analysis_log_, anr_log_, crash_log_, shield_log_
        // and thread_check_log_, and any other ordinal to "Unknown". For example, ordinal 3 at
        // timestamp 1234 gives crash_log_1234.json, which readLogRequest maps back to CrashReport.
        String fileName = buffer.append(ordinal != 1
                ? ordinal != 2
                ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? "Unknown" : "thread_check_log_" : "shield_log_"
                : "crash_log_" : "anr_log_" : "analysis_log_").append(String.valueOf(timeStamp)).append(".json")
                .toString();
        request.fileName = fileName;
        return request;
    }

    /**
     * Asks the activity service to fill a MemoryInfo and returns its total memory in bytes; the
     * method is synchronized on the class, so concurrent callers run one at a time.
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(info);
        return info.totalMem;
    }

    /**
     * Checks that byteCount bytes starting at offset fit inside size. OR-ing offset and byteCount
     * makes the result negative if either is negative, and comparing size - offset with byteCount
     * avoids the overflow that offset + byteCount could cause. Example: size 10, offset 4,
     * byteCount 7 fails because 10 - 4 = 6 is less than 7.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Closes a resource at the end of a use block. When a primary failure is already in flight, an
     * error raised while closing is attached to it as suppressed, so the original exception is the
     * one that propagates.
     */
    public static final void closeFinally(AutoCloseable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With a pending cause, closing is left to CommonOps.closeResource, and the method
                // returns whether that close succeeds or fails.
                if (cause != null) {
                    try {
                        CommonOps.closeResource(closeable);
                        return;
                    } catch (Throwable closeError) {
                        ExceptionsCompat.addSuppressed(cause, closeError);
                        return;
                    }
                }
                if (closeable instanceof AutoCloseable) {
                    closeable.close();
                } else if (closeable instanceof ExecutorService) {
                    // Executor services are shut down and waited on, except the shared
                    // ForkJoinPool common pool, which must not be shut down by a single user.
                    ExecutorService service = (ExecutorService) closeable;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            int interrupted = 0;
                            // The wait is repeated in one-day slices until termination. The first
                            // interrupt escalates to shutdownNow, and later interrupts are
                            // ignored.
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (interrupted == 0) {
                                        service.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            // The thread's interrupt flag is set again after the wait so that
                            // callers still see the interrupt that was swallowed in the loop.
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else {
                    if (!(closeable instanceof TypedArray)) {
                        ErrorThrower.throwUnsupportedType();
                        return;
                    }
                    ((TypedArray) closeable).recycle();
                }
            }
        } catch (Throwable error) {
            // Rethrows any failure, checked or not, without wrapping it and without a throws
            // clause.
            throw sneakyThrow(error);
        }
    }

    /**
     * Closes the resource if it is present; an IOException is logged under the Crashlytics tag
     * with the caller's message rather than rethrown, and a null resource is skipped.
     */
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
                return;
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
                return;
            }
        }
    }

    /**
     * Creates a named preference store. Its coroutine scope is built from the shared IO dispatcher
     * and a supervisor job, so a failing child task does not cancel the store's other work. The
     * file producer wraps the given config.
     */
    public static PreferenceStoreDelegate createPreferenceStore(String name, StoreConfig config) {
        DefaultMigrations migrations = new DefaultMigrations(1);
        IoDispatcher dispatcher = IoDispatcher.instance;
        SupervisorJobImpl job = JobFactory.supervisorJob();
        ScopeHolder scope = KtxUtils.coroutineScope(kotlin.coroutines.e.c(dispatcher, job));
        return new PreferenceStoreDelegate(name, new StoreFileProducer(config, 5), migrations, scope);
    }

    /**
     * Returns the coroutine dispatcher for an executor. If the executor is a DispatcherExecutor
     * that already carries a dispatcher, that dispatcher is reused instead of adding another
     * wrapper layer; otherwise the executor is wrapped in a new ExecutorDispatcher.
     */
    public static final CoroutineDispatcherBase asDispatcher(Executor executor) {
        DispatcherExecutor wrapper;
        if (executor instanceof DispatcherExecutor) {
            wrapper = (DispatcherExecutor) executor;
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            CoroutineDispatcherBase dispatcher = wrapper.dispatcher;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new ExecutorDispatcher(executor);
    }

    /**
     * The argument must be a StringValuesImpl whose values field is a Collection; any other
     * implementation fails the cast with ClassCastException.
     */
    public static final String[] toStringArray(StringValues values) {
        return (String[]) ((Collection) ((StringValuesImpl) values).values).toArray(new String[0]);
    }

    /**
     * Returns a bit set: 1 for an emulator, 2 for signs of root, and 4 when a debugger is attached
     * or the app is waiting for one. Example: an emulator with a debugger attached and no root
     * signs gives 1 | 4 = 5.
     */
    public static int getDeviceRiskFlags() {
        int flags = isEmulator() ? 1 : 0;
        if (isRooted()) {
            flags |= 2;
        }
        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
            return flags;
        }
        return flags | 4;
    }

    /**
     * Looks up a resource id by name and type in the package that owns the application icon. It
     * falls back to the app's own package name when there is no icon (id 0), when the icon comes
     * from the framework "android" package, or when the icon id cannot be resolved. getIdentifier
     * returns 0 when nothing matches.
     */
    public static int getResourceId(Context context, String name, String type) {
        Resources resources = context.getResources();
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        String resourcePackageName;
        if (icon > 0) {
            try {
                resourcePackageName = context.getResources().getResourcePackageName(icon);
                if ("android".equals(resourcePackageName)) {
                    resourcePackageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                resourcePackageName = context.getPackageName();
            }
        } else {
            resourcePackageName = context.getPackageName();
        }
        return resources.getIdentifier(name, type, resourcePackageName);
    }

    /**
     * Turns a status code into its constant name; codes with no case, such as 1, 9, 11 and 12, get
     * the "unknown status code: N" form.
     */
    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                {
                    // The builder is sized for the 21-character prefix "unknown status code: "
                    // plus the decimal digits of the code, including a minus sign for negative
                    // values.
                    int length = String.valueOf(statusCode).length();
                    return StringConcat.appendInt(statusCode, "unknown status code: ", new StringBuilder(length + 21));
                }
        }
    }

    /**
     * Writes two characters per byte, high nibble first, so the output is always twice the input
     * length, and an empty array gives an empty string. Example: bytes {0x0a, (byte) 0xff} give
     * "0aff".
     */
    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte value = bytes[i];
            int index = i * 2;
            char[] digits = EmptySerializers.HEX_DIGITS;
            // Masking with 0xff before shifting prevents sign extension; without it a negative
            // byte such as 0xff would shift to a negative index.
            chars[index] = digits[(value & 0xff) >>> 4];
            chars[index + 1] = digits[value & 0xf];
        }
        return new String(chars);
    }

    // Squares a 17-word (521-bit) value into a 33-word result.
    public static void implSquare(int[] x, int[] zz) {
        // The low eight words are squared by the 256-bit routine into zz[0..15]. The code below
        // squares the next eight words, x[8..15], into zz[16..31], and the ninth-word term and the
        // cross term follow at the end.
        Nat256Ops.square(x, zz);
        long x0 = x[8] & 0xffffffffL;
        int i = 7;
        int zzPos = 16;
        int carry = 0;
        // Standard squaring trick: each x[i]^2 for i from 15 down to 9 is stored shifted right by
        // one bit, the cross products are then added once, and the whole block is doubled. This
        // yields sum(x_i^2) + 2*sum(x_i*x_j) without computing each cross product twice.
        while (true) {
            int next = i - 1;
            long xi = x[i + 8] & 0xffffffffL;
            long squared = xi * xi;
            // The lowest bit of the previous, higher square is carried in at bit 31 of this word,
            // so that the halved squares form one continuous shifted value.
            zz[zzPos + 15] = (int) (squared >>> 33) | carry << 31;
            int nextPos = zzPos - 2;
            zz[zzPos + 14] = (int) (squared >>> 1);
            carry = (int) squared;
            // When next reaches 0, words 15 down to 9 are done; x[8]'s square and all cross
            // products among x[8..15] are handled in the straight-line block below.
            if (next <= 0) {
                long x0Squared = x0 * x0;
                zz[16] = (int) x0Squared;
                long x1 = x[9] & 0xffffffffL;
                long zz18 = zz[18] & 0xffffffffL;
                // Column 17 starts from the halved upper part of x[8]^2 plus the bit carried down
                // from x[9]^2, and x[9]*x[8] is added to it exactly once.
                long col1 = x1 * x0 + (carry << 31 & 0xffffffffL | x0Squared >>> 33);
                int word1 = (int) col1;
                // Doubling brings back bit 32 of x[8]^2, which the halving dropped, as the new low
                // bit.
                zz[17] = word1 << 1 | (int) (x0Squared >>> 32) & 1;
                long x2 = x[10] & 0xffffffffL;
                long zz19 = zz[19] & 0xffffffffL;
                long zz20 = zz[20] & 0xffffffffL;
                long col2 = x2 * x0 + (zz18 + (col1 >>> 32));
                int word2 = (int) col2;
                // Each finished column is written doubled: the shift left by one takes the top bit
                // of the previous column's low word as its new bit 0.
                zz[18] = word2 << 1 | word1 >>> 31;
                long col3 = CommonOps.mulAdd(x2, x1, col2 >>> 32, zz19);
                int x3Word = x[11];
                long zz20Sum = zz20 + (col3 >>> 32);
                long x3 = x3Word & 0xffffffffL;
                long zz21Sum = (zz[21] & 0xffffffffL) + (zz20Sum >>> 32);
                int zz22Word = zz[22];
                long col3b = x3 * x0 + (col3 & 0xffffffffL);
                int word3 = (int) col3b;
                zz[19] = word2 >>> 31 | word3 << 1;
                long col4 = CommonOps.mulAdd(x3, x1, col3b >>> 32, zz20Sum & 0xffffffffL);
                long col5 = CommonOps.mulAdd(x3, x2, col4 >>> 32, zz21Sum & 0xffffffffL);
                long zz22Sum = (zz22Word & 0xffffffffL) + (zz21Sum >>> 32) + (col5 >>> 32);
                long x4 = x[12] & 0xffffffffL;
                long zz23Sum = (zz[23] & 0xffffffffL) + (zz22Sum >>> 32);
                long zz24Sum = (zz[24] & 0xffffffffL) + (zz23Sum >>> 32);
                long col4b = x4 * x0 + (col4 & 0xffffffffL);
                int word4 = (int) col4b;
                zz[20] = word3 >>> 31 | word4 << 1;
                long col5b = CommonOps.mulAdd(x4, x1, col4b >>> 32, col5 & 0xffffffffL);
                long col6 = CommonOps.mulAdd(x4, x2, col5b >>> 32, zz22Sum & 0xffffffffL);
                long col7 = CommonOps.mulAdd(x4, x3, col6 >>> 32, zz23Sum & 0xffffffffL);
                long zz24Total = zz24Sum + (col7 >>> 32);
                long x5 = x[13] & 0xffffffffL;
                long zz25Sum = (zz[25] & 0xffffffffL) + (zz24Total >>> 32);
                long zz26Sum = (zz[26] & 0xffffffffL) + (zz25Sum >>> 32);
                long col5c = x5 * x0 + (col5b & 0xffffffffL);
                int word5 = (int) col5c;
                zz[21] = word4 >>> 31 | word5 << 1;
                long col6b = CommonOps.mulAdd(x5, x1, col5c >>> 32, col6 & 0xffffffffL);
                long col7b = CommonOps.mulAdd(x5, x2, col6b >>> 32, col7 & 0xffffffffL);
                long col8 = CommonOps.mulAdd(x5, x3, col7b >>> 32, zz24Total & 0xffffffffL);
                long col9 = CommonOps.mulAdd(x5, x4, col8 >>> 32, zz25Sum & 0xffffffffL);
                long zz26Total = zz26Sum + (col9 >>> 32);
                long x6 = x[14] & 0xffffffffL;
                long zz27Sum = (zz[27] & 0xffffffffL) + (zz26Total >>> 32);
                long zz28Sum = (zz[28] & 0xffffffffL) + (zz27Sum >>> 32);
                long col6c = x6 * x0 + (col6b & 0xffffffffL);
                int word6 = (int) col6c;
                zz[22] = word6 << 1 | word5 >>> 31;
                long col7c = CommonOps.mulAdd(x6, x1, col6c >>> 32, col7b & 0xffffffffL);
                long col8b = CommonOps.mulAdd(x6, x2, col7c >>> 32, col8 & 0xffffffffL);
                long col9b = CommonOps.mulAdd(x6, x3, col8b >>> 32, col9 & 0xffffffffL);
                long col10 = CommonOps.mulAdd(x6, x4, col9b >>> 32, zz26Total & 0xffffffffL);
                long col11 = CommonOps.mulAdd(x6, x5, col10 >>> 32, zz27Sum & 0xffffffffL);
                long zz28Total = zz28Sum + (col11 >>> 32);
                long x7 = x[15] & 0xffffffffL;
                long zz29Sum = (zz[29] & 0xffffffffL) + (zz28Total >>> 32);
                long zz30Sum = (zz[30] & 0xffffffffL) + (zz29Sum >>> 32);
                long col7d = x7 * x0 + (col7c & 0xffffffffL);
                int word7 = (int) col7d;
                zz[23] = word6 >>> 31 | word7 << 1;
                long col8c = CommonOps.mulAdd(x7, x1, col7d >>> 32, col8b & 0xffffffffL);
                long col9c = CommonOps.mulAdd(x7, x2, col8c >>> 32, col9b & 0xffffffffL);
                long col10b = CommonOps.mulAdd(x7, x3, col9c >>> 32, col10 & 0xffffffffL);
                long col11b = CommonOps.mulAdd(x7, x4, col10b >>> 32, col11 & 0xffffffffL);
                long col12 = CommonOps.mulAdd(x7, x5, col11b >>> 32, zz28Total & 0xffffffffL);
                long col13 = CommonOps.mulAdd(x7, x6, col12 >>> 32, zz29Sum & 0xffffffffL);
                long zz30Total = zz30Sum + (col13 >>> 32);
                int word8 = (int) col8c;
                zz[24] = word8 << 1 | word7 >>> 31;
                int word9 = (int) col9c;
                zz[25] = word8 >>> 31 | word9 << 1;
                int word10 = (int) col10b;
                zz[26] = word10 << 1 | word9 >>> 31;
                int word11 = (int) col11b;
                zz[27] = word10 >>> 31 | word11 << 1;
                int word12 = (int) col12;
                zz[28] = word11 >>> 31 | word12 << 1;
                int word13 = (int) col13;
                zz[29] = word12 >>> 31 | word13 << 1;
                int word14 = (int) zz30Total;
                zz[30] = word13 >>> 31 | word14 << 1;
                // The final carry out of the cross-product chain is added to zz[31] before
                // doubling; the top bit of word14 shifts into it.
                zz[31] = word14 >>> 31 | zz[31] + (int) (zz30Total >>> 32) << 1;
                // Karatsuba-style recombination for the 512-bit part: with a the low half and b
                // the high half of the 16 words, 2ab = a^2 + b^2 - (a - b)^2. The addTo calls
                // place a^2 + b^2 in the middle words, with their carries accumulated in c.
                int c24 = Nat256Ops.addToEachOther(zz, zz);
                int index = 0;
                int c = Nat256Ops.addTo(24, 16, Nat256Ops.addTo(0, 8, 0, zz, zz) + c24, zz, zz) + c24;
                int[] dx = new int[8];
                Nat256Ops.diff(x, x, dx);
                int[] dxSquared = new int[16];
                // The diff output holds the absolute difference of the two halves; its square is
                // subtracted at word 8 to finish the middle term, and the net carry is pushed up
                // from word 24.
                Nat256Ops.square(dx, dxSquared);
                NatOps.addWordAt(32, NatOps.subFromAt(16, 8, dxSquared, zz) + c, 24, zz);
                int x16 = x[16];
                // The ninth word contributes 2 * x16 * x[0..15] at word 16, so x16 is doubled once
                // here instead of adding the product twice.
                long x16Doubled = x16 << 1 & 0xffffffffL;
                long carryHigh = 0L;
                do {
                    long product = (x[index] & 0xffffffffL) * x16Doubled;
                    int zzIndex = 16 + index;
                    long sum = product + (zz[zzIndex] & 0xffffffffL) + carryHigh;
                    zz[zzIndex] = (int) sum;
                    carryHigh = sum >>> 32;
                } while (++index < 16);
                // The top word x16^2 sits at word 32 and is computed in int arithmetic. With x16
                // at most 511, which every routine here maintains for z[16], x16^2 stays below
                // 2^18.
                zz[32] = x16 * x16 + (int) carryHigh;
                return;
            }
            zzPos = nextPos;
            i = next;
        }
    }

    /**
     * Reports a comma right before a closing bracket or brace, at the position one character back
     * where the comma was read. lexer.fail is expected to throw; the throw null that follows only
     * satisfies the compiler's flow check.
     */
    public static final void throwTrailingComma(JsonInputLexer lexer, String entity) {
        String message = "Trailing comma before the end of JSON ".concat(entity);
        lexer.fail(lexer.currentPosition - 1, message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * Requests a layer redraw only while the modifier node is attached, because an unattached node
     * has no coordinator to invalidate.
     */
    public static final void invalidateLayerIfAttached(DelegatableNodeApi node) {
        if (((ModifierNodeImpl) node).node.isAttached) {
            NodeCoordinators.requireCoordinator(node, 1).invalidateLayer();
        }
    }

    /**
     * Treats the device as an emulator if the product name contains "sdk" or the hardware name is
     * goldfish or ranchu.
     */
    public static boolean isEmulator() {
        if (!Build.PRODUCT.contains("sdk")) {
            String hardware = Build.HARDWARE;
            if (!hardware.contains("goldfish") && !hardware.contains("ranchu")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Root signs are a test-keys build tag on a non-emulator, or a Superuser.apk on the system
     * partition, or an su binary in /system/xbin on a non-emulator. The emulator exclusion does
     * not apply to the Superuser.apk check.
     */
    public static boolean isRooted() {
        boolean emulator = isEmulator();
        String tags = Build.TAGS;
        if (!emulator && tags != null && tags.contains("test-keys")) {
            return true;
        }
        if (new File("/system/app/Superuser.apk").exists()) {
            return true;
        }
        File file = new File("/system/xbin/su");
        return !emulator && file.exists();
    }

    /**
     * Returns true only when the "cn.google" feature is present and the API level is at least 30.
     * Both feature lookups are cached in static fields after the first call; the watch result is
     * computed but does not affect the return value.
     */
    public static boolean isChinaGoogleDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatch == null) {
            isWatch = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        isWatch.booleanValue();
        if (hasCnGoogleFeature == null) {
            hasCnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return hasCnGoogleFeature && Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Rebuilds a request from a stored log file: the type comes from the file-name prefix written
     * by createLogRequest, and the other fields come from the file's JSON when it can be read. A
     * missing or unreadable file leaves everything except the name and type at their defaults.
     */
    public static final AnalysisLogRequest readLogRequest(File file) {
        AnalysisLogRequest request = new AnalysisLogRequest();
        String name = file.getName();
        request.fileName = name;
        // The prefixes are matched case-sensitively, and a name matching none of them, such as one
        // starting with "Unknown", maps to Unknown.
        request.logType = kotlin.text.StringsKt.startsWith(name, "crash_log_", false) ? AnalysisLogType.CrashReport
                : kotlin.text.StringsKt.startsWith(name, "shield_log_", false) ? AnalysisLogType.CrashShield
                : kotlin.text.StringsKt.startsWith(name, "thread_check_log_", false) ? AnalysisLogType.ThreadCheck
                : kotlin.text.StringsKt.startsWith(name, "analysis_log_", false) ? AnalysisLogType.Analysis
                : kotlin.text.StringsKt.startsWith(name, "anr_log_", false) ? AnalysisLogType.AnrReport
                : AnalysisLogType.Unknown;
        JSONObject object = LogFileStore.readJson(name);
        if (object != null) {
            // A missing timestamp reads as 0, and missing string fields read as null because null
            // is passed as the fallback.
            request.timeStamp = object.optLong("timestamp", 0L);
            request.versionName = object.optString("app_version", null);
            request.reason = object.optString("reason", null);
            request.callStack = object.optString("callstack", null);
            request.featureNames = object.optJSONArray("feature_names");
        }
        return request;
    }

    /**
     * Shortens long input for error messages. Text under 200 characters is returned unchanged.
     * With an offset, a window of 30 characters on each side is kept, with "....." marking each
     * cut side. With offset -1, the last 60 characters are kept.
     */
    public static final CharSequence minify(CharSequence text, int offset) {
        if (text.length() >= 200) {
            String ellipsis = ".....";
            if (offset != -1) {
                // Example: a 500-character text with offset 100 keeps characters 70 to 129 with
                // ellipses on both sides; offset 10 gives start -20, so there is no leading
                // ellipsis and the slice runs from 0 to 40.
                int start = offset - 30;
                int end = offset + 30;
                String prefix = start <= 0 ? "" : ".....";
                String suffix = end >= text.length() ? "" : ellipsis;
                StringBuilder builder = InlineHelpers.newBuilder(prefix);
                int from = start < 0 ? 0 : start;
                int length = text.length();
                return builder.append(text.subSequence(from, end > length ? length : end).toString()).append(suffix)
                        .toString();
            }
            // With offset -1 and text of at least 200 characters, tailStart is always positive, so
            // the tail branch is taken.
            int tailStart = text.length() - 60;
            if (tailStart > 0) {
                return "....." + text.subSequence(tailStart, text.length()).toString();
            }
        }
        return text;
    }

    // Multiplies two 17-word values and reduces the product.
    public static void multiply(int[] x, int[] y, int[] z) {
        int[] zz = new int[33];
        // The low halves x[0..7] and y[0..7] are multiplied by the 256-bit routine into zz[0..15].
        // The code below computes x[8..15] * y[8..15] by schoolbook rows into zz[16..31].
        Nat256Ops.multiply(x, y, zz);
        long y0 = y[8] & 0xffffffffL;
        long y1 = y[9] & 0xffffffffL;
        long y2 = y[10] & 0xffffffffL;
        long y3 = y[11] & 0xffffffffL;
        long y4 = y[12] & 0xffffffffL;
        long y5 = y[13] & 0xffffffffL;
        int y14Word = y[14];
        int y15Word = y[15];
        long y6 = y14Word & 0xffffffffL;
        int x8Word = x[8];
        long y7 = y15Word & 0xffffffffL;
        long x8 = x8Word & 0xffffffffL;
        // Row 0: x[8] times each of y[8..15], with each 64-bit partial sum carrying its upper 32
        // bits into the next word; the final carry lands in zz[24].
        long p0 = x8 * y0;
        zz[16] = (int) p0;
        long p1 = x8 * y1 + (p0 >>> 32);
        zz[17] = (int) p1;
        long p2 = x8 * y2 + (p1 >>> 32);
        zz[18] = (int) p2;
        long p3 = x8 * y3 + (p2 >>> 32);
        zz[19] = (int) p3;
        long p4 = x8 * y4 + (p3 >>> 32);
        zz[20] = (int) p4;
        long p5 = x8 * y5 + (p4 >>> 32);
        zz[21] = (int) p5;
        long p6 = x8 * y6 + (p5 >>> 32);
        zz[22] = (int) p6;
        long p7 = x8 * y7 + (p6 >>> 32);
        zz[23] = (int) p7;
        zz[24] = (int) (p7 >>> 32);
        int pos = 16;
        int row = 1;
        // Rows 1 to 7 add x[8 + row] times y[8..15] into zz, starting one word higher each time.
        // Row 1 writes zz[17..24] and puts its carry in zz[25].
        while (row < 8) {
            int pos1 = pos + 1;
            long xi = x[8 + row] & 0xffffffffL;
            long s0 = xi * y0 + (zz[pos1] & 0xffffffffL);
            zz[pos1] = (int) s0;
            int pos2 = pos + 2;
            long s1 = xi * y1 + (zz[pos2] & 0xffffffffL) + (s0 >>> 32);
            zz[pos2] = (int) s1;
            int pos3 = pos + 3;
            long s2 = xi * y2 + (zz[pos3] & 0xffffffffL) + (s1 >>> 32);
            zz[pos3] = (int) s2;
            int pos4 = pos + 4;
            long s3 = xi * y3 + (zz[pos4] & 0xffffffffL) + (s2 >>> 32);
            zz[pos4] = (int) s3;
            int pos5 = pos + 5;
            long s4 = xi * y4 + (zz[pos5] & 0xffffffffL) + (s3 >>> 32);
            zz[pos5] = (int) s4;
            int pos6 = pos + 6;
            long s5 = xi * y5 + (zz[pos6] & 0xffffffffL) + (s4 >>> 32);
            zz[pos6] = (int) s5;
            int pos7 = pos + 7;
            long s6 = xi * y6 + (zz[pos7] & 0xffffffffL) + (s5 >>> 32);
            zz[pos7] = (int) s6;
            int pos8 = pos + 8;
            long s7 = xi * y7 + (zz[pos8] & 0xffffffffL) + (s6 >>> 32);
            zz[pos8] = (int) s7;
            // pos first jumps to the carry slot pos + 9 and is then reset to pos + 1, so each row
            // starts one word above the previous one.
            pos += 9;
            zz[pos] = (int) (s7 >>> 32);
            row++;
            pos = pos1;
        }
        // Karatsuba recombination for 512 bits: x_lo*y_hi + x_hi*y_lo = x_lo*y_lo + x_hi*y_hi -
        // (x_lo - x_hi)(y_lo - y_hi). The addTo calls place the two half products in the middle
        // words and gather their carries in c.
        int c24 = Nat256Ops.addToEachOther(zz, zz);
        int index = 0;
        int c = Nat256Ops.addTo(24, 16, Nat256Ops.addTo(0, 8, 0, zz, zz) + c24, zz, zz) + c24;
        int[] dx = new int[8];
        int[] dy = new int[8];
        // The diff calls give absolute differences and report their signs. If the signs differ,
        // the true product of the differences is negative, so subtracting it becomes adding the
        // absolute product at word 8.
        int negative = Nat256Ops.diff(x, x, dx) != Nat256Ops.diff(y, y, dy) ? 1 : 0;
        int[] product = new int[16];
        Nat256Ops.multiply(dx, dy, product);
        NatOps.addWordAt(32,
                c + (negative != 0 ? NatOps.addToAt(16, 8, product, zz) : NatOps.subFromAt(16, 8, product, zz)), 24,
                zz);
        int x16 = x[16];
        int y16 = y[16];
        long x16Long = x16 & 0xffffffffL;
        long y16Long = y16 & 0xffffffffL;
        long carryHigh = 0L;
        do {
            int yWord = y[index];
            // Each term combines both cross products of the ninth words with the low 16 words,
            // x[i]*y16 + x16*y[i]. With nine-bit top words the sum stays well inside 64 bits even
            // after adding the existing word and the carry.
            long term = (x[index] & 0xffffffffL) * y16Long + x16Long * (yWord & 0xffffffffL);
            int zzIndex = 16 + index;
            long sum = term + (zz[zzIndex] & 0xffffffffL) + carryHigh;
            zz[zzIndex] = (int) sum;
            carryHigh = sum >>> 32;
        } while (++index < 16);
        // The top word x16*y16 is at most 511 * 511, so int arithmetic is enough here.
        zz[32] = x16 * y16 + (int) carryHigh;
        // The 33-word product is folded into 17 words below the modulus.
        reduce(zz, z);
    }

    // Reduces a 33-word product modulo 2^521 - 1.
    public static void reduce(int[] xx, int[] z) {
        // Because 2^521 is congruent to 1 modulo 2^521 - 1, the bits above position 521 can be
        // added back onto the low 521 bits. The loop shifts xx right by 521 into z.
        int word;
        int xx32 = word = xx[32];
        int index = 16;
        while (true) {
            int next = index - 1;
            if (next < 0) {
                break;
            }
            index += 15;
            int current = xx[index];
            // A shift count of -9 acts as a shift by 23 on an int. So z[i] = (xx[i+17] << 23) |
            // (xx[i+16] >>> 9), which are bits 521 upward of xx taken 32 at a time.
            z[next] = word << -9 | current >>> 9;
            word = current;
            index = next;
        }
        // Adds the low 16 words of xx and then the top word: the low 9 bits of xx[16] (left in
        // word after the loop) plus the part of xx[32] that the 16-word shift did not cover.
        int c = NatOps.addTo(16, xx, z) + ((word << -9 >>> 23) + (xx32 >>> 9));
        // Final conditional subtraction of the modulus: a top value above 511, or exactly 511 with
        // all lower words at all ones (equal to the modulus), is fixed by adding 1 and keeping 9
        // bits. Example: c = 512 becomes (512 + 1) & 0x1ff with the increment carried through z,
        // which removes 2^521 and adds 1, the same as subtracting 2^521 - 1.
        z[16] = c > 511 || c == 511 && NatOps.eq(16, z, MODULUS_WORDS) ? NatOps.inc(z) + c & 0x1ff : c;
    }

    /**
     * Folds any bits above bit 9 of the top word back in. They stand for multiples of 2^521, which
     * are congruent to 1 each, so top >>> 9 is added at word 0. Example: z[16] = 517 keeps 5 and
     * adds 1 to the low words.
     */
    public static void reduce23(int[] z) {
        int top = z[16];
        int c = NatOps.addWordTo(16, top >>> 9, z) + (top & 0x1ff);
        z[16] = c > 511 || c == 511 && NatOps.eq(16, z, MODULUS_WORDS) ? NatOps.inc(z) + c & 0x1ff : c;
    }

    /**
     * Syncs the card's rounded background with the requested elevation and the card's current
     * padding flags, then recomputes the shadow padding around the content.
     */
    public static void updateCardElevation(CardViewImplHolder holder, float elevation) {
        RoundedBackground background = (RoundedBackground) holder.background;
        CardView cardView = (CardView) holder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The background is redrawn only when the elevation or one of the two flags has changed,
        // which avoids needless bounds updates and invalidations.
        if (elevation != background.padding || background.insetForPadding != useCompatPadding
                || background.insetForRadius != preventCornerOverlap) {
            background.padding = elevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding, no space is reserved for the shadow.
        if (!cardView.getUseCompatPadding()) {
            holder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundedBackground current = (RoundedBackground) holder.background;
        float padding = current.padding;
        float radius = current.radius;
        float horizontal;
        if (cardView.getPreventCornerOverlap()) {
            // With corner-overlap prevention, (1 - cos45) * radius is added to the padding so that
            // content stays clear of the rounded corner.
            horizontal = (float) ((1.0 - RoundedBackgroundMetrics.cos45) * radius + padding);
        } else {
            horizontal = padding;
        }
        int horizontalPadding = (int) Math.ceil(horizontal);
        // Vertical padding uses 1.5 times the elevation padding, more than the horizontal side.
        // Example without corner prevention: padding 3.2 gives horizontal ceil(3.2) = 4 and
        // vertical ceil(4.8) = 5.
        int verticalPadding = (int) Math.ceil(cardView.getPreventCornerOverlap()
                ? (float) ((1.0 - RoundedBackgroundMetrics.cos45) * radius + padding * 1.5F)
                : padding * 1.5F);
        holder.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 40 lowercase hex
     * characters; if SHA-1 is unavailable it logs and returns an empty string, which callers must
     * be ready to handle.
     */
    public static String sha1(String input) {
        byte[] bytes = input.getBytes();
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e);
            return "";
        }
        instance.update(bytes);
        return toHex(instance.digest());
    }

    /**
     * The companion receiver is not used; the result is a new styled element on its own, not
     * chained onto an existing modifier.
     */
    public static final Modifier styledModifier(Modifier.Companion companion, ElementStyle style) {
        StyledElement element = new StyledElement(style);
        return element;
    }

    /**
     * Composable that shows an alert dialog with a confirm button and fixed title and text.
     * Dismissing calls onDismiss, and the button's remembered content lambda calls onConfirm.
     */
    public static final void ConfirmDialog(Function0 onConfirm, Function0 onDismiss, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1157779533);
        // Each parameter has three bits in dirty: 4 means the instance changed since the last
        // composition and 2 means it is the same, in the first slot for onConfirm, and 32 and 16
        // in the second slot for onDismiss.
        int dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
        // (dirty & 0x13) == 18 means the second slot reports "same", the first slot's change bit
        // is clear and bit 0 (the force flag) is clear; only then can the body be skipped.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            // dirty >> 3 & 0xe moves onDismiss's bits into the first slot because onDismiss is the
            // dialog's first argument; the remaining constants are the call's fixed flags.
            DialogComponents.alertDialog(onDismiss,
                    ComposeUtils.rememberLambda(914935291, new DialogButtonContent(0, onConfirm), composer), null, null,
                    DialogSingletons.title, DialogSingletons.text,
                    DialogStyles.create(LayoutUtils.dialogColors(composer), null, 2015), null, null, composer,
                    dirty >> 3 & 0xe | 0x36030, 396);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can recompose by itself, and the restarter re-invokes
        // this function with the same arguments and original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogRestarter(onConfirm, onDismiss, changed, 0));
        }
    }

    /**
     * Squares x modulo 2^521 - 1: implSquare fills a 33-word temporary, and reduce writes the
     * 17-word result into z.
     */
    public static void square(int[] x, int[] z) {
        int[] tt = new int[33];
        implSquare(x, tt);
        reduce(tt, z);
    }

    /**
     * Composable row showing the localized "comments" label followed by the count in parentheses.
     */
    public static final void CommentCountHeader(int count, int changed, Composer composerRef, Modifier modifier) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(547785885);
        // Count's change bits are computed only when the caller did not supply them in changed;
        // 0x30 fills the modifier's slot so that only count and the force bit decide skipping.
        int dirty = ((changed & 6) == 0 ? (composer.changed(count) ? 4 : 2) | changed : changed) | 0x30;
        Modifier resultModifier;
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion companion = Modifier.Companion;
            // The NumberFormat comes from the composition, so digit grouping in the count follows
            // whatever format is provided there.
            Format format = (NumberFormat) composer.consume(FormatLocals.numberFormat);
            Alignment.Vertical alignment = AlignmentValues.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.horizontalStart, alignment, composer, 48);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, companion);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            // Inline layout expansion: start a reusable node, create it on first insertion or
            // reuse the existing one, then set measure policy, locals, key hash and modifier
            // before emitting the children. endNode below closes it, and the order of these calls
            // must not change.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, rowPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdates.set(composer, locals, UiNodeSetters.setLocals);
            NodeUpdates.setInt(composer, hashCode, UiNodeSetters.setKeyHash);
            NodeUpdates.check(composer, UiNodeSetters.assertNotDeactivated);
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier);
            composer.startReplaceGroup(1470895609);
            String text = StringResources.string(R.string.kint5_common_comments, composer) + " ("
                    + format.format(Integer.valueOf(count)) + ")";
            composer.endReplaceGroup();
            TypographyStyle style = TextStyles.resolve(((AppTypography) composer.consume(AppTypographyLocals.LOCAL)).bodyMedium,
                    composer);
            TextComponents.text(text, null, ((AppColors) composer.consume(AppColorLocals.LOCAL)).textSecondary, 0L, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.endNode();
            // When the body runs, the restarter is given Modifier.Companion instead of the
            // caller's modifier; only on skip is the original modifier passed on.
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentCountRestarter(count, resultModifier, changed, 1));
        }
    }

    /**
     * The delimiter \A matches only at the start of input, so a single next() returns the whole
     * stream. An empty stream gives "". The scanner, and with it the stream, is closed on both
     * paths, and a close error during a failure is attached as suppressed.
     */
    public static String readStreamToString(FileInputStream stream) {
        Scanner scanner = new Scanner(stream).useDelimiter("\\A");
        String content;
        try {
            content = scanner.hasNext() ? scanner.next() : "";
        } catch (Throwable error) {
            if (scanner != null) {
                try {
                    scanner.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }
        scanner.close();
        return content;
    }

    public static final StringValuesImpl parseStringValues(String text) {
        return new StringValuesImpl(StringListParser.parse(text));
    }

    /**
     * Subtracts y from x modulo 2^521 - 1. c is the 16-word borrow plus the top-word difference. A
     * negative c means the result wrapped below zero, which is fixed by adding the modulus:
     * subtract 1 from the low words and keep 9 bits of the top.
     */
    public static void subtract(int[] x, int[] y, int[] z) {
        int c = NatOps.sub(16, x, y, z) + x[16] - y[16];
        if (c < 0) {
            int borrow = 0;
            int index = 0;
            // Propagates the borrow through the low words.
            while (true) {
                if (index < 16) {
                    // A word that wraps to -1 borrows from the next one; the loop stops at the
                    // first word that did not wrap.
                    if (--z[index] == -1) {
                        index++;
                        continue;
                    }
                } else {
                    // All 16 low words wrapped, so the borrow reaches the top word as -1.
                    borrow = -1;
                }
                // Masking with 0x1ff adds 2^521 back, so together with the decrement this adds
                // 2^521 - 1.
                c = c + borrow & 0x1ff;
                break;
            }
        }
        z[16] = c;
    }

    /**
     * Composable lazy column of items with three keyed side effects: reporting visible-item
     * changes, scrolling to the top when the list changes, and scrolling to the item for
     * scrollKey.
     */
    public static final void ScrollableItemList(Function1 onItemClick, ListItemSpec itemSpec, Function1 onVisibleItemChanged,
            ComposableLambdaBlock itemContent, List items, String scrollKey, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-2053229515);
        int dirty;
        // A parameter's change bits are computed here only when the caller's changed leaves that
        // slot empty; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onItemClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(itemSpec) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onVisibleItemChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(itemContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(items) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changed(scrollKey) ? 131072 : 65536) : dirty;
        boolean keyChangedFlag = true;
        // Six slots each reporting "same", 0x12492 under the mask with force bit 0 clear, is the
        // only state that skips the body.
        if (ComposeJavaJoins.shouldExecute(composer, dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            // rememberedValue reads slots in call order, so the order of the remember blocks below
            // must stay fixed; reordering them would hand cached values to the wrong block.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(kotlin.coroutines.g.a, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeApi scope = (CoroutineScopeApi) scopeValue;
            ListScrollState listState = ListScrollStates.remember(0, 3, composer);
            Modifier listModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // The item content lambda is rebuilt when onItemClick, itemSpec or itemContent
            // changed, or when items is a different instance.
            boolean contentChanged = (dirtyAll & 0xe) == 4 | composer.changedInstance(items) | (dirtyAll & 0x70) == 32
                    | (dirtyAll & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                ListItemsContent itemsContent = new ListItemsContent(4, items, onItemClick, itemSpec, itemContent);
                composer.updateRememberedValue(itemsContent);
                content = itemsContent;
            }
            LazyLists.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) content,
                    composer, 6, 508);
            // The visibility observer is recreated when onVisibleItemChanged changed, or when the
            // list state or the items instance changed, and it is relaunched whenever items
            // changes.
            boolean observerChanged = (dirtyAll & 0x380) == 256 | (composer.changed(listState) | composer.changedInstance(items));
            Object observerValue = composer.rememberedValue();
            Object observer;
            ListScrollState observedState;
            if (!observerChanged && observerValue != empty) {
                observer = observerValue;
                observedState = listState;
            } else {
                observer = new ScrollObserverEffect(observedState = listState, items, onVisibleItemChanged, null, 0);
                composer.updateRememberedValue(observer);
            }
            Effects.launchedEffect(composer, items, (Function2) observer);
            boolean scrollTopChanged = composer.changedInstance(scope) | composer.changed(observedState);
            Object scrollTop = composer.rememberedValue();
            if (scrollTopChanged || scrollTop == empty) {
                scrollTop = new ScrollToTopEffect(scope, observedState, null, 3);
                composer.updateRememberedValue(scrollTop);
            }
            Effects.launchedEffect(composer, items, (Function2) scrollTop);
            // keyChangedFlag is always true, so that term reduces to whether scrollKey's slot
            // reports a change; the effect runs again when scrollKey itself changes.
            boolean scrollKeyChanged = composer.changedInstance(items)
                    | ((0x70000 & dirtyAll) != 131072 ? false : keyChangedFlag) | composer.changedInstance(scope)
                    | composer.changed(observedState);
            Object scrollToKey = composer.rememberedValue();
            if (scrollKeyChanged || scrollToKey == empty) {
                ScrollToKeyEffect keyEffect = new ScrollToKeyEffect(items, scope, scrollKey, observedState, null, 0);
                composer.updateRememberedValue(keyEffect);
                scrollToKey = keyEffect;
            }
            Effects.launchedEffect(composer, scrollKey, (Function2) scrollToKey);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScrollableListRestarter(onItemClick, itemSpec, onVisibleItemChanged, itemContent,
                    items, scrollKey, changed, 1));
        }
    }

    /**
     * Reports a NaN or infinite number during decoding with a hint about the
     * allowSpecialFloatingPointValues option; failWithDefaults is expected to throw, and the throw
     * null only ends the flow for the compiler.
     */
    public static final void throwInvalidFloatingPoint(JsonInputLexer lexer, Number value) {
        JsonInputLexer.failWithDefaults(lexer,
                "Unexpected special floating-point value " + value
                + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        throw null;
    }

    /**
     * Composable that centers the localized empty-map description in a full-size box using the
     * tertiary text color.
     */
    public static final void MapEmptyView(int changed, Composer composerRef) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-622587176);
        // With no parameters of its own, skipping depends only on the changed flags passed in.
        if (ComposeJavaJoins.shouldExecute(composer, changed & 1, changed != 0)) {
            Modifier.Companion companion = Modifier.Companion;
            FillElement fill = SizeModifiers.FILL_MAX_SIZE;
            companion.then(fill);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.center, false);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fill);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdates.set(composer, locals, UiNodeSetters.setLocals);
            NodeUpdates.setInt(composer, hashCode, UiNodeSetters.setKeyHash);
            NodeUpdates.check(composer, UiNodeSetters.assertNotDeactivated);
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier);
            String description = StringResources.string(R.string.map_empty_view_description, composer);
            TypographyStyle style = ((AppTypography) composer.consume(AppTypographyLocals.LOCAL)).bodySmall;
            TextComponents.text(description, null, ((AppColors) composer.consume(AppColorLocals.LOCAL)).textTertiary, 0L,
                    0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SimpleRestarter(changed, 16));
        }
    }

    /**
     * Formats an int as hex using HexChars.DIGITS with leading zeros dropped. Zero is returned
     * early as "0" because the zero-skipping loop would otherwise leave an empty string.
     */
    public static final String toHexString(int value) {
        if (value == 0) {
            return "0";
        }
        char[] digits = HexChars.DIGITS;
        // Shifts are masked to 4 bits, so negative values print all eight nibbles instead of
        // sign-extended garbage; -1 gives eight digits.
        char nibble7 = digits[value >> 28 & 0xf];
        char nibble6 = digits[value >> 24 & 0xf];
        char nibble5 = digits[value >> 20 & 0xf];
        char nibble4 = digits[value >> 16 & 0xf];
        char nibble3 = digits[value >> 12 & 0xf];
        char nibble2 = digits[value >> 8 & 0xf];
        char nibble1 = digits[value >> 4 & 0xf];
        char nibble0 = digits[value & 0xf];
        char[] chars = new char[8];
        int start = 0;
        chars[0] = nibble7;
        chars[1] = nibble6;
        chars[2] = nibble5;
        chars[3] = nibble4;
        chars[4] = nibble3;
        chars[5] = nibble2;
        chars[6] = nibble1;
        chars[7] = nibble0;
        // Skips leading zeros.
        for (; start < 8 && chars[start] == '0'; start++) {}
        if (start >= 0) {
            if (start <= 8) {
                // Example: 26 fills the buffer with six '0' characters followed by the digits for
                // 1 and 10; start becomes 6, so two characters are returned.
                return new String(chars, start, 8 - start);
            }
            ArgumentErrors.throwIllegalArgument(StringConcat.format(start, "startIndex: ", " > endIndex: 8"));
            return null;
        }
        ErrorThrower.throwIndexOutOfBounds(StringConcat.format(start, "startIndex: ", ", endIndex: 8, size: 8"));
        return null;
    }

    /**
     * Composable that fills the available space and shows a centered progress indicator only once
     * the remembered visible flag turns true. The flag starts false and is handed to the
     * positioned callback, which is remembered once.
     */
    public static final void DeferredProgressIndicator(int changed, Composer composerRef) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-982787129);
        if (ComposeJavaJoins.shouldExecute(composer, changed & 1, changed != 0)) {
            Object stateValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.d.h(Boolean.FALSE);
                composer.updateRememberedValue(stateValue);
            }
            MutableStateRef visible = (MutableStateRef) stateValue;
            Modifier.Companion companion = Modifier.Companion;
            FillElement fill = SizeModifiers.FILL_MAX_SIZE;
            companion.then(fill);
            Object callback = composer.rememberedValue();
            if (callback == empty) {
                callback = new VisibilityCallback(visible, 7);
                composer.updateRememberedValue(callback);
            }
            Modifier boxModifier = ModifierCallbacks.onPositioned(fill, (Function1) callback);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentValues.center, false);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdates.set(composer, locals, UiNodeSetters.setLocals);
            NodeUpdates.setInt(composer, hashCode, UiNodeSetters.setKeyHash);
            NodeUpdates.check(composer, UiNodeSetters.assertNotDeactivated);
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier);
            if ((Boolean) visible.getValue()) {
                // The two branches use different replace-group keys so that the indicator's slots
                // are kept apart from the empty branch when the flag flips.
                composer.startReplaceGroup(-697468744);
                SharedComponents.progressIndicator(0.0F, 0, 3, composer, null);
            } else {
                composer.startReplaceGroup(-701013439);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SimpleRestarter(changed, 15));
        }
    }

    /**
     * Builds the encoding-side message for a non-finite number under a map key. Only the tail of
     * the output produced so far is included, via minify with offset -1.
     */
    public static final String invalidFloatingPointEncodedMessage(Number value, String key, String output) {
        return "Unexpected special floating-point value " + value + " with key " + key
                + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: "
                + minify(output, -1);
    }

    /**
     * Composable that draws a tappable circle for an area at the center of the bounds of the given
     * positions. With no positions nothing is drawn, but an empty replace group is still emitted
     * so the slot structure stays consistent.
     */
    public static final void ExploreAreaCircle(Function1 onAreaClick, ExploreAreaItem area, List positions,
            Composer composerRef, int changed) {
        ExploreAreaPolygon polygon = area.polygon;
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-386735702);
        int partial = changed | (composer.changedInstance(onAreaClick) ? 4 : 2) | (composer.changedInstance(area) ? 32 : 16);
        int dirty = (composer.changedInstance(positions) ? 256 : 128) | partial;
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            LatLngBounds bounds;
            if (positions.isEmpty()) {
                bounds = null;
            } else {
                BoundsBuilder builder = new BoundsBuilder();
                for (Position position : (List<Position>) positions) {
                    builder.include(new LatLng(position.getLatitude(), position.getLongitude()));
                }
                bounds = builder.build();
            }
            LatLng center;
            if (bounds != null) {
                center = bounds.getCenter();
            } else {
                center = null;
            }
            if (center == null) {
                composer.startReplaceGroup(-2140802771);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2140802770);
                // The 1.5 dp stroke width is converted to pixels with the current density.
                float strokeWidth = ((DensityApi) composer.consume(UiLocals.density)).toPx(1.5F);
                Object colorResult;
                // An unparseable polygon color falls back to the theme's secondary text color
                // instead of failing composition.
                try {
                    long parsed = ColorConverters.fromArgb(Color.parseColor(polygon.getColor()));
                    colorResult = new ColorValue(parsed);
                } catch (Throwable e) {
                    colorResult = new ResultFailure(e);
                }
                long fallback = ((AppColors) composer.consume(AppColorLocals.LOCAL)).textSecondary;
                ColorValue fallbackColor = new ColorValue(fallback);
                ColorValue strokeColor = (ColorValue) (colorResult instanceof ResultFailure ? fallbackColor : colorResult);
                double radius = polygon.getRadius();
                long strokeValue = strokeColor.value;
                // The fill uses the stroke color at 30 percent alpha, so the outline and the
                // interior share one hue.
                long fillColor = ColorValue.withAlpha(strokeValue, 0.3F);
                boolean clickChanged = (dirty & 0xe) == 4;
                // The click handler is recreated when the area instance or the click callback
                // changed, and otherwise reused from the slot table.
                boolean invalid = composer.changedInstance(area) | clickChanged;
                Object clickHandler = composer.rememberedValue();
                cached: {
                    if (!invalid) {
                        if (clickHandler != ComposerConstants.EMPTY) {
                            break cached;
                        }
                    }
                    clickHandler = new AreaClickHandler(17, onAreaClick, area);
                    composer.updateRememberedValue(clickHandler);
                }
                SharedComponents.circle(center, true, fillColor, radius, strokeValue, strokeWidth, false,
                        (Function1) clickHandler, composer, 48);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestarter(onAreaClick, area, positions, changed, 12));
        }
    }

    /**
     * Composable that places a marker with custom content at the center of the bounds of the given
     * positions, with area.id as the only element of the key array.
     */
    public static final void ExploreAreaMarker(ExploreAreaItem area, List positions, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(1431413092);
        int dirty = (composer.changedInstance(area) ? 4 : 2) | changed | (composer.changedInstance(positions) ? 32 : 16);
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            BoundsBuilder builder = new BoundsBuilder();
            for (Position position : (List<Position>) positions) {
                builder.include(new LatLng(position.getLatitude(), position.getLongitude()));
            }
            LatLngBounds bounds = builder.build();
            // The anchor (0.5, 0.5) is packed into one long.
            MarkerComponents.markerComposable(new Object[]{area.id},
                    MarkerComponents.rememberMarkerState(bounds.getCenter(), composer), null, 0.0F,
                    (long) Float.floatToRawIntBits(0.5F) << 32 | 0xffffffffL & Float.floatToRawIntBits(0.5F), 0L, false,
                    0.0F, null, null, null, null,
                    ComposeUtils.rememberLambda(-453600649, new ContentLambdas(area, 17), composer), composer, 24576,
                    100663296, 262124);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairRestarter(area, positions, changed, 13));
        }
    }

    /**
     * Composable that builds the explore screen: a full-size map scaffold with a bottom sheet. The
     * sheet content lambda is remembered under a fixed key and gets the areas, positions,
     * visibility flag, sheet content and callbacks.
     */
    public static final void ExploreMapContent(Function1 onAreaClick, Function1 onAreaSelected, Function1 onMapClick,
            Function1 onMapLoaded, SheetState sheetState, List areas, List positions, boolean showAreas,
            boolean gesturesEnabled, SheetInsets insets, Modifier modifier, ComposableLambdaBlock sheetContent,
            Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(832825757);
        int dirty = changed | (composer.changedInstance(onAreaClick) ? 4 : 2)
                | (composer.changedInstance(onAreaSelected) ? 32 : 16) | (composer.changedInstance(onMapClick) ? 256 : 128)
                | (composer.changedInstance(sheetState) ? 16384 : 8192) | (composer.changedInstance(areas) ? 131072 : 65536)
                | (composer.changedInstance(positions) ? 1048576 : 524288)
                | (composer.changed(showAreas) ? 8388608 : 4194304)
                | (composer.changed(gesturesEnabled) ? 67108864 : 33554432)
                | (composer.changed(insets) ? 536870912 : 268435456);
        Modifier resultModifier;
        // 0x12492492 under the mask means all nine tracked slots report "same" with no force bit,
        // the one case in which the body is skipped.
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (0x12492493 & dirty) != 306783378)) {
            Modifier.Companion companion = Modifier.Companion;
            FillElement fill = SizeModifiers.FILL_MAX_SIZE;
            // The shifts move this function's per-parameter bits into the slots the scaffold
            // expects: sheetState's bits to its second slot, onMapClick's bits to the second flags
            // word, and insets' bits to that word's third slot.
            SheetScaffolds.scaffold(fill, sheetState, null, null, new MapUiSettings(507, gesturesEnabled), null, null,
                    onMapLoaded, onMapClick, insets,
                    ComposeUtils.rememberLambda(701515542, new ExploreSheetContent(showAreas, areas, positions,
                            onAreaSelected, sheetContent, sheetState, onAreaClick), composer),
                    composer, dirty >> 9 & 0x70 | 0xc00040, dirty >> 3 & 0x70 | 0xc00 | dirty >> 21 & 0x380, 1900);
            resultModifier = companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExploreMapRestarter(onAreaClick, onAreaSelected, onMapClick, onMapLoaded, sheetState,
                    areas, positions, showAreas, gesturesEnabled, insets, resultModifier, sheetContent, changed));
        }
    }

    /**
     * Builds the encode error for a non-finite number, including the last 60 characters of the
     * output when it is 200 characters or longer.
     */
    public static final JsonEncodeError invalidFloatingPointEncoded(String output, Number value) {
        return new JsonEncodeError("Unexpected special floating-point value " + value
                + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: "
                + minify(output, -1));
    }

    /**
     * Builds the error for a map key whose descriptor kind is neither primitive nor enum, naming
     * the serial name and kind and pointing to the allowStructuredMapKeys option.
     */
    public static final JsonEncodeError invalidKeyKindException(SerialDescriptor descriptor) {
        return new JsonEncodeError("Value of type '" + descriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + descriptor.getKind()
                + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * A non-negative offset is prefixed to the message. Example: offset 5 and "x" give "Unexpected
     * JSON token at offset 5: x". Offsets below zero leave the message as it is.
     */
    public static final JsonDecodeError jsonDecodingException(int offset, String message) {
        String fullMessage = offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message;
        return new JsonDecodeError(Objects.requireNonNull(fullMessage));
    }

    /**
     * Appends an excerpt of the input around the failing offset, via minify's 30-character window,
     * to the decoding message.
     */
    public static final JsonDecodeError jsonDecodingExceptionWithInput(int offset, String message, CharSequence input) {
        return jsonDecodingException(offset, message + "\nJSON input: " + minify(input, offset));
    }

    /**
     * Composable lazy column filling the available space with content padding, whose item content
     * is built from listSpec and the two callbacks.
     */
    public static final void LazyItemsList(LazyListSpec listSpec, Function1 onItemClick, Function1 onItemVisible,
            Modifier modifier, Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(-1690984612);
        // 0xc00 fills the modifier's slot, so only the first three parameters and the force bit
        // decide skipping, checked against 1170 (0x492).
        int dirty = changed | (composer.changedInstance(listSpec) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 32 : 16)
                | (composer.changedInstance(onItemVisible) ? 256 : 128) | 0xc00;
        int unchanged = 0;
        Modifier resultModifier;
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            resultModifier = Modifier.Companion;
            FillElement fill = SizeModifiers.FILL_MAX_SIZE;
            resultModifier.then(fill);
            Paddings contentPadding = LayoutUtils.paddingValues(0.0F, 1);
            // The content lambda is rebuilt when listSpec changed, by the caller's bits or by its
            // own instance check, or when either callback's slot reports a change.
            int contentChanged = ((dirty & 0xe) != 4 && !composer.changedInstance(listSpec) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : unchanged);
            Object content = composer.rememberedValue();
            cached: {
                if (contentChanged == 0) {
                    if (content != ComposerConstants.EMPTY) {
                        break cached;
                    }
                }
                content = new LazyItemsContent((Object) listSpec, (Object) onItemClick, (Object) onItemVisible, 14);
                composer.updateRememberedValue(content);
            }
            LazyLists.lazyColumn(fill, null, contentPadding, null, null, null, false, null, (Function1) content, composer,
                    0, 506);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LazyItemsRestarter(listSpec, onItemClick, onItemVisible, resultModifier, changed, 16));
        }
    }

    /**
     * Composable empty state for the trips screen: an image, a title chosen by tab, a description
     * and an action button, stacked in a centered column with 40 dp horizontal padding.
     */
    public static final void MyTripsEmptyView(Function0 onAction, TripsTab tab, Modifier modifier,
            Composer composerRef, int changed) {
        Composer composer = (Composer) composerRef;
        composer.startRestartGroup(646437994);
        int dirty = changed | (composer.changedInstance(onAction) ? 4 : 2) | (composer.changed(tab.ordinal()) ? 32 : 16)
                | 0x180;
        Modifier resultModifier;
        if (ComposeJavaJoins.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            resultModifier = Modifier.Companion;
            FillElement fill = SizeModifiers.FILL_MAX_SIZE;
            resultModifier.then(fill);
            Modifier padded = LayoutUtils.paddingWithDefaults(fill, 40.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = AlignmentValues.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.verticalCenter,
                    centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(ComposeJavaJoins.keyHash(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdates.set(composer, locals, UiNodeSetters.setLocals);
            NodeUpdates.setInt(composer, hashCode, UiNodeSetters.setKeyHash);
            NodeUpdates.check(composer, UiNodeSetters.assertNotDeactivated);
            NodeUpdates.set(composer, materialized, UiNodeSetters.setModifier);
            Images.image(Painters.painterResource(R.drawable.ill_bag_100, 0, composer), null,
                    SizeModifiers.size(resultModifier, 80.0F, 80.0F), null, null, 0.0F, composer, 440, 120);
            Spacers.spacer(composer, SizeModifiers.fixedHeight(resultModifier, 16.0F));
            int ordinal = tab.ordinal();
            int titleRes;
            // Ordinal 0 selects the upcoming-trips title and ordinal 1 the past-trips title; any
            // other ordinal goes to the no-branch-matched error.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noBranchMatched();
                    return;
                }
                titleRes = R.string.my_trips_past_empty_view_title;
            } else {
                titleRes = R.string.my_trips_upcoming_empty_view_title;
            }
            String title = StringResources.string(titleRes, composer);
            StaticLocal typographyLocal = AppTypographyLocals.LOCAL;
            TypographyStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).titleLarge;
            StaticLocal colorLocal = AppColorLocals.LOCAL;
            long titleColor = ((AppColors) composer.consume(colorLocal)).textPrimary;
            TextComponents.text(title, null, titleColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 130042);
            Spacers.spacer(composer, SizeModifiers.fixedHeight(resultModifier, 12.0F));
            String description = StringResources.string(R.string.my_trips_empty_view_description, composer);
            TypographyStyle descriptionStyle = ((AppTypography) composer.consume(typographyLocal)).bodySmall;
            TextComponents.text(description, null, ((AppColors) composer.consume(colorLocal)).textSecondary, 0L, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 130042);
            Spacers.spacer(composer, SizeModifiers.fixedHeight(resultModifier, 32.0F));
            // dirty & 0xe passes onAction's change bits through as the button's first-parameter
            // bits.
            Buttons.primaryButton(onAction, StringResources.string(R.string.my_trips_empty_view_cta, composer), null,
                    false, ButtonSize.Size44, null, null, null, LayoutUtils.paddingValues(30.0F, 2), composer,
                    dirty & 0xe | 0x6000, 48, 2028);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestarter(onAction, tab, resultModifier, changed, 19));
        }
    }

    public static final JsonInputLexer createPaintLexer() {
        return new JsonInputLexer(new Paint(7));
    }

    /**
     * Adds two values below the modulus, then applies the same single conditional subtraction as
     * reduce. Example: top words 300 and 250 with no low carry give c = 550 > 511, so the value is
     * incremented and c becomes (551) & 0x1ff = 39.
     */
    public static void add(int[] x, int[] y, int[] z) {
        int c = NatOps.add(16, x, y, z) + x[16] + y[16];
        z[16] = c > 511 || c == 511 && NatOps.eq(16, z, MODULUS_WORDS) ? NatOps.inc(z) + c & 0x1ff : c;
    }

    /**
     * Compares byteCount bytes from two offsets and stops at the first difference. No bounds are
     * checked here, so callers must keep both ranges inside their arrays, and a count of zero
     * returns true.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void boxInt(int value) {
        new Integer(value);
    }

    public static final Modifier withBackground(Modifier modifier, BackgroundSpec spec) {
        return modifier.then(new BackgroundElement(spec));
    }

    /**
     * Builds an ANR request from a caller-supplied reason and call stack. The version lookup and
     * timestamp work as in createLogRequest, and the anr_log_ name prefix lets readLogRequest map
     * the file back to AnrReport.
     */
    public static final AnalysisLogRequest createAnrLogRequest(String reason, String callStack) {
        AnalysisLogRequest request = new AnalysisLogRequest();
        request.logType = AnalysisLogType.AnrReport;
        Context context = Utils.getContext();
        String versionName = null;
        if (context != null) {
            String packageName = context.getPackageName();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The version stays unknown.
            }
        }
        request.versionName = versionName;
        request.reason = reason;
        request.callStack = callStack;
        Long timeStamp = request.timeStamp = System.currentTimeMillis() / 1000L;
        String fileName = new StringBuffer("anr_log_").append(String.valueOf(timeStamp)).append(".json").toString();
        request.fileName = fileName;
        return request;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so any throwable, checked or not,
        // propagates as it is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees that control ends there.
        throw (T) thrown;
    }
}
