package im.toss.facepay.validation

import im.toss.facepay.validation.model.ValidationMessage
import im.toss.facepay.validation.model.common.ValidationResult

/**
 * Receives the quality checker's progress: the start of a session, each check's result and the
 * engine's messages.
 */
interface ValidationStepListener {
    fun onStart()

    fun onEvent(block: ValidationResult)

    fun onMessage(message: ValidationMessage)
}
