/*
 * Pairs a viewport hint with a generation id; equality compares both.
 */
package unnamed

internal data class GenerationalViewportHint(val generationId: Int, val hint: ViewportHint)
