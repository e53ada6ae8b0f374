/*
 * Scores a face image that FrameAligner has already aligned, using a model run through
 * ModelRunner, and turns the outputs into a FaceCheckResult of eleven checked values. check hands
 * its arguments to dispatch, which calls runCheck and then checkFrame. checkFrame suspends on
 * runModel and resumes through CheckContinuation. The parsed scores hold scalar scores at fixed
 * positions and a 3x3 rotation matrix starting at index 13. Pitch and yaw come from that matrix
 * and roll from the aligner's affine transform. Every limit is read again from the global
 * QcV2Config at the moment it is compared, and the feature vector's length is checked against a
 * minimum.
 */
package im.toss.facepay.validation.check.quality.face;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import cipher.core.state.CipherState;

import im.toss.facepay.image.pose.EulerAngles;
import im.toss.facepay.validation.FacePayValidation;
import im.toss.facepay.validation.check.frame.FrameAligner;
import im.toss.facepay.validation.check.quality.CheckedValue;
import im.toss.facepay.validation.check.quality.face.parser.OutputParser;
import im.toss.facepay.validation.model.failure.FailureReason;
import im.toss.facepay.validation.model.init.config.InterpreterConfig;
import im.toss.facepay.validation.model.init.config.quality.QcV2Config;
import im.toss.facepay.validation.model.setup.ValidationConfig;

import java.lang.reflect.Method;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import unnamed.ContinuationFrame;
import unnamed.CoroutineMarkers;
import unnamed.Failures;
import unnamed.MethodCache;
import unnamed.ResultChecks;
import unnamed.SuspendContinuation;

/**
 * Pairs one ModelRunner with the interpreter settings read at construction. The runner's parser
 * yields a pair of float arrays: scores first, feature vector second.
 */
public final class FaceQualityCheck implements FaceCheck {
    /**
     * Byte table that decodeBytes reads from. initData fills it from the static initializer, and
     * load takes its entry at index 6 as the decoding seed.
     */
    private static byte[] encodedData = null;
    private static int dataSeed;
    private static int counterA;
    private static int counterB = 1;
    /**
     * Positions in the model's score array. checkFrame reads indices 0 to 5, 7, 8 and 12 using the
     * same numbers as literals.
     */
    private static final int THIRD_SCORE_INDEX = 2;
    private static final int EIGHTH_SCORE_INDEX = 7;
    /**
     * Round keys for decodeChars, set by initKeys. key0 and key1 feed the first half of each
     * round, and key2 and key3 feed the second half.
     */
    private static char key3;
    private static final int SIXTH_SCORE_INDEX = 5;
    private static char key1;
    private static final int SECOND_SCORE_INDEX = 1;
    private static char key0;
    private static final int NINTH_SCORE_INDEX = 8;
    private static char key2;
    private static final int THIRTEENTH_SCORE_INDEX = 12;
    @NotNull
    private static Companion Companion;
    /**
     * Index in the scores array where the nine rotation-matrix entries begin. It matches the
     * literal 13 used when checkFrame builds the matrix.
     */
    private static final int ROTATION_OFFSET = 13;
    private static final int FOURTH_SCORE_INDEX = 3;
    private static final int FIFTH_SCORE_INDEX = 4;
    private static final int FIRST_SCORE_INDEX = 0;
    private static int indexA;
    private static int indexB;
    @NotNull
    private final InterpreterConfig interpreterConfig;
    @NotNull
    private final ModelRunner<Pair<float[], float[]>> runner;

    static {
        // Fills the byte table and then the round keys, so both exist before load or checkFrame
        // can decode anything.
        initData();
        indexA = 0;

        indexB = 1;
        initKeys();
        new Companion((byte) 0);
        int i10 = indexA + 75;
        indexB = i10 % 128;

        if (i10 % 2 == 0) {
            int i = 14 / 0;
        }
    }

    @Override
    public final boolean isLoaded() {
        int i2 = indexA + 95;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        ModelRunner<Pair<float[], float[]>> modelRunner = runner;
        if (i3 == 0) {
            modelRunner.isLoaded();
            throw null;
        }
        // Delegates straight to the runner; this class keeps no loading state of its own.
        boolean z = modelRunner.isLoaded();

        int i = indexA + 87;
        indexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return z;

    }

