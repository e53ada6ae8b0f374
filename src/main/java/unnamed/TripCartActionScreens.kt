package unnamed

// Moved out of TripCartAction.kt (its other kinds stay there, out of the build): the class and kinds 8 and else (close the
// schedule's host activity: the schedule page's back).
/**
 * The action is chosen by kind, and kind 8 and any unknown kind both finish the host activity.
 */
class TripCartAction(
    val owner: SettingsHost,
    val kind: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            8 -> {
                val activity = owner.hostActivity()
                if (activity != null) {
                    activity.finish()
                }
            }
            else -> {
                val activity = owner.hostActivity()
                if (activity != null) {
                    activity.finish()
                }
            }
        }
        return Unit
    }
}
