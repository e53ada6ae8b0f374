/*
 * Awaits a ListenableFuture from suspending code. A future that is already done is read directly,
 * and an ExecutionException is unwrapped to its cause. A pending future suspends on a cancellable
 * continuation that its listener resumes. Checked throwables are rethrown without being declared.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class an9 {
    public static final String a = ms4.i("WorkerWrapper");

    public static final Object a(ListenableFuture listenableFuture, eo4 source, SuspendLambda continuation) {
        try {
            try {
                if (listenableFuture.isDone()) {
                    // Wait uninterruptibly, restoring the interrupt flag afterwards.
                    boolean interrupted = false;
                    while (true) {
                        Object result;
                        try {
                            result = listenableFuture.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // Callers see the future's own failure rather than the ExecutionException wrapper.
                Throwable cause = e.getCause();
                throw cause;
            }
            // The gb3 listener is attached only after the continuation is set up, and runs on
            // n52.INSTANCE. A vc built from source and the future is then handed to cancellable.u.
            zp0 cancellable = new zp0(1, z14.b(continuation));
            cancellable.s();
            listenableFuture.addListener(new gb3(listenableFuture, cancellable), n52.INSTANCE);
            cancellable.u(new vc(29, source, listenableFuture));
            // The value from r() is returned as-is, whether a result or the suspension marker.
            Object objR = cancellable.r();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return objR;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
