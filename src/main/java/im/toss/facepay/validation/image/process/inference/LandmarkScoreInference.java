/*
 * Scores two small image patches taken around a pair of face landmarks with a model, and reports
 * whether either score passes the configured threshold. process crops both patches with cropPatch,
 * then calls scorePatch on each 32x32 copy in turn; scorePatch runs sessionEngine and keeps the
 * model's second output. Both methods are suspendable state machines: their continuation objects
 * carry the label and the Mats across suspensions, and invokeSuspend re-enters them with the high
 * label bit set. decodeString builds strings from decodeTable using keys that initDecoderKeys sets
 * in the static initializer, before any decode can run.
 */
package im.toss.facepay.validation.image.process.inference;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.runtime.state.DecodeState;

import d9.h_2;

import im.toss.facepay.validation.ValidationSdk;
import im.toss.facepay.validation.core.dispatch.CallDispatcher;
import im.toss.facepay.validation.core.settings.model.SettingsHolder;
import im.toss.facepay.validation.core.settings.model.ValidationSettings;
import im.toss.facepay.validation.core.status.ValidationStatus;
import im.toss.facepay.validation.image.frame.Frame;
import im.toss.facepay.validation.image.process.ProcessResult;
import im.toss.facepay.validation.image.process.inference.config.ModelConfig;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlin.Pair;

import kt.e_2;

import landmark.FaceLandmarks;

import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import unnamed.ReflectionCache;

import uv.c_2;

/**
 * Scores two patches cut around the face landmarks and flags the frame when either score is above the threshold.
 */
public final class LandmarkScoreInference implements InferenceStep<Frame.Input, Pair<? extends Float, ? extends Float>> {
    /**
     * Keys and table read by decodeString; the static initializer sets them through
     * initDecoderKeys.
     */
    public static int decodeIndexKey;
    public static int decodeLookupKey;
    public static int decodeAppendKey;
    public static byte[] decodeTable;
    public static byte[] auxTable = null;
    public static int decodeCounter;
    public static int decodeShadow = 1;
    /**
     * Static counters shared by process, scorePatch, readThreshold and cropPatch; each step adds a
     * constant, keeps the value modulo 128, and the parity of the sum picks a branch.
     */
    public static int flowCounter;
    public static int flowShadow;
    /**
     * Settings are fetched from the SDK singleton when an instance is constructed; readThreshold
     * reads the threshold separately on each call.
     */
    public final ValidationSettings sdk = ValidationSdk.getInstance().getSettings();
    /**
     * Model session that scorePatch runs for each patch; it is created once per instance in the
     * constructor.
     */
    public final InferenceEngine sessionEngine;

