package im.toss.facepay.log

/** The log core under the name the first commit's ExternalLogSender reads it by. */
typealias LogModule = FaceLog
