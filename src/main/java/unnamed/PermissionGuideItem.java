/*
 * A NavigationEvent for the optional permission guide, with fixed sort order 200 and id
 * OPTIONAL_PERMISSION_GUIDE. execute suspends on the view model's optionalGuide until it
 * completes. dismiss launches an AppVersionCheckCoroutine on the same checker. Content draws
 * OptionalPermissionGuide inside a restartable Compose group and registers itself to be called
 * again on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionGuideItem implements NavigationEvent {
    public final int sortOrder = 200;
    public final AppVersionChecker viewModel;
    public final NavigationEventId guideType = NavigationEventId.OPTIONAL_PERMISSION_GUIDE;

    public PermissionGuideItem(AppVersionChecker appVersionChecker) {
        this.viewModel = appVersionChecker;
    }

    @Override // unnamed.NavigationEvent
    public int getSortOrder() {
        return this.sortOrder;
    }

    @Override // unnamed.NavigationEvent
    public Object execute(Continuation3 continuation) {
        return this.viewModel.optionalGuide.await((Continuation3) continuation);
    }

    @Override // unnamed.NavigationEvent
    public Unit dismiss() {
        AppVersionChecker checker = this.viewModel;
        checker.launch(new AppVersionCheckCoroutine(checker, null, 3));
        return Unit.INSTANCE;
    }

    @Override // unnamed.NavigationEvent
    public NavigationEventId getId() {
        return this.guideType;
    }

    @Override // unnamed.NavigationEvent
    public void Content(Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1419489168);
        // Bits 1–2 record onClick's state: 4 if the instance changed, 2 if not. The caller's flags
        // are ORed in.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        // The second argument is false only when bits 0–1 equal 2, meaning onClick is known
        // unchanged. Only then can the body be skipped.
        if (ComposeJavaJoins.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            CompositionMarker marker = CompositionMarkers.current;
            // onClick fills both callback parameters. Its two-bit state is copied into the first
            // slot (0xe) and, shifted by three, into the second slot (0x70).
            PermissionGuideContent.OptionalPermissionGuide(onClick, onClick, composerImpl, dirty << 3 & 0x70 | dirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The callback gets this item, onClick and the caller's original flags, so
            // recomposition reruns Content with the same inputs.
            scope.updateScope(new RestartCallback(this, onClick, changed, 29));
        }
    }
}
