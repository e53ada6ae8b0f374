/*
 * Produces a service on each get(), chosen by kind. Kind 0 gives a store built for a context on a
 * coroutine scope, kind 1 a ContextTimeService, and any other kind an AppInfoService. The first
 * constructor takes kind from the caller; the second always sets 2.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory implements ValueFactory {
    public final int kind;
    public final InstanceHolder contextSource;
    public final DependencyProvider dependencySource;

    /**
     * The holder's instance must be a Context for kinds 0 and 1 and a CoroutineContext otherwise;
     * the casts in get throw ClassCastException on a mismatch.
     */
    public ProviderFactory(InstanceHolder instanceHolder, ObservableSourceAlias observableSourceAlias, int i) {
        this.kind = i;
        this.contextSource = instanceHolder;
        this.dependencySource = observableSourceAlias;
    }

    public ProviderFactory(ObservableSourceAlias observableSourceAlias, InstanceHolder instanceHolder) {
        this.kind = 2;
        this.dependencySource = observableSourceAlias;
        this.contextSource = instanceHolder;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        InstanceHolder holder = this.contextSource;
        DependencyProvider provider = this.dependencySource;
        switch (i) {
            case 0:
                Context context = (Context) holder.instance;
                // The provider's value becomes the coroutine scope of the store.
                CoroutineContext backgroundContext = (CoroutineContext) provider.get();
                StoreFactoryCompanion companion = StoreFactory.Companion;
                return StoreFactoryCompanion.create(companion, com.google.firebase.sessions.settings.a.a, new CorruptionHandler(new IndexedFunction(27)), Scopes.scopeOf(backgroundContext), new ContextFunction(context, 2));

            case 1:
                Context context2 = (Context) holder.instance;
                TimeSource timeProvider = (TimeSource) provider.get();
                return new ContextTimeService(context2, timeProvider);

            default:
                ApplicationInfo applicationInfo = (ApplicationInfo) provider.get();
                // The roles swap here: the provider yields the ApplicationInfo and the holder
                // yields the coroutine context.
                CoroutineContext coroutineContext = (CoroutineContext) holder.instance;
                return new AppInfoService(applicationInfo, coroutineContext);
        }
    }
}
