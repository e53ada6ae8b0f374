/*
 * Pairs two numeric sources: it runs them one after the other and takes a fraction from the first
 * whose value lies in 0..1.
 */
package unnamed

class ValueFallbackPair(
	val primary: NumericSource,
	val secondary: NumericSource
) {
	suspend fun runSequentially() {
		primary.execute()
		secondary.execute()
	}

	// First value within 0..1 wins; 1.0 when neither source has one.
	fun resolveFraction(): Double {
		// Example: a primary of 1.5 is out of range, so a secondary of 0.4 is returned.
		val primaryValue = primary.value()?.toDouble()
		if (primaryValue != null && primaryValue in 0.0..1.0) return primaryValue

		val secondaryValue = secondary.value()?.toDouble()
		if (secondaryValue != null && secondaryValue in 0.0..1.0) return secondaryValue

		return 1.0
	}

	companion object
}
