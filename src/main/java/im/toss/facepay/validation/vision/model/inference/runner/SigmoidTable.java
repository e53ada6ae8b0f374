/*
 * Precomputes, once at class load, a sigmoid lookup table and cell-coordinate grids for 32x32,
 * 16x16 and 8x8 layouts. Entry i of the table holds the sigmoid of (i - 1024) * 0.01. Each grid
 * lists every cell's row and column as parallel arrays in GridCoordinates. getGrids hands out the
 * cached grids, while getGrid builds a fresh one for any requested size.
 */
package im.toss.facepay.validation.vision.model.inference.runner;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import unnamed.HashCapacity;

public final class SigmoidTable {
    /**
     * Index 1024 corresponds to input 0, and the table holds twice this many entries, 2048 in all.
     */
    private static final int TABLE_HALF = 1024;
    private static final float SCALE = 100.0f;

    @NotNull
    private static final float[] sigmoidTable;

    private static int branchState = 1;
    private static int branchCounter;

    @NotNull
    private static final Map<Pair<Integer, Integer>, GridCoordinates> grids;

    static {
        // Sigmoid lookup table for inputs from -10.24 to 10.23 in steps of 0.01
        float[] fArr = new float[TABLE_HALF * 2];
        for (int i = 0; i < TABLE_HALF * 2; i++) {
            // Index 1024 gives 1 / (e^0 + 1) = 0.5, and index 1124 gives sigmoid(1), about 0.731.
            fArr[i] = 1.0f / ((float) Math.exp(-((i - TABLE_HALF) * 0.01f)) + 1.0f);
        }
        sigmoidTable = fArr;
        int index = 0;
        Pair[] pairArr = {new Pair<>(32, 32), new Pair<>(16, 16), new Pair<>(8, 8)};
        int capacity = HashCapacity.mapCapacity(3);
        // The initial capacity never drops below 16. The LinkedHashMap iterates in insertion
        // order: 32, 16, 8.
        Map<Pair<Integer, Integer>, GridCoordinates> linkedHashMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
        while (index < 3) {
            branchState = (branchCounter + 11) % 128;
            Pair pair = pairArr[index];
            int width = ((Number) pair.getFirst()).intValue();
            int height = ((Number) pair.getSecond()).intValue();
            // The pair itself is the key, so a lookup needs a Pair of equal Integers, such as
            // Pair(16, 16).
            linkedHashMap.put(pair, buildGrid(new Pair<>(width, height)));
            index++;
            branchCounter = (branchState + 51) % 128;
        }
        grids = linkedHashMap;
        branchCounter = (branchState + 73) % 128;
    }

    /**
     * Returns the shared mutable map itself, not a copy.
     */
    public static final Map getGrids() {
        int state = branchState;
        Map map = grids;
        int i = state + 31;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return map;
    }

    public static final float[] getSigmoidTable() {
        int i = branchState = (branchCounter + 113) % 128;
        float[] fArr = sigmoidTable;
        branchCounter = (i + 23) % 128;
        return fArr;
    }

    /**
     * Cells are filled in row-major order. Rows run over the pair's first value and columns over
     * its second, with ys taking the row and xs the column.
     */
    private static final GridCoordinates buildGrid(Pair<Integer, Integer> pair) {
        int i = branchCounter + 49;
        branchState = i % 128;
        int width;
        int height;
        float[] xs;
        float[] ys;
        int row;
        int cell;
        if (i % 2 == 0) {
            width = ((Number) pair.getFirst()).intValue();
            height = ((Number) pair.getSecond()).intValue();
            int size = width - height;
            xs = new float[size];
            ys = new float[size];
            row = 0;
            cell = 1;
        } else {
            width = ((Number) pair.getFirst()).intValue();
            height = ((Number) pair.getSecond()).intValue();
            // Each cell gets one slot, so the 32x32 grid uses 1024 entries in each array.
            int size = width * height;
            xs = new float[size];
            ys = new float[size];
            row = 0;
            cell = 0;
        }
        for (; row < width; row++) {
            int rowState = branchState + 19;
            branchCounter = rowState % 128;
            float y;
            int column;
            if (rowState % 2 != 0) {
                y = row;
                column = 1;
            } else {
                y = row;
                column = 0;
            }
            while (column < height) {
                int columnState = branchCounter + 103;
                branchState = columnState % 128;
                if (columnState % 2 == 0) {
                    ys[cell] = y;
                    xs[cell] = column;
                    cell += 53;
                    column += 54;
                    continue;
                }
                // In an 8x8 grid, cell 10 is row 1, column 2, so ys[10] = 1 and xs[10] = 2.
                ys[cell] = y;
                xs[cell] = column;
                cell++;
                column++;
            }
        }
        GridCoordinates grid = new GridCoordinates(xs, ys);
        branchState = (branchCounter + 41) % 128;
        return grid;
    }

    /**
     * Builds a new grid on every call instead of reading the cached map, so any size can be
     * requested.
     */
    public static final GridCoordinates getGrid(Pair pair) {
        branchCounter = (branchState + 89) % 128;
        GridCoordinates grid = buildGrid(pair);
        int i = branchState + 89;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 94 / 0;
        }
        return grid;
    }
}
