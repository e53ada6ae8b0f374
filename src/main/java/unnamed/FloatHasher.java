package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Static helpers the shrinker merged into one class. create(component, id) is the scoped binding
 * of ServiceContainer: the ComponentProvider for that id, built once and then kept.
 */
public final class FloatHasher {
    private FloatHasher() {
    }

    public static Provider create(ServiceContainer component, int id) {
        return DoubleCheck.provider(new ComponentProvider(component, id));
    }
}
