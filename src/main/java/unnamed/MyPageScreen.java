package unnamed;

import androidx.compose.runtime.Composer;

import com.bridero.kint5.R;
import com.bridero.kint5.model.user.UserActivityCounts;

import java.util.ArrayList;
import java.util.List;

/**
 * The My tab's page (no root My page composable is in the tree): its title, the account (the signed-in user's name,
 * or the sign-in), the user's activity counts from the backend and the menu, each entry one of MyInfoMenuAction's
 * actions.
 */
public final class MyPageScreen {
    private MyPageScreen() {
    }

    private static PlainScreen.Button entry(ComposeHostFragment fragment, int label, Integer count, int action, Composer composer) {
        String text = ComposeJavaJoins.stringResource(label, composer);
        return new PlainScreen.Button(count == null ? text : text + " " + count, true, new MyInfoMenuAction(fragment, action));
    }

    public static void show(ComposeHostFragment fragment, Composer composer) {
        FeatureFlagsViewModel viewModel = fragment.getViewModel();
        Object account = ComposeJavaJoins.collectAsState(viewModel.getAccountState(), composer, 0).getValue();
        UserActivityCounts counts = (UserActivityCounts) ComposeJavaJoins.collectAsState(viewModel.getCountsState(), composer, 0).getValue();
        List<Object> rows = new ArrayList<>();
        rows.add(ComposeJavaJoins.stringResource(R.string.my_page_screen_title, composer));
        if (account instanceof LoggedInState) {
            String name = ((LoggedInState) account).profile.getName();
            rows.add(new PlainScreen.Button(name == null ? "" : name, true, new MyInfoMenuAction(fragment, 3)));
        } else {
            rows.add(ComposeJavaJoins.stringResource(R.string.my_page_login_required, composer));
            rows.add(entry(fragment, R.string.onboarding_login, null, 4, composer));
        }
        if (counts != null) {
            rows.add(entry(fragment, R.string.my_page_trips, counts.getTrip(), 17, composer));
            rows.add(entry(fragment, R.string.my_page_reservations, counts.getReservation(), 15, composer));
            rows.add(entry(fragment, R.string.my_page_reviews, counts.getReview(), 16, composer));
            rows.add(entry(fragment, R.string.my_page_item_scraps, counts.getScrap(), 20, composer));
            rows.add(entry(fragment, R.string.my_page_item_recently_viewed, counts.getHistory(), 21, composer));
            rows.add(entry(fragment, R.string.my_page_item_coupon, counts.getCoupon(), 18, composer));
        }
        rows.add(entry(fragment, R.string.my_page_notifications, null, 11, composer));
        rows.add(entry(fragment, R.string.my_page_settings, null, 13, composer));
        rows.add(entry(fragment, R.string.my_page_item_announcement, null, 0, composer));
        rows.add(entry(fragment, R.string.my_page_item_faq, null, 1, composer));
        rows.add(entry(fragment, R.string.invite_friends_invite_button, null, 14, composer));
        rows.add(entry(fragment, R.string.my_page_item_about_service, null, 6, composer));
        rows.add(entry(fragment, R.string.my_page_terms_of_service, null, 7, composer));
        rows.add(entry(fragment, R.string.my_page_privacy_policy, null, 8, composer));
        rows.add(entry(fragment, R.string.my_page_youth_protection_policy, null, 9, composer));
        PlainScreen.show(rows.toArray(), composer);
    }
}
