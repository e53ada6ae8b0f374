/*
 * Runs one short coroutine body per stateIndex, each acting on the single captured target: most
 * reload or refresh a screen's data, several finish an activity, one reads a login profile and one
 * starts a date check. A caller invokes it with an event value and a Continuation; invoke builds a
 * fresh instance through create and runs its invokeSuspend with Unit, and that copy keeps only
 * target and stateIndex. No body suspends: each runs straight through and returns Unit, except
 * index 8, which returns a UserInfo.
 */
package unnamed;

// Moved out of DispatchingSuspendLambda.java (R8-merged; its other bodies stay there, out of the build): the class
// with body 0 (AnalyticsViewerActivity's load), 6 (PreferenceViewModel: the Explore tab's nearby places reload when the app comes to the foreground), 7 (HomeFragment2: the home reloads when the app comes to the foreground), 12 (ComposeHostFragment: the My page reloads on
// each resume), 14 (DateCheckOwner: a new date checks today's tickets again), 8 (LineLoginHandler.login: the LINE user's profile id and ID token), 15 (OnboardingActivity: the
// onboarding closes on an auth event), bodies 19 and 20 (SearchActivity / SearchMapActivity: finish on a CloseEvent
// of the screen's bus), 21 (PageViewModel: the search map refreshes on a location signal) and 26 (TripScheduleActivity:
// finish on a change of its trip).
import com.bridero.android.common.analytics.viewer.AnalyticsViewerActivity;
import com.bridero.kint5.feature.onboarding.OnboardingActivity;
import com.bridero.kint5.feature.search.SearchActivity;
import com.bridero.kint5.feature.search.SearchMapActivity;
import com.bridero.kint5.feature.schedule.TripScheduleActivity;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchingSuspendLambdaScreens extends SuspendLambda implements Function2 {

    /**
     * Picks the body in create, invoke and invokeSuspend; indexes 6, 0, 7, 8, 12, 14, 15, 19, 20
     * and 21 have their own branch, and any other index runs the branch for 26.
     */
    public final int stateIndex;
    public final Object target;

    public DispatchingSuspendLambdaScreens(final Object target, final Continuation $completion, final int stateIndex) {
        // Passes 2, the number of arguments invoke takes: the event value and the Continuation.
        super(2, $completion);
        this.stateIndex = stateIndex;
        this.target = target;
    }

    @Override
    public final Continuation create(final Object parameter, final Continuation $completion) {
        // The parameter is ignored, so an instance built here differs from this one only in its
        // Continuation; the cast checks that target fits the index.
        switch (stateIndex) {
            case 6:
                return new DispatchingSuspendLambdaScreens((PreferenceViewModel) target, $completion, 6);
            case 0:
                return new DispatchingSuspendLambdaScreens((AnalyticsViewerActivity) target, $completion, 0);
            case 7:
                return new DispatchingSuspendLambdaScreens((HomeFragment2) target, $completion, 7);
            case 8:
                return new DispatchingSuspendLambdaScreens((LineLoginHandler) target, $completion, 8);
            case 12:
                return new DispatchingSuspendLambdaScreens((ComposeHostFragment) target, $completion, 12);
            case 14:
                return new DispatchingSuspendLambdaScreens((DateCheckOwner) target, $completion, 14);
            case 15:
                return new DispatchingSuspendLambdaScreens((OnboardingActivity) target, $completion, 15);
            case 19:
                return new DispatchingSuspendLambdaScreens((SearchActivity) target, $completion, 19);
            case 20:
                return new DispatchingSuspendLambdaScreens((SearchMapActivity) target, $completion, 20);
            case 21:
                return new DispatchingSuspendLambdaScreens((PageViewModel) target, $completion, 21);
            default:
                // Any unlisted index is rewritten to 26, so the new instance always reaches the
                // TripScheduleActivity branch.
                return new DispatchingSuspendLambdaScreens((TripScheduleActivity) target, $completion, 26);
        }
    }

    @Override
    public final Object invoke(final Object parameter1, final Object value) {
        // Each cast only checks the event's type; the event itself never reaches the body.
        switch (stateIndex) {
            // Indexes 6 and 15 cast nothing, so they accept an event of any type.
            case 6:
                return ((DispatchingSuspendLambdaScreens) create(parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 0:
                return ((DispatchingSuspendLambdaScreens) create((Date) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((DispatchingSuspendLambdaScreens) create((AppLifecycleEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((DispatchingSuspendLambdaScreens) create((CoroutineScope) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((DispatchingSuspendLambdaScreens) create((androidx.lifecycle.Lifecycle.Event) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((DispatchingSuspendLambdaScreens) create((TimeChangedEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((DispatchingSuspendLambdaScreens) create(parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((DispatchingSuspendLambdaScreens) create((CloseEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((DispatchingSuspendLambdaScreens) create((CloseEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((DispatchingSuspendLambdaScreens) create((SignalEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DispatchingSuspendLambdaScreens) create((ChangeScheduleEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        switch (stateIndex) {
            case 6:
                // Each body checks $result through ResultChecks.throwIfFailed before it touches
                // target.
                ResultChecks.throwIfFailed($result);
                ((PreferenceViewModel) target).refresh();
                return Unit.INSTANCE;
            case 0:
                ResultChecks.throwIfFailed($result);
                ((SearchHandler) ((AnalyticsViewerActivity) target).viewModel.getValue()).store.refresh();
                return Unit.INSTANCE;
            case 7:
                ResultChecks.throwIfFailed($result);
                ((HomeFragment2) target).getController().refresh();
                return Unit.INSTANCE;
            case 8:
                final CoroutineSingletons coroutine_SUSPENDED11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailed($result);
                final LineLoginHandler lineLoginHandler = (LineLoginHandler) target;
                // The profile comes from the client held in lazyClient, and the call runs in place
                // with no suspension point.
                final LineProfile profile = (LineProfile) ((LineApiClient) lineLoginHandler.lazyClient.getValue()).getProfile().c();
                final String userId = profile.b;
                // The result holds the profile's user id, no second value and the handler's
                // idToken; this is the only branch that returns something other than Unit.
                return new UserInfo(userId, null, lineLoginHandler.idToken);
            case 12:
                ResultChecks.throwIfFailed($result);
                ((ComposeHostFragment) target).getController().reload();
                return Unit.INSTANCE;
            case 14:
                final CoroutineSingletons coroutine_SUSPENDED17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailed($result);
                final DateCheckOwner dateCheckOwner = (DateCheckOwner) target;
                // Starts a new DateCheckCoroutine in the owner's scope with ErrorHandlerLambda as
                // its handler, and returns without waiting for it.
                CommonUtils.launch(ViewModelScopes.scopeOf(dateCheckOwner), new ErrorHandlerLambda(dateCheckOwner), null, new DateCheckCoroutine(dateCheckOwner, null, 1), 2);
                return Unit.INSTANCE;
            case 15:
                ResultChecks.throwIfFailed($result);
                ((OnboardingActivity) target).finish();
                return Unit.INSTANCE;
            // Both search screens close on any CloseEvent from their bus; no field of the event is
            // read.
            case 19:
                ResultChecks.throwIfFailed($result);
                ((SearchActivity) target).finish();
                return Unit.INSTANCE;
            case 20:
                ResultChecks.throwIfFailed($result);
                ((SearchMapActivity) target).finish();
                return Unit.INSTANCE;
            case 21:
                final CoroutineSingletons coroutine_SUSPENDED24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailed($result);
                ((PageViewModel) target).refreshLocation();
                return Unit.INSTANCE;
            // Reached for 26 and for every other unlisted index.
            default:
                ResultChecks.throwIfFailed($result);
                ((TripScheduleActivity) target).finish();
                return Unit.INSTANCE;
        }
    }
}
