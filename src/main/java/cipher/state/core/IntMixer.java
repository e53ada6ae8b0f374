package cipher.state.core;

/**
 * State of one run of the SDK's hidden-string decoder in a config class. Only the state; the
 * steps are hidden and not decoded here.
 */
public final class IntMixer {
    public int pos;
    public char first;
    public char second;
    public int row1;
    public int col1;
    public int row2;
    public int col2;
}
