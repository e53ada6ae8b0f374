/*
 * Hosts a Compose screen backed by InviteFriendsViewModel. Inside a restart group it takes the
 * view model from the current ViewModelStoreOwner unless defaults are being reused, remembers a
 * boolean state, and collects four view-model fields as state. It passes these, with the three
 * callbacks, to xd4.f as two remembered composable lambdas. When the body is skipped it keeps the
 * caller's view model, and at the end it registers a SwitchedComposableLambda holding the same
 * arguments with the returned scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public abstract class ScaffoldHost {
    public static final void viewModelScaffold(final Function0 onClose, final Function1 onItemClick, final Function1 onAction, InviteFriendsViewModel viewModel, Composer defaults3, int i) {
        InviteFriendsViewModel resolvedViewModel;
        // These getClass calls throw NullPointerException for a null callback before any composer
        // work begins.
        onClose.getClass();
        onItemClick.getClass();
        onAction.getClass();
        Composer composerImpl = (Composer) defaults3;
        composerImpl.startRestartGroup(-174212291);
        // Each callback adds 4, 32 or 256 when changed and 2, 16 or 128 otherwise, and 1024 is
        // always set. Example: with i = 0 and no callback changed, changedFlags = 2|16|128|1024 =
        // 1170.
        int changedFlags = i | (composerImpl.changed(onClose) ? 4 : 2) | (composerImpl.changed(onItemClick) ? 32 : 16) | (composerImpl.changed(onAction) ? 256 : 128) | 1024;
        // 0x493 is 1171, so the masked value equals 1170 only when bits 2, 16, 128 and 1024 are
        // set and bit 1 is clear, as in the unchanged example; bit 1 is also passed on its own.
        if (ComposeJavaJoins.shouldExecute(composerImpl, changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // When bit 1 of i is clear or the stored defaults are invalid, the view model is
            // looked up afresh; otherwise the defaults group is skipped and the caller's viewModel
            // is kept.
            if (!((i & 1) != 0) || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner viewModelOwnerUse = ViewModelStoreOwnerCompose.currentViewModelStoreOwner(composerImpl);
                // With no owner the error is reported and the method returns at once.
                if (viewModelOwnerUse == null) {
                    Logger4.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactoryCreator.createFactory(viewModelOwnerUse, composerImpl);
                // Owners that supply a default factory also supply their creation extras; all
                // other owners use the empty extras.
                CreationExtras defaultViewModelCreationExtras = viewModelOwnerUse instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelOwnerUse).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedViewModel = (InviteFriendsViewModel) ConfigUtils.getViewModel(Reflection.getOrCreateKotlinClass(InviteFriendsViewModel.class), viewModelOwnerUse, factory, defaultViewModelCreationExtras, composerImpl);
            } else {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = viewModel;
            }
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = ColorTokens.key;
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The state is created only while the slot still holds the empty sentinel, and it is
            // stored so that later recompositions get the same instance.
            if (remembered == ComposerSentinel.empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            // Each of the four view-model fields is collected into a state that is handed to the
            // content lambda.
            MutableState isLoading = StateCollector.collectAsState(resolvedViewModel.isLoadingState, composerImpl, 0);
            MutableState selectedLabel = StateCollector.collectAsState(resolvedViewModel.selectedLabelState, composerImpl, 0);
            MutableState imageUrl = StateCollector.collectAsState(resolvedViewModel.imageUrlState, composerImpl, 0);
            MutableState labels = StateCollector.collectAsState(resolvedViewModel.labelsState, composerImpl, 0);
            // The first lambda gets the remembered state and onClose; the second gets the loading,
            // label, image and label-list states, both remaining callbacks and the same remembered
            // state.
            xd4.f(null, CommonUtils.rememberComposableLambda(-907214335, new StateLambda(mutableState, onClose, 1), composerImpl), null, null, null, 0, 0L, 0L, null, CommonUtils.rememberComposableLambda(100209228, new ContentLambda2(isLoading, onItemClick, onAction, mutableState, selectedLabel, imageUrl, labels), composerImpl), composerImpl, 805306416, 509);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // Only a non-null scope gets the restart lambda, which carries the resolved view model
        // rather than the argument and passes 11 as its last value.
        if (scope != null) {
            scope.updateScope(new SwitchedComposableLambda(onClose, onItemClick, onAction, resolvedViewModel, i, 11));
        }
    }
}
