/*
 * Builds WindowInsetsCompat on top of the platform WindowInsets.Builder. Each setter converts its
 * insets to the platform type and stores them in the builder. build finishes the platform object
 * and then copies onto the result the extra state kept by the base class: overridden insets and
 * the bounding rects.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsBuilderCompat extends WindowInsetsBuilderBase {
    /**
     * This builder receives every inset value. It is created by one of the two constructors and is
     * never replaced.
     */
    public final WindowInsets.Builder builder;

    @Override
    public void setMandatorySystemGestureInsets(Insets3 insets3) {
        this.builder.setMandatorySystemGestureInsets(insets3.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets3 insets3) {
        this.builder.setStableInsets(insets3.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets3 insets3) {
        this.builder.setSystemGestureInsets(insets3.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(Insets3 insets3) {
        this.builder.setSystemWindowInsets(insets3.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets3 insets3) {
        this.builder.setTappableElementInsets(insets3.toPlatformInsets());
    }

    @Override
    public WindowInsetsCompat build() {
        // The base-class step runs first so that its changes reach the builder before the platform
        // build.
        applyInsetTypes();
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.t(this.builder.build());
        windowInsetsCompat.a.setOverriddenInsets(this.overriddenInsets);
        // The root window insets are cleared, so the result is not tied to any view's root insets.
        windowInsetsCompat.a.setRootWindowInsets(null);
        windowInsetsCompat.a.setBoundingRects(this.boundingRects);
        windowInsetsCompat.a.setBoundingRectsIgnoringVisibility(this.boundingRectsIgnoringVisibility);
        return windowInsetsCompat;
    }

    public WindowInsetsBuilderCompat() {
        this.builder = new WindowInsets.Builder();
    }

    /**
     * The base constructor runs first. The platform builder then starts from the source insets.
     */
    public WindowInsetsBuilderCompat(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets s = windowInsetsCompat.s();
        // When the source has no platform insets, the builder starts empty rather than failing.
        this.builder = s != null ? new WindowInsets.Builder(s) : new WindowInsets.Builder();
    }
}
