/*
 * Compose content for the location access request screen, with kind choosing the layer. Kind 0
 * wraps the app theme around a remembered LocationAccessContent of kind 1 for the same activity.
 * Any other kind draws the screen: it reads the loading state, keeps two remembered flags for the
 * denied-permission bar and the rationale alert, shows the UI for each flag that is set, starts a
 * permission-check task keyed on Unit and finally draws a loading container. Remembered slots are
 * positional, so the order of the rememberedValue calls must stay the same on every composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.bridero.kint5.feature.location.LocationAccessRequestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocationAccessContent implements Function2 {
    public final int kind;
    public final LocationAccessRequestActivity activity;

    /**
     * kind 0 selects the theme wrapper, and any other value selects the screen body.
     */
    public LocationAccessContent(LocationAccessRequestActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        LocationAccessRequestActivity activity = this.activity;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                LocationAccessRequestActivity.Companion location = LocationAccessRequestActivity.Companion;
                // Only the low two bits of the flags decide this: 6 gives 6 & 3 = 2 and so false,
                // while 3 gives true. ComposeJavaJoins.shouldExecute then uses bit 0 as well to
                // decide whether to compose or skip.
                boolean changed = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeJavaJoins.shouldExecute(composerImpl, intValue & 1, changed)) {
                    OpaqueKey colorTokens = ColorTokens.key;
                    // The inner lambda is a new LocationAccessContent of kind 1 over the same
                    // activity, so the themed content is the default branch below.
                    AppTheme.Content(
                        null, 
                        null, 
                        null, 
                        CommonUtils.rememberComposableLambda(
                            104102667, 
                            new LocationAccessContent(activity, 1), 
                            composerImpl
                        ), 
                        composerImpl, 
                        3072
                    );
                } else {
                    // Skipping keeps this group's previously composed content.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer innerComposer = (Composer) obj;
                int innerIntValue = (Integer) obj2;
                LocationAccessRequestActivity.Companion innerCompanion = LocationAccessRequestActivity.Companion;
                boolean innerChanged = (innerIntValue & 3) != 2;
                Composer innerComposerImpl = (Composer) innerComposer;
                if (ComposeJavaJoins.shouldExecute(innerComposerImpl, innerIntValue & 1, innerChanged)) {
                    OpaqueKey colorTokens2 = ColorTokens.key;
                    // isLoading comes from the activity's lazily created view model; its collected
                    // value feeds the loading container at the end.
                    State collectAsState = StateCollector.collectAsState(
                        ((StateHolder2) activity.viewModelLazy.getValue()).isLoading, 
                        innerComposerImpl, 
                        0
                    );
                    Object deniedValue = innerComposerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    Object empty = ComposerSentinel.EMPTY;
                    // On first composition the slot holds the EMPTY sentinel, so a false state
                    // with structural equality is created and stored. Later compositions get the
                    // same state object back, so the flag survives recomposition.
                    if (deniedValue == empty) {
                        deniedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        innerComposerImpl.updateRememberedValue(deniedValue);
                    }
                    MutableState isPermissionDenied = (MutableState) deniedValue;
                    Object rationaleValue = innerComposerImpl.rememberedValue();
                    if (rationaleValue == empty) {
                        rationaleValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        innerComposerImpl.updateRememberedValue(rationaleValue);
                    }
                    MutableState shouldShowRationalePermissionAlert = (MutableState) rationaleValue;
                    Object scopeValue = innerComposerImpl.rememberedValue();
                    if (scopeValue == empty) {
                        // The scope is stored inside a ScopeCanceller and read back from it on
                        // every composition.
                        scopeValue = new ScopeCanceller(ComposeHelpers3.rememberCoroutineScopeFor(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, innerComposerImpl));
                        innerComposerImpl.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope scope = ((ScopeCanceller) scopeValue).coroutineScope;
                    if ((Boolean) isPermissionDenied.getValue()) {
                        // Both branches start a replace group, so the endReplaceGroup that follows
                        // always has a group to close; different keys keep the two branches apart.
                        innerComposerImpl.startReplaceGroup(357391867);
                        LocationAccessRequestActivity viewModel = activity;
                        boolean changed = innerComposerImpl.changed(viewModel);
                        Object onSkipValue = innerComposerImpl.rememberedValue();
                        // Each callback is rebuilt when the activity instance changes or its slot
                        // is still empty; otherwise the remembered one is reused.
                        if (changed || onSkipValue == empty) {
                            onSkipValue = new LocationAccessRequestLambda(activity, 0);
                            innerComposerImpl.updateRememberedValue(onSkipValue);
                        }
                        Function0 onSkip = (Function0) onSkipValue;
                        boolean changed2 = innerComposerImpl.changed(viewModel);
                        Object onConfirmValue = innerComposerImpl.rememberedValue();
                        if (changed2 || onConfirmValue == empty) {
                            // The confirm callback also captures both remembered flags.
                            onConfirmValue = new SwitchLambda(viewModel, isPermissionDenied, shouldShowRationalePermissionAlert, 14);
                            innerComposerImpl.updateRememberedValue(onConfirmValue);
                        }
                        Function0 onConfirmPermission = (Function0) onConfirmValue;
                        boolean changed3 = innerComposerImpl.changed(viewModel);
                        Object onDismissValue = innerComposerImpl.rememberedValue();
                        if (changed3 || onDismissValue == empty) {
                            onDismissValue = new LocationAccessRequestLambda(activity, 1);
                            innerComposerImpl.updateRememberedValue(onDismissValue);
                        }
                        // Passes the three callbacks in this order: skip, confirm, dismiss.
                        ComposeScreenHelpers.renderTopBar(onSkip, onConfirmPermission, (Function0) onDismissValue, innerComposerImpl, 0);
                    } else {
                        innerComposerImpl.startReplaceGroup(353450775);
                    }
                    innerComposerImpl.endReplaceGroup();
                    // The rationale alert uses the same group pattern with its own key and does
                    // not depend on the denied flag, so both can show at once.
                    if ((Boolean) shouldShowRationalePermissionAlert.getValue()) {
                        innerComposerImpl.startReplaceGroup(358813062);
                        LocationAccessRequestActivity viewModel2 = activity;
                        boolean changed4 = innerComposerImpl.changed(viewModel2);
                        Object onGoSettingValue = innerComposerImpl.rememberedValue();
                        if (changed4 || onGoSettingValue == empty) {
                            // The go-to-settings callback captures the activity and the rationale
                            // flag.
                            onGoSettingValue = new DispatchTask(
                                8, 
                                (Object) viewModel2, 
                                (Object) shouldShowRationalePermissionAlert
                            );
                            innerComposerImpl.updateRememberedValue(onGoSettingValue);
                        }
                        Function0 onGoSetting = (Function0) onGoSettingValue;
                        LocationAccessRequestActivity base = activity;
                        boolean changed5 = innerComposerImpl.changed(base);
                        Object onCloseValue = innerComposerImpl.rememberedValue();
                        if (changed5 || onCloseValue == empty) {
                            onCloseValue = new LocationAccessRequestLambda(activity, 2);
                            innerComposerImpl.updateRememberedValue(onCloseValue);
                        }
                        ComposeScreenHelpers.settingsAlert(onGoSetting, (Function0) onCloseValue, innerComposerImpl, 0);
                    } else {
                        innerComposerImpl.startReplaceGroup(353450775);
                    }
                    innerComposerImpl.endReplaceGroup();
                    Unit checkPermissionEffectKey = Unit.INSTANCE;
                    // Uses a non-short-circuit | so both changed calls run every time, keeping the
                    // slot sequence the same whichever one reports a change.
                    boolean changed6 = (innerComposerImpl.changed(scope) | innerComposerImpl.changed(activity));
                    Object effectValue = innerComposerImpl.rememberedValue();
                    if (changed6 || effectValue == empty) {
                        // The task captures the scope, the activity and both flags, and is rebuilt
                        // only when the scope or the activity changes.
                        SuspendLambdaTask task = new SuspendLambdaTask(
                            scope, 
                            activity, 
                            isPermissionDenied, 
                            shouldShowRationalePermissionAlert, 
                            null
                        );
                        innerComposerImpl.updateRememberedValue(task);
                        effectValue = task;
                    }
                    // Unit is a constant key, so only the remembered task object varies.
                    ComposeHelpers3.launchOnKey(innerComposerImpl, checkPermissionEffectKey, (Function2) effectValue);
                    // The loading flag collected earlier is passed here, after both conditional
                    // groups have been composed.
                    BaseRecord.loadingContainer(
                        null, 
                        (Boolean) collectAsState.getValue(), 
                        false, 
                        0L, 
                        AuthComposables.bodyContent, 
                        innerComposerImpl, 
                        24576, 
                        13
                    );
                } else {
                    // Skipping leaves the remembered states, scope and task from the last
                    // composition in place.
                    innerComposerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
