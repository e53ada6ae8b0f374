/*
 * Ties a scope handle to remember callbacks. Detaching and discarding both end the handle: a
 * DisposableScope is disposed, and any other handle is cancelled with a ScopeCancellation.
 * Attaching does nothing.
 */
package unnamed;

public final class DisposableHandleAdapter implements RememberCallbacks {
    public final ScopeHandle handle;

    public DisposableHandleAdapter(ScopeHandle handle) {
        this.handle = handle;
    }

    @Override
    public final void onDetached() {
        ScopeHandle scopeHandle = this.handle;
        if (scopeHandle instanceof DisposableScope) {
            ((DisposableScope) scopeHandle).dispose();
        } else {
            // Handles that are not DisposableScope instances have no dispose method, so they are
            // cancelled through CoroutineUtils instead.
            CoroutineUtils.cancel(scopeHandle, new ScopeCancellation(1));
        }
    }

    @Override
    public final void onDiscarded() {
        ScopeHandle scopeHandle = this.handle;
        if (scopeHandle instanceof DisposableScope) {
            ((DisposableScope) scopeHandle).dispose();
        } else {
            CoroutineUtils.cancel(scopeHandle, new ScopeCancellation(1));
        }
    }

    @Override
    public final void onAttached() {
    }
}
