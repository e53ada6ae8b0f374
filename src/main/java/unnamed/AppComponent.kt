package unnamed

import javax.inject.Provider

/**
 * The application component's bindings the receivers read (LocaleChangedReceiver, TimeChangedReceiver);
 * ServiceContainer provides them.
 */
interface AppComponent {
    val errorReporterProvider: Provider<ErrorReporter>
    val sourceFilterReceiverProvider: Provider<SourceFilterReceiver>
    val webConfigProvider: Provider<WebConfig>
    val timeHandlerProvider: Provider<TimeHandler>
}

/** The app event stream TimeChangedReceiver tells of a device time change. */
typealias TimeHandler = SourceFilterReceiver

/** The device's time changed: the screens that show server time reload it. */
class TimeChangedEvent

/** Sends the time change on the stream (TimeChangedReceiver). */
suspend fun SourceFilterReceiver.loadServerTime() = emit(TimeChangedEvent())
