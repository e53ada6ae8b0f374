package cipher.support.state;

/**
 * State of one run of the SDK's hidden-string decoder in a config class. Only the state; the
 * steps are hidden and not decoded here.
 */
public final class CharCipherState {
    public int index;
    public char first;
    public char second;
    public int row1;
    public int column1;
    public int row2;
    public int column2;
}
