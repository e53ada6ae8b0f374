package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.bridero.kint5.model.LaunchCameraPosition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public abstract class MapComposables {
    /**
     * Same inputs as MapScreen without the two location callbacks. It wraps the content in a
     * switch row driven by the view model's toggle and hands nine collected settings to the
     * content lambda.
     */
    public static final void MapOverlay(final Function0 onCategoryClick, final Function0 onLocationPermissionDenied, final Function0 onRefreshClick, final Function1 onTeamFilterToggle, final Function1 onWeatherFilterToggle, final Function1 onSpeedFilterToggle, final Function1 onPredictionFilterToggle, final Function1 onBreakdownFilterToggle, final Function1 onDensityFilterToggle, final Function1 onAccidentFilterToggle, final Function1 onMeasurementsFilterToggle, final Function1 content, final MapActionHandler actionHandler, final Function1 onSpeedFilterChanged, final Function1 onPredictionFilterChanged, final Function1 onBreakdownFilterChanged, final Function1 onAccidentFilterChanged, final Function1 onWeatherFilterChanged, final LaunchCameraPosition lastCameraPosition, final boolean isTrafficEnabled, final StateHolder4 googleMap, PreferenceViewModel preferenceViewModel, Composer composer, final int changed
    ) {
        onCategoryClick.getClass();
        onLocationPermissionDenied.getClass();
        onRefreshClick.getClass();
        onTeamFilterToggle.getClass();
        onWeatherFilterToggle.getClass();
        onSpeedFilterToggle.getClass();
        onPredictionFilterToggle.getClass();
        onBreakdownFilterToggle.getClass();
        onDensityFilterToggle.getClass();
        onAccidentFilterToggle.getClass();
        onMeasurementsFilterToggle.getClass();
        content.getClass();
        actionHandler.getClass();
        onSpeedFilterChanged.getClass();
        onPredictionFilterChanged.getClass();
        onBreakdownFilterChanged.getClass();
        onAccidentFilterChanged.getClass();
        onWeatherFilterChanged.getClass();
        lastCameraPosition.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(842557402);
        // Same slot scheme as MapScreen, shifted by the missing callbacks: isTrafficEnabled ends
        // the second word and googleMap starts the third.
        int flags1 = changed | (composerImpl.changed(onCategoryClick) ? 4 : 2) |
                (composerImpl.changed(onLocationPermissionDenied) ? 32 : 16) |
                (composerImpl.changed(onRefreshClick) ? 256 : 128) |
                (composerImpl.changed(onTeamFilterToggle) ? 2048 : 1024) |
                (composerImpl.changed(onWeatherFilterToggle) ? 16384 : 8192);
        int flags2 = flags1 | (composerImpl.changed(onSpeedFilterToggle) ? 131072 : 65536);
        int flags3 = flags2 | (composerImpl.changed(onPredictionFilterToggle) ? 1048576 : 524288);
        int flags4 = flags3 | (composerImpl.changed(onBreakdownFilterToggle) ? 8388608 : 4194304);
        int flags5 = flags4 | (composerImpl.changed(onDensityFilterToggle) ? 67108864 : 33554432);
        int flags6 = flags5 | (composerImpl.changed(onAccidentFilterToggle) ? 536870912 : 268435456);
        int flags7 = (composerImpl.changed(onMeasurementsFilterToggle) ? 4 : 2) | (composerImpl.changed(content) ? 32 : 16) | (composerImpl.changed(actionHandler) ? 256 : 128) |
                (composerImpl.changed(onSpeedFilterChanged) ? 2048 : 1024) | (composerImpl.changed(onPredictionFilterChanged) ? 16384 : 8192) | (composerImpl.changed(onBreakdownFilterChanged) ? 131072 : 65536) |
                (composerImpl.changed(onAccidentFilterChanged) ? 1048576 : 524288) | (composerImpl.changed(onWeatherFilterChanged) ? 8388608 : 4194304) |
                (composerImpl.changed(lastCameraPosition) ? 67108864 : 33554432) | (composerImpl.changed(isTrafficEnabled) ? 536870912 : 268435456);
        // 16 marks preferenceViewModel as same in the second slot, so only googleMap can make
        // flags8 differ from 18.
        int flags8 = (composerImpl.changed(googleMap) ? 4 : 2) |
                16;
        // vm holds whichever view model was resolved or supplied, and the restart block below
        // receives it.
        PreferenceViewModel vm;
        if (ComposeJavaJoins.shouldExecute(composerImpl, flags6 & 1, (flags6 & 306783379) != 306783378 || (flags7 & 306783379) != 306783378 || (flags8 & 19) != 18)) {
            composerImpl.startDefaults();
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = ActivityUtilsKt.currentViewModelStoreOwner(composerImpl);
                if (owner == null) {
                    BottomSheetKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.defaultFactory(owner, composerImpl);
                CreationExtras extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                vm = (PreferenceViewModel) ConfigUtils.createViewModel(Reflection.getOrCreateKotlinClass(PreferenceViewModel.class), owner, factory, extras, composerImpl);
            } else {
                composerImpl.skipToGroupEnd();
                vm = preferenceViewModel;
            }
            composerImpl.endDefaults();
            CompositionKey LocalUseFallbackRipple = CompositionKeys.current;

            // Every flow is collected on each composition, so an emission from any of them
            // recomposes this function.
            State toggle = StateCollector.collectState(vm.toggle, composerImpl, 0);
            MutableState setting1 = StateCollector.collectState(vm.setting1, composerImpl, 0);
            MutableState setting2 = StateCollector.collectState(vm.setting2, composerImpl, 0);
            MutableState setting3 = StateCollector.collectState(vm.setting3, composerImpl, 0);
            MutableState setting4 = StateCollector.collectState(vm.setting4, composerImpl, 0);
            MutableState setting5 = StateCollector.collectState(vm.setting5, composerImpl, 0);
            MutableState setting6 = StateCollector.collectState(vm.setting6, composerImpl, 0);
            MutableState setting7 = StateCollector.collectState(vm.setting7, composerImpl, 0);
            MutableState setting8 = StateCollector.collectState(vm.setting8, composerImpl, 0);
            MutableState setting9 = StateCollector.collectState(vm.setting9, composerImpl, 0);
            // Only the toggle is read here. The settings are passed as state objects and read
            // inside the content lambda.
            ModifierFactory.switchRow(null, (Boolean) toggle.getValue(), false, 0L, CommonUtils.rememberComposableLambda(-599928998, new MapOverlayContent(onCategoryClick, onLocationPermissionDenied, onRefreshClick, onTeamFilterToggle, onWeatherFilterToggle, onSpeedFilterToggle, onPredictionFilterToggle, onBreakdownFilterToggle, onDensityFilterToggle, onAccidentFilterToggle, onMeasurementsFilterToggle, content, actionHandler, onSpeedFilterChanged, onPredictionFilterChanged, onBreakdownFilterChanged, onAccidentFilterChanged, onWeatherFilterChanged, lastCameraPosition, isTrafficEnabled, googleMap, setting1, setting2, setting3, setting4, setting5, setting6, setting7, setting8, setting9), composerImpl), composerImpl, 24576, 13);
        } else {
            composerImpl.skipToGroupEnd();
            // On skip the supplied view model is carried into the restart block unchanged.
            vm = preferenceViewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MapOverlayRecompose(onCategoryClick, onLocationPermissionDenied, onRefreshClick, onTeamFilterToggle, onWeatherFilterToggle, onSpeedFilterToggle, onPredictionFilterToggle, onBreakdownFilterToggle, onDensityFilterToggle, onAccidentFilterToggle, onMeasurementsFilterToggle, content, actionHandler, onSpeedFilterChanged, onPredictionFilterChanged, onBreakdownFilterChanged, onAccidentFilterChanged, onWeatherFilterChanged, lastCameraPosition, isTrafficEnabled, googleMap, vm, changed));
        }
    }
}
