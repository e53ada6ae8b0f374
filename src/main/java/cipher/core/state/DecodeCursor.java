package cipher.core.state;

/**
 * Read position of the SDK's hidden-string decoder.
 */
public final class DecodeCursor {
    public int index;
}
