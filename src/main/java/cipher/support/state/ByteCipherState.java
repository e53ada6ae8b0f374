package cipher.support.state;

/**
 * State of one run of the SDK's hidden-string decoder in a config class. Only the state; the
 * steps are hidden and not decoded here.
 */
public final class ByteCipherState {
    public int index;
    public int position;
    public char current;
    public char previous;
}
