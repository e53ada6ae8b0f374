package common.cipher.state;

/**
 * State of one run of the SDK's hidden-string decoder in a config class. Only the state; the steps are hidden and not decoded here.
 */
public final class StringDecodeState {
    public int offset;
    public int position;
    public char currentChar;
    public char previousChar;
}
