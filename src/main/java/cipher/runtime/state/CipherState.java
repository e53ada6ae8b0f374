package cipher.runtime.state;

import c.c.e.BlockWords;

/**
 * State of the SDK's hidden-string decoder: loop index, lengths and offsets, the two halves of a
 * block and the last key characters. Its helpers are those of c.c.e.BlockWords.
 */
public final class CipherState {
    public int index;
    public int length;
    public int offset;
    public int left;
    public int right;
    public char current;
    public char output;

    public static int feistel(int half) {
        return BlockWords.mixWord(half);
    }

    public static void reverse(int[] values) {
        BlockWords.reverse(values);
    }
}
