package runtime.decode.state;

/**
 * State of one run of the SDK's hidden-string decoder in InitApiLogComponent. Only the state; the
 * steps are hidden and not decoded here.
 */
public final class DecodeCursor {
    public int index;
}
