package cipher.core.state;

/**
 * State of one run of the SDK's hidden-string decoder in a config serializer: its key and the
 * current index. Only the state; the decoding steps are hidden and not decoded here.
 */
public final class DecryptContext {
    public int key;
    public int index;
}
