package cipher.core.state;

import c.c.e.BlockWords;

/**
 * Block state of the SDK's hidden-string decoder: read position, loop index and the two halves of
 * the block. Its helpers are those of c.c.e.BlockWords.
 */
public final class CipherState {
    public int index;
    public int position;
    public int left;
    public int right;

    public static int feistel(int half) {
        return BlockWords.mixWord(half);
    }

    public static void reverse(int[] values) {
        BlockWords.reverse(values);
    }
}
