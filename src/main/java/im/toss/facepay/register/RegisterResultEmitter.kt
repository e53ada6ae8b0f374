package im.toss.facepay.register

import im.toss.facepay.register.RegisterContract.RegisterStatus

// Hands each collected status to the register flow
internal suspend fun RegisterResultEmitter(registerFlow: RegisterFlow, status: RegisterStatus) {
    // Unlike the countdown's finishing steps, this call does not take registerFlow.mutex.
    registerFlow.handleStatus(status)
}
