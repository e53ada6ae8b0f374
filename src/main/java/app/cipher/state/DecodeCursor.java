package app.cipher.state;

/**
 * State the SDK's hidden-string decoder steps through: the current index and the length of the
 * encoded text. Only the holder; the steps themselves are hidden classes (see unnamed.ReflectionCache).
 */
public final class DecodeCursor {
    public int index;
    public int length;
}
