package cipher.runtime.state;

/**
 * Read position of the SDK's hidden-string decoder.
 */
public final class CipherPosition {
    public int index;
}
