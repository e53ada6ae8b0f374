package im.toss.facepay.log.component

/**
 * One logger registered with FaceLog (the step loggers and components the SDK hands to
 * FaceLog.init); FaceLog keys the registry by its runtime class.
 */
abstract class LogComponent(val name: String)
