package strings.cipher.state;

/**
 * State of one run of the SDK's hidden-string decoder in FaceApiClient. Only the state; the steps
 * are hidden and not decoded here.
 */
public final class CharCursor {
    public int position;
}
