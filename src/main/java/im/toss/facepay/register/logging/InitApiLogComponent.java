/*
 * Records a START entry when the init request goes out and an END entry when its response, or
 * null, comes back. logRequest stamps startMark and logs the request serialized to a JsonObject.
 * logResponse measures elapsed time from that stamp, builds metadata from the response fields plus
 * one timing entry, and logs success as response != null. decodeChars produces the timing entry's
 * key at runtime from the static encodedChars table, using helper methods loaded by reflection and
 * cached in ReflectionCache. startMark belongs to the instance, so a request and its response must
 * go through the same component.
 */
package im.toss.facepay.register.logging;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import im.toss.facepay.JsonProvider;
import im.toss.facepay.log.ElapsedTime;
import im.toss.facepay.log.LogTimeSource;
import im.toss.facepay.log.component.LogComponent;
import im.toss.facepay.log.model.LogData;
import im.toss.facepay.log.model.LogResults;
import im.toss.facepay.log.model.LogStatus;
import im.toss.facepay.register.api.model.request.InitRequest;
import im.toss.facepay.register.api.model.response.InitResponse;

import java.lang.reflect.Method;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import runtime.decode.state.DecodeCursor;
import unnamed.ReflectionCache;
import unnamed.TimeMark2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementBuildersKt;

/**
 * Logs the start and the end of the init API call.
 */