    /**
     * Forwards the image to the runner. It returns either the parsed pair or the
     * coroutine-suspended marker, and checkFrame passes that marker up unchanged.
     */
    @Nullable
    private Object runModel(@NotNull Mat mat, @NotNull SuspendContinuation<? super Pair<float[], float[]>> yVar) {
        int i4 = indexB + 121;

        indexA = i4 % 128;
        int i5 = i4 % 2;
        ModelRunner<Pair<float[], float[]>> modelRunner = runner;
        if (i5 != 0) {
            modelRunner.run(mat, yVar);
            throw null;
        }

        Object obj = modelRunner.run(mat, yVar);

        int i = indexB + 93;
        indexA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return obj;

    }

    /**
     * Unpacks the array built by check: slot 0 is the instance, slot 1 the aligned frame and slot
     * 2 the continuation. A slot 1 value that is not an AlignedFrame fails at the cast.
     */
    private static Object runCheck(Object[] objArr) {

        FaceQualityCheck check = (FaceQualityCheck) objArr[0];
        Object obj = objArr[1];
        SuspendContinuation yVar = (SuspendContinuation) objArr[2];
        int i2 = indexA + 13;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        Object obj1 = check.checkFrame((FrameAligner.AlignedFrame) obj, yVar);
        if (i3 == 0) {
            int i1 = 1 / 0;
        }

        indexB = (indexA + 75) % 128;
        return obj1;

    }

    // Euclidean length of the vector.
    private static float norm(@NotNull float[] fArr) {

        float f;
        int length;
        int i3 = indexA + 23;

        indexB = i3 % 128;
        if (i3 % 2 == 0) {
            length = fArr.length;
            f = 2.0f;
        } else {
            length = fArr.length;
            f = 0.0f;
        }
        // Accumulates squares in float precision. For {3, 4} starting from 0, f reaches 25 and the
        // result is 5.
        for (int i = 0; i < length; i++) {
            indexB = (indexA + 7) % 128;
            float value = fArr[i];
            f += value * value;
        }

        float sqrt = (float) Math.sqrt(f);

        indexB = (indexA + 63) % 128;

        return sqrt;

    }

    /**
     * Ignores its three int arguments and always routes to runCheck, so callers must lay out the
     * array the way runCheck expects.
     */
    public static Object dispatch(Object[] objArr, int code, int mask, int hash) {
        return runCheck(objArr);
    }

    /**
     * Loads the model through the runner using a decoded string, the configured thread count and a
     * boolean option from the same model config. It returns Unit when loading finishes without
     * suspending.
     */
    @Override
    @Nullable
    public final Object load(@NotNull SuspendContinuation yVar) {
        indexB = (indexA + 25) % 128;
        ModelRunner<Pair<float[], float[]>> modelRunner = runner;
        // The same table byte seeds all three decodeBytes parameters. The resulting string becomes
        // the runner's first load argument.
        byte b = (byte) encodedData[6];
        byte b1 = (byte) b;
        Object[] objArr = new Object[1];
        decodeBytes(b, b1, (byte) b1, objArr);
        String str = (String) objArr[0];
        Object[] objArr2 = new Object[1];
        // Reads the model config out of interpreterConfig through its dispatch entry and takes its
        // thread count from it.
        int numThreads = ((InterpreterConfig.ModelConfig) InterpreterConfig.dispatch(objArr2, 1913891474, -1913891473,
                System.identityHashCode(objArr2[0] = interpreterConfig))).getNumThreads();
        Object[] objArr3 = new Object[1];
        Object[] objArr4 = new Object[1];
        // The third load argument is a boolean that a second dispatch call reads from the same
        // model config.
        Object obj = modelRunner.load(str, numThreads,
                ((Boolean) InterpreterConfig.ModelConfig.dispatch(objArr3, -116376625, 116376625,
                System.identityHashCode(objArr3[0] = (InterpreterConfig.ModelConfig) InterpreterConfig.dispatch(objArr4,
                1913891474, -1913891473, System.identityHashCode(objArr4[0] = interpreterConfig))))).booleanValue(), yVar);
        // If the runner suspends, the marker is returned so the caller's coroutine can resume
        // later. Otherwise the load completed synchronously.
        if (obj == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return obj;
        }
        Unit unit = Unit.INSTANCE;
        indexA = (indexB + 75) % 128;
        return unit;

    }

