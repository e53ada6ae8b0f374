/*
 * Page change callback that ignores scroll state changes, scroll progress and page selections
 * alike.
 */
package unnamed;

public final class NoOpPageChangeListener extends PageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
    }

    @Override
    public final void onPageSelected(final int n) {
    }
}
