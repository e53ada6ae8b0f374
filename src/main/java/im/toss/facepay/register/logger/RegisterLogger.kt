package im.toss.facepay.register.logger

import im.toss.facepay.log.FaceLog
import im.toss.facepay.log.model.LogData
import im.toss.facepay.log.model.LogResults
import im.toss.facepay.log.model.LogStatus
import im.toss.facepay.register.logging.RegisterApiLogComponent
import im.toss.facepay.register.logging.RegisterFlowLogComponent

/**
 * The SDK's register logger, created at SDK start and kept on TossFaceRegisterSdk: it logs the register screen's
 * steps through the register_flow log component and its register call through register_api.
 */
class RegisterLogger {

    private fun api() = FaceLog.components().firstOrNull { it is RegisterApiLogComponent }

    /** The register call starts. */
    fun logRegisterRequest() = api()?.log(LogData(LogStatus.START))

    /** The register call ended: successful without an error, else with its message. */
    fun logRegisterResult(error: Throwable?) =
        api()?.log(LogData(LogStatus.END, LogResults.fromSuccess(error == null), eventValue = error?.message.orEmpty()))

    companion object {
        private fun flow() = FaceLog.components().firstOrNull { it is RegisterFlowLogComponent }

        /** The screen's validation session started (RegisterViewModel's one lookup, after startSession). */
        fun dispatch(args: Array<Any?>, key: Int, check: Int, seed: Int): Any? =
            flow()?.log(LogData(LogStatus.START, eventValue = "session"))

        /** Capturing started (the cushion is over). */
        fun logCaptureStarted() = flow()?.log(LogData(LogStatus.START, eventValue = "capture"))
    }
}
