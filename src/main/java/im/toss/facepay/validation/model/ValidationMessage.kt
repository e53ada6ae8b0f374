package im.toss.facepay.validation.model

/**
 * A message the validation engine reports while it runs (a step name and its text), handed to the
 * validation step logger.
 */
data class ValidationMessage(
    val step: String,
    val message: String,
)
