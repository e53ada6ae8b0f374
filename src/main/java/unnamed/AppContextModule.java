package unnamed;

import android.content.Context;

/**
 * The module that hands the application context to ServiceContainer's bindings. Both fields hold
 * the same context; the bindings read it under either name.
 */
public final class AppContextModule {
    public final Context context;
    public final Context applicationContext;

    public AppContextModule(Context applicationContext) {
        this.context = applicationContext;
        this.applicationContext = applicationContext;
    }
}
