/*
 * Estimates head pose for a detected face and checks it against configured limits.
 * estimateHeadPose widens the face box and has a native routine write the crop into a new Mat. It
 * then calls runHeadPoseModel, which feeds the Mat to a ModelRunner and reshapes its nine floats
 * into a 3x3 rotation matrix, which is turned into Euler angles and compared with thresholds. Both
 * suspending methods keep a label and result in their own continuation classes, so they can return
 * COROUTINE_SUSPENDED and later resume at label 1. The constructor loads a native library whose
 * name is rebuilt from libNameBytes. Static int counters, stepped modulo 128, are shared across
 * methods and choose branches by parity.
 */
package im.toss.facepay.validation.image.process.inference;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import codec.string.state.DecodeState;

import kotlin.coroutines.Continuation;

import coroutine.ContinuationBase;

import errors.Errors;

import geometry.FaceBox;

import im.toss.facepay.validation.ValidationContext;
import im.toss.facepay.validation.core.access.Accessors;
import im.toss.facepay.validation.core.config.model.ModelConfig;
import im.toss.facepay.validation.core.config.model.ValidationConfig;
import im.toss.facepay.validation.core.config.model.detection.HeadPoseThresholds;
import im.toss.facepay.validation.core.status.ValidationStatus;
import im.toss.facepay.validation.image.process.ImageFrame;
import im.toss.facepay.validation.image.process.InferenceResult;
import im.toss.facepay.validation.image.process.inference.model.ModelSource;

import intrinsics.CoroutineSuspend;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.opencv.core.Mat;

import pose.HeadPose;

import reflection.ReflectionCache;

import results.ResultUtils;

/**
 * Each instance owns one ModelRunner; the native preprocessing method needs the library that the
 * constructor loads.
 */
public final class HeadPoseModelInference implements ModelInference<ImageFrame, HeadPose> {
    /**
     * Filled by initLibNameBytes; the constructor reads indexes 27 and 29, and decodeLibraryName
     * reads it as a table of differences.
     */
    public static byte[] libNameBytes;
    /**
     * decodeCounter and decodeStep are stepped inside decodeString; the parity of decodeCounter
     * plus 99 picks the byte-decoding branch.
     */
    public static int decodeCounter;
    public static int decodeStep = 1;
    /**
     * Shared counters kept in 0..127 by modulo 128; many methods advance them, and the parity of a
     * sum chooses a branch.
     */
    public static int stateSlotA;
    public static int stateSlotB;
    /**
     * Seeds passed to the reflective helpers in decodeString together with the per-call arguments,
     * or XORed into the start index and length there.
     */
    public static final int offsetSeed;
    public static final int lengthSeed;
    public static final int appendSeed;
    /**
     * Read by decodeString only, by index and backwards from a computed position.
     */
    public static final byte[] encodedTable;
    /**
     * Runs the model; its run method takes a continuation and may return COROUTINE_SUSPENDED
     * instead of a float array.
     */
    public final ModelRunner runner;
    public final ValidationConfig config;

    static {
        // Runs before the other static fields are set, so the table exists before any constructor
        // can read it.
        initLibNameBytes();
        stateSlotA = 0;
        stateSlotB = 1;
        offsetSeed = -990874687;
        lengthSeed = -755691448;
        appendSeed = 406051503;
        encodedTable = new byte[]{-119, 91, -117, -79, 88, -77, 93, 66, 29, -10, -118, 69, -116, -23, -73, -100, -76, -78,
                -73, 70, 91, 28, 89, -11, -115, 93, 71, 95, 93, 28, -73, -100, -74, -74, 92, 64, -115, 5, 89, -49, -75,
                -22, -54, 94, 69, -80, 17};
    }

    public HeadPoseModelInference(Context context) {
        byte[] table = HeadPoseModelInference.libNameBytes;
        // The size factor and start index both come from the table itself; the negated start byte
        // is passed as the initial value.
        byte sizeFactor = (byte) table[29];
        byte start = (byte) table[27];
        Object[] name = new Object[1];
        decodeLibraryName(sizeFactor, start, (byte) -start, name);
        // The library must be loaded before nativeHeadPoseModePreProcess is called, or that call
        // fails with UnsatisfiedLinkError.
        System.loadLibrary((String) name[0]);
        // Taken from the shared ValidationContext singleton at construction time.
        config = ValidationContext.getInstance().config();
        this.runner = new ModelRunner<>(context, new ModelSource(0));
    }

