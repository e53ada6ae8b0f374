package im.toss.facepay.log.component

import im.toss.facepay.log.FaceLog
import im.toss.facepay.log.model.ExternalLogItem
import im.toss.facepay.log.model.LogAction
import im.toss.facepay.log.model.LogFeature
import im.toss.facepay.log.model.LogStatus

// ExternalLogSender's names for the log core's parts (LogModule = FaceLog).

typealias ClientInfoProvider = ClientMetadataProvider

/** A fresh read of the device state (the suspend read, inside the log scope's coroutine). */
suspend fun ClientMetadataProvider.collect(): FastJpegEncoder = refresh()

internal val FaceLog.currentContext get() = currentSession()
internal val FaceLog.sequence get() = counterValue()
internal val FaceLog.scope get() = requireScope()
internal val FaceLog.clientInfoProvider get() = contextProvider()
internal val FaceLog.dispatcher get() = requireTransmitter()
internal val FaceLog.timestampProvider get() = requireNowProvider()

/** The registered components that supply log items (ExternalLogSource). */
internal val FaceLog.itemProviders get() = components().filterIsInstance<ExternalLogSource>()

fun ExternalLogSource.provide(): ExternalLogItem = item()

fun LogTransmitter.dispatch(item: ExternalLogItem) = send(item)

val FaceLogSession.screenName get() = service
val FaceLogSession.category get() = transactionId
val FaceLogSession.target get() = subTransactionId
val FaceLogSession.section get() = offPayPartnerCode

val LogStatus.value get() = name
val LogFeature.value get() = name
val LogAction.value get() = name
