/*
 * Error callback for CurrencyViewModel work that sets loadingFlag back to false when a failure
 * arrives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetFlagOnErrorCallback implements Function1 {
    public final int variant;
    public final CurrencyViewModel viewModel;

    public ResetFlagOnErrorCallback(CurrencyViewModel currencyViewModel, int i) {
        this.variant = i;
        this.viewModel = currencyViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant makes the same update, passing null as the first argument and FALSE as the
        // new state, so each failure path turns the loading indicator off whichever variant is
        // used.
        Throwable it = (Throwable) obj;
        switch (this.variant) {
            case 0:
                this.viewModel.loadingFlag.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.loadingFlag.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.loadingFlag.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.viewModel.loadingFlag.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
