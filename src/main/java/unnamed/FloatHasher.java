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

    /** The key-hash write and the node-init step (ComposeHelpers.applyKeyHash), as the My page's header calls it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer composer2, kotlin.jvm.functions.Function1 init) {
        ComposeHelpers.applyKeyHash(hash, composer, setter, composer2, init);
    }
}
