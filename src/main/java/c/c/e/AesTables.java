/*
 * Builds the AES lookup tables once, in the static initializer: the S-box and its inverse, four
 * column tables that are byte rotations of one another, and ten round constants. Other code reads
 * these public arrays after class initialization. toByteRows is a separate helper that splits an
 * int into 2-bit fields.
 */
package c.c.e;

public abstract class AesTables {

    public static final byte[] sBox = new byte[256];
    public static final byte[] invSBox = new byte[256];
    public static final int[] te0 = new int[256];
    public static final int[] te1 = new int[256];
    public static final int[] te2 = new int[256];
    public static final int[] te3 = new int[256];
    public static final int[] rcon = new int[10];

    // Walks the powers of 3 in GF(2^8) together with their inverses to fill the S-box.
    static {
        byte power = 1;
        byte inverse = 1;
        while (true) {
            // Multiplies power by 3 in the field and reduces the result whenever the top bit
            // shifts out.
            power = (byte) (((power & 128) != 0 ? 27 : 0) ^ (power << 1 ^ power));
            inverse = (byte) (inverse ^ (inverse << 1));
            inverse = (byte) (inverse ^ (inverse << 2));
            inverse = (byte) (inverse ^ (inverse << 4));
            inverse = (byte) (inverse ^ ((inverse & 128) != 0 ? 9 : 0));
            byte[] box = sBox;
            int index = power & 255;
            int value = inverse & 255;
            box[index] = (byte) (inverse ^ 99);
            box[index] = (byte) (box[index] ^ ((byte) (((value << 1) | (value >> 7)) & 255)));
            box[index] = (byte) (box[index] ^ ((byte) (((value << 2) | (value >> 6)) & 255)));
            box[index] = (byte) (box[index] ^ ((byte) (((value << 3) | (value >> 5)) & 255)));
            box[index] = (byte) (box[index] ^ ((byte) (((value << 4) | (value >> 4)) & 255)));
            // Powers of 3 return to 1 only after visiting all 255 nonzero bytes, so reaching index
            // 1 means every entry is filled except entry 0, which no power reaches. 99 is what the
            // affine step yields for a zero inverse.
            if (index == 1) {
                box[0] = 99;
                for (int x = 0; x < 256; x++) {
                    int substituted = box[x] & 255;
                    invSBox[substituted] = (byte) x;
                    // Doubling with reduction: a result of 256 or more is XORed with 283 to bring
                    // it back below 256. times4 and times8 repeat the same step.
                    int times2 = x << 1;
                    if (times2 >= 256) {
                        times2 ^= 283;
                    }
                    int times4 = times2 << 1;
                    if (times4 >= 256) {
                        times4 ^= 283;
                    }
                    int times8 = times4 << 1;
                    if (times8 >= 256) {
                        times8 ^= 283;
                    }
                    int times9 = times8 ^ x;
                    // Column word with coefficients 0e, 09, 0d, 0b, followed by its rotations.
                    int word = (times2 ^ (times4 ^ times8)) << 24 | times9 << 16 | (times9 ^ times4) << 8 | times9 ^ times2;
                    te0[substituted] = word;
                    te1[substituted] = word >>> 8 | word << 24;
                    te2[substituted] = word >>> 16 | word << 16;
                    te3[substituted] = word << 8 | word >>> 24;
                }
                // Each round constant sits in the top byte of its int. The values double as 1, 2,
                // 4 and so on up to 128. Doubling 128 gives 256, which reduces to 27, and the last
                // constant is 54.
                rcon[0] = 16777216;
                int roundConstant = 1;
                for (int round = 1; round < 10; round++) {
                    roundConstant <<= 1;
                    if (roundConstant >= 256) {
                        roundConstant ^= 283;
                    }
                    rcon[round] = roundConstant << 24;
                }
                break;
            }
        }
    }

    /**
     * Splits each byte of i, lowest byte first, into four 2-bit fields, lowest bits first. For i =
     * 6, row 0 is {2, 1, 0, 0} and the other three rows are all zeros.
     */
    public static byte[][] toByteRows(int i) {
        byte[][] rows = new byte[4][];
        for (int row = 0; row < 4; row++) {
            int bits = i >>> (row << 3);
            rows[row] = new byte[]{(byte) (bits & 3), (byte) ((bits >> 2) & 3), (byte) ((bits >> 4) & 3), (byte) ((bits >> 6) & 3)};
        }
        return rows;
    }
}
