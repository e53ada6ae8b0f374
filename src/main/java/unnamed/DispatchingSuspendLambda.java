/*
 * Runs one of many small coroutine bodies, chosen by an integer index. create builds a fresh
 * DispatchingSuspendLambda that holds a target cast to the type for that index. invoke casts its
 * first argument to the type that index expects, passes it with the continuation to create, and
 * runs the new instance's invokeSuspend with Unit. invokeSuspend switches on the same index to act
 * on the stored target. The index must agree across all three switches, because invokeSuspend
 * casts target back to the type create stored for it. Each body calls
 * ComposeHelpers2.throwIfFailed on $result before its main work, and most return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.google.firebase.sessions.settings.SessionConfigs;
import com.bridero.android.common.analytics.viewer.AnalyticsViewerActivity;
import com.bridero.kint5.feature.auth.SignInActivity;
import com.bridero.kint5.feature.auth.SignUpWithEmailActivity;
import com.bridero.kint5.feature.onboarding.OnboardingActivity;
import com.bridero.kint5.feature.schedule.TripScheduleActivity;
import com.bridero.kint5.feature.search.SearchActivity;
import com.bridero.kint5.feature.search.SearchMapActivity;

import java.io.IOException;
import java.util.Date;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The class line, its fields and constructor and bodies 0, 6, 7, 8, 12, 14, 15, 19, 20, 21 and 26 moved to
// DispatchingSuspendLambdaScreens.java (CoroutineJoins.kt names it DispatchingSuspendLambda); the rest stays here,
// out of the build: the other cases of create, invoke and invokeSuspend in turn, so each label stands once in each
// switch.
            case 1:
                /**
                 * Each create case wraps the same target in a new instance carrying the same
                 * index, so every call starts a fresh lambda. Changing a cast type here must be
                 * matched in the invokeSuspend case with that number, or the later cast there
                 * throws ClassCastException.
                 */
                return new DispatchingSuspendLambda((LoadingStateHolder) target, $completion, 1);
            case 2:
                return new DispatchingSuspendLambda((MapViewModel) target, $completion, 2);
            case 3:
                return new DispatchingSuspendLambda((ClickAction) target, $completion, 3);
            case 4:
                return new DispatchingSuspendLambda((ConnectionPool) target, $completion, 4);
            case 5:
                return new DispatchingSuspendLambda((PendingWork) target, $completion, 5);
            case 9:
                return new DispatchingSuspendLambda((MainViewModel) target, $completion, 9);
            case 10:
                return new DispatchingSuspendLambda((FlowObserver) target, $completion, 10);
            case 11:
                return new DispatchingSuspendLambda((Function1) target, $completion, 11);
            case 13:
                return new DispatchingSuspendLambda((SharedState) target, $completion, 13);
            case 16:
                return new DispatchingSuspendLambda((StateMachineOwnerBase) target, $completion, 16);
            case 17:
                return new DispatchingSuspendLambda((TextClassificationHelper) target, $completion, 17);
            case 18:
                return new DispatchingSuspendLambda((ReviewRepository2) target, $completion, 18);
            case 22:
                return new DispatchingSuspendLambda((SessionConfigs) target, $completion, 22);
            case 23:
                return new DispatchingSuspendLambda((SignInActivity) target, $completion, 23);
            case 24:
                return new DispatchingSuspendLambda((SignUpWithEmailActivity) target, $completion, 24);
            case 25:
                return new DispatchingSuspendLambda((EmailVerificationViewModel2) target, $completion, 25);
            /**
             * invoke never reuses this instance. The first argument is cast to the type for this
             * index and handed, with the continuation, to create, and invokeSuspend then runs on
             * the new object. An argument of the wrong type fails here with ClassCastException.
             */
            case 1:
                return ((DispatchingSuspendLambda) create((CoroutineScope) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DispatchingSuspendLambda) create((SignalEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DispatchingSuspendLambda) create((CoroutineScope) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((DispatchingSuspendLambda) create((CoroutineScope) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((DispatchingSuspendLambda) create((CoroutineScope) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((DispatchingSuspendLambda) create((ProgressEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((DispatchingSuspendLambda) create((FlowCollector) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((DispatchingSuspendLambda) create((CoroutineScope) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((DispatchingSuspendLambda) create((UpdateEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((DispatchingSuspendLambda) create((CoroutineScope) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((DispatchingSuspendLambda) create((CoroutineScope) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((DispatchingSuspendLambda) create((ClearRequest) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((DispatchingSuspendLambda) create((SessionConfigs) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((DispatchingSuspendLambda) create((SignalEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((DispatchingSuspendLambda) create((SignalEvent) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((DispatchingSuspendLambda) create((String) parameter1, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
            case 1:
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                /**
                 * $result goes through ComposeHelpers2.throwIfFailed before target is touched, as
                 * in every body of this switch.
                 */
                ComposeHelpers2.throwIfFailed($result);
                ((LoadingStateHolder) target).reset();
                return Unit.INSTANCE;
            case 2:
                final CoroutineSingletons coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                /**
                 * load runs only while the view model's state reports ready; otherwise the body
                 * ends having done nothing.
                 */
                if (((MapViewModel) target).getState().isReady()) {
                    ((MapViewModel) target).load();
                }
                return Unit.INSTANCE;
            case 3:
                /**
                 * Screen name and logger are read before the try, so the catch below can still log
                 * against the same screen.
                 */
                final String screenName = ((ClickAction) target).screenName;
                final EventLogger eventLogger = ((ClickAction) target).eventLogger;
                final CoroutineSingletons coroutine_SUSPENDED5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                try {
                    // All four checks run before any logging. An exception from one of them skips
                    // every log and goes straight to the catch, for example a null check value
                    // failing when it is unboxed to Boolean.
                    final boolean rooted = RootDetector.isRooted();
                    final boolean beingDebugged = AppUtils.isBeingDebugged();
                    final boolean fridaDetected = FridaDetector.isDetected();
                    final boolean signatureValid = (Boolean) ((ValueHolder) ((ClickAction) target).integrityChecks.signatureCheck).getValue();
                    // Root detection is the only condition that also sends a report through
                    // Logger2, on top of the ErrorInfo event that each detected condition logs.
                    if (rooted) {
                        eventLogger.log(new ErrorInfo(screenName, "위변조_루팅_감지됨"));
                        final Logger2 logger = Logger2.instance;
                        final OtpRequestRawBody2 otpRequestRawBody2 = new OtpRequestRawBody2("Device rooting detected", 9);
                        logger.report(otpRequestRawBody2);
                    }
                    if (beingDebugged) {
                        eventLogger.log(new ErrorInfo(screenName, "위변조_디버거_감지됨"));
                    }
                    if (fridaDetected) {
                        eventLogger.log(new ErrorInfo(screenName, "위변조_Frida_감지됨"));
                    }
                    if (!signatureValid) {
                        eventLogger.log(new ErrorInfo(screenName, "위변조_서명변조_감지됨"));
                    }
                    // Returns true when any one condition holds. For example, rooted false,
                    // debugger true, Frida false and a valid signature give true after logging a
                    // single event.
                    return rooted || beingDebugged || fridaDetected || !signatureValid;
                }
                catch (final Exception ex) {
                    // Any Exception from the checks or the logging is logged with its message
                    // under the key error, and the body returns false, so a failed check counts as
                    // nothing detected.
                    eventLogger.log(new ErrorInfo(screenName, "위변조_감지_실패", HashCapacity.mapOf(new Pair<String, String>("error", ex.getMessage()))));
                    return Boolean.FALSE;
                }
            case 4:
                final CoroutineSingletons coroutine_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                final ConnectionPool connectionPool = (ConnectionPool) target;
                /**
                 * All journal maintenance runs while holding the pool's monitor, so the
                 * initialized and closed flags cannot change between the check and the work for
                 * writers that lock the same object.
                 */
                synchronized (connectionPool) {
                    // Nothing is done before initialization or after close.
                    if (!connectionPool.initialized || connectionPool.closed) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // Lets the checked catch compile; the callee declares no exceptions
                        if (false) {
                            throw (IOException) null;
                        }
                        // A trim failure only sets trimFailed; the rebuild step below still runs.
                        connectionPool.trimToSize();
                    }
                    catch (final IOException ex2) {
                        connectionPool.trimFailed = true;
                    }
                    try {
                        // Lets the checked catch compile; the callee declares no exceptions
                        if (false) {
                            throw (IOException) null;
                        }
                        // The journal is rebuilt only once 2000 or more redundant operations have
                        // built up; at 1999 this step does nothing.
                        if (connectionPool.redundantOpCount >= 2000) {
                            connectionPool.rebuildJournal();
                        }
                    }
                    catch (final IOException ex3) {
                        // After a failed rebuild, rebuildFailed is set and journalWriter is
                        // replaced by a BufferedSinkAdapter over a new DiscardingSink, so later
                        // journal writes go there instead of to the old writer.
                        connectionPool.rebuildFailed = true;
                        final DiscardingSink discardingSink = new DiscardingSink();
                        connectionPool.journalWriter = new BufferedSinkAdapter(discardingSink);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                final CoroutineSingletons coroutine_SUSPENDED8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                /**
                 * Delegates to the static PendingWork.flush, passing the target.
                 */
                PendingWork.flush((PendingWork) target);
                return Unit.INSTANCE;
            /**
             * Sets finishedFlow to TRUE through updateState, with null as the first argument.
             */
            case 9:
                final CoroutineSingletons coroutine_SUSPENDED12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                ((MainViewModel) target).finishedFlow.updateState(null, Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                final CoroutineSingletons coroutine_SUSPENDED13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                /**
                 * After the failure check, the getClass call only dereferences target. A null
                 * target throws NullPointerException; otherwise the body has no effect.
                 */
                ComposeHelpers2.throwIfFailed($result);
                ((FlowObserver) target).getClass();
                return Unit.INSTANCE;
            /**
             * Calls the stored Function1 with false and ignores what it returns.
             */
            case 11:
                final CoroutineSingletons coroutine_SUSPENDED14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                ((Function1) target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                final CoroutineSingletons coroutine_SUSPENDED16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                ((SharedState) target).refresh();
                return Unit.INSTANCE;
            case 16:
                final CoroutineSingletons coroutine_SUSPENDED19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                /**
                 * Returns the state machine's current state as the body's result, instead of Unit.
                 */
                return ((StateMachineOwnerBase) target).stateMachine.currentState();
            case 17:
                final CoroutineSingletons coroutine_SUSPENDED20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                final TextClassificationHelper textClassificationHelper = (TextClassificationHelper) target;
                final Context context = textClassificationHelper.context;
                final TextWidgetType scope = textClassificationHelper.scope;
                /**
                 * The TextClassificationManager is fetched each time this body runs, and the new
                 * session replaces any classifier already stored on the helper.
                 */
                final TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                /**
                 * The scope's ordinal picks the widget type: 0 gives edittext and 1 gives
                 * textview. Any other ordinal goes to BranchErrors.noWhenBranchMatched, after
                 * which null is returned.
                 */
                final int ordinal = scope.ordinal();
                final String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        BranchErrors.noWhenBranchMatched();
                        return null;
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                final String packageName = context.getPackageName();
                /**
                 * The session context carries the app's own package name and the chosen widget
                 * type. The new classifier is stored on the helper and also returned.
                 */
                final TextClassifier textClassifier = systemService.createTextClassificationSession(new TextClassificationContext.Builder(packageName, widgetType).build());
                textClassificationHelper.textClassifier = textClassifier;
                return textClassifier;
            case 18:
                final CoroutineSingletons coroutine_SUSPENDED21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                /**
                 * Empties the entries held by the repository's api.
                 */
                ComposeHelpers2.throwIfFailed($result);
                ((ReviewRepository2) target).api.entries.clear();
                return Unit.INSTANCE;
            case 22:
                final CoroutineSingletons coroutine_SUSPENDED25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                /**
                 * Returns the target SessionConfigs object itself, unchanged.
                 */
                return (SessionConfigs) target;
            /**
             * Finishes the sign-in activity held as target; case 24 does the same for the sign-up
             * activity.
             */
            case 23:
                final CoroutineSingletons coroutine_SUSPENDED26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                ((SignInActivity) target).finish();
                return Unit.INSTANCE;
            case 24:
                final CoroutineSingletons coroutine_SUSPENDED27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                ((SignUpWithEmailActivity) target).finish();
                return Unit.INSTANCE;
            case 25:
                final CoroutineSingletons coroutine_SUSPENDED28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers2.throwIfFailed($result);
                final EmailVerificationViewModel2 emailVerificationViewModel2 = (EmailVerificationViewModel2) target;
                final Job pendingRequest = emailVerificationViewModel2.pendingRequest;
                /**
                 * The job is cancelled only when it is present and not already cancelled. The
                 * field is read again before cancel, so if null is written in between, the cancel
                 * call is skipped.
                 */
                if (pendingRequest != null && !pendingRequest.isCancelled()) {
                    final Job pendingRequest2 = emailVerificationViewModel2.pendingRequest;
                    if (pendingRequest2 != null) {
                        pendingRequest2.cancel(null);
                    }
                }
                final MutableStateFlow validationError = emailVerificationViewModel2.validationError;
                Object currentValue;
                /**
                 * Compare-and-set loop. If another writer changes validationError between the read
                 * and the set, compareAndSet fails and the loop retries until NONE is stored,
                 * whatever the old value was.
                 */
                do {
                    currentValue = validationError.getValue();
                } while (!validationError.compareAndSet(currentValue, EmailValidationState.NONE));
                return Unit.INSTANCE;
