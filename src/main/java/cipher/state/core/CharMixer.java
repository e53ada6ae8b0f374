package cipher.state.core;

/**
 * State of one run of the SDK's block cipher for hidden strings in QcV2Config. Only the state; the
 * key schedule and the round function are decode steps of hidden strings, and they are not done
 * here.
 */
public final class CharMixer {
    public int pos;
    public int hi;
    public int lo;

    public static void mixKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded here: the key schedule of the SDK's string cipher is not part of this build");
    }

    public static int roundValue(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded here: the round function of the SDK's string cipher is not part of this build");
    }
}
