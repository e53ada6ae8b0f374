package unnamed;

import androidx.compose.runtime.Composer;

import com.bridero.kint5.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Explore tab's page while the first commit's ExploreScreenContent / ExploreRoute (MapComposables.MapScreen) can't
 * come in: as ExploreScreenContent branches, the Play services notice when Play services is missing, else the nearby
 * places and spots of the view model's search (the map itself is the MapRendering stand-in: nothing drawn).
 */
public final class ExploreScreen {
    private ExploreScreen() {
    }

    public static void show(ExploreFragment fragment, Composer composer) {
        List<Object> rows = new ArrayList<>();
        rows.add(ComposeJavaJoins.stringResource(R.string.main_tab_explore, composer));
        if (Availability.instance.checkAvailable(fragment.requireContext(), AvailabilityCodes.VERSION_CODE) != 0) {
            rows.add(ComposeJavaJoins.stringResource(R.string.android_google_play_services_unavailable, composer));
            PlainScreen.show(rows.toArray(), composer);
            return;
        }
        PreferenceViewModel viewModel = fragment.getViewModel();
        Object list = ComposeJavaJoins.collectAsState(viewModel.placeList, composer, 0).getValue();
        if (list instanceof CardListState.Cards) {
            for (ResultCard card : ((CardListState.Cards) list).getCards()) {
                if (card instanceof PlaceCard) {
                    PlaceCard place = (PlaceCard) card;
                    rows.add(place.getName() + (place.getRegion() == null ? "" : " · " + place.getRegion()));
                } else {
                    FestivalCard spot = (FestivalCard) card;
                    rows.add(spot.getName() + (spot.getPeriod() == null ? "" : " · " + spot.getPeriod()));
                }
            }
        }
        PlainScreen.show(rows.toArray(), composer);
    }
}
