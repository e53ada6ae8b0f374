package unnamed;

public abstract class TimeoutDefaults {
    public static final n38 disabledFlag;
    public static final n38 disabledFlagCopy;
    public static final n38 nullFlag;
    /**
     * 24 × 60 × 60 = 86400.
     */
    public static final long SECONDS_PER_DAY;

    static {
        Boolean bool = Boolean.FALSE;
        // Two separate flows that both start at false. Setting one does not change the other.
        disabledFlag = MutableStateFlow2.create(bool);
        disabledFlagCopy = MutableStateFlow2.create(bool);
        nullFlag = MutableStateFlow2.create(null);
        SECONDS_PER_DAY = 86400L;
    }
}