public final class InitApiLogComponent extends LogComponent {
    /**
     * Shared by logRequest, which resets it, and logResponse, which measures from it; the
     * constructor also sets it, so a response logged without a request measures from construction.
     */
    @NotNull
    private TimeMark2 startMark;
    private static int callIndex = 1;
    private static int callSeed = 0;
    /**
     * Passed unchanged as the third argument of helper v for every decoded position.
     */
    private static long keyMask = 2110864823781477339L;
    /**
     * Source table for decodeChars, indexed from keyOffset; a keyOffset plus length beyond its
     * size would throw ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars = {'\u9786', '\u6275', '\u7c54', '\u7625', '\u401e', '\u5ae1', '\u54c1', '\u2ea2'};
    private static int guardCounter = 0;
    private static int guardIndex = 1;

    /**
     * Decodes a string from encodedChars through helper methods that are resolved reflectively at runtime,
     * and stores it in out[0].
     */
    private static void decodeChars(int length, char keySeed, int keyOffset, Object[] out) {
        // Works in two passes: the first turns each position into a long in masked, the second
        // narrows every long to a char; out serves as a one-slot return holder.
        try {
            // scope.index is the loop counter for both passes and is reset to 0 before each one;
            // nothing in the loop bodies increments it directly, so the calls to helper u, which
            // receive scope, are what must advance it or the loops never end.
            DecodeCursor scope = new DecodeCursor();
            long[] masked = new long[length];
            scope.index = 0;
            while (true) {
                int index = scope.index;
                if (index >= length) {
                    break;
                }
                int maskIndex = guardCounter + 89;
                guardIndex = maskIndex % 128;
                // The branch is chosen by the parity of guardCounter + 89; both branches run the
                // same x, v, u sequence and differ only in how they index encodedChars.
                if (maskIndex % 2 == 0) {
                    char keyChar = encodedChars[keyOffset / index];
                    long charKey;
                    try {
                        Object[] args = {Integer.valueOf(keyChar)};
                        // Each method is looked up under a fixed integer key and stored back after
                        // its first resolution, so getMethod runs once per key; x, v and u each
                        // have one key shared by both branches and the second pass.
                        Method method = (Method) ReflectionCache.methodCache.get(-565760084);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.resolveClass((char) (-1 - MotionEvent.axisFromString("")), Gravity.getAbsoluteGravity(0, 0) + 29, complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).getMethod("x", Integer.TYPE);
                            ReflectionCache.methodCache.put(-565760084, method);
                        }
                        charKey = ((Long) method.invoke(null, args)).longValue();
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the helper in
                        // InvocationTargetException; rethrowing the cause brings out the helper's
                        // own exception, and the outer catch passes it on through sneakyThrow.
                        Throwable deepCause = th.getCause();
                        if (deepCause != null) {
                            throw deepCause;
                        }
                        throw th;
                    }
                    long charKey2 = scope.index;
                    long cachedKey4 = keyMask;
                    try {
                        // v combines the value from x with the position, keyMask and keySeed into
                        // the long kept for this position.
                        Object[] args2 = {Long.valueOf(charKey), Long.valueOf(charKey2), Long.valueOf(cachedKey4), Integer.valueOf(keySeed)};
                        Method method2 = (Method) ReflectionCache.methodCache.get(-1233184456);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)), Color.blue(0) + 29, ViewConfiguration.getFadingEdgeLength() >> 16)).getMethod("v", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                            ReflectionCache.methodCache.put(-1233184456, method2);
                        }
                        masked[index] = ((Long) method2.invoke(null, args2)).longValue();
                    } catch (Throwable th2) {
                        Throwable deepCause2 = th2.getCause();
                        if (deepCause2 != null) {
                            throw deepCause2;
                        }
                        throw th2;
                    }
                    try {
                        Object[] args3 = {scope, scope};
                        Method method3 = (Method) ReflectionCache.methodCache.get(914224054);
                        if (method3 == null) {
                            method3 = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getSize(0), Color.rgb(0, 0, 0) + 16777245, KeyEvent.getDeadChar(0, 0))).getMethod("u", Object.class, Object.class);
                            ReflectionCache.methodCache.put(914224054, method3);
                        }
                        method3.invoke(null, args3);
                    } catch (Throwable th3) {
                        Throwable deepCause3 = th3.getCause();
                        if (deepCause3 != null) {
                            throw deepCause3;
                        }
                        throw th3;
                    }
                } else {
                    // Reads the char at keyOffset + index; for example, keyOffset 0 and index 3
                    // read encodedChars[3].
                    char keyChar2 = encodedChars[keyOffset + index];
                    long cachedKey;
                    try {
                        Object[] args4 = {Integer.valueOf(keyChar2)};
                        Method method4 = (Method) ReflectionCache.methodCache.get(-565760084);
                        if (method4 == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method4 = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getMode(0), 30 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), KeyEvent.getMaxKeyCode() >> 16)).getMethod("x", Integer.TYPE);
                            ReflectionCache.methodCache.put(-565760084, method4);
                        }
                        cachedKey = ((Long) method4.invoke(null, args4)).longValue();
                    } catch (Throwable th4) {
                        Throwable deepCause4 = th4.getCause();
                        if (deepCause4 != null) {
                            throw deepCause4;
                        }
                        throw th4;
                    }
                    long index2 = scope.index;
                    long cachedKey2;
                    try {
                        Object[] args5 = {Long.valueOf(cachedKey), Long.valueOf(index2), Long.valueOf(keyMask), Integer.valueOf(keySeed)};
                        Method method5 = (Method) ReflectionCache.methodCache.get(-1233184456);
                        if (method5 == null) {
                            method5 = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.lastIndexOf("", '0', 0, 0) + 30, ViewConfiguration.getEdgeSlop() >> 16)).getMethod("v", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                            ReflectionCache.methodCache.put(-1233184456, method5);
                        }
                        cachedKey2 = ((Long) method5.invoke(null, args5)).longValue();
                    } catch (Throwable th5) {
                        Throwable deepCause5 = th5.getCause();
                        if (deepCause5 != null) {
                            throw deepCause5;
                        }
                        throw th5;
                    }
                    masked[index] = cachedKey2;
                    try {
                        Object[] args6 = {scope, scope};
                        Method method6 = (Method) ReflectionCache.methodCache.get(914224054);
                        if (method6 == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method6 = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 29, TextUtils.indexOf("", ""))).getMethod("u", Object.class, Object.class);
                            ReflectionCache.methodCache.put(914224054, method6);
                        }
                        method6.invoke(null, args6);
                    } catch (Throwable th6) {
                        Throwable deepCause6 = th6.getCause();
                        if (deepCause6 != null) {
                            throw deepCause6;
                        }
                        throw th6;
                    }
                }
            }
            char[] chars = new char[length];
            scope.index = 0;
            while (true) {
                int index3 = scope.index;
                if (index3 >= length) {
                    String str = new String(chars);
                    guardIndex = (guardCounter + 35) % 128;
                    // The finished string is handed back in out[0], and callers cast it to String.
                    out[0] = str;
                    return;
                }
                // The cast keeps only the low 16 bits of the long, so only v's result modulo 65536
                // reaches the string.
                chars[index3] = (char) masked[index3];
                try {
                    Object[] args7 = {scope, scope};
                    Method method7 = (Method) ReflectionCache.methodCache.get(914224054);
                    if (method7 == null) {
                        long uptime = SystemClock.uptimeMillis();
                        method7 = ((Class) ReflectionCache.resolveClass((char) (1 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1))), TextUtils.indexOf("", "", 0, 0) + 29, KeyEvent.keyCodeFromString(""))).getMethod("u", Object.class, Object.class);
                        ReflectionCache.methodCache.put(914224054, method7);
                    }
                    method7.invoke(null, args7);
                } catch (Throwable th7) {
                    Throwable deepCause7 = th7.getCause();
                    if (deepCause7 != null) {
                        throw deepCause7;
                    }
                    throw th7;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public InitApiLogComponent() {
        // Registers under the component name "init_api"; stamping startMark here means logResponse
        // always has a valid mark.
        super("init_api");
        this.startMark = LogTimeSource.INSTANCE.markNow();
    }

    public final void logRequest(@NotNull InitRequest request) {
        // Restamping here makes the END entry's elapsed time cover only the span from this request
        // to logResponse.
        this.startMark = LogTimeSource.INSTANCE.markNow();
        LogStatus logStatus = LogStatus.START;
        Json json = JsonProvider.getJson();
        // Serializes the request with the shared Json instance; getJsonObject needs the encoded
        // element to be a JSON object, which a class serializer produces.
        JsonObject requestData = JsonElementKt.getJsonObject(json.encodeToJsonElement(InitRequest.Companion.serializer(), request));
        // Logs a START entry that carries the serialized request as its data.
        log(new LogData(logStatus, null, "", "", requestData, 96));
        int i = callSeed + 105;
        callIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = 22 / 0;
        }
    }

    public final void logResponse(@Nullable InitResponse response) {
        // Time since the last logRequest, or since construction if no request came first.
        long elapsed = ElapsedTime.measure(this.startMark);
        JsonObject metaData = null;
        if (response != null) {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            Json json = JsonProvider.getJson();
            JsonObject data = JsonElementKt.getJsonObject(json.encodeToJsonElement(InitResponse.Companion.serializer(), response));
            // Copies every top-level field of the serialized response into a new builder so the
            // timing entry can sit beside them.
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                builder.put(entry.getKey(), entry.getValue());
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 7;
            char keySeed = (char) (43483 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int keyOffset = Color.alpha(0);
            Object[] decoded = new Object[1];
            decodeChars(length, keySeed, keyOffset, decoded);
            // The decoded key is interned, so repeated calls share one String instance; it is put
            // after the copied fields, and because JsonObjectBuilder keeps one value per key, it
            // replaces any response field with the same name.
            String key = ((String) decoded[0]).intern();
            JsonElementBuildersKt.put(builder, key, elapsed);
            metaData = builder.build();
        }
        // metaData can still be null only when response was null, since the branch above always
        // builds it; this case logs the timing entry alone.
        if (metaData == null) {
            JsonObjectBuilder builder2 = new JsonObjectBuilder();
            int length2 = 8 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char keySeed2 = (char) (43483 - TextUtils.getCapsMode("", 0, 0));
            int keyOffset2 = ViewConfiguration.getLongPressTimeout() >> 16;
            Object[] decoded2 = new Object[1];
            decodeChars(length2, keySeed2, keyOffset2, decoded2);
            String key2 = ((String) decoded2[0]).intern();
            JsonElementBuildersKt.put(builder2, key2, elapsed);
            metaData = builder2.build();
        }
        LogStatus logStatus = LogStatus.END;
        // The success flag is response != null, so a null response is logged as a failed END with
        // only timing metadata.
        LogData logData = new LogData(logStatus, LogResults.fromSuccess(Boolean.valueOf(response != null)), "", "", metaData, 96);
        log(logData);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable travels on unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(th) to end a branch.
        throw (T) thrown;
    }
}