    @NotNull
    private static EulerAngles toEulerAngles(@NotNull float[][] fArr) {
        double sqrt = (float) Math.sqrt((float) Math.pow(fArr[0][0], 2.0d) + (float) Math.pow(fArr[1][0], 2.0d));
        int singular;

        // Below 1e-6 the matrix is near gimbal lock, and the first and third angles can no longer
        // be separated.
        if (sqrt < 1e-06) {
            indexA = (indexB + 33) % 128;
            singular = 1;
        } else {
            indexB = (indexA + 55) % 128;
            singular = 0;
        }
        double degrees;
        double degrees2;
        double degrees3;
        if (singular != 0) {
            int i1 = indexB + 91;
            indexA = i1 % 128;
            if (i1 % 2 != 0) {
                float[] row = fArr[1];
                degrees = Math.toDegrees((float) Math.atan2(row[3], row[1]));
                degrees2 = Math.toDegrees((float) Math.atan2(-fArr[5][1], sqrt));
            } else {
                float[] row = fArr[1];
                degrees = Math.toDegrees((float) Math.atan2(row[2], row[1]));
                degrees2 = Math.toDegrees((float) Math.atan2(-fArr[2][0], sqrt));
            }
            // In the near-singular case the third angle is fixed at zero, and the first angle is
            // taken from row 1 instead of row 2.
            degrees3 = 0.0d;

        } else {
            // In the regular case the first angle comes from row 2's last two entries, the second
            // from -R[2][0] against sqrt, and the third from the first column. Each atan2 is
            // narrowed to float before conversion to degrees. The identity matrix gives sqrt 1 and
            // atan2(0, 1) = 0 for all three angles.
            float[] row = fArr[2];
            degrees = Math.toDegrees((float) Math.atan2(row[1], row[2]));
            degrees2 = Math.toDegrees((float) Math.atan2(-fArr[2][0], sqrt));
            degrees3 = Math.toDegrees((float) Math.atan2(fArr[1][0], fArr[0][0]));

        }

        EulerAngles eulerAngles = new EulerAngles(degrees, degrees2, degrees3);

        indexB = (indexA + 111) % 128;

        return eulerAngles;

    }

    /**
     * Sets the four round keys. The static initializer runs this before any decodeChars call.
     */
    public static void initKeys() {
        key2 = (char) 16584;
        key3 = (char) 2851;


        key0 = (char) 31757;
        key1 = (char) 17371;

    }

    /**
     * Reads the interpreter config once from FacePayValidation's current ValidationConfig. The
     * runner is bound to the given Android context.
     */
    public FaceQualityCheck(@NotNull Context context) {
        FacePayValidation validation = FacePayValidation.INSTANCE;
        this.interpreterConfig = ((ValidationConfig) FacePayValidation.dispatch(new Object[0], -1518301011, 1518301011,
                (int) System.currentTimeMillis())).getInterpreterConfig();
        this.runner = new ModelRunner<>(context, new OutputParser());

    }

    /**
     * Fetches the quality limits afresh from the global validation config on every call. Because
     * checkFrame calls this once per comparison, each limit reflects the config in force at that
     * moment.
     */
    private static QcV2Config qcConfig() {
        int i2 = indexA + 101;

        indexB = i2 % 128;
        if (i2 % 2 == 0) {

            FacePayValidation validation = FacePayValidation.INSTANCE;
            QcV2Config config = ((ValidationConfig) FacePayValidation.dispatch(new Object[0], -1518301011, 1518301011,
                    (int) System.currentTimeMillis())).getQualityConfig().getQcV2();

            int i = 54 / 0;
            return config;
        }
        FacePayValidation validation2 = FacePayValidation.INSTANCE;
        return ((ValidationConfig) FacePayValidation.dispatch(new Object[0], -1518301011, 1518301011,
                (int) System.currentTimeMillis())).getQualityConfig().getQcV2();

    }

