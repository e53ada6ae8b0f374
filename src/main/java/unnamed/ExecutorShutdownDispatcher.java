/*
 * Passes a single emoji-metadata result, success or failure, to the wrapped callback and then
 * shuts down the executor, so the pool stops after that one result.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownDispatcher extends BaseRecord {
    public final BaseRecord delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownDispatcher(BaseRecord delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable error) {
        ThreadPoolExecutor executor = this.executor;

        // The finally block shuts the executor down even when the delegate throws. shutdown() lets
        // tasks already queued finish but rejects new ones.
        try {
            this.delegate.onFailure(error);
        } finally {
            executor.shutdown();
        }

    }

    @Override
    public final void onSuccess(EmojiMetadata metadata) {
        ThreadPoolExecutor executor = this.executor;

        try {
            this.delegate.onSuccess(metadata);
        } finally {
            executor.shutdown();
        }

    }
}
