/*
 * Counts down 3, 2, 1 on the register flow, one second apart, and then clears the display. Holding
 * the flow's mutex, it then finishes capture and emits a success message. Still under the lock, it
 * re-handles the current status and sets the state to Uploading.
 */
package im.toss.facepay.register

import im.toss.facepay.external.R
import im.toss.facepay.register.RegisterContract.RegisterResult
import im.toss.facepay.register.RegisterContract.RegisterEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/**
 * 얼굴 등록 Countdown
 */
internal suspend fun RegisterCountdown(registerFlow: RegisterFlow) {
    registerFlow.updateCountdown("3")
    delay(1000)
    registerFlow.updateCountdown("2")
    delay(1000)
    registerFlow.updateCountdown("1")
    delay(1000)
    // The empty string clears the countdown text before capture is finished.
    registerFlow.updateCountdown("")
    // Finishing steps run under the flow's lock
    registerFlow.mutex.withLock {
        registerFlow.finishCapture()
        registerFlow.emitResult(
            RegisterEffect.ShowMessage(R.string.face_register_succeed, true)
        )
        registerFlow.handleStatus(registerFlow.currentStatus())
        registerFlow.stateFlow.update { RegisterResult.Captured.Uploading }
    }
}