    // Rebuilds a string from the encoded byte table.
    private static void decodeBytes(short sourceSeed, byte lengthSeed, short startSeed, Object[] objArr) {
        int i4 = lengthSeed * 3;
        int i8 = 4 - sourceSeed * 3;
        byte[] bytes = encodedData;
        int i9 = startSeed * 3 + 109;
        // The output holds 40 - 3*lengthSeed bytes. For example, lengthSeed 0 gives 40 bytes and
        // lengthSeed 13 leaves a single byte.
        byte[] bArr = new byte[40 - i4];
        int i7 = 39 - i4;
        decode: {
            int i11;
            int i10;
            if (bytes == null) {
                i11 = 0;
                i10 = i8;
            } else {
                // The first byte is the start value 3*startSeed + 109. Each following byte is the
                // previous one minus the table byte at the advancing source index, plus one. The
                // source index starts at 4 - 3*sourceSeed.
                i10 = i9;
                i11 = 0;
                bArr[i11] = (byte) i10;
                if (i11 == i7) {
                    break decode;
                }
                i11++;
                i9 = bytes[i8];
            }
            while (true) {
                i8++;
                i10 = i10 + -i9 + 1;
                bArr[i11] = (byte) i10;
                if (i11 == i7) {
                    break;
                }
                i11++;
                i9 = bytes[i8];
            }
        }
        // The hibyte String constructor with 0 turns each byte into a char with a zero high byte.
        objArr[0] = new String(bArr, 0);

    }

