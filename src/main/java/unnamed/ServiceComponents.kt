package unnamed

import android.app.Service

/**
 * A service's component (Kint5MessagingService): the application's component, as the service's
 * injector role reads it.
 */
class ServiceComponentImpl(val singletonComponent: ServiceContainer) : MessagingServiceInjector

/** Creates a service's component on first use (b()), from the application's component. */
class jo7(val service: Service) {
    private var component: ServiceComponentImpl? = null

    @Synchronized
    fun b(): Any =
        component ?: ServiceComponentImpl(ComponentLookup.get(service) as ServiceContainer).also { component = it }
}
