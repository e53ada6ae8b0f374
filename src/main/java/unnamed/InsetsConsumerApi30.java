/*
 * InsetsConsumer variant that answers inset queries from the platform WindowInsets held by the
 * superclass. Each query converts its type mask through InsetsTypeMapper.toPlatformMask, and inset
 * results are turned into Insets3. setRootView does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public class InsetsConsumerApi30 extends InsetsConsumer {
    /**
     * Shared compat instance wrapping Resources2.emptyInsets(), created once when the class loads.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(Resources2.emptyInsets());

    public InsetsConsumerApi30(WindowInsetsCompat destination, WindowInsets result) {
        super(destination, result);
    }

    public InsetsConsumerApi30(WindowInsetsCompat destination, InsetsConsumerApi30 original) {
        super(destination, original);
    }

    @Override
    public Insets3 getInsets(int typeMask) {
        android.graphics.Insets matched = this.platformInsets.getInsets(InsetsTypeMapper.toPlatformMask(typeMask));
        return Insets3.fromPlatform(matched);
    }

    @Override
    public Insets3 getInsetsIgnoringVisibility(int typeMask) {
        android.graphics.Insets matched = this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformMask(typeMask));
        return Insets3.fromPlatform(matched);
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformMask(typeMask));
    }

    @Override
    public void setRootView(View rootView) {
    }
}
