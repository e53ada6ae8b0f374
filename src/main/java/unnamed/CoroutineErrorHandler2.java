package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine exception handler registered under Dispatcher2.key. Mode selects which ScreenViewModel
 * state receives the error, and every mode logs it afterwards.
 */
public final class CoroutineErrorHandler2 extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final int mode;
    public final ScreenViewModel stateHolder;

    public CoroutineErrorHandler2(ScreenViewModel viewModel, int mode) {
        super(Dispatcher2.key);
        this.mode = mode;
        this.stateHolder = viewModel;
    }

    @Override
    public final void handleException(Throwable error, CoroutineContext context) {
        // Both arguments are null-checked first, so a null throws before any state changes.
        context.getClass();
        error.getClass();

        switch (mode) {
            case 1: {
                ScreenViewModel holder = this.stateHolder;
                String message = holder.errorMapper.messageFor(error);
                // A null mapped message becomes empty text, so the ErrorUiState always holds a
                // string.
                String text = message == null ? "" : message;

                StateFlowCell uiState = holder.uiState;
                Object current;
                // Compare-and-set retry loop: the new value is written only against the value just
                // read, and the loop retries if another writer got in between. The previous value
                // is discarded.
                do {
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, new ErrorUiState(text)));

                Logger2.INSTANCE.log(error);
                return;
            }

            case 2: {
                StateFlowCell errorState = this.stateHolder.errorState;
                Object current;
                do {
                    current = errorState.getValue();
                    Throwable previous = (Throwable) current;
                } while (!errorState.compareAndSet(current, error));

                Logger2.INSTANCE.log(error);
                return;
            }

            // Loading is reset to idle before the error is published. The two writes use separate
            // loops, so an observer can see idle before the error arrives.
            default: {
                IdleLoadState idle = IdleLoadState.INSTANCE;
                ScreenViewModel holder = this.stateHolder;
                StateFlowCell loadingState = holder.loadingState;

                Object currentLoad;
                do {
                    currentLoad = loadingState.getValue();
                    LoadState previousLoad = (LoadState) currentLoad;
                } while (!loadingState.compareAndSet(currentLoad, idle));

                StateFlowCell errorState = holder.errorState;

                Object currentError;
                do {
                    currentError = errorState.getValue();
                } while (!errorState.compareAndSet(currentError, error));

                Logger2.INSTANCE.log(error);
            }
        }
    }
}
