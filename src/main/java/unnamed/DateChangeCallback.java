/*
 * A no-argument callback with two behaviours. The order of the constructor arguments sets kind.
 * Kind 0 sets the shared state to true and records an analytics event. Kind 1 checks the view
 * model's uiState.flag: if the flag is false it resets the view model with false and opens the
 * sheet; otherwise it sets the state to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateChangeCallback implements Function0 {
    public final int kind;
    public final SearchCartViewModelOwner host;
    public final MutableState state;

    /**
     * Host first, then state, gives kind 1. The other order gives kind 0.
     */
    public DateChangeCallback(SearchCartViewModelOwner host, MutableState state) {
        this.kind = 1;
        this.host = host;
        this.state = state;
    }

    public DateChangeCallback(MutableState state, SearchCartViewModelOwner host) {
        this.kind = 0;
        this.state = state;
        this.host = host;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MutableState booleanRef = this.state;
        SearchCartViewModelOwner settingsFragment = this.host;
        switch (i) {
            case 0:
                booleanRef.setValue(Boolean.TRUE);
                // The event is sent under a fixed label through AnalyticsTracker3.track.
                AnalyticsTracker3.track(settingsFragment, "다른날짜로변경");
                break;
            default:
                // The flag is read at the moment of the call, so the same callback can take either
                // branch over time.
                if (!((Boolean) settingsFragment.viewModel().uiState.flag.getValue()).booleanValue()) {
                    settingsFragment.viewModel().reset(false);
                    settingsFragment.openSheet(true);
                    break;
                } else {
                    booleanRef.setValue(Boolean.TRUE);
                    break;
                }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
