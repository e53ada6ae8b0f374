/*
 * Lifecycle-driven coroutine runner that also serves as its own scope's exception handler:
 * onRemembered launches task, replacing any job still running, and onAbandoned or onForgotten
 * cancel it and clear job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class RestartableJob implements CoroutineErrorHandler, ExceptionHandlerBase {
    public LaunchedJob job;
    public final CoroutineContext parentContext;
    public final Function2 task;
    public final LaunchScope scope;

    public RestartableJob(CoroutineContext coroutineContext, Function2 function2) {
        this.parentContext = coroutineContext;
        this.task = function2;
        // Adding this to the parent context places it under HANDLER_KEY, so failures in launched
        // jobs reach handleException.
        this.scope = Scopes.create(coroutineContext.plus(this));
    }

    @Override
    public final void onAbandoned() {
        Job job = this.job;
        if (job != null) {
            job.cancelWith(new LeftCompositionCancellation(1));
        }
        this.job = null;
    }

    @Override
    public final void onForgotten() {
        Job job = this.job;
        if (job != null) {
            job.cancelWith(new LeftCompositionCancellation(1));
        }
        this.job = null;
    }

    @Override
    public final void onRemembered() {
        // A job still running here is cancelled with its own message before the replacement
        // starts.
        Job job = this.job;
        if (job != null) {
            CancellationException e1 = new CancellationException("Old job was still running!");
            e1.initCause(null);
            job.cancel(e1);
        }
        this.job = RuntimeHelpers.launch(this.scope, null, null, this.task, 3);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Marker.HANDLER_KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.c(this, coroutineContext);
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) throws Throwable {
        ExceptionHandler handler = (ExceptionHandler) coroutineContext.get(ExceptionHandler.KEY);
        // When the failing context carries an ExceptionHandler, a DispatchingAction is attached to
        // the throwable before it is forwarded.
        if (handler != null) {
            Throwables.attach(th, new DispatchingAction(13, handler, this));
        }
        // Looks in parentContext, which excludes this element, so an outer handler is found; with
        // none, the throwable is rethrown.
        ExceptionHandlerBase parent = (ExceptionHandlerBase) this.parentContext.get(Marker.HANDLER_KEY);
        if (parent != null) {
            parent.handleException(th, coroutineContext);
            return;
        }
        throw th;
    }
}
