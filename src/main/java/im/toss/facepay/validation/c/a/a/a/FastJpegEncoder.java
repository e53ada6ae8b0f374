/*
 * Decodes the outputs of an anchor-based detector, driven through the interpreter type `a`, into a
 * flat float array with 16 floats per anchor. HardwareBufferConverter must run first: it sizes the
 * input tensor, the output byte buffers with their float views, the index-to-buffer map and the
 * result array from the interpreter's tensor info. nativeConvertToMat then copies a Mat's pixels
 * into the input tensor and passes that buffer and bufferMap to the interpreter's u. It then
 * decodes three output groups of four buffers each (two score maps, box deltas, landmark deltas)
 * through fillBlock. With a null interpreter it only decodes a string through decodeKey and logs
 * it.
 */
package im.toss.facepay.validation.c.a.a.a;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.opencv.core.Mat;
import org.tensorflow.lite.a;

import unnamed.DebugLog;
import unnamed.IterableSizes;
import unnamed.MapSizes;
import unnamed.MethodResolver;
import unnamed.RangeIterator;
import unnamed.TensorData;
import unnamed.TensorInfo;

public final class FastJpegEncoder implements ClientMetadataserializer<float[]> {
    /**
     * stateA, stateB, phase and prevPhase are counters stepped modulo 128 all through the class;
     * results come from the float and buffer work, not from these counters.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Holds 18 ints, set by nativeEncodeToJpeg. decodeKey passes them through the reflective
     * method e to form its 18 round keys.
     */
    private static int[] encodedKeys;
    private static int prevPhase;
    private static ConstructorAccess accessMarker;
    /**
     * Feature-map sizes, matched by index with blockSteps and blockLayouts. Each size times its
     * step covers the same extent: 32*8 = 16*16 = 8*32 = 256.
     */
    private static final Pair<Integer, Integer>[] blockSizes;
    /**
     * Stride in pixels for each feature map, used by fillBlock as the scale from anchor cells to
     * pixel coordinates.
     */
    private static final int[] blockSteps;
    /**
     * For each feature map, four indices into floatBuffers picking its two score outputs, its box
     * output and its landmark output.
     */
    private static final CameraTypeCompanion[] blockLayouts;
    private static int phase;
    /**
     * Float views over byteBuffers, one per output and in output order. They share the bytes, so
     * they show what the interpreter left in each buffer.
     */
    private FloatBuffer[] floatBuffers;
    /**
     * Pixel staging array. It starts at the product of the input shape and grows in
     * nativeConvertToMat if a Mat holds more values.
     */
    private float[] inputFloats;
    /**
     * Maps each output index to its byte buffer in ascending order, as handed to u.
     */
    private Map<Integer, ? extends ByteBuffer> bufferMap;
    private TensorData[] tensorBuffers;
    private ByteBuffer[] byteBuffers;
    /**
     * Result array of 1344 anchors * 16 = 21504 floats. It is reused on every call.
     */
    private float[] outputFloats;
    private TensorData inputBuffer;

    static {
        phase = 1;
        // Fills encodedKeys. decodeKey reads it and fails if it is still null.
        nativeEncodeToJpeg();
        new ConstructorAccess((byte) 0);
        blockSizes = (Pair<Integer, Integer>[]) new Pair[]{new Pair<>(32, 32), new Pair<>(16, 16), new Pair<>(8, 8)};
        blockSteps = new int[]{8, 16, 32};
        blockLayouts = new CameraTypeCompanion[]{new CameraTypeCompanion(0, 1, 2, 3), new CameraTypeCompanion(4, 5, 6, 7), new CameraTypeCompanion(8, 9, 10, 11)};
        phase = (prevPhase + 69) % 128;
    }

