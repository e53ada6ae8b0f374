/*
 * Prepares a window for edge-to-edge drawing. Content may lay out behind the system bars, and both
 * bars become transparent. Contrast enforcement is left off for the status bar and on for the
 * navigation bar. Finally, the negated dark flags are handed to the insets controller.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import org.jetbrains.annotations.NotNull;

public class StatusBarStyler extends EdgeToEdgeBase {
    @Override
    public void setUp(@NotNull SystemBarStyle statusBarStyle, @NotNull SystemBarStyle navigationBarStyle, @NotNull Window window, @NotNull View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
        // All four arguments are null-checked first, so a missing one throws before the window is
        // touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // Passing false lets the content extend under the status and navigation bars.
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        WindowInsetsControllerCompat compat = new WindowInsetsControllerCompat(window, view);
        compat.b(!isStatusBarDark);
        compat.a(!isNavigationBarDark);
    }
}
