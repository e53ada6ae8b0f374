/*
 * Null-checks its three arguments through getClass, then stores source and receiver. Finally it
 * passes a new ScopedLauncherTask bound to this instance to dw.C, together with
 * au5.G(coroutineScope) and ny4.i().
 */
package unnamed;

public final class ScopedLauncher {
    public final SourceProvider source;
    public final SourceFilterReceiver receiver;

    public ScopedLauncher(SourceProvider source, SourceFilterReceiver sourceStateFlow, qh1 coroutineScope) {
        source.getClass();
        sourceStateFlow.getClass();
        coroutineScope.getClass();
        this.source = source;
        this.receiver = sourceStateFlow;
        dw.C(au5.G(coroutineScope), ny4.i(), null, new ScopedLauncherTask(this, null, 1), 2);
    }
}
