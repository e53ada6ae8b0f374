/*
 * Builds, once when the class loads, a 2048-entry logistic table and the anchor cell coordinates
 * for the 32x32, 16x16 and 8x8 grids. RegisterContractEffect reads the table through
 * getSigmoidTable. It looks up grids in eventCache by their size Pair and calls buildEvent
 * directly on a miss.
 */
package im.toss.facepay.validation.image.process.inference.b;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * 시그모이드 테이블과 격자 크기별 앵커 좌표를 준비한다.
 */
public final class RegisterContractUiState {
    public static int flowSelector;
    public static final float[] sigmoidTable;
    public static int flowCounter;
    /**
     * Keyed by grid Pair in insertion order 32, 16, 8, with a RegisterContractEvent grid as each
     * value.
     */
    public static final LinkedHashMap eventCache;

    static {
        flowCounter = 1;
        Integer size8 = 8;
        Integer size32 = 32;
        int minCapacity = 16;
        Integer size16 = 16;
        float[] table = new float[2048];
        int index = 0;
        for (int i = 0; i < 2048; i++) {
            // Entry i holds the logistic of (i - 1024) * 0.01, covering inputs from -10.24 to
            // 10.23. Entry 1024 is 0.5 and entry 1124 is about 0.731.
            table[i] = 1.0F / ((float) Math.exp(-((i - 1024) * 0.01F)) + 1.0F);
        }
        sigmoidTable = table;
        Pair[] sizes = {new Pair<>(size32, size32), new Pair<>(size16, size16), new Pair<>(size8, size8)};
        int capacity;
        // mapCapacity(3) is below 16, so the map starts with capacity 16.
        LinkedHashMap map = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(3)) >= 16 ? capacity : minCapacity);
        int next = flowSelector + 31;
        while (true) {
            flowCounter = next % 128;
            if (index >= 3) {
                break;
            }
            Pair size = sizes[index];
            int width = ((Number) size.getFirst()).intValue();
            int height = ((Number) size.getSecond()).intValue();
            Integer boxedWidth = width;
            Integer boxedHeight = height;
            // Each grid is stored under the original Pair and built from a new Pair with the same
            // values.
            map.put(size, buildEvent(new Pair<>(boxedWidth, boxedHeight)));
            index++;
            next = flowSelector + 21;
        }
        eventCache = map;
    }

    /**
     * 격자의 각 칸에 대한 열(x)과 행(y) 좌표 묶음을 만든다.
     */
    public static final RegisterContractEvent buildEvent(Pair size) {
        // Cells are numbered row-major, with the outer loop over the first Pair value and the
        // inner loop over the second. For 32x32 with columns starting at 0, index 33 gets row 1
        // and column 1.
        int width = ((Number) size.getFirst()).intValue();
        int height = ((Number) size.getSecond()).intValue();
        int count = width * height;
        float[] xs = new float[count];
        float[] ys = new float[count];
        int index = 0;
        for (int row = 0; row < width; row++) {
            int next = flowSelector + 87;
            flowCounter = next % 128;
            float rowValue;
            int col;
            if (next % 2 == 0) {
                rowValue = row;
                col = 1;
            } else {
                rowValue = row;
                col = 0;
            }
            while (col < height) {
                ys[index] = rowValue;
                xs[index] = col;
                index++;
                col++;
                flowCounter = (flowSelector + 83) % 128;
            }
        }
        return new RegisterContractEvent(xs, ys);
    }

    /**
     * 미리 계산한 시그모이드 테이블을 반환한다.
     */
    public static final float[] getSigmoidTable() {
        flowSelector = ((flowCounter = (flowSelector + 39) % 128) + 37) % 128;
        return sigmoidTable;
    }
}
