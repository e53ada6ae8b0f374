/*
 * Coroutine exception handler that reports a failure into a SearchViewModel. The throwable
 * replaces the value of one of the view model's state flows and is then passed to Logger.logError.
 * kind selects the target: 2 replaces _resultsState with a SearchErrorResult holding a one-element
 * list of the throwable, and every other value replaces _errorState with the throwable itself.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorLoggingHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final int kind;
    public final SearchViewModel viewModel;

    public ErrorLoggingHandler(SearchViewModel searchViewModel, int kind) {
        // Dispatcher2.key is the key under which this element is stored in, and looked up from, a
        // coroutine context.
        super(Dispatcher2.key);
        this.kind = kind;
        this.viewModel = searchViewModel;
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
        SearchViewModel searchViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                MutableStateFlow mutableStateFlow = searchViewModel._errorState;
                Object value;
                // The compareAndSet loop re-reads and retries until it succeeds, so the old value
                // is replaced whatever it was, even under concurrent writers.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, th));
                // Logging happens only after the state flow already holds the failure.
                Logger.logError(th);
                break;
            }
            case 1: {
                MutableStateFlow mutableStateFlow2 = searchViewModel._errorState;
                Object value4;
                do {
                    value4 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value4, th));
                Logger.logError(th);
                break;
            }
            case 2: {
                MutableStateFlow mutableStateFlow3 = searchViewModel._resultsState;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, new SearchErrorResult(java.util.Collections.singletonList(th))));
                Logger.logError(th);
                break;
            }
            default: {
                MutableStateFlow mutableStateFlow4 = searchViewModel._errorState;
                Object value5;
                do {
                    value5 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value5, th));
                Logger.logError(th);
                break;
            }
        }
    }
}
