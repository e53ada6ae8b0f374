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

/** Keeps the app's clock in step with the server's: TimeChangedReceiver reloads it when the device time changes. */
interface TimeHandler {
    suspend fun loadServerTime()
}
