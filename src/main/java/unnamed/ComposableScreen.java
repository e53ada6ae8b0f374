/*
 * Holds the ten values one screen needs and renders them when Compose invokes it as a two-argument
 * function. The constructor stores each value once in a final field. invoke treats its first
 * argument as the Composer, copies every field into a local and passes them in constructor order
 * to ComposableScreenContent.render, followed by the composer and a change mask. It returns Unit
 * because Function2 must return an object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreen implements Function2 {
    public final SessionState sessionState;
    public final MemoParameter memoParameter;
    public final RepositoryHolder repositoryHolder;
    public final Object navigatorHolder;
    public final Object sessionHolder;
    public final CacheHolder cacheHolder;
    public final ClockSource clockSource;
    public final boolean enabled;
    public final SettingsHolder settingsHolder;
    public final Function1 callback;

    public ComposableScreen(SessionState sessionState, MemoParameter memoParameter, RepositoryHolder repositoryHolder, Object navigatorHolder, Object sessionHolder, CacheHolder cacheHolder, ClockSource clockSource, boolean z, SettingsHolder settingsHolder, Function1 function1, int i) {
        this.sessionState = sessionState;
        this.memoParameter = memoParameter;
        this.repositoryHolder = repositoryHolder;
        this.navigatorHolder = navigatorHolder;
        this.sessionHolder = sessionHolder;
        this.cacheHolder = cacheHolder;
        this.clockSource = clockSource;
        this.enabled = z;
        this.settingsHolder = settingsHolder;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The change mask sent to render is derived from a fixed constant through
        // ChangedFlags.update, not from any argument passed to invoke.
        int changed = ChangedFlags.update(1769473);
        SessionState sessionState = this.sessionState;
        MemoParameter memoParameter = this.memoParameter;
        RepositoryHolder repositoryHolder = this.repositoryHolder;
        Object navigatorHolder = this.navigatorHolder;
        Object sessionHolder = this.sessionHolder;
        CacheHolder cacheHolder = this.cacheHolder;
        ClockSource clockSource = this.clockSource;
        boolean z = this.enabled;
        SettingsHolder settingsHolder = this.settingsHolder;
        Function1 function1 = this.callback;
        // The argument order here must match render's parameter list, since several of the values
        // share the Object type and would still compile if swapped.
        ComposableScreenContent.render(sessionState, memoParameter, repositoryHolder, navigatorHolder, sessionHolder, cacheHolder, clockSource, z, settingsHolder, function1, composer, changed);
        return Unit.INSTANCE;
    }
}