    /**
     * Returns the anchor table cached in BlockTableSet.values() for this feature-map size. If none
     * is cached, it takes the table from BlockTableSet.values(key).
     */
    private static BlockTable tableFor(Pair<Integer, Integer> key) {
        phase = (prevPhase + 7) % 128;
        BlockTable table = (BlockTable) BlockTableSet.values().get(key);
        if (table == null) {
            int counter = phase + 1;
            prevPhase = counter % 128;
            if (counter % 2 != 0) {
                BlockTableSet.values(key);
                throw null;
            }
            return BlockTableSet.values(key);
        }
        return table;
    }

    // Writes 16 floats per anchor into out: box corners, five landmark points, a zero and the score.
    private static int fillBlock(FloatBuffer objectnessScores, FloatBuffer classScores, FloatBuffer boxDeltas, FloatBuffer landmarkDeltas, int step, int imageWidth, Pair<Integer, Integer> size, BlockTable table, float[] out, int offset) {
        prevPhase = (phase + 23) % 128;
        int width = size.getFirst();
        int n = size.getSecond() * width;
        // The stride turns cell units into pixels; for example, step 8 maps a cell offset of 3.5
        // to 28 px.
        float scale = (float) step;
        // Both axes are divided by imageWidth (the Mat's column count), so y coordinates are also
        // normalised by the width.
        float invSize = 1.0F / (float) imageWidth;
        phase = (prevPhase + 71) % 128;
        int boxIndex = 0;
        int landmarkIndex = 0;
        int cell = offset;

        for (int ki = 0; ki < n; ++ki) {
            float cx = table.values()[ki];
            float cy = table.HardwareBufferConverter()[ki];
            // Both score maps pass through the clamped table lookup in values(). The final score
            // is the product of the two results.
            float obj = (Float) values(new Object[]{objectnessScores.get(ki)}, 174422560, -174422560, (int) System.currentTimeMillis());
            float cls = (Float) values(new Object[]{classScores.get(ki)}, 174422560, -174422560, (int) System.currentTimeMillis()) * obj;
            // Box centre equals the anchor cell plus the predicted offset, scaled by the stride.
            // With anchor 3.5, delta 0 and step 8 this gives 28 px.
            float cxAbs = (boxDeltas.get(boxIndex) + cx) * scale;
            float cyAbs = (boxDeltas.get(boxIndex + 1) + cy) * scale;
            // Width and height are exp(delta) times the stride, so delta 0 gives exactly one
            // stride. Box deltas advance 4 per anchor.
            float w = (float) Math.exp(boxDeltas.get(boxIndex + 2)) * scale;
            float h = (float) Math.exp(boxDeltas.get(boxIndex + 3)) * scale;
            boxIndex += 4;
            float halfW = w * 0.5F;
            float halfH = h * 0.5F;

            // Corners come out as x1, y1, x2, y2 in image-width units. From the example above with
            // imageWidth 256: 24/256 = 0.09375 and 32/256 = 0.125.
            out[cell++] = (cxAbs - halfW) * invSize;
            out[cell++] = (cyAbs - halfH) * invSize;
            out[cell++] = (cxAbs + halfW) * invSize;
            out[cell++] = (cyAbs + halfH) * invSize;
            // Landmarks use stride / imageWidth directly, since they need no half-size offset.
            // Each point is (delta + anchor) * scaleW.
            float scaleW = scale * invSize;

            for (int j = 0; j < 5; ++j) {
                phase = (prevPhase + 29) % 128;
                // Every landmark is offset from the same anchor cell as the box. Point j reads
                // deltas 2j and 2j+1 of this anchor's 10-value slice.
                float lx = table.values()[ki];
                int landmark = (j << 1) + landmarkIndex;
                out[cell++] = (landmarkDeltas.get(landmark) + lx) * scaleW;
                float ly = table.HardwareBufferConverter()[ki];
                out[cell++] = (landmarkDeltas.get(landmark + 1) + ly) * scaleW;
            }

            // Landmark deltas advance 10 per anchor (5 points * 2 coordinates).
            landmarkIndex += 10;
            // Slot 14 is always 0 and slot 15 holds the combined score, completing the 16-float
            // record.
            out[cell++] = 0.0F;
            out[cell++] = cls;
        }

        // n * 16 floats written. For 32x32 that is 1024 anchors * 16 = 16384, and the caller adds
        // it to its offset.
        return n << 4;
    }

