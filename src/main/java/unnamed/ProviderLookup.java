/*
 * Contract that looks up a WorkDatabase2 by name.
 */
package unnamed;

public interface ProviderLookup {
    WorkDatabase2 findProvider(String name);
}
