package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.bridero.kint5.R;
import com.bridero.kint5.model.LaunchCameraPosition;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * MapOverlay's content (the map's content under its loading switch; MapOverlay builds it with its inputs and the nine
 * view-model states it collects, and its body is in no file): written from those inputs. The map itself is the
 * MapRendering stand-in: the camera follows the selected location and reports its target to the map's listener. Over
 * it: the location offer until a location is selected, the radius filter (the first filter callback), the map's areas
 * (choosing one moves the camera there: ActionCallback 17, the listener's onAreaChosen), the sheet of the selected card (its open button: the item-open callback) and the nearby cards (a card selects itself: the
 * item-select callback). GUESS: what the other filter slots and the suggestion do is in no file.
 */
public final class MapOverlayContent implements Function2 {
    /** The radius filter's choices, in kilometres. */
    private static final int[] RADII_KM = {1, 3, 5};

    private final Function0 onRequestLocation;
    private final Function1 onRadiusChange;
    private final MapActionHandler mapListener;
    private final Function1 onItemSelect;
    private final Function1 onItemOpen;
    private final GeoLocation selected;
    private final MutableState radius;
    private final MutableState placeList;
    private final MutableState selectedItem;

    public MapOverlayContent(Function0 onRequestLocation, Function0 onSearch, Function0 onSuggestionSelect, Function1 f1,
            Function1 f2, Function1 f3, Function1 f4, Function1 f5, Function1 f6, Function1 f7, Function1 f8, Function1 f9,
            MapActionHandler mapListener, Function1 onSheetStateChange, Function1 onItemSelect, Function1 onItemFocus,
            Function1 onItemOpen, Function1 onBottomSheetVisibleChange, LaunchCameraPosition initialLocation,
            boolean showBottomSheet, GeoLocation selected, MutableState tabs, MutableState selectedFilters,
            MutableState radius, MutableState markers, MutableState placeList, MutableState selectedItem,
            MutableState message, MutableState cameraTarget, MutableState uiState) {
        this.onRequestLocation = onRequestLocation;
        this.onRadiusChange = f1;
        this.mapListener = mapListener;
        this.onItemSelect = onItemSelect;
        this.onItemOpen = onItemOpen;
        this.selected = selected;
        this.radius = radius;
        this.placeList = placeList;
        this.selectedItem = selectedItem;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!ComposeJavaJoins.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The map's explore areas (its polygons, as the stand-in map lists them).
        List<?> areas = (List<?>) ((androidx.compose.runtime.State) ComposeJavaJoins.collectAsState(mapListener.areas(), composer, 0)).getValue();
        // The camera moves to the selected location (the device's, once found; closer inside an area: SuspendBlock2 24)
        // and the map reports where it rests.
        ComposeJavaJoins.launchedEffect(selected, (Function2) (scope, continuation) ->
                ((Function2) new SuspendBlock2(selected, areas, new MapCamera(mapListener), 24)).invoke(null, continuation), composer, 0);
        List<Object> rows = new ArrayList<>();
        if (selected == null) {
            rows.add(ComposeJavaJoins.stringResource(R.string.dialog_request_location_permission_message, composer));
            rows.add(new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.dialog_request_location_permission_confirm, composer), true, onRequestLocation));
        }
        int metres = ((Number) radius.getValue()).intValue();
        for (int km : RADII_KM) {
            rows.add(new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.explore_radius, new Object[]{km}, composer),
                    metres != km * 1000, () -> onRadiusChange.invoke(km * 1000)));
        }
        // The areas: choosing one dispatches it (ActionCallback 17).
        for (Object each : areas) {
            ExploreArea area = (ExploreArea) each;
            rows.add(new PlainScreen.Button(area.name, true, () -> new ActionCallback(17, (Function1<ExploreArea, Unit>) chosen -> {
                mapListener.onAreaChosen(chosen);
                return Unit.INSTANCE;
            }, area).invoke(new ExploreRegion(area.id, area.area))));
        }
        Object open = selectedItem.getValue();
        if (open != null) {
            rows.add(label(open));
            rows.add(open instanceof PlaceCard ? ((PlaceCard) open).getSummary() : ((FestivalCard) open).getRegion());
            rows.add(new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.explore_sheet_open, composer), true, () -> onItemOpen.invoke(open)));
        }
        Object list = placeList.getValue();
        if (list instanceof CardListState.Cards) {
            for (ResultCard card : ((CardListState.Cards) list).getCards()) {
                rows.add(new PlainScreen.Button(label(card), true, () -> onItemSelect.invoke(card)));
            }
        }
        PlainScreen.show(rows.toArray(), composer);
        return Unit.INSTANCE;
    }

    /** A card's line: a place's name and region, a spot's name and period. */
    private static String label(Object card) {
        if (card instanceof PlaceCard) {
            PlaceCard place = (PlaceCard) card;
            return place.getName() + (place.getRegion() == null ? "" : " · " + place.getRegion());
        }
        FestivalCard spot = (FestivalCard) card;
        return spot.getName() + (spot.getPeriod() == null ? "" : " · " + spot.getPeriod());
    }
}
