package im.toss.facepay.register.tracking

import im.toss.facepay.log.component.FastJpegEncoder as LogContext
import im.toss.facepay.log.component.LogComponent

/**
 * A tracker of the register screen (PlacementTracker, BottomTracker): a log component whose entries go out under its
 * name, made with the log context (the SDK's LogContext, built as FastJpegEncoder).
 */
abstract class Tracker(val context: LogContext, name: String) : LogComponent(name)
