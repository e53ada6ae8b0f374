package support.text.decode;

/**
 * State of the SDK's hidden-string decoder: loop index, read position and the current and previous
 * characters.
 */
public final class DecodeState {
    public int index;
    public int position;
    public char current;
    public char previous;
}
