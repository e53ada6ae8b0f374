/*
 * Insets helpers: one rewrites a Rect of system window insets in place with what a View reports,
 * and the other forwards the status bar lookup to ExploreComposeJoins.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

public abstract class InsetsHelper {
    public static void applySystemWindowInsets(@NonNull View view, @NonNull Rect insets, @NonNull Rect outInsets) {
        // computeSystemWindowInsets fills outInsets with the part this view handles itself and
        // returns the rest. That remainder then overwrites insets.
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insets)).build(), outInsets).getSystemWindowInsets();
        insets.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }

    /** The status bar's height in dp (the Explore page's notices start below it). */
    public static float statusBarTop(androidx.compose.runtime.Composer composer) {
        return ExploreComposeJoins.statusBarTop(composer);
    }
}
