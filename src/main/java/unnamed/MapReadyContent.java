package unnamed;

import androidx.compose.runtime.Composer;

import com.bridero.kint5.R;
import com.bridero.kint5.model.LaunchCameraPosition;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * MapScreen's ready content (the 21-argument content lambda of its ready branch; its body, the map with its filters
 * and sheet, exists nowhere in the tree): the view model's nearby cards, places (name · region) then spots (name ·
 * period); a card opens its place or festa (the item-open callback); the search follows the selected location, and
 * until there is one the page offers the location lookup (the location callback). The map itself is the MapRendering
 * stand-in.
 */
public final class MapReadyContent implements Function2 {
    public final Function0 onRequestLocation;
    public final Function0 onSearch;
    public final Function0 onSuggestionSelect;
    public final Function1[] filterCallbacks;
    public final MapActionHandler actionHandler;
    public final Function1 onSheetStateChange;
    public final Function1 onItemSelect;
    public final Function1 onItemFocus;
    public final Function1 onItemOpen;
    public final Function1 onBottomSheetVisibleChange;
    public final LaunchCameraPosition initialLocation;
    public final boolean showBottomSheet;
    public final GeoLocation selected;
    public final PreferenceViewModel viewModel;

    public MapReadyContent(Function0 onRequestLocation, Function0 onSearch, Function0 onSuggestionSelect, Function1 f1,
            Function1 f2, Function1 f3, Function1 f4, Function1 f5, Function1 f6, Function1 f7, Function1 f8, Function1 f9,
            MapActionHandler actionHandler, Function1 onSheetStateChange, Function1 onItemSelect, Function1 onItemFocus,
            Function1 onItemOpen, Function1 onBottomSheetVisibleChange, LaunchCameraPosition initialLocation,
            boolean showBottomSheet, GeoLocation selected, PreferenceViewModel viewModel) {
        this.onRequestLocation = onRequestLocation;
        this.onSearch = onSearch;
        this.onSuggestionSelect = onSuggestionSelect;
        this.filterCallbacks = new Function1[]{f1, f2, f3, f4, f5, f6, f7, f8, f9};
        this.actionHandler = actionHandler;
        this.onSheetStateChange = onSheetStateChange;
        this.onItemSelect = onItemSelect;
        this.onItemFocus = onItemFocus;
        this.onItemOpen = onItemOpen;
        this.onBottomSheetVisibleChange = onBottomSheetVisibleChange;
        this.initialLocation = initialLocation;
        this.showBottomSheet = showBottomSheet;
        this.selected = selected;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The page's selected location (the device's, once found): the search moves there.
        ComposeJavaJoins.launchedEffect(selected, (Function2) (scope, continuation) -> {
            if (selected != null) {
                viewModel.searchAround(selected);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        List<Object> rows = new ArrayList<>();
        if (selected == null) {
            // No device location yet: the page asks for it (the location callback: the lookup, or the request screen).
            rows.add(ComposeJavaJoins.stringResource(R.string.dialog_request_location_permission_message, composer));
            rows.add(new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.dialog_request_location_permission_confirm, composer), true, onRequestLocation));
        }
        Object list = ComposeJavaJoins.collectAsState(viewModel.placeList, composer, 0).getValue();
        if (list instanceof CardListState.Cards) {
            for (ResultCard card : ((CardListState.Cards) list).getCards()) {
                String label;
                if (card instanceof PlaceCard) {
                    PlaceCard place = (PlaceCard) card;
                    label = place.getName() + (place.getRegion() == null ? "" : " · " + place.getRegion());
                } else {
                    FestivalCard spot = (FestivalCard) card;
                    label = spot.getName() + (spot.getPeriod() == null ? "" : " · " + spot.getPeriod());
                }
                rows.add(new PlainScreen.Button(label, true, () -> onItemOpen.invoke(card)));
            }
        }
        PlainScreen.show(rows.toArray(), composer);
        return Unit.INSTANCE;
    }
}
