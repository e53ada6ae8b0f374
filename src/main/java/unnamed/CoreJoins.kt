package unnamed

// Joins of the project's R8 names for androidx.core.

/** androidx.core.splashscreen's setKeepOnScreenCondition under the name DispatchActivity calls it (DualSlotHolder's splash role). */
fun androidx.core.splashscreen.SplashScreen.registerPreDrawListener(condition: androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition) =
    setKeepOnScreenCondition(condition)

/**
 * DispatchActivity's splash condition (kind 9; the class's other kinds exist nowhere). It captures nothing, so it
 * answers the same every frame: the splash stays while the activity, which draws nothing, routes and finishes.
 */
class SuspendHelper(@JvmField val kind: Int) : androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen() = true
}
