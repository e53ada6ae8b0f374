package c.c.e;

/**
 * Holds the keyed S-boxes of the SDK's hidden-string cipher. The key material is hidden, and it is
 * not recovered here: loading this class fails with UnsupportedOperationException.
 */
public final class SBoxHolder {
    public static final SBoxHolder current;

    public int[][] boxes;

    static {
        if (true) {
            throw new UnsupportedOperationException("hidden strings are not decoded here: the S-boxes of the SDK's string cipher are not part of this build");
        }
        current = new SBoxHolder();
    }

    private SBoxHolder() {
    }
}