    /**
     * Applies the clamped table lookup of values() to a single float.
     */
    private static float interpolateOne(float value) {
        return ((Float) values(new Object[]{value}, 174422560, -174422560, (int) System.currentTimeMillis())).floatValue();
    }

    // Decodes the encrypted blocks of encoded into a string of the given length, stored in result[0].
    private static void decodeKey(int[] encoded, int length, Object[] result) {
        try {
            // Cache keys in MethodResolver.methodCache under which the resolved methods e, d and b
            // are stored after their first lookup.
            Integer advanceMethodId = -962936157;
            Integer roundMethodId = -1925762256;
            Integer transformMethodId = -566326113;
            codec.cipher.state.CameraTypeCompanion state = new codec.cipher.state.CameraTypeCompanion();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // The first pass through method e only supplies keyCount. The round keys come from the
            // second pass below.
            int[] keys = encodedKeys;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        stateB = (stateA + 39) % 128;
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // The method is found by reflection once, cached, then invoked
                            // statically. Any exception breaks out with failure set.
                            HashMap cache = MethodResolver.methodCache;
                            Object method = cache.get(transformMethodId);
                            if (method == null) {
                                method = ((Class) MethodResolver.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                                        28 - ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("e", intType);
                                cache.put(transformMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[k] = value;
                    }
                    keys = transformed;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // encodedKeys is transformed element by element through e. The copy below needs at
                // least 18 results, since rounds use indices 0 to 17.
                int[] sourceKeys = encodedKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            HashMap cache = MethodResolver.methodCache;
                            Object method = cache.get(transformMethodId);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char classSeed = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                int classIndex = 28 - TextUtils.lastIndexOf("", '0', 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) MethodResolver.resolveClass(classSeed, classIndex,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))
                                        .getMethod("e", intType);
                                cache.put(transformMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[k] = value;
                    }
                    sourceKeys = transformed;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // state.HardwareBufferConverter is the index into encoded. The reflective call b
                // at the end of each block moves it on, and the loop stops once it reaches
                // encoded.length.
                state.HardwareBufferConverter = 0;
                blocks: while (true) {
                    int position = state.HardwareBufferConverter;
                    if (position < encoded.length) {
                        stateA = (stateB + 119) % 128;
                        // Each int yields two 16-bit chars: its high half, then its low half. Two
                        // ints form one four-char block.
                        int high = encoded[position];
                        char part0 = block[0] = (char) (high >> 16);
                        char part1 = block[1] = (char) high;
                        position++;
                        int low = encoded[position];
                        char part2 = block[2] = (char) (low >> 16);
                        char part3 = block[3] = (char) low;
                        // The four chars are packed back into a left half in
                        // state.nativeEncodeToJpeg and a right half.
                        state.nativeEncodeToJpeg = (part0 << 16) + part1;
                        im.toss.facepay.validation.c.a.a.a.FastJpegEncoder = (part2 << 16) + part3;
                        // Called once before the rounds and once after them, around every block.
                        codec.cipher.state.CameraTypeCompanion.toggleKeyOrder(roundKeys);
                        int round = 0;
                        int left;
                        while (true) {
                            left = state.nativeEncodeToJpeg;
                            if (round >= 16) {
                                break;
                            }
                            // Each round XORs the left half with round key k, mixes it through
                            // roundFunction, and has d combine that with the state. The old right
                            // half becomes the new left half, and d's result becomes the new right
                            // half.
                            int mixed = codec.cipher.state.CameraTypeCompanion.roundFunction(state.nativeEncodeToJpeg = left
                                    ^ roundKeys[round]);
                            int right;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                HashMap cache = MethodResolver.methodCache;
                                Object method = cache.get(roundMethodId);
                                if (method == null) {
                                    method = ((Class) MethodResolver.resolveClass((char) TextUtils.indexOf("", "", 0),
                                            29 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                            .getMethod("d", Object.class, intType, Object.class, Object.class);
                                    cache.put(roundMethodId, method);
                                }
                                right = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.nativeEncodeToJpeg = im.toss.facepay.validation.c.a.a.a.FastJpegEncoder;
                            im.toss.facepay.validation.c.a.a.a.FastJpegEncoder = right;
                            round++;
                        }
                        // After 16 rounds the halves are swapped. The right half is XORed with key
                        // 16 and the left half with key 17.
                        int swapped = state.nativeEncodeToJpeg = im.toss.facepay.validation.c.a.a.a.FastJpegEncoder;
                        im.toss.facepay.validation.c.a.a.a.FastJpegEncoder = left;
                        int newRight = left ^ roundKeys[16];
                        im.toss.facepay.validation.c.a.a.a.FastJpegEncoder = newRight;
                        int newLeft = swapped ^ roundKeys[17];
                        state.nativeEncodeToJpeg = newLeft;
                        // The output halves are split back into four chars, high half first.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        codec.cipher.state.CameraTypeCompanion.toggleKeyOrder(roundKeys);
                        // Output goes to chars at position * 2, matching two chars per input int.
                        // Twelve ints give 24 chars.
                        int offset = state.HardwareBufferConverter * 2;
                        chars[offset] = block[0];
                        chars[offset + 1] = block[1];
                        chars[offset + 2] = block[2];
                        chars[offset + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = MethodResolver.methodCache;
                            Object method = cache.get(advanceMethodId);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) MethodResolver.resolveClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        29 - Color.argb(0, 0, 0, 0), ViewConfiguration.getScrollBarSize() >> 8))
                                        .getMethod("b", Object.class, Object.class);
                                cache.put(advanceMethodId, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars become the string. Any chars beyond that are
                    // dropped.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective calls wrap thrown exceptions; the wrapped cause is rethrown when present,
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the 18 key ints read by decodeKey. It is called from the static initializer, so the
     * keys are in place before any decoding.
     */
    public static void nativeEncodeToJpeg() {
        encodedKeys = new int[]{0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000,
                0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000,
                0x00000000, 0x00000000, 0x00000000};
    }

    // Looks args[0] up in the shared table by linear interpolation, clamped to 0 and 1 at the ends.
    public static Object values(Object[] args, int key, int inverseKey, int timestamp) {
        // Maps the input to a table position at 100 entries per unit, centred on 1024. For
        // example, 0.5 gives 1074.0, so table[1074] is returned.
        float v = ((Number) args[0]).floatValue() * 100.0F + 1024.0F;
        int i = (int) v;
        // Far-negative inputs, such as -11 giving -76, return 0 without touching the table.
        if (i < 0) {
            prevPhase = (phase + 1) % 128;
            return 0.0F;
        }
        // Positions at or past the second-to-last entry return 1, so i + 1 below always stays in
        // range.
        if (i >= BlockTableSet.HardwareBufferConverter().length - 1) {
            prevPhase = (phase + 85) % 128;
            return 1.0F;
        }
        // Linear interpolation between neighbours. Position 1074.25 gives table[1074] plus a
        // quarter of the gap to table[1075].
        float frac = v - (float) i;
        float v0 = BlockTableSet.HardwareBufferConverter()[i];
        float[] table = BlockTableSet.HardwareBufferConverter();
        float v1 = table[i + 1];
        float interpolated = (v1 - v0) * frac + v0;
        prevPhase = (phase + 105) % 128;
        return interpolated;
    }

    /**
     * Allocates every buffer nativeConvertToMat uses, so it must run before any conversion. The
     * input tensor info comes from h(1) when phase + 41 is odd, and from h(0) otherwise.
     */
    @Override
    public final void HardwareBufferConverter(a interpreter) {
        int selector = phase + 41;
        prevPhase = selector % 128;
        TensorInfo inputInfo;
        if (selector % 2 != 0) {
            inputInfo = interpreter.h(1);
            int[] shape = inputInfo.getShape();
            inputBuffer = TensorData.create(inputInfo.getDataType(), shape);
        } else {
            inputInfo = interpreter.h(0);
            int[] shape = inputInfo.getShape();
            inputBuffer = TensorData.create(inputInfo.getDataType(), shape);
        }

        // One TensorData per output, created from the data type and shape that s(i) reports, for
        // each of the t() outputs.
        int outputCount = interpreter.t();
        TensorData[] outputs = new TensorData[outputCount];
        for (int i = 0; i < outputCount; i++) {
            prevPhase = (phase + 13) % 128;
            TensorInfo outputInfo = interpreter.s(i);
            int[] shape = outputInfo.getShape();
            outputs[i] = TensorData.create(outputInfo.getDataType(), shape);
        }
        tensorBuffers = outputs;

        ByteBuffer[] buffers = new ByteBuffer[outputCount];
        for (int index = 0; index < outputCount; index++) {
            int counter = prevPhase + 59;
            int next = counter % 128;
            phase = next;
            TensorData[] tensors = tensorBuffers;
            if (counter % 2 == 0) {
                throw null;
            }
            if (tensors == null) {
                prevPhase = (next + 45) % 128;
            }
            ByteBuffer byteBuffer = tensors[index].buffer;
            // The byte order is set before asFloatBuffer below, since a float view takes its order
            // from its buffer when it is created.
            byteBuffer.order(ByteOrder.nativeOrder());
            buffers[index] = byteBuffer;
        }
        byteBuffers = buffers;

        // The map keys run from 0 to outputCount - 1. The initial capacity is never below 16.
        IntRange range = new IntRange(0, outputCount - 1);
        int capacity = MapSizes.mapCapacity(IterableSizes.collectionSizeOrDefault(range, 10));
        Map<Integer, ByteBuffer> map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
        Iterator<Integer> iterator = range.iterator();
        while (((RangeIterator) iterator).hasNext) {
            int counter = phase + 109;
            prevPhase = counter % 128;
            if (counter % 2 != 0) {
                ((Number) iterator.next()).intValue();
                throw null;
            }
            Integer key = iterator.next();
            int it = key.intValue();
            map.put(key, byteBuffers[it]);
        }
        bufferMap = map;

        // Each float view shares its byte buffer's content, so floatBuffers[i] reads output i
        // directly.
        FloatBuffer[] floats = new FloatBuffer[outputCount];
        for (int i = 0; i < outputCount; i++) {
            floats[i] = byteBuffers[i].asFloatBuffer();
        }
        floatBuffers = floats;

        // These sizes match blockSizes: 1024 + 256 + 64 = 1344 anchors, so 21504 floats.
        Pair<Integer, Integer>[] featureMapSizes = (Pair<Integer, Integer>[]) new Pair[]{new Pair<>(32, 32), new Pair<>(16, 16), new Pair<>(8, 8)};
        int total = 0;
        for (int i = 0; i < 3; i++) {
            Pair<Integer, Integer> size = featureMapSizes[i];
            int width = size.getFirst();
            total += size.getSecond() * width;
        }
        outputFloats = new float[total << 4];

        // inputFloats holds one float per input element; for example, a shape of [1, 256, 256, 3]
        // gives 196608.
        int[] inputShape = inputInfo.getShape();
        int n = 1;
        for (int dimension : inputShape) {
            n *= dimension;
        }
        inputFloats = new float[n];
    }

    /**
     * Runs one conversion. It copies the Mat into the input tensor, resets every output buffer,
     * passes the input buffer and bufferMap to u, then decodes the three feature maps into
     * outputFloats. It releases the Mat passed in, so the caller must not use it afterwards.
     */
    @Override
    public final Object nativeConvertToMat(a interpreter, Mat mat) {
        prevPhase = (phase + 103) % 128;
        if (interpreter != null) {
            // One float is needed per channel per pixel. The array grows only when too small and
            // never shrinks.
            int pixels = (int) mat.total();
            int required = mat.channels() * pixels;
            if (inputFloats.length < required) {
                int counter = prevPhase + 69;
                phase = counter % 128;
                if (counter % 2 == 0) {
                    inputFloats = new float[required];
                    throw null;
                }
                inputFloats = new float[required];
            }
            // The width is read before release, because fillBlock normalises every coordinate by
            // it.
            int cols = mat.cols();
            float[] pixelData = inputFloats;
            if (pixelData == null) {
                phase = (prevPhase + 17) % 128;
            }
            // Copies the Mat's values row by row into pixelData, starting at row 0, column 0.
            mat.get(0, 0, pixelData);
            mat.release();
            TensorData input = inputBuffer;
            // Loads the pixels into the input tensor using its own shape. The rewind lets the
            // buffer be read from the start.
            input.load(input.shape, inputFloats);
            ((Buffer) inputBuffer.buffer).rewind();
            ByteBuffer[] outputs = byteBuffers;
            if (outputs == null) {
                prevPhase = (phase + 49) % 128;
            }
            int outputCount = outputs.length;
            phase = (prevPhase + 27) % 128;
            // Each output buffer is cleared and set to position 0, so every call starts from a
            // fresh buffer state.
            for (int i = 0; i < outputCount; i++) {
                int counter = phase + 107;
                prevPhase = counter % 128;
                ByteBuffer[] current = byteBuffers;
                if (counter % 2 != 0) {
                    int trap = 32 / 0;
                }
                ((Buffer) current[i]).clear();
                ByteBuffer[] again = byteBuffers;
                if (again == null) {
                    prevPhase = (phase + 9) % 128;
                }
                ((Buffer) again[i]).position(0);
            }
            // Only the input tensor's buffer is handed over. Outputs are matched by index through
            // bufferMap.
            ByteBuffer[] inputs = {inputBuffer.buffer};
            interpreter.u(inputs, bufferMap);
            // Each feature map writes its records right after the previous one's, at offsets 0,
            // 16384 and 20480.
            int blockCount = blockSizes.length;
            int written = 0;
            for (int block = 0; block < blockCount; block++) {
                Pair<Integer, Integer> size = blockSizes[block];
                CameraTypeCompanion layout = blockLayouts[block];
                int step = blockSteps[block];
                FloatBuffer objectness = floatBuffers[layout.HardwareBufferConverter()];
                FloatBuffer classes = floatBuffers[layout.FastJpegEncoder()];
                FloatBuffer boxes = floatBuffers[layout.values()];
                FloatBuffer landmarks = floatBuffers[layout.nativeEncodeToJpeg()];
                // The anchor table is looked up by size on every call through tableFor's cache.
                BlockTable table = tableFor(size);
                written += fillBlock(objectness, classes, boxes, landmarks, step, cols, size, table, outputFloats, written);
            }
            float[] output = this.outputFloats;
            // With both size lists fixed, written reaches 21504 and the shared array itself is
            // returned. A later call overwrites it, so callers must copy it if they keep it.
            if (written == output.length) {
                return output;
            }
            return Arrays.copyOf(output, written);
        }
        // Twelve ints decode to 24 chars. Length keeps the leading ones, and the result is logged
        // before null is returned.
        int[] encoded = {-767596672, -1521116459, 419806504, -2014766928, 1830848842, -1251490527, -341617280, -1188661440,
                381647497, 247659775, 1083581378, -1725248924};
        int length = 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        decodeKey(encoded, length, result);
        DebugLog.log(((String) result[0]).intern());
        return null;
    }

    /**
     * The unchecked generic cast lets a checked throwable pass without being declared. The return
     * type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The public byte constructor only delegates to the private no-argument one. The static
     * initializer builds one instance and discards it.
     */
    public static final class ConstructorAccess {
        public ConstructorAccess(byte marker) {
            this();
        }

        private ConstructorAccess() {}
    }
}
