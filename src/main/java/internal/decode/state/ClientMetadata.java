package internal.decode.state;

/**
 * Cursor of the SDK's hidden-string decoder: the loop index and the length of the encoded text.
 */
public final class ClientMetadata {
    public int index;
    public int limit;
}
