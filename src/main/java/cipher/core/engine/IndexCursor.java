package cipher.core.engine;

/**
 * State of one run of the SDK's hidden-string decoder in a config class. Only the state; the
 * steps are hidden and not decoded here.
 */
public final class IndexCursor {
    public int index;
    public int length;
}
