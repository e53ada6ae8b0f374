/*
 * Writes a coroutine's uncaught error into one of PageViewModel's state flows, chosen by mode, and
 * clears loading first when that applies.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine exception handler registered under Dispatcher2.key. Mode selects which PageViewModel
 * state receives the error, and every mode logs it afterwards. The page's loading state is its isLoading flag
 * (idle: false).
 */
public final class CoroutineErrorHandler2 extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final int mode;
    public final PageViewModel stateHolder;

    public CoroutineErrorHandler2(PageViewModel viewModel, int mode) {
        super(Dispatcher2.key);
        this.mode = mode;
        this.stateHolder = viewModel;
    }

    @Override
    public final void handleException(Throwable error, CoroutineContext context) {
        // Both arguments are null-checked; a null argument throws NullPointerException before any
        // state changes.
        context.getClass();
        error.getClass();

        switch (mode) {
            case 1: {
                PageViewModel holder = this.stateHolder;
                String message = holder.errorMapper.messageFor(error);
                // A null mapped message becomes the empty string, so ErrorUiState never receives
                // null text.
                String text = message == null ? "" : message;

                MutableStateFlow uiState = holder.uiState;
                Object current;
                // The compare-and-set loop retries when another thread changes uiState between the
                // read and the write. The new value does not depend on the old one, so the loop
                // simply ends with this error state stored.
                do {
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, new ErrorUiState(text)));

                Logger2.INSTANCE.log(error);
                return;
            }

            case 2: {
                MutableStateFlow errorState = this.stateHolder.errorState;
                Object current;
                do {
                    current = errorState.getValue();
                    Throwable previous = (Throwable) current;
                } while (!errorState.compareAndSet(current, error));

                Logger2.INSTANCE.log(error);
                return;
            }

            // Mode 0 and any other value outside 1 and 2 land here. Loading is set to false before
            // errorState is set, so observers see loading end before the error appears.
            default: {
                Boolean idle = Boolean.FALSE;
                PageViewModel holder = this.stateHolder;
                MutableStateFlow loadingState = holder.loadingState;

                Object currentLoad;
                do {
                    currentLoad = loadingState.getValue();
                    Boolean previousLoad = (Boolean) currentLoad;
                } while (!loadingState.compareAndSet(currentLoad, idle));

                MutableStateFlow errorState = holder.errorState;

                Object currentError;
                do {
                    currentError = errorState.getValue();
                } while (!errorState.compareAndSet(currentError, error));

                Logger2.INSTANCE.log(error);
            }
        }
    }
}
