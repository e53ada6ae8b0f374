package unnamed;

import androidx.compose.runtime.Composer;

import com.bridero.kint5.R;
import com.bridero.kint5.model.user.UserActivityCounts;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The My tab's page (no root My page composable is in the tree): the first commit's parts in order, the top bar
 * (MyPageMenu), the account (the signed-in header MyPageMenuItem, or the sign-in), the reservations / trips / notifications row
 * (UserActivityCountsSection), the counts and service menu (UserActivityPanel) and the footer (MyPageFooter), each
 * entry one of MyInfoMenuAction's actions, from the view model's state (profile, membership = the activity counts,
 * notice = the unread notifications); the ekyc and face-pass rows show as its flags (the remote config's) say.
 */
public final class MyPageScreen {
    private MyPageScreen() {
    }

    private static Function2 part(Function2 content) {
        return content;
    }

    public static void show(ComposeHostFragment fragment, Composer composer) {
        FeatureFlagsViewModel viewModel = fragment.getViewModel();
        Object account = ComposeJavaJoins.collectAsState(viewModel.getProfile(), composer, 0).getValue();
        UserActivityCounts counts = (UserActivityCounts) ComposeJavaJoins.collectAsState(viewModel.getMembership(), composer, 0).getValue();
        Integer notifications = (Integer) ComposeJavaJoins.collectAsState(viewModel.getNotice(), composer, 0).getValue();
        boolean showEkyc = (Boolean) viewModel.getEkycEnabled().getValue();
        boolean showFacepass = (Boolean) viewModel.getFacepassEnabled().getValue();
        List<Object> rows = new ArrayList<>();
        rows.add(part((c, changed) -> {
            RowModifiersScreens.MyPageMenu(new MyInfoMenuAction(fragment, 19), new MyInfoMenuAction(fragment, 13), false, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        if (account instanceof LoggedInState) {
            // The signed-in header (MyPageMenuItem): the profile's photo and name (the user model has no description);
            // its edit-profile button opens the account entry.
            ProfileResult profile = ((LoggedInState) account).profile;
            Pointer pointer = new Pointer(profile.getPhoto(), profile.getName() == null ? "" : profile.getName(), "");
            MyInfoMenuAction editProfile = new MyInfoMenuAction(fragment, 3);
            rows.add(part((c, changed) -> {
                ComposePoiUtils.MyPageMenuItem((Function1) p -> {
                    editProfile.invoke();
                    return Unit.INSTANCE;
                }, pointer, (Composer) c, 0);
                return Unit.INSTANCE;
            }));
        } else {
            rows.add(ComposeJavaJoins.stringResource(R.string.my_page_login_required, composer));
            rows.add(new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.onboarding_login, composer), true, new MyInfoMenuAction(fragment, 4)));
        }
        rows.add(part((c, changed) -> {
            ComposePoiUtils.UserActivityCountsSection(new MyInfoMenuAction(fragment, 15), new MyInfoMenuAction(fragment, 17),
                    new MyInfoMenuAction(fragment, 11), counts, notifications, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        // The ekyc row has no state to show (nothing in the tree loads one): it shows its label, unclickable; its
        // actions are the account entry's (GUESS).
        MyInfoMenuAction accountEntry = new MyInfoMenuAction(fragment, 3);
        rows.add(part((c, changed) -> {
            ComposePoiUtils.UserActivityPanel(new MyInfoMenuAction(fragment, 18), new MyInfoMenuAction(fragment, 20),
                    new MyInfoMenuAction(fragment, 21), new MyInfoMenuAction(fragment, 16), new MyInfoMenuAction(fragment, 0),
                    new MyInfoMenuAction(fragment, 1), new MyInfoMenuAction(fragment, 2), accountEntry, accountEntry,
                    (Function1) info -> {
                        accountEntry.invoke();
                        return Unit.INSTANCE;
                    }, new MyInfoMenuAction(fragment, 22), new MyInfoMenuAction(fragment, 6),
                    counts, showEkyc, showFacepass, null, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }));
        rows.add(part((c, changed) -> {
            MyPageHelpers.INSTANCE.MyPageFooter(new MyInfoMenuAction(fragment, 7), new MyInfoMenuAction(fragment, 8),
                    new MyInfoMenuAction(fragment, 9), (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        PlainScreen.show(rows.toArray(), composer);
    }
}
