/*
 * Coroutine exception handler registered under HANDLER_KEY that records a failure in the view
 * model's state flows, choosing which by kind, and always logs the throwable through LoggerHolder.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandlerBase {
    /**
     * Chosen at construction; 0, 1 and 2 have their own branches.
     */
    public final int kind;
    public final ErrorAwareViewModel viewModel;

    public LoggingExceptionHandler(ErrorAwareViewModel viewModel, int i) {
        super(Marker.HANDLER_KEY);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
        Object value;
        int i = this.kind;
        // Placeholder written to loadState by kind 0 and any unlisted kind.
        Object obj = EmptySlot.INSTANCE;
        ErrorAwareViewModel viewModel = this.viewModel;
        switch (i) {
            case 0: {
                MutableStateFlow loadState = viewModel.loadState;
                // Each compareAndSet loop retries until the write succeeds, making it an
                // unconditional replace of whatever value is current.
                do {
                    value = loadState.getValue();
                } while (!loadState.compareAndSet(value, obj));
                MutableStateFlow error = viewModel.error;
                do {
                    value = error.getValue();
                } while (!error.compareAndSet(value, th));
                LoggerHolder.instance.log(th);
                return;
            }
            case 1: {
                // Kind 1 turns the throwable into user text; a null mapping becomes an empty
                // string, published as an ErrorResultState.
                String message = viewModel.errorMapper.messageFor(th);
                String text = message == null ? "" : message;
                MutableStateFlow resultState = viewModel.resultState;
                do {
                    value = resultState.getValue();
                } while (!resultState.compareAndSet(value, new ErrorResultState(text)));
                LoggerHolder.instance.log(th);
                return;
            }
            case 2: {
                // Kind 2 only sets the error; loadState is left as it was.
                MutableStateFlow error = viewModel.error;
                do {
                    value = error.getValue();
                } while (!error.compareAndSet(value, th));
                LoggerHolder.instance.log(th);
                return;
            }
            // Any other kind behaves exactly like kind 0.
            default: {
                MutableStateFlow loadState = viewModel.loadState;
                do {
                    value = loadState.getValue();
                } while (!loadState.compareAndSet(value, obj));
                MutableStateFlow error = viewModel.error;
                do {
                    value = error.getValue();
                } while (!error.compareAndSet(value, th));
                LoggerHolder.instance.log(th);
                return;
            }
        }
    }
}
