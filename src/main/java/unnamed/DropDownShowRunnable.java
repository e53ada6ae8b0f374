/*
 * Calls showAtLocation on the owner's a0 with Z, calls b() on any existing c0 animator, then
 * either fades Z in from alpha 0 when d0 is true and e0 is non-null and laid out, or sets Z fully
 * opaque and visible at once.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class DropDownShowRunnable implements Runnable {
    public final androidx.appcompat.app.b delegate;

    public DropDownShowRunnable(final androidx.appcompat.app.b delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        final androidx.appcompat.app.b owner = this.delegate;
        owner.a0.showAtLocation(owner.Z, 55, 0, 0);
        final ViewPropertyAnimatorCompat c0 = owner.c0;
        if (c0 != null) {
            c0.b();
        }
        if (owner.d0) {
            final View e0 = owner.e0;
            if (e0 != null && e0.isLaidOut()) {
                owner.Z.setAlpha(0.0f);
                // The new animator replaces c0 and gets a PopupFadeListener; the return skips the
                // immediate opaque path below.
                owner.c0 = ViewCompat.animate(owner.Z).a(1.0f);
                owner.c0.f(new PopupFadeListener(this, 0));
                return;
            }
        }
        // Reached when d0 is false or e0 is null or not laid out; visibility 0 is View.VISIBLE.
        owner.Z.setAlpha(1.0f);
        owner.Z.setVisibility(0);
    }
}
