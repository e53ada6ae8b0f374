package unnamed

// Joins of the project's names for androidx.startup.

/** kotlin's empty list, as an initializer's dependencies() returns it when it depends on no other. */
object rg2 {
    @JvmField val a: List<Nothing> = emptyList()
}
