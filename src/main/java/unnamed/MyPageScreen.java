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
 * (MyPageMenu), the account (the signed-in user's name, or the sign-in), the reservations / trips / notifications row
 * (UserActivityCountsSection), the counts and service menu (UserActivityPanel) and the footer (MyPageFooter), each
 * entry one of MyInfoMenuAction's actions. The ekyc and face-pass rows show as the remote config's flags say.
 */
public final class MyPageScreen {
    private MyPageScreen() {
    }

    private static Function2 part(Function2 content) {
        return content;
    }

    public static void show(ComposeHostFragment fragment, Composer composer) {
        FeatureFlagsViewModel viewModel = fragment.getViewModel();
        Object account = ComposeJavaJoins.collectAsState(viewModel.getAccountState(), composer, 0).getValue();
        UserActivityCounts counts = (UserActivityCounts) ComposeJavaJoins.collectAsState(viewModel.getCountsState(), composer, 0).getValue();
        RemoteConfig config = MyPageScreensKt.getConfig(fragment);
        boolean showEkyc = config.isEnabled("enable_ekyc_verification_feature");
        boolean showFacepass = config.isEnabled("enable_facepass_feature");
        List<Object> rows = new ArrayList<>();
        rows.add(part((c, changed) -> {
            RowModifiersScreens.MyPageMenu(new MyInfoMenuAction(fragment, 19), new MyInfoMenuAction(fragment, 13), false, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        if (account instanceof LoggedInState) {
            String name = ((LoggedInState) account).profile.getName();
            rows.add(new PlainScreen.Button(name == null ? "" : name, true, new MyInfoMenuAction(fragment, 3)));
        } else {
            rows.add(ComposeJavaJoins.stringResource(R.string.my_page_login_required, composer));
            rows.add(new PlainScreen.Button(ComposeJavaJoins.stringResource(R.string.onboarding_login, composer), true, new MyInfoMenuAction(fragment, 4)));
        }
        rows.add(part((c, changed) -> {
            ComposePoiUtils.UserActivityCountsSection(new MyInfoMenuAction(fragment, 15), new MyInfoMenuAction(fragment, 17),
                    new MyInfoMenuAction(fragment, 11), counts, null, (Composer) c, 0);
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
