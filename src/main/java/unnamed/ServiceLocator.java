/*
 * Looks up a service provider by class and reports whether one exists.
 */
package unnamed;

public interface ServiceLocator {
    public ServiceProvider getProvider(Class<?> serviceClass);

    public boolean hasProvider(Class<?> serviceClass);
}
