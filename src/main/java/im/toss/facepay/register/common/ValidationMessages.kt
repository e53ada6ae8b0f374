package im.toss.facepay.register.common

import im.toss.facepay.register.util.FaceWarningMessages
import im.toss.facepay.validation.model.common.ValidationResult
import im.toss.facepay.validation.model.warning.FaceWarning

/** The message the register screen shows for a failed check (FaceWarningMessages). */
object ValidationMessages {
    /** cleanScreen picks the clean-the-lens hint for a blurry frame. */
    fun messageRes(result: ValidationResult, cleanScreen: Boolean): Int =
        FaceWarningMessages.getWarningMessageRes(result.warning ?: FaceWarning.NO_FACE, cleanScreen)
}
