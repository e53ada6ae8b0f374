package unnamed

/**
 * One class fills many roles, and clone, equals, toString and zza depend on type.
 * (Moved out of FacebookSessionTracker.kt: the class line, its type constructor and the members that need no other
 * role; the R8-merged roles -- Compose arrangements, Facebook app events, Play measurement, data binding -- stay there.)
 */
class FacebookSessionTracker(val type: Int): Cloneable {
    /**
     * For type 8, clone returns the same instance; other types get a shallow field copy from
     * Object.clone.
     */
    public override fun clone(): Any = when (type) {
        8 -> this
        else -> super.clone()
    }

    /**
     * A type 8 instance equals null and itself only, which matches its toString of "null".
     */
    override fun equals(other: Any?) = when (type) {
        8 -> other == null || other === this
        else -> super.equals(other)
    }

    override fun toString(): String = when (type) {
        8 ->        "null"
        5 ->        "Arrangement#SpaceBetween"
        else -> super.toString()
    }
}
