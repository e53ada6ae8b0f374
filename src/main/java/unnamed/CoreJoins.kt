package unnamed

import androidx.core.view.WindowInsetsControllerCompat

// Joins of the project's R8 names for androidx.core.

/** WindowInsetsControllerCompat.b / a: light status bar / light navigation bar appearance (StatusBarStyler, ActionLambda 10). */
fun WindowInsetsControllerCompat.b(light: Boolean) { isAppearanceLightStatusBars = light }
fun WindowInsetsControllerCompat.a(light: Boolean) { isAppearanceLightNavigationBars = light }
