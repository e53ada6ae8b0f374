package unnamed;

/**
 * Holds a shared instance of this class.
 */
public final class DefaultInstanceHolder {
    /**
     * Created once when the class loads. The class has no state, so one shared instance is enough.
     */
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
