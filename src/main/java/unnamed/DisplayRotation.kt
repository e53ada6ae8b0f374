/*
 * Converts the default display's Surface rotation constant into degrees through a single when
 * expression.
 */
package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.Surface

/** The default display's rotation in degrees (0, 90, 180 or 270). */
object DisplayRotation {
    /**
     * A missing default display counts as ROTATION_0, and any constant other than the three
     * matched ones also yields 0.
     */
    fun degrees(context: Context, displayManager: DisplayManager): Int =
        when (displayManager.getDisplay(Display.DEFAULT_DISPLAY)?.rotation ?: Surface.ROTATION_0) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
}
