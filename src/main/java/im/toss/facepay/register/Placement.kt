package im.toss.facepay.register

/** Where a placement tracker's element sits on the register screen (BottomTracker's: Bottom). */
enum class Placement { Bottom }
