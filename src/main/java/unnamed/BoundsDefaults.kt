package unnamed

/**
 * The memo editor's "text clicked" mark: DispatchFunction 17 sets RangeState.boundsState to DEFAULT when the memo text
 * is clicked, and the title bar (DispatchingLambda4 7) shows its first flag while boundsState holds it.
 */
class BoundsDefaults private constructor() {
    companion object {
        @JvmField val DEFAULT = BoundsDefaults()
    }
}
