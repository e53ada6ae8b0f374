package unnamed

// Moved out of CapturedLambda.kt (R8-merged; its other kinds and constructors stay there, out of the build): the class
// line with its fields and the four-capture constructor, and kind 0, the route finder's route choice (MapTopBar hands it
// to the route panel): a transit route shows the sheet, collapsed, and the route is selected.
/**
 * A single two-argument function whose kind selects the body. Each branch casts first, second and
 * third to the types that kind expects, so a kind paired with the wrong captures throws
 * ClassCastException.
 */
class CapturedLambda : (Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = first as MutableValueState
                val controller = second as SheetController
                val onSelect = third as Function1<Any?, Unit>
                val option = p1 as RouteOption
                val mode = p2 as RouteMode
                // Only transit mode sets the flag and collapses the sheet; the option callback
                // runs for every mode.
                if (mode == RouteMode.TRANSIT) {
                    state.value = true
                    controller.send(SheetCommand(SheetPosition.COLLAPSED, true, 2))
                }
                onSelect(option)
                Unit
            }
            // The other kinds are in CapturedLambda.kt, out of the build.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
