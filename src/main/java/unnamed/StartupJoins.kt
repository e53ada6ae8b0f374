package unnamed

import androidx.startup.Initializer

// Joins of the project's names for androidx.startup.

/** An initializer that hands nothing to its dependents. */
typealias pw3 = Initializer<Unit>

/** kotlin's empty list, as an initializer's dependencies() returns it when it depends on no other. */
object rg2 {
    @JvmField val a: List<Nothing> = emptyList()
}
