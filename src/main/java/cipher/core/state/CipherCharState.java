package cipher.core.state;

/**
 * Per-character state of the SDK's hidden-string decoder: the loop index and the last character
 * written.
 */
public final class CipherCharState {
    public int index;
    public char output;
}
