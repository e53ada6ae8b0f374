package im.toss.facepay.log.component

import im.toss.facepay.log.model.LogData

/**
 * One logger registered with FaceLog (the step loggers and components the SDK hands to
 * FaceLog.init); FaceLog keys the registry by its runtime class. Its entries go out through the
 * first commit's ExternalLogSender, with the component's name as the item's step.
 */
abstract class LogComponent(val name: String) : ExternalLogSender(name) {

    /** send under the name the SDK's step loggers call it by. */
    fun log(data: LogData) = send(data)
}
