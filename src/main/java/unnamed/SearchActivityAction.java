/*
 * No-argument action bound to a SearchActivity: kind 0 bumps the view model's reloadCount, and any
 * other kind launches a MultiTaskSuspendLambda for the view model.
 */
package unnamed;

import com.bridero.kint5.feature.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchActivityAction implements Function0 {
    public final int kind;
    public final SearchActivity activity;

    public SearchActivityAction(SearchActivity searchActivity, int i) {
        this.kind = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SearchActivityCompanion companion = SearchActivity.Companion;
                MutableStateFlow counter = this.activity.getViewModel().reloadCount;
                // Example: 2 becomes 3; if another writer changes the value between read and
                // write, compareAndSet fails and the loop rereads.
                Object value;
                // Atomically increments the counter.
                do {
                    value = counter.getValue();
                } while (!counter.compareAndSet(value, Integer.valueOf(((Number) value).intValue() + 1)));
                return Unit.INSTANCE;
            default:
                SearchActivityCompanion companion2 = SearchActivity.Companion;
                SearchViewModel viewModel = this.activity.getViewModel();
                // The coroutine is started in the scope obtained from the view model rather than
                // from the activity.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new MultiTaskSuspendLambda(viewModel, null, 23), 3);
                return Unit.INSTANCE;
        }
    }
}
