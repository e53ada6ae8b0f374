/*
 * Static int-word helpers. reverse flips an array in place and leaves the middle element of an
 * odd-length array where it is. mixWord uses SBoxHolder.current as it stands at call time.
 */
package c.c.e;

public final class BlockWords {
    public int bufferConverter;
    public int encodeToJpeg;
    public int jpegEncoder;

    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = tmp;
        }
    }

    // Combines one S-box lookup per byte of the word.
    public static int mixWord(int word) {
        int[][] boxes = SBoxHolder.current.boxes;
        // The bytes go from high to low into boxes 0 to 3 and are combined as add, then XOR, then
        // add. The additions wrap on int overflow.
        return ((boxes[0][(word >>> 24) & 255] + boxes[1][(word >>> 16) & 255]) ^ boxes[2][(word >>> 8) & 255]) + boxes[3][word & 255];
    }
}
