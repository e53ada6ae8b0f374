/*
 * Subclass of no4 that forwards both constructor arguments and overrides e to always return true.
 */
package unnamed;

public final class mo4 extends no4 {
    public mo4(androidx.lifecycle.j registry, ym5 condition) {
        super(registry, condition);
    }

    @Override
    public final boolean e() {
        return true;
    }
}
