package c.c.e;

/**
 * State of one run of the SDK's hidden-string decoder in OtaConfig's serializer: the key and the
 * current index. Only the state; the decoding steps are hidden and not decoded here.
 */
public final class ExternalLogItem {
    public int nativeConvertToMat;
    public int nativeEncodeToJpeg;
}