    // Deciphers an encoded char string two characters at a time through reflectively resolved rounds.
    private static void decodeChars(String str, int length, Object[] objArr) {
        try {
            Integer advanceKey = -1868729677;
            Integer roundKey = -299757932;
            Object obj2;

            // A null string leaves obj2 null, so reading cArr.length throws a
            // NullPointerException, which the outer catch rethrows.
            if (str != null) {
                int i6 = counterB + 33;
                counterA = i6 % 128;

                if (i6 % 2 != 0) {
                    str.toCharArray();
                    throw null;
                }

                obj2 = str.toCharArray();
            } else {

                obj2 = str;

            }

            char[] cArr = (char[]) obj2;

            // Blocks are two chars wide, so the input length must be even. state.index changes
            // only through the reflectively invoked advance method.
            CipherState state = new CipherState();
            char[] cArr2 = new char[cArr.length];

            state.index = 0;
            char[] cArr3 = new char[2];

            blocks: while (true) {
                int index = state.index;
                if (index >= cArr.length) {
                    break;
                }
                counterB = (counterA + 107) % 128;
                cArr3[0] = cArr[index];
                index++;
                cArr3[1] = cArr[index];
                // Each block runs 16 rounds. sum starts at 58224 and drops by 40503 per round.
                // Each round first updates the second char from the first, then the first char
                // from the new second.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        counterB = (counterA + 109) % 128;
                        char c2 = cArr3[1];
                        char c3 = cArr3[0];
                        // Java precedence groups this as (c3 + sum) XOR ((c3 << 4) + key term).
                        // The key term is the low 16 bits of key0 XOR'd with a fixed long.
                        int c4 = c3 + sum ^ (c3 << 4) + (char) (int) (key0 ^ 0xc9215a243875fe3bL);
                        int i9 = c3 >>> 5;
                        char c5 = key1;
                        Object[] objArr3;
                        HashMap methods;
                        Object methodOrThrow2;
                        try {
                            objArr3 = new Object[4];
                            objArr3[3] = (int) c5;
                            objArr3[2] = i9;
                            objArr3[1] = c4;
                            objArr3[0] = (int) c2;
                            // Resolved round methods are cached in the shared MethodCache map
                            // under roundKey, so reflection lookup happens only on a cache miss.
                            methods = MethodCache.methods;
                            methodOrThrow2 = methods.get(roundKey);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char charValue;
                        try {
                            if (methodOrThrow2 == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // While the clock is positive and the timeout is below 65536,
                                // these arguments reduce to resolve(0, 29, 0). The same call is
                                // built later with other expressions.
                                methodOrThrow2 = ((Class) MethodCache.resolve((char) ((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) - 1), Color.red(0) + 29,
                                        ViewConfiguration.getLongPressTimeout() >> 16))
                                        .getMethod("", intType, intType, intType, intType);
                                methods.put(roundKey, methodOrThrow2);
                            }
                            // The round method takes four ints and returns a boxed Character,
                            // which replaces one half of the block.
                            charValue = (Character) ((Method) methodOrThrow2).invoke(null, objArr3);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }

                        cArr3[1] = charValue;
                        char i18 = cArr3[0];
                        int c6 = charValue + sum ^ (charValue << 4) + (char) (int) (key2 ^ 0xc9215a243875fe3bL);
                        int c7 = charValue >>> 5;
                        char c = key3;
                        char charValue2;
                        try {
                            Object[] objArr4 = new Object[4];
                            objArr4[3] = (int) c;
                            objArr4[2] = c7;
                            objArr4[1] = c6;
                            objArr4[0] = (int) i18;
                            Object methodOrThrow3 = methods.get(roundKey);
                            if (methodOrThrow3 == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char c8 = (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int i7 = 29 - Color.blue(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                methodOrThrow3 = ((Class) MethodCache.resolve(c8, i7,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1))
                                        .getMethod("", intType, intType, intType, intType);
                                methods.put(roundKey, methodOrThrow3);
                            }
                            charValue2 = (Character) ((Method) methodOrThrow3).invoke(null, objArr4);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        cArr3[0] = charValue2;
                        // The sum step and round counter advance only after both halves have been
                        // updated.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the block is written at state.index. The advance method is
                    // then called with state in both slots; since nothing else moves state.index,
                    // the outer loop ends only if that method advances it.
                    int index2 = state.index;
                    cArr2[index2] = cArr3[0];
                    cArr2[index2 + 1] = cArr3[1];
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = state;
                        objArr2[0] = state;
                        HashMap methods = MethodCache.methods;
                        Object methodOrThrow = methods.get(advanceKey);
                        if (methodOrThrow == null) {
                            methodOrThrow = ((Class) MethodCache.resolve((char) TextUtils.getOffsetBefore("", 0),
                                    29 - (ViewConfiguration.getScrollBarSize() >> 8), View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(advanceKey, methodOrThrow);
                        }
                        ((Method) methodOrThrow).invoke(null, objArr2);
                        continue blocks;
                    } catch (Throwable e1) {
                        error = e1;
                    }
                    break;
                }
                // Failures are unwrapped to their cause when one exists. An
                // InvocationTargetException therefore surfaces as the exception the invoked method
                // threw.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            // Only the first length chars are kept, so length must not exceed the decoded array's
            // size.
            String str22 = new String(cArr2, 0, length);
            int cp = counterB + 7;
            counterA = cp % 128;

            if (cp % 2 != 0) {
                throw null;
            }
            objArr[0] = str22;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that has no throws clause.
            throw rethrow(undeclared);
        }

    }

    /**
     * Installs the byte table and its seed. It runs from the static initializer, before load can
     * read the table.
     */
    public static void initData() {
        encodedData = new byte[]{};
        dataSeed = 35;

    }

    // Roll angle in degrees taken from the inverted affine transform.
    private static double rollFromAffine(@NotNull Mat mat) {
        Mat mat2 = new Mat();
        double atan2;
        try {
            // Inverting maps the aligned image back to the source frame, and the angle of its
            // first column is the in-plane rotation. For a 90 degree transform [[0,-1],[1,0]], the
            // inverse [[0,1],[-1,0]] gives atan2(-1, 0) = -90 degrees.
            Imgproc.invertAffineTransform(mat, mat2);

            atan2 = Math.atan2(mat2.get(1, 0)[0], mat2.get(0, 0)[0]);

        } finally {
            // The native matrix is released in finally, so this happens even when inversion or get
            // throws.
            mat2.release();
        }
        indexA = (indexB + 29) % 128;
        return (atan2 * 180.0d) / 3.141592653589793d;

    }

    @Override
    public final Object check(Object obj, SuspendContinuation yf1Var) {
        return dispatch(new Object[]{this, obj, yf1Var}, 1238394100, -1238394100, System.identityHashCode(this));
    }

    /**
     * A suspendable state machine: label 0 runs the model, and label 1 resumes with the model's
     * output. Both paths then build the checked values from the parsed pair.
     */
    @Nullable
    public final Object checkFrame(@NotNull FrameAligner.AlignedFrame frameArg,
            @NotNull SuspendContinuation<? super FaceCheckResult> yVar) {
        CheckContinuation continuation;
        resume: {
            // A continuation of this class with the high label bit set is being resumed by
            // invokeSuspend. The bit is cleared and the saved state reused; otherwise a fresh
            // continuation wraps the caller's.
            if (yVar instanceof CheckContinuation) {
                continuation = (CheckContinuation) yVar;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new CheckContinuation(yVar, this);
        }
        Object result = continuation.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int label = continuation.label;
        FrameAligner.AlignedFrame frame;
        // Any label other than 0 or 1 raises an error carrying a decoded message.
        if (label != 0) {
            if (label != 1) {
                int i1 = TextUtils.indexOf("", '0', 0, 0) + 48;
                Object[] objArr = new Object[1];
                decodeChars("", i1, objArr);
                Failures.raise(((String) objArr[0]).intern());
                return null;
            }
            // On resume, the frame comes from the continuation because invokeSuspend passes null
            // as the frame argument.
            frame = (FrameAligner.AlignedFrame) continuation.frame;
            FaceQualityCheck owner = (FaceQualityCheck) continuation.owner;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            Mat mat = frameArg.getImage();
            // The frame is saved and label set to 1 before runModel is called, so a suspended run
            // resumes at the parsing step.
            continuation.owner = this;
            frame = frameArg;
            continuation.frame = frameArg;
            continuation.label = 1;
            result = runModel(mat, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // Both paths arrive here with result holding the parser's pair: scores first, feature
        // vector second.
        Pair pair = (Pair) result;
        float[] scores = (float[]) pair.getFirst();
        float[] features = (float[]) pair.getSecond();
        // 3x3 rotation matrix stored after the scores
        float[][] rotation = new float[3][];
        for (int i1 = 0; i1 < 3; i1++) {
            float[] row = new float[3];
            for (int i2 = 0; i2 < 3; i2++) {
                // The matrix is read row-major: row i1, column i2 comes from scores[13 + 3*i1 +
                // i2]. It occupies indices 13 to 21, so scores needs at least 22 entries.
                row[i2] = scores[i1 * 3 + 13 + i2];
            }
            rotation[i1] = row;
        }
        EulerAngles angles = toEulerAngles(rotation);
        // Roll comes from the alignment transform rather than the matrix. Pitch is taken as
        // computed and yaw has its sign flipped.
        double roll = rollFromAffine(frame.getTransform());
        double pitch = angles.getPitch();
        double yaw = -angles.getYaw();
        EulerAngles pose = new EulerAngles(pitch, yaw, roll);
        // Scalar scores are read at indices 0 to 5, 7, 8 and 12.
        float f = scores[0];
        float f1 = scores[1];
        float f2 = scores[2];
        float f3 = scores[3];
        float f4 = scores[4];
        float f5 = scores[5];
        float f6 = scores[7];
        float f7 = scores[8];
        float f8 = scores[12];
        float featureNorm = norm(features);
        Float f9 = new Float(f);
        // Upper-limit checks fail at equality: with a limit of 0.5, a score of 0.5 gets
        // FIRST_SCORE_TOO_HIGH while 0.49 passes. Values built with a null reason carry no failure
        // and are only reported.
        FailureReason reason = f < qcConfig().firstScoreLimit() ? null : FailureReason.FIRST_SCORE_TOO_HIGH;
        CheckedValue value1 = new CheckedValue<>(f9, reason);
        Float f10 = new Float(f1);
        CheckedValue value2 = new CheckedValue<>(f10, null);
        Float f11 = new Float(f2);
        CheckedValue value3 = new CheckedValue<>(f11, null);
        Float f12 = new Float(f3);
        FailureReason reason1 = f3 < qcConfig().fourthScoreLimit() ? null : FailureReason.FOURTH_SCORE_TOO_HIGH;
        CheckedValue value4 = new CheckedValue<>(f12, reason1);
        Float f13 = new Float(f4);
        FailureReason reason2 = f4 < qcConfig().fifthScoreLimit() ? null : FailureReason.FIFTH_SCORE_TOO_HIGH;
        CheckedValue value5 = new CheckedValue<>(f13, reason2);
        Float f14 = new Float(f5);
        CheckedValue value6 = new CheckedValue<>(f14, null);
        Float f15 = new Float(f6);
        FailureReason reason3 = f6 < qcConfig().eighthScoreLimit() ? null : FailureReason.EIGHTH_SCORE_TOO_HIGH;
        CheckedValue value7 = new CheckedValue<>(f15, reason3);
        Float f16 = new Float(f7);
        // The ninth score has a lower bound that passes at equality, the reverse of the upper
        // limits above.
        FailureReason reason4 = f7 >= qcConfig().ninthScoreMinimum() ? null : FailureReason.NINTH_SCORE_TOO_LOW;
        CheckedValue value8 = new CheckedValue<>(f16, reason4);
        Float f17 = new Float(f8);
        CheckedValue value9 = new CheckedValue<>(f17, null);
        Object[] objArr = new Object[1];
        // Both yaw bounds come from the same dispatch call, and the lower one is its negation, so
        // the window is symmetric around zero. A value of 30 accepts yaw from -30 to 30 inclusive.
        double minYaw = -((Double) QcV2Config.dispatch(objArr, -223024346, 223024349,
                System.identityHashCode(objArr[0] = qcConfig()))).doubleValue();
        Object[] objArr1 = new Object[1];
        double maxYaw = ((Double) QcV2Config.dispatch(objArr1, -223024346, 223024349,
                System.identityHashCode(objArr1[0] = qcConfig()))).doubleValue();
        double poseYaw = pose.getYaw();
        FailureReason reason5;
        // Pose is checked in the order yaw, pitch, roll, and the first axis out of range yields
        // POSE_OUT_OF_RANGE. A NaN angle fails too, because every comparison with NaN is false.
        if (minYaw <= poseYaw && poseYaw <= maxYaw) {
            double minPitch = -qcConfig().maxPitch();
            double maxPitch = qcConfig().maxPitch();
            double posePitch = pose.getPitch();
            if (minPitch <= posePitch && posePitch <= maxPitch) {
                double minRoll = -qcConfig().maxRoll();
                double maxRoll = qcConfig().maxRoll();
                double poseRoll = pose.getRoll();
                if (minRoll <= poseRoll && poseRoll <= maxRoll) {
                    reason5 = null;
                } else {
                    reason5 = FailureReason.POSE_OUT_OF_RANGE;
                }
            } else {
                reason5 = FailureReason.POSE_OUT_OF_RANGE;
            }
        } else {
            reason5 = FailureReason.POSE_OUT_OF_RANGE;
        }
        CheckedValue value10 = new CheckedValue<>(pose, reason5);
        Float f18 = new Float(featureNorm);
        // The norm check passes at equality. An empty feature vector gives norm 0 and fails
        // against any positive minimum.
        FailureReason reason6 = featureNorm >= qcConfig().minNorm() ? null : FailureReason.NORM_TOO_LOW;
        CheckedValue value11 = new CheckedValue<>(f18, reason6);
        // The result order is fixed: nine score values, then the pose, then the feature norm.
        return new FaceCheckResult(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
                value11);
    }

    /**
     * The generic cast lets any Throwable be thrown unchecked. The declared return type lets call
     * sites write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Suspended state of checkFrame.
    private static final class CheckContinuation extends ContinuationFrame {
        private static int stepA;
        private static int stepB = 1;
        /**
         * owner and frame survive the suspension point. label is 0 before the first run and 1
         * after runModel suspends.
         */
        Object owner;
        int label;
        /**
         * Holds the value delivered on resume, which checkFrame checks for failure before use.
         */
        Object result;
        Object frame;
        private final FaceQualityCheck target;

        CheckContinuation(SuspendContinuation completion, FaceQualityCheck target) {
            super(completion);
            this.target = target;
        }

        @Override
        @Nullable
        public final Object invokeSuspend(@NotNull Object value) {
            stepA = (stepB + 95) % 128;
            result = value;
            label |= 0x80000000;
            Object obj = target.checkFrame(null, this);
            stepB = (stepA + 23) % 128;
            return obj;
        }
    }

    /**
     * Has no members; the byte constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(byte b) {
            this();
        }
    }
}
