/*
 * Holds a single Throwable; as a data class, equality compares it.
 */
package unnamed

data class ShowError(@JvmField val throwable: Throwable)