    // Runs the model on the preprocessed image and reshapes its output into a 3x3 rotation matrix.
    public static Serializable runHeadPoseModel(Object[] args) {
        // Arguments arrive packed in an array: the owner, the preprocessed Mat (null on
        // resumption) and the caller's continuation.
        HeadPoseModelInference inference = (HeadPoseModelInference) args[0];
        Mat mat = (Mat) args[1];
        Continuation continuation = (Continuation) args[2];
        // The parity of stateSlotB plus 17 chooses between the two paths, and stateSlotA takes the
        // sum modulo 128.
        int branch = stateSlotB + 17;
        stateSlotA = branch % 128;
        if (branch % 2 != 0) {
            HeadPoseModelInference$InferenceContinuation.class.isInstance(continuation);
            throw null;
        }
        HeadPoseModelInference$InferenceContinuation state;
        resolve: {
            // The caller's continuation is reused only if it has this class and carries the resume
            // bit, which means invokeSuspend re-entered. Any other caller gets a fresh wrapper, so
            // the runner resumes this method first.
            if (HeadPoseModelInference$InferenceContinuation.class.isInstance(continuation)) {
                state = (HeadPoseModelInference$InferenceContinuation) continuation;
                int label = state.suspendState;
                if ((label & 0x80000000) != 0) {
                    state.suspendState = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new HeadPoseModelInference$InferenceContinuation(inference, continuation);
        }
        Object result = state.result;
        CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        int label = state.suspendState;
        // Label 0 is a first call and label 1 a resumption after run; any other label decodes an
        // error message from encodedTable and raises it through Errors.raise.
        if (label != 0) {
            if (label != 1) {
                short addKey = (short) (Color.red(0) - 120);
                byte xorKey = (byte) (-41 - TextUtils.indexOf("", "", 0));
                int lengthArg = -42 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int appendArg = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 892941732;
                int offsetArg = -369451984 - View.resolveSizeAndState(0, 0, 0);
                Object[] message = new Object[1];
                decodeString(lengthArg, appendArg, xorKey, offsetArg, addKey, message);
                Errors.raise(((String) message[0]).intern());
                return null;
            }
            // On resumption the result is the runner's output, checked here before the cast to a
            // float array below.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            ModelRunner runner = inference.runner;
            // The label is set to 1 before run is called, so a suspended run later resumes this
            // method at the reshape step and does not run the model again.
            state.suspendState = 1;
            result = runner.run(mat, state);
            if (result == suspended) {
                return suspended;
            }
        }
        // The output is read in row-major order and must hold at least nine floats.
        float[] output = (float[]) result;
        float[][] matrix = new float[3][];
        // The parity of stateSlotA plus 65 picks the row array and its first column; the odd case
        // makes a 3-element row filled from column 0.
        for (int row = 0; row < 3; row++) {
            int rowBranch = stateSlotA + 65;
            stateSlotB = rowBranch % 128;
            float[] rowValues;
            int column;
            if (rowBranch % 2 == 0) {
                rowValues = new float[5];
                column = 1;
            } else {
                rowValues = new float[3];
                column = 0;
            }
            while (column < 3) {
                // Element row*3+column goes to matrix[row][column], so output[5] lands in
                // matrix[1][2].
                rowValues[column] = output[row * 3 + column];
                column++;
                stateSlotB = (stateSlotA + 91) % 128;
            }
            matrix[row] = rowValues;
        }
        return matrix;
    }

    // Rebuilds the native library name from the byte table.
    public static void decodeLibraryName(short sizeFactor, byte start, byte initial, Object[] out) {
        // The buffer holds sizeFactor*16+24 bytes, and the loop stops after writing index last,
        // which is size+23, so every slot is written exactly once.
        int size = sizeFactor * 16;
        int value = initial + 109;
        int index = start + 4;
        byte[] chars = new byte[size + 24];
        int last = size + 23;
        byte[] table = HeadPoseModelInference.libNameBytes;
        int position = -1;
        // With no table, the first value is taken from index and last instead of from initial.
        if (table == null) {
            value = index + -last + 1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int) constructor puts the given high byte, here 0,
                // above each byte, so each byte becomes one char from 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            // The table holds successive differences: each next byte is the previous value minus
            // the next table byte plus one, so a previous 100 and a table byte 4 give 97.
            value = value + -table[index] + 1;
        }
    }

    // Decodes an encoded string from the table with the help of reflectively loaded methods.
    public static void decodeString(int lengthArg, int appendArg, byte xorKey, int offsetArg, short addKey, Object[] out) {
        try {
            // These keys index the shared ReflectionCache.methods map, so each helper Method is
            // looked up once and then reused by later calls.
            Integer appendMethodKey = -712471573;
            Integer byteMethodKey = 1428707963;
            Integer intMethodKey = -1375907959;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = HeadPoseModelInference.lengthSeed;
            Throwable failure;
            decode: {
                Object[] lengthArgs;
                HashMap methods;
                Object method;
                int index;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKey;
                    Integer boxedLength = lengthArg;
                    index = 0;
                    lengthArgs[0] = boxedLength;
                    methods = ReflectionCache.methods;
                    method = methods.get(intMethodKey);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                Class<Integer> intType = int.class;
                int length;
                int lengthMissing;
                try {
                    // On a cache miss the helper class is loaded through
                    // ReflectionCache.loadClass, and its static A(int, int) is fetched and cached.
                    if (method == null) {
                        int lengthPart = 13 - (android.os.Process.myPid() >> 22);
                        int offsetPart = ViewConfiguration.getTouchSlop() >> 8;
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 21681), lengthPart,
                                offsetPart)).getMethod("A", intType, intType);
                        methods.put(intMethodKey, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                    // A result of -1 means the length must be read from encodedTable instead;
                    // lengthMissing records that and is also added into the start index later.
                    if (length == -1) {
                        lengthMissing = 1;
                    } else {
                        lengthMissing = 0;
                    }
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int offsetKey = offsetSeed;
                byte[] table = HeadPoseModelInference.encodedTable;
                if (lengthMissing != 0) {
                    byte[] decoded;
                    if (table != null) {
                        int tableLength = table.length;
                        decoded = new byte[tableLength];
                        // Each table byte is passed through the helper B(int); the branch taken
                        // depends on the parity of decodeCounter plus 99.
                        while (index < tableLength) {
                            int branch = decodeCounter + 99;
                            decodeStep = branch % 128;
                            if (branch % 2 == 0) {
                                byte encoded = table[index];
                                byte plain;
                                try {
                                    Object[] byteArgs = {(int) encoded};
                                    HashMap byteMethods = ReflectionCache.methods;
                                    Object byteMethod = byteMethods.get(byteMethodKey);
                                    if (byteMethod == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int cpuSign = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                                        byteMethod = ((Class) ReflectionCache.loadClass((char) (21680
                                                - (ViewConfiguration.getPressedStateDuration() >> 16)), 14 - cpuSign,
                                                indexOf)).getMethod("B", intType);
                                        byteMethods.put(byteMethodKey, byteMethod);
                                    }
                                    plain = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = plain;
                                index /= 0;
                            } else {
                                byte encoded = table[index];
                                byte plain;
                                try {
                                    Object[] byteArgs = {(int) encoded};
                                    HashMap byteMethods = ReflectionCache.methods;
                                    Object byteMethod = byteMethods.get(byteMethodKey);
                                    if (byteMethod == null) {
                                        int lengthPart = TextUtils.getOffsetBefore("", 0) + 13;
                                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        byteMethod = ((Class) ReflectionCache.loadClass((char) (21680
                                                - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)), lengthPart,
                                                resolveOpacity)).getMethod("B", intType);
                                        byteMethods.put(byteMethodKey, byteMethod);
                                    }
                                    plain = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = plain;
                                index++;
                            }
                        }
                    } else {
                        decoded = table;
                    }
                    int offset;
                    try {
                        Object[] offsetArgs = new Object[2];
                        offsetArgs[1] = offsetKey;
                        offsetArgs[0] = offsetArg;
                        HashMap offsetMethods = ReflectionCache.methods;
                        Object offsetMethod = offsetMethods.get(intMethodKey);
                        if (offsetMethod == null) {
                            int lengthPart = View.combineMeasuredStates(0, 0) + 13;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int offsetPart = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
                            offsetMethod = ((Class) ReflectionCache.loadClass((char) (21680 - Color.blue(0)), lengthPart,
                                    offsetPart)).getMethod("A", intType, intType);
                            offsetMethods.put(intMethodKey, offsetMethod);
                        }
                        // The table position of the length byte comes from the same A(int, int)
                        // helper, applied to offsetArg and offsetSeed.
                        offset = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // The length is the table byte at offset XORed with the long constant, plus
                    // lengthSeed XORed with it, truncated to a signed byte, so it always lies in
                    // -128..127.
                    length = (byte) ((byte) (int) (table[offset] ^ 0xdf3e7b2d2f51011L) + (int) (lengthKey ^ 0xdf3e7b2d2f51011L));
                }
                // A length of zero or less leaves the builder empty, and an empty string is
                // returned.
                if (length > 0) {
                    decodeCounter = (decodeStep + 57) % 128;
                    // The decoding starts at offsetArg plus the length, minus 2, plus the XORed
                    // offset seed, plus one when the length came from the table.
                    state.index = offsetArg + length - 2 + (int) (offsetKey ^ 0xdf3e7b2d2f51011L) + lengthMissing;
                    int appendKey = HeadPoseModelInference.appendSeed;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = appendKey;
                        appendArgs[1] = appendArg;
                        appendArgs[0] = state;
                        HashMap appendMethods = ReflectionCache.methods;
                        Object appendMethod = appendMethods.get(appendMethodKey);
                        if (appendMethod == null) {
                            int lengthPart = KeyEvent.keyCodeFromString("") + 13;
                            int red = Color.red(0);
                            appendMethod = ((Class) ReflectionCache.loadClass((char) (21680 - (android.os.Process.myPid() >> 22)),
                                    lengthPart, red)).getMethod("C", Object.class, intType, intType, Object.class);
                            appendMethods.put(appendMethodKey, appendMethod);
                        }
                        // The helper C gets the state, appendArg, appendSeed and the builder; its
                        // return value is cast to StringBuilder and receives state.current.
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] xored;
                    if (table != null) {
                        int tableLength = table.length;
                        xored = new byte[tableLength];
                        for (int position = 0; position < tableLength; position++) {
                            xored[position] = (byte) (int) (table[position] ^ 0xdf3e7b2d2f51011L);
                        }
                    } else {
                        xored = table;
                    }
                    // The counter starts at 1 because one character was appended above; the loop
                    // adds length minus 1 more.
                    int counter = 1;
                    int hasTable = xored != null ? 1 : 0;
                    // The loop walks encodedTable backwards from state.index. Each character is
                    // the previous one plus the table byte (XORed with the constant, plus addKey)
                    // XORed with xorKey, so characters are stored as running differences.
                    while (true) {
                        state.count = counter;
                        if (state.count >= length) {
                            break;
                        }
                        int current = state.index;
                        if (hasTable == 0) {
                            current--;
                            state.index = current;
                            throw null;
                        }
                        state.index = current - 1;
                        byte encoded = (byte) (int) (table[current] ^ 0xdf3e7b2d2f51011L);
                        char next = state.current = (char) (state.previous + ((byte) (encoded + addKey) ^ xorKey));
                        decodeStep = (decodeCounter + 103) % 128;
                        builder.append(next);
                        state.previous = state.current;
                        counter = state.count + 1;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Failures from reflective calls are unwrapped, so the exception raised inside a
            // helper is thrown instead of its InvocationTargetException wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without declaring them, so the method signature needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from the static initializer; the constructor and decodeLibraryName depend on
     * this exact table.
     */
    public static void initLibNameBytes() {
        libNameBytes = new byte[]{91, -53, -115, -2, 14, -18, 12, -12, 18, 7, -22, 22, -10, 4, 6, 4, -18, 12, -5, 2, 16,
                -8, 4, -6, -3, 12, -12, -1, 12, 0, -6, -6, 69, -56, 4, 5, -2, 6, -16, 2, -3, 15, 7, -5, -8, 12, -14, -6,
                10, -3, 16, 2, 6, 46, -1, 5, -7, 7, 3, 3, -69, 15, -5, 4, -10, 16};
    }

    /**
     * Reads the model config through Accessors.dispatch, with the ValidationContext singleton as
     * its only argument. estimateHeadPose calls it again for each bound, so every bound reflects
     * the current config.
     */
    public static HeadPoseThresholds headPoseThresholds() {
        stateSlotA = (stateSlotB + 119) % 128;
        Object[] args = new Object[1];
        HeadPoseThresholds thresholds = ((ModelConfig) Accessors.dispatch(args,
                -1844411568, 1844411570, System.identityHashCode(args[0] = ValidationContext.getInstance())))
                .headPoseThresholds();
        stateSlotB = (stateSlotA + 65) % 128;
        return thresholds;
    }

    /**
     * A first call (label 0) crops and preprocesses the frame and runs the model; a resumption
     * (label 1) takes the matrix result and the Mat saved in the continuation. The Mat is released
     * after the matrix is read, or when the model call or result check throws, but not when the
     * method returns suspended.
     */
    public final Object estimateHeadPose(ImageFrame frame, ContinuationBase continuation) {
        HeadPoseModelInference$EstimateContinuation event;
        resolve: {
            // Same resume check as in runHeadPoseModel: only this class with the high bit set is
            // reused, and the bit is cleared to recover the label.
            if (HeadPoseModelInference$EstimateContinuation.class.isInstance(continuation)) {
                event = (HeadPoseModelInference$EstimateContinuation) continuation;
                int label = event.suspendState;
                if ((label & 0x80000000) != 0) {
                    event.suspendState = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            event = new HeadPoseModelInference$EstimateContinuation(this, continuation);
        }
        Object result = event.result;
        CoroutineSuspend suspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        int label = event.suspendState;
        ValidationStatus status = null;
        Mat input;
        // Labels other than 0 or 1 decode an error message and raise it.
        if (label != 0) {
            if (label != 1) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                short addKey = (short) (-119 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                byte xorKey = (byte) (-41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                int lengthArg = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 42;
                int appendArg = 892941733 - Color.blue(0);
                int offsetArg = -369451985 - TextUtils.indexOf("", '0', 0);
                Object[] message = new Object[1];
                decodeString(lengthArg, appendArg, xorKey, offsetArg, addKey, message);
                Errors.raise(((String) message[0]).intern());
                return null;
            }
            // The Mat saved before suspension is taken back so it can be released here, whether
            // the result check passes or throws.
            input = event.mat;
            try {
                ResultUtils.throwOnFailure(result);
            } catch (Throwable thrown) {
                input.release();
                throw rethrow(thrown);
            }
        } else {
            ResultUtils.throwOnFailure(result);
            Mat mat = frame.image();
            FaceBox box = frame.detection().box();
            int rows = mat.rows();
            int cols = mat.cols();
            int left = box.x();
            int top = box.y();
            int width = box.width();
            int height = box.height();
            // Widen the face box by 15% on each side, clamped to the image.
            float marginX = width * 0.15F;
            float marginY = height * 0.15F;
            // For a box at x=100, width 200, in a 640-wide image, the margin is 30, so the crop
            // runs from 70 to min(330, 640)=330, a width of 260; the edges are clamped at 0 and at
            // cols.
            int cropLeft = Math.max((int) (left - marginX), 0);
            int cropTop = Math.max((int) (top - marginY), 0);
            int cropRight = Math.min((int) (left + width + marginX), cols);
            int cropBottom = Math.min((int) (top + height + marginY), rows);
            FaceBox crop = new FaceBox(cropLeft, cropTop, cropRight - cropLeft, cropBottom - cropTop);
            int branch = stateSlotB + 107;
            stateSlotA = branch % 128;
            if (branch % 2 != 0) {
                throw null;
            }
            input = new Mat();
            // The source and destination are passed by native address, so input must stay alive
            // until the model has read it; 112 is passed as the size argument.
            nativeHeadPoseModePreProcess(mat.getNativeObjAddr(), input.getNativeObjAddr(), crop.x(), crop.y(),
                    crop.width(), crop.height(), 112);
            int nextBranch = stateSlotA + 103;
            stateSlotB = nextBranch % 128;
            if (nextBranch % 2 == 0) {
                throw null;
            }
            // The Mat and label are saved before the call, so a later resumption can find the Mat
            // and continue at label 1.
            event.mat = input;
            event.suspendState = 1;
            Object[] args = {this, input, event};
            System.identityHashCode(this);
            // If runHeadPoseModel throws, the native Mat is released before the exception leaves
            // this method.
            try {
                result = runHeadPoseModel(args);
            } catch (Throwable thrown) {
                input.release();
                throw rethrow(thrown);
            }
            // While suspended, input stays alive in event.mat until the continuation resumes.
            if (result == suspended) {
                return suspended;
            }
        }
        float[][] rotation = (float[][]) result;
        input.release();
        // Convert the rotation matrix to Euler angles in degrees.
        double scale = (float) Math.sqrt((float) Math.pow(rotation[0][0], 2.0) + (float) Math.pow(rotation[1][0], 2.0));
        int singular;
        // Below 1e-6 the matrix is near gimbal lock: yaw is about ±90 degrees, so angleX comes
        // from row 1 and angleZ is fixed at 0. For example, r20 = -1 gives angleY = atan2(1, ~0) =
        // 90 degrees.
        if (scale < 1e-06) {
            stateSlotA = (stateSlotB + 63) % 128;
            singular = 1;
        } else {
            singular = 0;
        }
        double angleX;
        double angleY;
        double angleZ;
        if (singular != 0) {
            stateSlotA = (stateSlotB + 35) % 128;
            float[] middleRow = rotation[1];
            angleX = Math.toDegrees((float) Math.atan2(-middleRow[2], middleRow[1]));
            angleY = Math.toDegrees((float) Math.atan2(-rotation[2][0], scale));
            stateSlotB = (stateSlotA + 99) % 128;
            angleZ = 0.0;
        } else {
            float[] lastRow = rotation[2];
            angleX = Math.toDegrees((float) Math.atan2(lastRow[1], lastRow[2]));
            angleY = Math.toDegrees((float) Math.atan2(-rotation[2][0], scale));
            angleZ = Math.toDegrees((float) Math.atan2(rotation[1][0], rotation[0][0]));
        }
        Object[] rollArgs = new Object[1];
        Object[] pitchArgs = new Object[1];
        HeadPose pose = new HeadPose(angleX, angleY, angleZ);
        pitchArgs[0] = pose;
        rollArgs[0] = pose;
        // The values named pitch and roll are read from the HeadPose through its dispatch
        // accessor, while yaw is checked as angleY directly.
        double pitch = HeadPose.dispatch(pitchArgs, -303599301, 303599302, System.identityHashCode(pose)).doubleValue();
        HeadPose.branchCounter = (HeadPose.branchSeed + 19) % 128;
        double roll = HeadPose.dispatch(rollArgs, 1945431532, -1945431532, System.identityHashCode(pose)).doubleValue();
        double minPitch = headPoseThresholds().minPitch();
        // Each bound is inclusive, and a NaN angle fails every comparison, so it is reported as
        // out of range.
        if (pitch <= headPoseThresholds().maxPitch() && minPitch <= pitch) {
            double minYaw = headPoseThresholds().minYaw();
            if (angleY <= headPoseThresholds().maxYaw() && minYaw <= angleY) {
                Object[] minRollArgs = new Object[1];
                // The minimum roll is read through HeadPoseThresholds.dispatch; the maximum roll
                // is read through maxRoll.
                double minRoll = ((Double) HeadPoseThresholds.dispatch(minRollArgs,
                        -1523054054, 1523054057, System.identityHashCode(minRollArgs[0] = headPoseThresholds()))).doubleValue();
                if (!(roll <= headPoseThresholds().maxRoll()) || !(minRoll <= roll)) {
                    status = ValidationStatus.POSE_OUT_OF_RANGE;
                }
            } else {
                status = ValidationStatus.POSE_OUT_OF_RANGE;
            }
        } else {
            status = ValidationStatus.POSE_OUT_OF_RANGE;
        }
        // A null status means that pitch, yaw and roll all lie within their limits.
        return new InferenceResult<>(pose, status);
    }

    /**
     * Implemented in the library that the constructor loads; it fills the destination Mat from the
     * given crop rectangle of the source.
     */
    public final native boolean nativeHeadPoseModePreProcess(long sourceAddress, long targetAddress, int x, int y,
            int width, int height, int size);

    /**
     * The unchecked cast to T lets any Throwable pass without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
