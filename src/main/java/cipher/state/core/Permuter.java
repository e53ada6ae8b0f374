package cipher.state.core;

/**
 * State of one run of the SDK's hidden-string decoder in QcV2Config. Only the state; the
 * permutation step is a decode step of hidden strings, and it is not done here.
 */
public final class Permuter {
    public int index;
    public int offset;

    public static char[] permute(long key, char[] data, int offset) {
        throw new UnsupportedOperationException("hidden strings are not decoded here: the permutation step of the SDK's string cipher is not part of this build");
    }
}
