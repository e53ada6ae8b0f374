/*
 * Turns the raw outputs of a three-level grid detector into one flat float array holding a box,
 * five landmark points and a score for each anchor. prepare must run before run: it sizes the
 * input TensorBuffer and the scratch array, and builds one native-order buffer per output. It also
 * keys those buffers by position in a map and lays float views over the same memory. run copies a
 * float Mat into scratch, loads it into the input tensor and calls the interpreter's r with the
 * input buffer and that map. It then reads each level's score, confidence, box and landmark views,
 * chosen through outputLayouts, and takes anchor coordinates and sigmoid values from
 * RegisterContractUiState.
 */
package im.toss.facepay.validation.image.process.inference.b;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import text.cipher.codec.StringDecoder;

import iteration.ProgressionIterator;

import tensor.TensorBuffer;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import numeric.HashUtil;

import diagnostics.Diagnostics;

import org.opencv.core.Mat;
import org.tensorflow.lite.b_2;
import org.tensorflow.lite.e_2;

/**
 * 모델 출력 텐서를 앵커별 박스, 5개 랜드마크, 점수 배열로 변환한다.
 */
public final class RegisterContractEffect implements InferenceStep<float[]> {
    /**
     * Set by initKey in the static initializer and mixed into the diagnostic text that run reports
     * when it has no interpreter.
     */
    public static long cipherKey;
    public static int flowCounter = 1;
    /**
     * Grid size for each level, matched by index with strides and outputLayouts: 32x32 with stride
     * 8, 16x16 with 16 and 8x8 with 32. Each grid side times its stride is 256.
     */
    public static final Pair[] gridSizes;
    public static final int[] strides;
    /**
     * For each level, holds the positions in floatViews that run reads for score, confidence, box
     * and landmarks. Level 0 draws on outputs 0, 3, 6 and 9, level 1 on 1, 4, 7 and 10, and level
     * 2 on 2, 5, 8 and 11.
     */
    public static final OutputLayout[] outputLayouts;
    public static int flowSelector;
    /**
     * Built in prepare from what the interpreter's h() reports; run loads pixel floats into it
     * before each inference.
     */
    public TensorBuffer inputTensor;
    /**
     * Holds one TensorBuffer for each index below p(), each built from n(index); their buffers are
     * what the interpreter gets through bufferMap.
     */
    public TensorBuffer[] inputTensors;
    /**
     * The backing byte buffers of inputTensors, switched to native byte order; bufferMap and
     * floatViews share this memory.
     */
    public ByteBuffer[] inputBuffers;
    /**
     * Maps each position from 0 to n-1 to its buffer, in ascending order; this is the second
     * argument run passes to the interpreter's r.
     */
    public LinkedHashMap bufferMap;
    /**
     * Float views over inputBuffers, so values written into the buffers can be read as floats
     * without copying.
     */
    public FloatBuffer[] floatViews;
    /**
     * Decoded result with 16 floats per anchor: 1344 anchors give 21504 floats, reused on every
     * run.
     */
    public float[] output;
    /**
     * Holds the Mat pixels as floats before they are loaded into inputTensor; it only grows, never
     * shrinks.
     */
    public float[] scratch;

    static {
        initKey();
        Pair[] pairs = new Pair[3];
        Integer size32 = 32;
        pairs[0] = new Pair<>(size32, size32);
        Integer size16 = 16;
        pairs[1] = new Pair<>(size16, size16);
        Integer size8 = 8;
        pairs[2] = new Pair<>(size8, size8);
        gridSizes = pairs;
        strides = new int[]{8, 16, 32};
        OutputLayout[] layouts = (OutputLayout[]) Array.newInstance(OutputLayout.class,
                3);
        layouts[0] = new OutputLayout(0, 3, 6, 9);
        layouts[1] = new OutputLayout(1, 4, 7, 10);
        layouts[2] = new OutputLayout(2, 5, 8, 11);
        outputLayouts = layouts;
        int next = flowCounter + 89;
        flowSelector = next % 128;
        if (next % 2 != 0) {
            int unused = 77 / 0;
        }
    }

