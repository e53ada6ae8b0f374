package im.toss.facepay.validation.model.common

/**
 * Options the validation engine is initialized with once per SDK start; the defaults are the
 * engine's own.
 */
data class ValidationOptions(
    val debug: Boolean = false,
)
