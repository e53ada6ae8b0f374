package c.c.e;

/**
 * State of one run of the SDK's hidden-string decoder in OtaConfig: position, the current pair of
 * characters and their table columns. Only the state; the decoding steps are hidden and not
 * decoded here.
 */
public final class LogActionCompanion {
    public int HardwareBufferConverter;
    public char FastJpegEncoder;
    public char values;
    public int valueOf;
    public int serializer;
    public int nativeConvertToMat;
    public int nativeEncodeToJpeg;
}
