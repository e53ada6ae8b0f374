package unnamed

import android.content.Context

/**
 * The injector roles of the application's component (ServiceContainer) for the receivers and the
 * messaging service: each casts the component to its role before reading its bindings.
 */
interface LocaleChangedReceiverInjector

interface TimeChangedReceiverInjector

interface RejectReceiverInjector

interface MessagingServiceInjector

/** The application's component, as the receivers look it up from any context. */
object ComponentLookup {
    @JvmStatic
    fun get(context: Context): Any = (context.applicationContext as ComponentOwner).generatedComponent()
}

/** The same lookup under its shrunk name (AppNotificationRejectReceiver). */
object aw {
    @JvmStatic
    fun H(context: Context): Any = ComponentLookup.get(context)
}

/** A holder of a generated component (Kint5MessagingService): b() returns the component. */
interface ServiceComponentOwner {
    fun b(): Any
}