    /**
     * Every instance field stays null until prepare fills it, and run relies on all of them.
     */
    public RegisterContractEffect() {}

    /**
     * 시그모이드 테이블을 선형 보간해 근사값을 구한다.
     */
    public static float sigmoid(float value) {
        // Maps value onto the table's 0.01 spacing, centred at entry 1024. Value 0.5 gives
        // position 1074.0, index 1074 and fraction 0. Value -0.257 gives 998.3, index 998 and a
        // fraction of about 0.3.
        float position = value * 100.0F + 1024.0F;
        int index = (int) position;
        float result = 0.0F;
        // Values below about -10.24 give a negative index and clamp to 0. The cast truncates
        // toward zero, so positions between -1 and 0 still give index 0.
        if (index < 0) {
            return 0.0F;
        }
        // Index 2047 has no next entry to blend with, so from value 10.23 upward this branch runs
        // instead of reading index + 1 past the end.
        if (index >= RegisterContractUiState.getSigmoidTable().length - 1) {
            int selector = RegisterContractEffect.flowSelector;
            int next = selector + 83;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                result = 1.0F;
            }
            selector += 107;
            flowCounter = selector % 128;
            if (selector % 2 == 0) {
                throw null;
            }
            return result;
        }
        // fraction is the distance past the lower entry; HashUtil.interpolate receives the next
        // entry, the current entry and this fraction.
        float fraction = position - index;
        float current = RegisterContractUiState.getSigmoidTable()[index];
        float[] table = RegisterContractUiState.getSigmoidTable();
        index++;
        return HashUtil.interpolate(table[index], current, fraction, current);
    }

    public static void initKey() {
        cipherKey = 5674493259380595243L;
    }

    /**
     * 입출력 텐서와 버퍼, 결과 배열을 준비한다.
     */
    @Override
    public final void prepare(b_2 interpreter) {
        Object[] args = {this, interpreter};
        System.identityHashCode(this);
        Integer size8 = 8;
        Integer size32 = 32;
        int minCapacity = 16;
        Integer size16 = 16;
        RegisterContractEffect effect = (RegisterContractEffect) args[0];
        int elementCount = 1;
        b_2 runner = (b_2) args[1];
        // Its shape is read again at the end of prepare to size scratch.
        e_2 inputInfo = runner.h();
        int[] inputShape = inputInfo.b();
        effect.inputTensor = TensorBuffer.create(inputInfo.a(), inputShape);
        // Each output tensor is built from n(index) the same way the input is built from h().
        int outputCount = runner.p();
        TensorBuffer[] tensors = new TensorBuffer[outputCount];
        int tensorIndex = 0;
        while (tensorIndex < outputCount) {
            int next = flowCounter + 47;
            flowSelector = next % 128;
            if (next % 2 != 0) {
                e_2 info = runner.n(tensorIndex);
                int[] shape = info.b();
                tensors[tensorIndex] = TensorBuffer.create(info.a(), shape);
                tensorIndex += 52;
                continue;
            }
            e_2 info = runner.n(tensorIndex);
            int[] shape = info.b();
            tensors[tensorIndex] = TensorBuffer.create(info.a(), shape);
            tensorIndex++;
        }
        effect.inputTensors = tensors;
        ByteBuffer[] buffers = new ByteBuffer[outputCount];
        int bufferIndex = 0;
        while (true) {
            TensorBuffer[] source = null;
            if (bufferIndex >= outputCount) {
                break;
            }
            int next = (flowSelector + 77) % 128;
            flowCounter = next;
            TensorBuffer[] current = effect.inputTensors;
            if (current == null) {
                next += 29;
                flowSelector = next % 128;
            } else {
                source = current;
            }
            ByteBuffer buffer = source[bufferIndex].buffer;
            // The byte order has to be set before asFloatBuffer below, because a view keeps the
            // byte order its ByteBuffer had when the view was made.
            buffer.order(ByteOrder.nativeOrder());
            buffers[bufferIndex] = buffer;
            bufferIndex++;
        }
        effect.inputBuffers = buffers;
        // Keys are the boxed positions 0 to n-1 in ascending order; the initial capacity is
        // mapCapacity of the count, but at least 16.
        IntProgression range = new IntRange(0, outputCount - 1);
        int capacity;
        LinkedHashMap map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(range, 10))) >= 16 ? capacity : minCapacity);
        Iterator iterator = range.iterator();
        while (((ProgressionIterator) iterator).hasNext) {
            Object key;
            Object entryKey = key = iterator.next();
            int position = ((Number) key).intValue();
            ByteBuffer[] current = effect.inputBuffers;
            if (current == null) {
                current = null;
            }
            map.put(entryKey, current[position]);
        }
        effect.bufferMap = map;
        FloatBuffer[] views = new FloatBuffer[outputCount];
        for (int viewIndex = 0; viewIndex < outputCount; viewIndex++) {
            int next = flowSelector + 67;
            int selector = next % 128;
            flowCounter = selector;
            int parity = next % 2;
            ByteBuffer[] current = effect.inputBuffers;
            if (parity == 0) {
                int unused = 11 / 0;
                if (current == null) {
                    selector += 61;
                    flowSelector = selector % 128;
                    current = null;
                }
            } else if (current == null) {
                selector += 61;
                flowSelector = selector % 128;
                current = null;
            }
            // Each view shares content with its byte buffer, so floatViews see the interpreter's
            // results in place.
            views[viewIndex] = current[viewIndex].asFloatBuffer();
        }
        effect.floatViews = views;
        // The anchor total is the sum of grid cells: 32*32 + 16*16 + 8*8 = 1344.
        Pair[] sizes = {new Pair<>(size32, size32), new Pair<>(size16, size16), new Pair<>(size8, size8)};
        int anchorTotal = 0;
        for (int sizeIndex = 0; sizeIndex < 3; sizeIndex++) {
            flowCounter = (flowSelector + 59) % 128;
            Pair pair = sizes[sizeIndex];
            int width = ((Number) pair.getFirst()).intValue();
            anchorTotal += ((Number) pair.getSecond()).intValue() * width;
        }
        // 앵커마다 16개 값을 쓴다.
        effect.output = new float[anchorTotal << 4];
        // scratch gets the product of the input shape's dimensions; a shape of [1, 256, 256, 3],
        // for example, gives 196608 floats.
        int[] shape = inputInfo.b();
        for (int dimension : shape) {
            elementCount *= dimension;
        }
        effect.scratch = new float[elementCount];
    }

    /**
     * 이미지를 입력 텐서에 넣고 추론한 뒤 결과를 디코딩한다.
     * 인터프리터가 없으면 진단 메시지를 넘기고 null을 반환한다.
     */
    @Override
    public final Object run(b_2 interpreter, Mat mat) {
        try {
            // Without an interpreter, this branch builds the diagnostic text one char at a time
            // into decoded, reports it and returns null. The methods it needs are looked up by
            // reflection once and cached in ReflectionCache.methods under decodeKey and
            // advanceKey.
            if (interpreter == null) {
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                Integer advanceKey = 1075632974;
                Integer decodeKey = -1648334120;
                char[] encoded = ""
                        .toCharArray();
                StringDecoder decoder = new StringDecoder();
                char[] decoded = StringDecoder.unscramble(RegisterContractEffect.cipherKey ^ 0xeeb4aafc9e1b58a5L,
                        encoded, packedPositionType);
                decoder.position = 4;
                while (true) {
                    int position = decoder.position;
                    if (position >= decoded.length) {
                        break;
                    }
                    int outputIndex = decoder.outputIndex = position - 4;
                    long mixed = decoded[position] ^ decoded[position % 4];
                    long index = outputIndex;
                    long key = RegisterContractEffect.cipherKey;
                    Throwable failure;
                    decode: {
                        HashMap methods;
                        char decodedChar;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = index;
                            args[0] = mixed;
                            methods = unnamed.ReflectionCache.methods;
                            Object method = methods.get(decodeKey);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
                                int mode = View.MeasureSpec.getMode(0);
                                Class owner = (Class) unnamed.ReflectionCache.loadClass((char) (21680
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16)), nameLength, mode);
                                Class[] parameterTypes = new Class[3];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                method = owner.getMethod("", parameterTypes);
                                methods.put(decodeKey, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[position] = decodedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = decoder;
                            args[0] = decoder;
                            Object method = methods.get(advanceKey);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int nameLength = 13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int groupPositionType = ExpandableListView.getPackedPositionType(0L);
                                method = ((Class) unnamed.ReflectionCache.loadClass((char) (21679 - TextUtils.indexOf("", '0', 0, 0)), nameLength,
                                        groupPositionType)).getMethod("", Object.class, Object.class);
                                methods.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // A reflective invoke wraps errors raised by the invoked method, so the cause
                    // is thrown when there is one and the wrapper is thrown otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Only the chars after the first four form the message; intern returns the
                // canonical String instance.
                Diagnostics.report(((String) (new Object[]{new String(decoded, 4, decoded.length - 4)})[0]).intern());
                return null;
            }
            // The floats needed are pixels times channels. scratch is replaced only when it is too
            // small, so a smaller Mat reuses the larger array.
            int total = (int) mat.total();
            int needed = mat.channels() * total;
            float[] scratch = this.scratch;
            if ((scratch == null ? null : scratch).length < needed) {
                this.scratch = new float[needed];
            }
            int cols = mat.cols();
            float[] target = this.scratch;
            if (target == null) {
                RegisterContractEffect.flowSelector = (flowCounter + 1) % 128;
                target = null;
            }
            // Mat.get into a float[] copies pixel data starting at (0, 0) and needs a float-typed
            // Mat. The Mat is released right after, so callers must not use it once run returns.
            mat.get(0, 0, target);
            mat.release();
            TensorBuffer input = inputTensor;
            if (input == null) {
                input = null;
            }
            float[] values = this.scratch;
            if (values == null) {
                int next = RegisterContractEffect.flowSelector + 89;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                values = null;
            }
            // The input tensor is filled from scratch using its own shape, then its buffer is
            // rewound so the interpreter reads from the first byte.
            input.load(input.shape, values);
            TensorBuffer rewound = inputTensor;
            ((Buffer) (rewound == null ? null : rewound).buffer).rewind();
            ByteBuffer[] outputs = this.inputBuffers;
            if (outputs == null) {
                RegisterContractEffect.flowSelector = (flowCounter + 59) % 128;
                outputs = null;
            }
            int length = outputs.length;
            // Every output buffer is cleared and set back to position 0, so this inference writes
            // from the start and does not append after earlier results.
            for (int bufferIndex = 0; bufferIndex < length; bufferIndex++) {
                ByteBuffer[] cleared = this.inputBuffers;
                if (cleared == null) {
                    cleared = null;
                }
                ((Buffer) cleared[bufferIndex]).clear();
                ByteBuffer[] positioned = this.inputBuffers;
                if (positioned == null) {
                    positioned = null;
                }
                ((Buffer) positioned[bufferIndex]).position(0);
            }
            TensorBuffer source = inputTensor;
            ByteBuffer[] inputs = {(source == null ? null : source).buffer};
            LinkedHashMap bufferMap = this.bufferMap;
            // Runs inference with the single input buffer and the position-keyed output map built
            // in prepare.
            interpreter.r(inputs, bufferMap == null ? null : bufferMap);
            Pair[] gridSizes = RegisterContractEffect.gridSizes;
            int sizeCount = gridSizes.length;
            int written = 0;
            // Each level uses gridSizes[level], strides[level] and outputLayouts[level] together;
            // written counts the floats that earlier levels have already filled.
            for (int level = 0; level < sizeCount; level++) {
                int next = (flowCounter + 75) % 128;
                RegisterContractEffect.flowSelector = next;
                Pair size = gridSizes[level];
                OutputLayout layout = outputLayouts[level];
                int stride = RegisterContractEffect.strides[level];
                FloatBuffer[] views = this.floatViews;
                FloatBuffer[] scoreViews = views == null ? null : views;
                int seed = OutputLayout.controlCounter;
                int scoreIndex = layout.scoreIndex;
                int step = seed + 43;
                int state = step % 128;
                OutputLayout.controlState = state;
                if (step % 2 != 0) {
                    int unused = 68 / 0;
                }
                // The four views for this level come from the layout's indices. Every read below
                // uses an absolute get, so the views' positions don't matter.
                FloatBuffer scoreView = scoreViews[scoreIndex];
                FloatBuffer[] confidenceViews = views == null ? null : views;
                int confidenceIndex = layout.confidenceIndex;
                state += 71;
                int counter = state % 128;
                OutputLayout.controlCounter = counter;
                if (state % 2 == 0) {
                    throw null;
                }
                FloatBuffer confidenceView = confidenceViews[confidenceIndex];
                FloatBuffer[] boxViews = views == null ? null : views;
                int boxIndex = layout.boxIndex;
                OutputLayout.controlState = (counter + 25) % 128;
                FloatBuffer boxView = boxViews[boxIndex];
                if (views == null) {
                    next += 93;
                    flowCounter = next % 128;
                    views = null;
                }
                int landmarkStep = counter + 91;
                OutputLayout.controlState = landmarkStep % 128;
                int landmarkParity = landmarkStep % 2;
                int landmarkIndex = layout.landmarkIndex;
                if (landmarkParity != 0) {
                    throw null;
                }
                counter += 93;
                OutputLayout.controlState = counter % 128;
                FloatBuffer landmarkView = views[landmarkIndex];
                int branch = flowCounter + 111;
                RegisterContractEffect.flowSelector = branch % 128;
                RegisterContractEvent event;
                // The anchor grid is looked up in eventCache by its Pair. Kotlin Pair compares by
                // value, so the gridSizes entries match the cached keys. On a miss, buildEvent
                // makes a grid that is used without being cached.
                lookup: {
                    if (branch % 2 != 0) {
                        int selector = RegisterContractUiState.flowSelector = (RegisterContractUiState.flowCounter + 99) % 128;
                        LinkedHashMap cache = RegisterContractUiState.eventCache;
                        RegisterContractUiState.flowCounter = (selector + 105) % 128;
                        event = (RegisterContractEvent) cache.get(size);
                        int unused = 58 / 0;
                        if (event != null) {
                            break lookup;
                        }
                    } else {
                        int selector = RegisterContractUiState.flowSelector = (RegisterContractUiState.flowCounter + 99) % 128;
                        LinkedHashMap cache = RegisterContractUiState.eventCache;
                        RegisterContractUiState.flowCounter = (selector + 105) % 128;
                        event = (RegisterContractEvent) cache.get(size);
                        if (event != null) {
                            break lookup;
                        }
                    }
                    RegisterContractUiState.flowSelector = (RegisterContractUiState.flowCounter + 65) % 128;
                    event = RegisterContractUiState.buildEvent(size);
                    RegisterContractUiState.flowSelector = (RegisterContractUiState.flowCounter + 55) % 128;
                    RegisterContractEffect.flowSelector = (flowCounter + 95) % 128;
                }
                float[] xs = event.xs;
                float[] output = this.output;
                if (output == null) {
                    output = null;
                }
                // The anchor count is width times height: 1024, 256 and 64 for the three levels.
                int width = ((Number) size.getFirst()).intValue();
                int anchorCount = ((Number) size.getSecond()).intValue() * width;
                float strideScale = stride;
                // Box and landmark coordinates are divided by cols, the Mat width, on both the x
                // and the y axis.
                float inverseCols = 1.0F / cols;
                int offset = written;
                int boxOffset = 0;
                int landmarkOffset = 0;
                // 앵커마다 박스 4개, 랜드마크 10개, 0과 점수 2개를 쓴다.
                for (int anchor = 0; anchor < anchorCount; anchor++) {
                    RegisterContractEffect.flowSelector = (flowCounter + 91) % 128;
                    float[] ys = event.ys;
                    // Worked example at level 0, stride 8: anchor 33 has column 1 and row 1. Box
                    // deltas 0.5, 0.5, 0, 0 give centre (12, 12) and size exp(0) * 8 = 8, so the
                    // corners are at 8 and 16. With cols 256 these become 0.03125 and 0.0625.
                    float anchorX = xs[anchor];
                    float anchorY = ys[anchor];
                    // Score and confidence each go through sigmoid, and the stored value is their
                    // product, for example 0.8 * 0.5 = 0.4.
                    float score = sigmoid(scoreView.get(anchor));
                    float confidence = sigmoid(confidenceView.get(anchor)) * score;
                    float centerX = (boxView.get(boxOffset) + anchorX) * strideScale;
                    float centerY = (boxView.get(boxOffset + 1) + anchorY) * strideScale;
                    float boxWidth = (float) Math.exp(boxView.get(boxOffset + 2)) * strideScale;
                    float boxHeight = (float) Math.exp(boxView.get(boxOffset + 3)) * strideScale;
                    // Box deltas sit four per anchor and landmark deltas ten per anchor in their
                    // views, so both offsets advance in step with the anchor.
                    boxOffset += 4;
                    float halfWidth = boxWidth * 0.5F;
                    float halfHeight = boxHeight * 0.5F;
                    output[offset] = (centerX - halfWidth) * inverseCols;
                    output[offset + 1] = (centerY - halfHeight) * inverseCols;
                    int last = offset + 3;
                    output[offset + 2] = (centerX + halfWidth) * inverseCols;
                    offset += 4;
                    output[last] = (centerY + halfHeight) * inverseCols;
                    float landmarkScale = strideScale * inverseCols;
                    // Each of the five points adds its delta pair to the anchor's column and row
                    // and scales by stride / cols, the same scale as the box centre. Each point is
                    // written as x, then y.
                    for (int point = 0; point < 5; point++) {
                        RegisterContractEffect.flowSelector = (flowCounter + 87) % 128;
                        int yOffset = offset + 1;
                        float pointX = xs[anchor];
                        int pointOffset = landmarkOffset + (point << 1);
                        output[offset] = (landmarkView.get(pointOffset) + pointX) * landmarkScale;
                        offset += 2;
                        float pointY = ys[anchor];
                        output[yOffset] = (landmarkView.get(pointOffset + 1) + pointY) * landmarkScale;
                    }
                    landmarkOffset += 10;
                    // The last two slots of each anchor hold 0 and the combined confidence, so one
                    // record is 4 + 10 + 2 = 16 floats.
                    int scoreSlot = offset + 1;
                    output[offset] = 0.0F;
                    offset += 2;
                    output[scoreSlot] = confidence;
                }
                RegisterContractEffect.flowSelector = (flowCounter + 65) % 128;
                // Moves the write base past this level's 16 floats per anchor: 16384 after level
                // 0, 20480 after level 1 and 21504 after level 2.
                written += anchorCount << 4;
            }
            float[] output = this.output;
            float[] result;
            if (output == null) {
                RegisterContractEffect.flowSelector = (flowCounter + 79) % 128;
                result = null;
            } else {
                result = output;
            }
            // When every slot was filled, the shared output array itself is returned, so the next
            // run overwrites what the caller holds. Otherwise only the written prefix is copied
            // out.
            if (written == result.length) {
                int next = flowCounter + 13;
                RegisterContractEffect.flowSelector = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                if (output == null) {
                    return null;
                }
                return output;
            }
            return Arrays.copyOf(output == null ? null : output, written);
        } catch (Throwable error) {
            // Any Throwable, checked ones included, leaves run unchanged through rethrow.
            throw rethrow(error);
        }
    }

    public RegisterContractEffect(int i) {}

    /**
     * Throws the given Throwable as it is. The unchecked cast to T lets checked exceptions pass
     * without a wrapper, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Marker {}
}
