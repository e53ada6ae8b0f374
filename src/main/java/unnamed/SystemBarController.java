/*
 * Base for system bar setup: subclasses supply adjustLayout, while setUp colors both bars and sets
 * their appearance from whether each is dark.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import org.jetbrains.annotations.NotNull;

public abstract class SystemBarController {
    public abstract void adjustLayout(Window window);

    public void setUp(@NotNull SystemBarStyle statusBarStyle, @NotNull SystemBarStyle navigationBarStyle,
            @NotNull Window window, @NotNull View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowDecor.setDecorFitsSystemWindows(window, false);
        // Each bar takes its style's dark color when its flag is true, otherwise the light one.
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        // Both controller calls receive the negated flag, so a dark bar passes false.
        controller.b(!statusBarIsDark);
        controller.a(!navigationBarIsDark);
    }
}
