package im.toss.facepay.log.component

import im.toss.facepay.log.FaceLog
import im.toss.facepay.log.model.ClientMetadata
import im.toss.facepay.log.model.ExternalLogItem
import im.toss.facepay.log.model.LogData

/**
 * One logger registered with FaceLog (the step loggers and components the SDK hands to
 * FaceLog.init); FaceLog keys the registry by its runtime class.
 */
abstract class LogComponent(val name: String) {

    /**
     * Sends one entry of this component's step as an item of the current log session, with the
     * device's metadata at this moment. Without a session nothing is sent.
     */
    fun log(data: LogData) {
        val session = FaceLog.currentSession() ?: return
        val context = FaceLog.contextProvider().currentMetadata()
        val item = ExternalLogItem(
            specifyId = context.deviceId,
            merchantId = context.merchantId,
            time = FaceLog.requireNowProvider().provide(),
            sequence = FaceLog.counterValue().incrementAndGet(),
            transactionId = session.transactionId ?: "",
            subTransactionId = session.subTransactionId,
            service = session.service,
            offPayPartnerCode = session.offPayPartnerCode,
            feature = session.feature.name,
            action = session.action.name,
            step = name,
            status = data.status.name,
            successYn = data.result?.successYn,
            resultCode = data.resultCode,
            resultMessage = data.resultMessage,
            extParam1 = data.extParam1,
            extParam2 = data.extParam2,
            extParam3 = data.extParam3,
            deviceModel = context.deviceModelName,
            source = "client",
            os = context.osName,
            osVersion = context.osVersion,
            appId = context.applicationId,
            appVersion = context.appVersion,
            memoryVolume = context.memoryVolumeMegaBytes,
            memoryUsage = context.usedMemoryPercent,
            cameraRotation = context.cameraRotation,
            clientMetadata = ClientMetadata(context.cameraType, context.brightness, context.uptimeMillis, context.isBluetoothEnabled),
            sdkVersion = context.sdkVersion,
            rxKilobytes = context.rxKilobytes,
            txKilobytes = context.txKilobytes,
            aot = context.aot.toString(),
        )
        FaceLog.requireTransmitter().send(item)
    }
}
