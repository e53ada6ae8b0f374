package im.toss.facepay.validation.logging

import im.toss.facepay.log.component.LogComponent
import im.toss.facepay.validation.model.ValidationMessage
import im.toss.facepay.validation.model.common.ValidationResult

/**
 * The validation step logger: FaceLog registers it with the other components, and the SDK finds it
 * by this class to forward the quality checker's events. It keeps the current session's counts and
 * messages.
 */
class ValidationLogComponent() : LogComponent("validation") {

    /** The constructor the SDK's Java calls; the marker only selects it. */
    constructor(marker: Byte) : this()

    var checkCount = 0
        private set

    var failedCount = 0
        private set

    val messages = mutableListOf<ValidationMessage>()

    @Synchronized
    fun onStart() {
        checkCount = 0
        failedCount = 0
        messages.clear()
    }

    @Synchronized
    fun onEvent(result: ValidationResult) {
        checkCount++
        if (!result.isPassed) {
            failedCount++
        }
    }

    @Synchronized
    fun log(message: ValidationMessage) {
        messages.add(message)
    }
}