    static {
        // Static setup fills auxTable, resets the flow counters to 0 and 1, then installs the
        // decoder keys and table.
        initAuxTable();
        flowCounter = 0;
        flowShadow = 1;
        initDecoderKeys();
        int step = flowShadow + 61;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 78 / 0;
        }
    }

    public LandmarkScoreInference(Context context) {
        // The engine is built from the given Context and ModelConfig(0); every scorePatch call on
        // this instance goes through it.
        sessionEngine = new InferenceEngine<>(context, new ModelConfig(0));
    }

    /** Decodes an obfuscated string and stores it in {@code out[0]}. */
    public static void decodeString(int lookupSeed, int appendSeed, byte xorKey, int indexSeed, short offset, Object[] out) {
        try {
            // Keys under which the three reflected helpers are cached in
            // ReflectionCache.methodCache; on a cache miss the class is loaded, the method is
            // fetched and stored, so later calls skip the load.
            Integer appendMethodKey = -712471573;
            Integer byteMethodKey = 1428707963;
            Integer indexMethodKey = -1375907959;
            // state carries the running index, the previous and current character and the count
            // from the helper call into the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lookupKey = LandmarkScoreInference.decodeLookupKey;
            Throwable failure;
            decode: {
                Object[] lookupArgs;
                HashMap cache;
                Object method;
                try {
                    // Method A is invoked with (lookupSeed, decodeLookupKey), and its result is
                    // the number of characters to produce; a result of -1 selects the branch that
                    // derives the count from decodeTable instead.
                    lookupArgs = new Object[2];
                    lookupArgs[1] = lookupKey;
                    lookupArgs[0] = lookupSeed;
                    cache = ReflectionCache.methodCache;
                    method = cache.get(indexMethodKey);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                Class<Integer> intType = int.class;
                int charCount;
                try {
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classSize = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14;
                        int classOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                        method = ((Class) ReflectionCache.loadClass((char) (21680 - View.MeasureSpec.getMode(0)), classSize, classOffset)).getMethod("A", intType, intType);
                        cache.put(indexMethodKey, method);
                    }
                    charCount = (Integer) ((Method) method).invoke(null, lookupArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int negative;
                // negative is 1 only when the helper returned -1; it is added to the start index
                // below, so that path starts one table entry later.
                if (charCount == -1) {
                    negative = 1;
                } else {
                    negative = 0;
                }
                if (negative != 0) {
                    byte[] table = LandmarkScoreInference.decodeTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Each table byte goes through method B, and the results are collected in
                        // a new array of the same length.
                        int position = 0;
                        while (position < tableLength) {
                            int step = decodeShadow + 105;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                byte raw = table[position];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    HashMap byteCache = ReflectionCache.methodCache;
                                    Object byteMethod = byteCache.get(byteMethodKey);
                                    if (byteMethod == null) {
                                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        byteMethod = ((Class) ReflectionCache.loadClass((char) (21681 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)), absoluteGravity + 13,
                                                resolveOpacity)).getMethod("B", intType);
                                        byteCache.put(byteMethodKey, byteMethod);
                                    }
                                    byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[position] = byteValue;
                                position %= 0;
                                continue;
                            }
                            byte raw = table[position];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) raw};
                                HashMap byteCache = ReflectionCache.methodCache;
                                Object byteMethod = byteCache.get(byteMethodKey);
                                if (byteMethod == null) {
                                    int classSize = KeyEvent.keyCodeFromString("") + 13;
                                    int classOffset = 48 - AndroidCharacter.getMirror('0');
                                    byteMethod = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 21680), classSize, classOffset))
                                            .getMethod("B", intType);
                                    byteCache.put(byteMethodKey, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = byteValue;
                            position++;
                        }
                        table = decoded;
                    }
                    table.getClass();
                    int parityStep = decodeCounter + 31;
                    decodeShadow = parityStep % 128;
                    int shifted;
                    // The counter parity picks how the table entry at the helper's index becomes
                    // the count: one branch shifts it right, the other adds a key-derived value.
                    // Both end truncated to a byte, so the count lies in -128..127.
                    if (parityStep % 2 == 0) {
                        byte[] source = LandmarkScoreInference.decodeTable;
                        int tableKey = decodeIndexKey;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = tableKey;
                            indexArgs[0] = indexSeed;
                            HashMap indexCache = ReflectionCache.methodCache;
                            Object indexMethod = indexCache.get(indexMethodKey);
                            if (indexMethod == null) {
                                int classSize = 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                indexMethod = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21680),
                                        classSize, trimmedLength)).getMethod("A", intType, intType);
                                indexCache.put(indexMethodKey, indexMethod);
                            }
                            index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        shifted = (byte) (int) (source[index] ^ 0xdf3e7b2d2f51011L)
                                >>> (int) (LandmarkScoreInference.decodeLookupKey - 1005401897063223313L);
                    } else {
                        byte[] source = LandmarkScoreInference.decodeTable;
                        int tableKey = decodeIndexKey;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = tableKey;
                            indexArgs[0] = indexSeed;
                            HashMap indexCache = ReflectionCache.methodCache;
                            Object indexMethod = indexCache.get(indexMethodKey);
                            if (indexMethod == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int classSize = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12;
                                int classOffset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                                indexMethod = ((Class) ReflectionCache.loadClass((char) (21680 - (ViewConfiguration.getEdgeSlop() >> 16)), classSize, classOffset))
                                        .getMethod("A", intType, intType);
                                indexCache.put(indexMethodKey, indexMethod);
                            }
                            index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        shifted = (byte) (int) (source[index] ^ 0xdf3e7b2d2f51011L)
                                + (int) (LandmarkScoreInference.decodeLookupKey ^ 0xdf3e7b2d2f51011L);
                    }
                    charCount = (byte) shifted;
                }
                // A count of zero or less leaves the builder empty, so out[0] receives an empty
                // string.
                if (charCount > 0) {
                    // The start index comes from indexSeed, the count, decodeIndexKey and the -1
                    // flag; the loop below walks decodeTable downward from it, one entry per
                    // character.
                    state.index = indexSeed + charCount - 2
                            + (int) (decodeIndexKey ^ 0xdf3e7b2d2f51011L) + negative;
                    int appendKey = LandmarkScoreInference.decodeAppendKey;
                    Object appended;
                    try {
                        // Method C receives the state, appendSeed, decodeAppendKey and the
                        // builder; it sets state.current to the first character and returns the
                        // builder that receives it, and that character becomes the base for the
                        // running sum.
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = appendKey;
                        appendArgs[1] = appendSeed;
                        appendArgs[0] = state;
                        HashMap appendCache = ReflectionCache.methodCache;
                        Object appendMethod = appendCache.get(appendMethodKey);
                        if (appendMethod == null) {
                            int classSize = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int classOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                            appendMethod = ((Class) ReflectionCache.loadClass((char) (-16755536 - Color.rgb(0, 0, 0)), classSize, classOffset))
                                    .getMethod("C", Object.class, intType, intType, Object.class);
                            appendCache.put(appendMethodKey, appendMethod);
                        }
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = LandmarkScoreInference.decodeTable;
                    if (table != null) {
                        decodeCounter = (decodeShadow + 41) % 128;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            decodeShadow = (decodeCounter + 67) % 128;
                            decoded[position] = (byte) (int) (table[position] ^ 0xdf3e7b2d2f51011L);
                        }
                        table = decoded;
                    }
                    int hasTable;
                    int next;
                    if (table != null) {
                        decodeCounter = (decodeShadow + 121) % 128;
                        hasTable = 1;
                        next = 1;
                    } else {
                        next = 1;
                        hasTable = 0;
                    }
                    // Each pass sets state.count and stops once it reaches charCount, so the loop
                    // emits charCount-1 characters after the first; for charCount 3 it emits two.
                    while (true) {
                        state.count = next;
                        if (state.count >= charCount) {
                            break;
                        }
                        int index = state.index;
                        if (hasTable == 0) {
                            index--;
                            state.index = index;
                            throw null;
                        }
                        byte[] source = LandmarkScoreInference.decodeTable;
                        state.index = index - 1;
                        // Each table byte is XORed with the long constant and truncated to a byte,
                        // then offset is added and xorKey applied. The new character is the
                        // previous character plus that value, so every character depends on all
                        // earlier ones.
                        byte raw = (byte) (int) (source[index] ^ 0xdf3e7b2d2f51011L);
                        builder.append(state.current = (char) (state.previous
                                + ((byte) (raw + offset) ^ xorKey)));
                        state.previous = state.current;
                        next = state.count + 1;
                    }
                }
                // out is the only result channel; callers read out[0] as a String.
                out[0] = builder.toString();
                return;
            }
            // Failures from the reflected calls arrive wrapped, so the cause is thrown when
            // present and the wrapper otherwise; both leave unchecked through sneakyThrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initAuxTable() {
        auxTable = new byte[]{44, 66, 99, -65, -1, 12, 0, -6, -6, 69, -53, -19, 21, 3, -8, -2, -3, 15, 7, -5, -8, 12, -14, -6,
                10, -3, 16, 2, 6, 46, -1, 5, -7, 7, 3, 3, -69, 15, -5, 4, -10, 16};
    }

    /**
     * Fetches the score threshold anew on each call: it dispatches on the ValidationSdk instance
     * through CallDispatcher and reads getScoreSettings().getThreshold() from the returned
     * SettingsHolder.
     */
    public static float readThreshold() {
        int step = flowCounter + 125;
        flowShadow = step % 128;
        if (step % 2 == 0) {
            Object[] args = new Object[1];
            float threshold = ((SettingsHolder) CallDispatcher.dispatch(args,
                    -1844411568, 1844411570, System.identityHashCode(args[0] = ValidationSdk.getInstance())))
                    .getScoreSettings().getThreshold();
            int trap = 82 / 0;
            return threshold;
        }
        Object[] args = new Object[1];
        return ((SettingsHolder) CallDispatcher.dispatch(args,
                -1844411568, 1844411570, System.identityHashCode(args[0] = ValidationSdk.getInstance())))
                .getScoreSettings().getThreshold();
    }

    /** Cuts a 24x24 patch centered on (x, y) and returns it together with a 32x32 resized copy. */
    public static Pair cropPatch(Mat mat, int x, int y) {
        Object[] holder = new Object[1];
        // The rectangle starts 12 pixels left of and above the point, so for (100, 80) it covers
        // columns 88 to 111 and rows 68 to 91. A point closer than 12 pixels to an edge yields a
        // rectangle that OpenCV rejects as outside the image.
        Rect rect = new Rect(x - 12, y - 12, 24, 24);
        // new Mat(mat, rect) is a view that shares pixels with the source image; the caller must
        // release it.
        Mat crop = (Mat) (holder[0] = new Mat(mat, rect));
        LandmarkScoreInference.flowShadow = (flowCounter + 103) % 128;
        System.currentTimeMillis();
        Mat source = (Mat) holder[0];
        Mat resized = new Mat();
        // The 24x24 view is scaled up by 4/3 to 32x32 with the default bilinear interpolation,
        // into a fresh Mat that owns its pixels.
        Imgproc.resize(source, resized, new Size(32.0, 32.0));
        int shadow = LandmarkScoreInference.flowShadow;
        int step = shadow + 45;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The first element is the full-size view and the second is the 32x32 copy; process scores
        // only the second.
        Pair pair = new Pair<>(crop, resized);
        shadow += 51;
        flowCounter = shadow % 128;
        return pair;
    }

    /**
     * Installs the keys and byte table that decodeString reads; it is called only from the static
     * initializer.
     */
    public static void initDecoderKeys() {
        decodeIndexKey = -727409206;
        decodeLookupKey = -755691473;
        decodeAppendKey = -917623172;
        decodeTable = new byte[]{-32, 98, -48, 96, 122, -45, 120, -42, -87, 22, 61, 97, -82, 103, 2, 124, -105, 127, 121, 124,
                -83, -48, 23, -46, 62, 102, -42, -84, -44, -42, 23, 124, -105, 125, 125, -41, -85, 102, -18, -46, 36,
                126, 1, 33, -43, -82, 123};
    }

    /**
     * Suspendable entry point. It crops patches around the first and second landmark points,
     * scores the 32x32 copy of each in that order, and returns a ProcessResult. The result holds
     * both scores, with THRESHOLD_EXCEEDED when either score is above readThreshold and a null
     * status otherwise.
     */
    public final Object process(Frame.Input input, c_2 continuation) {
        LandmarkScoreInference inference = this;
        LandmarkScoreInference$ProcessContinuation frame;
        resume: {
            // A continuation counts as a resume only when it is this method's own frame type and
            // invokeSuspend has set the high bit. Clearing that bit restores the saved label, so
            // 0x80000002 becomes 2. Any other continuation is wrapped in a new frame that starts
            // at label 0.
            if (LandmarkScoreInference$ProcessContinuation.class.isInstance(continuation)) {
                frame = (LandmarkScoreInference$ProcessContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    flowShadow = (flowCounter + 19) % 128;
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new LandmarkScoreInference$ProcessContinuation(this, continuation);
        }
        // result holds the value passed to invokeSuspend, which is the scorePatch result for the
        // label being resumed.
        Object result = frame.result;
        tv.a_2 suspended = tv.a_2.COROUTINE_SUSPENDED;
        int label = frame.label;
        // status stays null, so a frame with both scores at or under the threshold gets a null
        // status.
        ValidationStatus status = null;
        float firstScore;
        Mat landmarkSmall = null;
        Mat landmarkMat = null;
        Mat cropSmall = null;
        Mat cropMat = null;
        try {
        run: {
            if (label != 0) {
                if (label != 1) {
                    // Label 2 resumes after the second scorePatch: the first score comes back from
                    // the field named threshold, and the four Mats are restored so they can be
                    // released.
                    if (label == 2) {
                        firstScore = frame.threshold;
                        landmarkSmall = frame.landmarkSmall;
                        landmarkMat = frame.landmarkMat;
                        cropSmall = frame.cropSmall;
                        cropMat = frame.cropMat;
                        h_2.P(result);
                        break run;
                    }
                    // Any label other than 0, 1 or 2 builds a string with decodeString and passes
                    // it to e_2.n, and the method then returns null instead of a result.
                    short offset = (short) (104 - TextUtils.getOffsetAfter("", 0));
                    byte xorKey = (byte) (44 - TextUtils.indexOf("", ""));
                    int lookupSeed = -64 - ImageFormat.getBitsPerPixel(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int appendSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 465255946;
                    int indexSeed = KeyEvent.normalizeMetaState(0) - 106008027;
                    Object[] out = new Object[1];
                    decodeString(lookupSeed, appendSeed, xorKey, indexSeed, offset, out);
                    e_2.n(((String) out[0]).intern());
                    return null;
                }
                // Label 1 resumes after the first scorePatch; the Mats and the owning instance
                // come back from the frame before the second patch is scored.
                landmarkSmall = frame.landmarkSmall;
                landmarkMat = frame.landmarkMat;
                cropSmall = frame.cropSmall;
                cropMat = frame.cropMat;
                inference = frame.effect;
                h_2.P(result);
                flowShadow = (flowCounter + 93) % 128;
            } else {
                h_2.P(result);
                int seed = Frame.Input.flowCounter;
                int firstStep = seed + 43;
                Frame.Input.flowShadow = firstStep % 128;
                int firstParity = firstStep % 2;
                // Input fields are read only on the first entry; a resume passes null input and
                // relies on the frame instead.
                Mat image = input.image;
                if (firstParity == 0) {
                    int trap = 44 / 0;
                }
                int checkStep = seed + 121;
                Frame.Input.flowShadow = checkStep % 128;
                if (checkStep % 2 == 0) {
                    throw null;
                }
                int landmarkStep = seed + 47;
                Frame.Input.flowShadow = landmarkStep % 128;
                int landmarkParity = landmarkStep % 2;
                FaceLandmarks landmarks = input.landmarks;
                if (landmarkParity == 0) {
                    throw null;
                }
                seed += 91;
                Frame.Input.flowShadow = seed % 128;
                if (seed % 2 == 0) {
                    int trap = 22 / 0;
                }
                // firstPoint yields the patch stored as cropMat and cropSmall, and secondPoint the
                // one stored as landmarkMat and landmarkSmall.
                Pair firstPair = cropPatch(image, landmarks.firstPoint().getX(), landmarks.firstPoint().getY());
                cropMat = (Mat) firstPair.getFirst();
                cropSmall = (Mat) firstPair.getSecond();
                Pair secondPair = cropPatch(image, landmarks.secondPoint().getX(), landmarks.secondPoint().getY());
                landmarkMat = (Mat) secondPair.getFirst();
                landmarkSmall = (Mat) secondPair.getSecond();
                // All four Mats go into the frame before the suspending call, so a resume at label
                // 1 can still score them and release them.
                frame.effect = this;
                frame.cropMat = cropMat;
                frame.cropSmall = cropSmall;
                frame.landmarkMat = landmarkMat;
                frame.landmarkSmall = landmarkSmall;
                frame.label = 1;
                // If scorePatch suspends, the marker goes up to the caller, and the work continues
                // later through invokeSuspend at label 1.
                result = scorePatch(cropSmall, frame);
                if (result == suspended) {
                    int suspendStep = flowShadow + 119;
                    flowCounter = suspendStep % 128;
                    if (suspendStep % 2 != 0) {
                        throw null;
                    }
                    return suspended;
                }
            }
            // Reached right after a first-entry scorePatch that did not suspend, or after a label
            // 1 resume; in both cases result holds the first score.
            firstScore = ((Number) result).floatValue();
            frame.effect = inference;
            frame.cropMat = cropMat;
            frame.cropSmall = cropSmall;
            frame.landmarkMat = landmarkMat;
            frame.landmarkSmall = landmarkSmall;
            // The first score is saved in the frame field named threshold, which label 2 reads
            // back as firstScore.
            frame.threshold = firstScore;
            frame.label = 2;
            result = inference.scorePatch(landmarkSmall, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        } catch (Throwable thrown) {
            // On any failure, each Mat created so far is released before the throwable is rethrown
            // unchecked; the null checks are needed because a crop can fail before the later Mats
            // exist.
            if (cropMat != null) cropMat.release();
            if (cropSmall != null) cropSmall.release();
            if (landmarkMat != null) landmarkMat.release();
            if (landmarkSmall != null) landmarkSmall.release();
            throw sneakyThrow(thrown);
        }
        float secondScore = ((Number) result).floatValue();
        // Either score above the threshold flags the frame: with a threshold of 0.5, scores 0.3
        // and 0.7 give THRESHOLD_EXCEEDED, while 0.3 and 0.5 give null. The threshold is fetched a
        // second time only when the first comparison fails.
        ValidationStatus resultStatus = firstScore > readThreshold() || secondScore > readThreshold()
                ? ValidationStatus.THRESHOLD_EXCEEDED : status;
        // The Mats are released only after both scores are read; the returned pair holds plain
        // floats, so nothing returned refers to them.
        cropMat.release();
        cropSmall.release();
        landmarkMat.release();
        landmarkSmall.release();
        Float first = new Float(firstScore);
        Float second = new Float(secondScore);
        Pair pair = new Pair<>(first, second);
        return new ProcessResult<>(pair, resultStatus);
    }

    /** Runs the model on the patch and returns its second output, or -1 when the model gives none. */
    public final Object scorePatch(Mat mat, c_2 continuation) {
        int step = flowCounter + 75;
        flowShadow = step % 128;
        int parity = step % 2;
        Number number = null;
        if (parity == 0) {
            LandmarkScoreInference$ScoreContinuation.class.isInstance(continuation);
            throw null;
        }
        LandmarkScoreInference$ScoreContinuation frame;
        resume: {
            // Same resume check as in process, made against this method's own frame type.
            if (LandmarkScoreInference$ScoreContinuation.class.isInstance(continuation)) {
                frame = (LandmarkScoreInference$ScoreContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    flowShadow = (flowCounter + 1) % 128;
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new LandmarkScoreInference$ScoreContinuation(this, continuation);
        }
        Object result = frame.result;
        tv.a_2 suspended = tv.a_2.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                // Labels other than 0 and 1 take the same decodeString and e_2.n path as process,
                // then return null.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                short offset = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 103);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte xorKey = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 43);
                long uptimeMillis = SystemClock.uptimeMillis();
                int lookupSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 64;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int appendSeed = -465255945 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                long uptimeMillisAgain = SystemClock.uptimeMillis();
                int indexSeed = (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) - 106008028;
                Object[] out = new Object[1];
                decodeString(lookupSeed, appendSeed, xorKey, indexSeed, offset, out);
                e_2.n(((String) out[0]).intern());
                return null;
            }
            h_2.P(result);
        } else {
            h_2.P(result);
            // Label 1 is stored before the engine call, so a resume through invokeSuspend lands on
            // the result-handling branch.
            frame.label = 1;
            // The engine receives the patch and this frame as its continuation; it returns either
            // the outputs directly or the suspended marker.
            result = this.sessionEngine.run(mat, frame);
            if (result == suspended) {
                int suspendStep = (flowCounter = (flowShadow + 7) % 128) + 47;
                flowShadow = suspendStep % 128;
                if (suspendStep % 2 == 0) {
                    throw null;
                }
                return suspended;
            }
        }
        // The engine result is treated as a float array, and index 1 is the score: [0.2, 0.8]
        // gives 0.8, while a one-element array such as [0.9] gives -1. A -1 score flags the frame
        // only if the threshold is below -1.
        float[] scores = (float[]) result;
        if (1 < scores.length) {
            number = scores[1];
        }
        float score;
        if (number != null) {
            score = number.floatValue();
        } else {
            flowCounter = (flowShadow + 83) % 128;
            score = -1.0F;
        }
        // The score is boxed because the suspendable protocol returns Object; process unboxes it
        // through Number.
        return new Float(score);
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves without a throws clause;
     * callers write throw sneakyThrow(...) so that the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
    }
}
