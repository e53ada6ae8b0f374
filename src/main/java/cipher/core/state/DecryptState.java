package cipher.core.state;

/**
 * State of the SDK's key-table setup in a config class: the loop index and the current character.
 * Only the state; the steps that fill it are hidden and not decoded here.
 */
public final class DecryptState {
    public int index;
    public char current;
}
