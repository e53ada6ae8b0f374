/*
 * Holds MapScreen's ready-state inputs and, each time it is composed, passes them unchanged to
 * MapComposablesScreens.MapOverlay, or skips its group when the composer reports nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.bridero.kint5.model.LaunchCameraPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * MapScreen's ready content (its ready branch's 21-argument content lambda and the view model; the lambda class is in
 * no file): MapOverlay, whose inputs are exactly these, in this order.
 */
public final class MapReadyContent implements Function2 {
    public final Function0 onRequestLocation;
    public final Function0 onSearch;
    public final Function0 onSuggestionSelect;
    /**
     * Handed to MapOverlay in these same positions; all nine share one type, so a swapped pair
     * would still compile and wire the wrong callback.
     */
    public final Function1 f1, f2, f3, f4, f5, f6, f7, f8, f9;
    public final MapActionHandler actionHandler;
    /**
     * Same rule as f1 to f9: five Function1 values whose order only the call below keeps right.
     */
    public final Function1 g1, g2, g3, g4, g5;
    public final LaunchCameraPosition initialLocation;
    public final boolean showBottomSheet;
    public final GeoLocation selected;
    public final PreferenceViewModel viewModel;

    public MapReadyContent(Function0 onRequestLocation, Function0 onSearch, Function0 onSuggestionSelect, Function1 f1,
            Function1 f2, Function1 f3, Function1 f4, Function1 f5, Function1 f6, Function1 f7, Function1 f8, Function1 f9,
            MapActionHandler actionHandler, Function1 g1, Function1 g2, Function1 g3, Function1 g4, Function1 g5,
            LaunchCameraPosition initialLocation, boolean showBottomSheet, GeoLocation selected, PreferenceViewModel viewModel) {
        this.onRequestLocation = onRequestLocation;
        this.onSearch = onSearch;
        this.onSuggestionSelect = onSuggestionSelect;
        this.f1 = f1; this.f2 = f2; this.f3 = f3; this.f4 = f4; this.f5 = f5; this.f6 = f6; this.f7 = f7; this.f8 = f8; this.f9 = f9;
        this.actionHandler = actionHandler;
        this.g1 = g1; this.g2 = g2; this.g3 = g3; this.g4 = g4; this.g5 = g5;
        this.initialLocation = initialLocation;
        this.showBottomSheet = showBottomSheet;
        this.selected = selected;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed are 2 only when the caller reports no changed inputs:
        // changed 2 gives false, while 0 or 1 gives true, and shouldExecute weighs that with the
        // composer.
        if (ComposeJavaJoins.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            // Bit 0 set: the view model given here is the one MapScreen resolved.
            MapComposablesScreens.MapOverlay(onRequestLocation, onSearch, onSuggestionSelect, f1, f2, f3, f4, f5, f6, f7, f8, f9,
                    actionHandler, g1, g2, g3, g4, g5, initialLocation, showBottomSheet, selected, viewModel, composer, 1);
        } else {
            // Skipping keeps the group's earlier output in place, so MapOverlay is not re-run when
            // nothing changed.
            composer.skipToGroupEnd();
        }
        // Both branches return Unit because Function2 must yield a value.
        return Unit.INSTANCE;
    }
}
