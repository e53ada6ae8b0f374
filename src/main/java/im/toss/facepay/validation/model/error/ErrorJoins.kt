package im.toss.facepay.validation.model.error

// A check's failure under the name the validation result (core.result.ValidationResult) holds it by. GUESS: the same
// failure reasons the quality evaluators give (nothing in the tree names a member of ValidationError).
typealias ValidationError = im.toss.facepay.validation.model.failure.FailureReason
