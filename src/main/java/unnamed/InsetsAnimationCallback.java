/*
 * Mirrors window insets into a host's two inset states, one holding the current value and one the
 * settled value, and keeps both right during inset animations. onApplyInsets records each new
 * insets value and settles it at once when no animation is under way. During an animation the
 * progress callback applies each frame, and callback b settles the saved insets at the end. c
 * marks an animation as prepared and animating, e clears the prepared flag, and run settles the
 * insets itself if it fires while that flag is still set. The host's consumed flag decides both
 * the dispatch mode and whether insets are passed on.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat$Callback;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimationCompat$Callback implements Runnable, InsetsApplyListener,
        View.OnAttachStateChangeListener {
    public final InsetsHost host;
    public WindowInsetsCompat savedInsets;
    public boolean prepared;
    public boolean animating;

    public InsetsAnimationCallback(final InsetsHost host) {
        // Dispatch mode 1 lets children keep receiving animation callbacks; 0 stops dispatch here
        // when the host consumes insets.
        super(!host.consumed ? 1 : 0);
        this.host = host;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        this.savedInsets = windowInsetsCompat;
        final InsetsHost host = this.host;
        host.currentInsets.setValue(ComposeHelpers2.toDataModel(windowInsetsCompat.e(InsetsTypes.systemBars())));
        if (this.prepared) {
            if (Build.VERSION.SDK_INT == 30) {
                // Only on API 30, the posted run settles the saved insets unless an e call clears
                // the prepared flag first.
                view.post((Runnable)this);
            }
        }
        else if (!this.animating) {
            // No animation is pending, so the settled and current insets are set to the same value
            // and applied right away.
            host.settledInsets.setValue(ComposeHelpers2.toDataModel(windowInsetsCompat.e(InsetsTypes.systemBars())));
            InsetsHost.applyInsets(host, windowInsetsCompat);
        }
        WindowInsetsCompat consumed;
        if (host.consumed) {
            consumed = WindowInsetsCompat.CONSUMED;
        }
        else {
            consumed = windowInsetsCompat;
        }
        return consumed;
    }

    @Override
    public final void b(final InsetsAnimation animation) {
        this.prepared = false;
        this.animating = false;
        final WindowInsetsCompat insets = this.savedInsets;
        // A zero-length animation, or no saved insets, leaves the states as the frames left them;
        // the saved value is cleared either way.
        if (animation.impl.getDurationMillis() > 0L && insets != null) {
            final InsetsHost host = this.host;
            host.settledInsets.setValue(ComposeHelpers2.toDataModel(insets.e(InsetsTypes.systemBars())));
            host.currentInsets.setValue(ComposeHelpers2.toDataModel(insets.e(InsetsTypes.systemBars())));
            InsetsHost.applyInsets(host, insets);
        }
        this.savedInsets = null;
        super.b(animation);
    }

    @Override
    public final void c(final InsetsAnimation animation) {
        this.prepared = true;
        this.animating = true;
        super.c(animation);
    }

    @Override
    public final WindowInsetsCompat onProgress(final WindowInsetsCompat windowInsetsCompat, final List list) {
        final InsetsHost host = this.host;
        InsetsHost.applyInsets(host, windowInsetsCompat);
        WindowInsetsCompat consumed;
        if (host.consumed) {
            consumed = WindowInsetsCompat.CONSUMED;
        }
        else {
            consumed = windowInsetsCompat;
        }
        return consumed;
    }

    @Override
    public final InsetsAnimationBounds e(final InsetsAnimation animation, final InsetsAnimationBounds insetsAnimationBounds) {
        this.prepared = false;
        return super.e(animation, insetsAnimationBounds);
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }

    @Override
    public final void run() {
        if (this.prepared) {
            this.prepared = false;
            this.animating = false;
            final WindowInsetsCompat insets = this.savedInsets;
            if (insets != null) {
                final InsetsHost host = this.host;
                host.settledInsets.setValue(ComposeHelpers2.toDataModel(insets.e(InsetsTypes.systemBars())));
                InsetsHost.applyInsets(host, insets);
                this.savedInsets = null;
            }
        }
    }
}
