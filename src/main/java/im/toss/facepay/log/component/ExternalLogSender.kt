/*
 * Turns a LogData event into an ExternalLogItem and hands it to LogModule's dispatcher, with the
 * subclass supplying only sourceName. send reads the current log context, the timestamp and the
 * next sequence number on the caller's thread, then launches a coroutine on LogModule.scope. That
 * coroutine collects client info, builds the item and dispatches it.
 */
package im.toss.facepay.log.component

import im.toss.facepay.log.LogModule
import im.toss.facepay.log.model.ClientMetadata
import im.toss.facepay.log.model.ExternalLogItem
import im.toss.facepay.log.model.LogData
import kotlinx.coroutines.launch

abstract class ExternalLogSender(
    private val sourceName: String,
) {
    /**
     * Context, timestamp and sequence are captured before the launch, so they describe the moment
     * of the call rather than when the coroutine runs. The sequence advances once per call even if
     * building later fails.
     */
    fun send(data: LogData) {
        val context = LogModule.currentContext
        val timestamp = now()
        val sequence = LogModule.sequence.getAndIncrement()

        // With no current context, the four name fields become empty strings while target and
        // section stay null.
        val screenName = context?.screenName ?: ""
        val featureName = context?.feature?.value ?: ""
        val actionName = context?.action?.value ?: ""
        val category = context?.category ?: ""
        val target = context?.target
        val section = context?.section

        // The launch is fire-and-forget, so send returns at once and the caller never sees errors
        // from collect or dispatch.
        LogModule.scope.launch {
            val item =
                buildLogItem(
                    screenName,
                    featureName,
                    actionName,
                    category,
                    target,
                    section,
                    timestamp,
                    sequence,
                    data,
                    LogModule.clientInfoProvider,
                )
            // Each registered provider's item goes out too, ahead of the built item
            for (provider in LogModule.itemProviders) {
                LogModule.dispatcher.dispatch(provider.provide())
            }
            LogModule.dispatcher.dispatch(item)
        }
    }

    /**
     * Fields are passed to ExternalLogItem by position, so their order here must match that
     * constructor's parameter order.
     */
    private suspend fun buildLogItem(
        screenName: String,
        featureName: String,
        actionName: String,
        category: String,
        target: String?,
        section: String?,
        timestamp: Long,
        sequence: Long,
        data: LogData,
        clientInfoProvider: ClientInfoProvider,
    ): ExternalLogItem {
        // Client info is gathered fresh for each item, inside the coroutine, so it can lag
        // slightly behind the captured timestamp.
        val clientInfo = clientInfoProvider.collect()
        val metadata =
            ClientMetadata(
                clientInfo.cameraType,
                clientInfo.brightness,
                clientInfo.uptimeMillis,
                clientInfo.isBluetoothEnabled,
            )
        // The field after the device model is always the literal "client", and aot is stored as
        // its string form.
        return ExternalLogItem(
            clientInfo.deviceId,
            clientInfo.merchantId,
            timestamp,
            sequence,
            category,
            target,
            screenName,
            section,
            featureName,
            actionName,
            sourceName,
            data.type.value,
            data.successYn?.value,
            data.eventName,
            data.eventValue,
            data.params,
            data.extraParams,
            data.errorParams,
            clientInfo.deviceModelName,
            "client",
            clientInfo.osName,
            clientInfo.osVersion,
            clientInfo.applicationId,
            clientInfo.appVersion,
            clientInfo.memoryVolumeMegaBytes,
            clientInfo.usedMemoryPercent,
            clientInfo.cameraRotation,
            metadata,
            clientInfo.sdkVersion,
            clientInfo.rxKilobytes,
            clientInfo.txKilobytes,
            clientInfo.aot.toString(),
        )
    }

    private companion object {
        /**
         * Timestamps come from LogModule.timestampProvider rather than from the clock directly.
         */
        fun now(): Long = LogModule.timestampProvider.provide()
    }
}
