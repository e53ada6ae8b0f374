/*
 * Compose functions for the Explore map screen, written out against the Composer by hand.
 * MapScreen gets a PreferenceViewModel from the current ViewModelStoreOwner on first composition
 * and reads its uiState and loading flows. A loading state shows MapPlaceholder, an error state
 * shows MapContent, and a ready state builds remembered map style options and draws
 * MapReadyContent. MapOverlay gets the same view model the same way, collects loading and nine
 * other flows, and hands them to MapOverlayContent inside a switch row that loading drives. Each
 * function opens a restart group, skips its body when no argument changed, and at the group's end
 * registers a lambda that runs it again.
 */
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
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;


// Moved out of MapComposables.java (all of it): the Explore tab's map screen (ExploreRoute), its loading placeholder,
// its error content and its ready content's overlay (MapOverlay: the loading switch over the map's content).
public abstract class MapComposablesScreens {
    /**
     * Draws the map's content through NetworkUiMonitor.renderContent at full size, with the two
     * callbacks passed straight through as its first two arguments.
     */
    public static final void MapContent(
            final Function0 onMarkerClick,
            final Function0 onMapClick,
            Composer composer,
            final int changed
    ) {
        // getClass() is used only to throw NullPointerException when a callback is null, before
        // any group is opened.
        onMarkerClick.getClass();
        onMapClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(902766115);
        // Each argument owns a three-bit slot: 4 or 2 for the first, 32 or 16 for the second,
        // meaning changed or same since the last composition. For example, with changed = 0 and
        // neither lambda changed, flags = 2 | 16 = 18.
        int flags = changed | (composerImpl.changed(onMarkerClick) ? 4 : 2) |
                (composerImpl.changed(onMapClick) ? 32 : 16);
        // 19 keeps bit 0 and the "same" bit of both slots, and the body runs unless that gives
        // exactly 18. Example: if only onMapClick changed, flags = 2 | 32 = 34, 34 & 19 = 2, so
        // the content is drawn again.
        if (ComposeJavaJoins.shouldExecute(composerImpl, flags & 1, (flags & 19) != 18)) {
            CompositionKey LocalUseFallbackRipple = CompositionKeys.current;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifierCompanion.then(fillMaxSize);
            // The flags keep slots one and two from this call (flags & 14 and flags & 112). 3456
            // sets 384 in the third slot and 3072 in the fourth, for the literal true and the
            // modifier, so those two arguments never report a change to the callee.
            NetworkUiMonitor.renderContent(
                    onMarkerClick,
                    onMapClick,
                    true,
                    fillMaxSize,
                    composerImpl,
                    flags & 14 | 3456 | (flags & 112)
            );
        } else {
            // Nothing changed, so the output recorded for this group is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing in the body read state that can invalidate it;
        // otherwise the scope is told how to run this function again.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ch) -> {
                // The re-run passes the same callbacks and the caller's flags with bit 0 set.
                MapContent(onMarkerClick, onMapClick, (Composer) c, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits an empty full-size box holding one spacer while the screen state is loading. Its only
     * input is the flags value i, and MapScreen passes 0.
     */
    public static final void MapPlaceholder(int i, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(634150077);
        // With no arguments, the run decision depends only on bit 0 of i and whether i is nonzero.
        if (ComposeJavaJoins.shouldExecute(composerImpl, i & 1, i != 0)) {
            CompositionKey LocalUseFallbackRipple = CompositionKeys.current;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierFillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifierCompanion.then(modifierFillMaxSize);
            ReviewOptions.Companion.getClass();
            // The box's measure policy aligns its child at the top start, and it is computed
            // before the node exists so the setters below can apply it.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxMeasurePolicies.boxPolicy(LayoutAlignments.TopStart, false);
            // The composite key hash, the current composition locals and the materialized modifier
            // are all read from the composer before startNode, in the order the node setters
            // consume them.
            int currentCompositeKeyHash = Long.hashCode(ComposeJavaJoins.keyHash(composerImpl));
            CompositionLocalMap stateCurrentState = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ModifierMaterializer.materialize(composerImpl, modifierFillMaxSize);
            ComposeNodeFactory.Companion.getClass();
            Function0 applier = ComposeNodeConstants.Constructor;
            // On first insertion the layout node is created with the constructor; on later
            // compositions the existing node is reused, and the setters below only update what
            // differs.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applier);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, measurePolicyRememberBoxMeasurePolicy, ComposeNodeConstants.SetMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, stateCurrentState, ComposeNodeConstants.SetState);
            // setIfChanged writes the key hash only when it differs from the stored one. init runs
            // its block once, for a node that was just created.
            ComposeNodeUpdater.setIfChanged(composerImpl, currentCompositeKeyHash, ComposeNodeConstants.SetCompositeKeyHash);
            ComposeNodeUpdater.init(composerImpl, ComposeNodeConstants.InitBlock);
            ComposeNodeUpdater.set(composerImpl, modifierMaterializeModifier, ComposeNodeConstants.SetModifier);
            // The spacer is the box's only child and must be emitted between startNode and endNode
            // to land inside it.
            ComposeJavaJoins.spacer(Modifier.Companion, composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The re-run is a DialogContentLambda built from i and 26, not a lambda calling
            // MapPlaceholder directly.
            endRestartGroup.updateScope((Function2) new DialogContentLambda(i, 26));
        }
    }

    /**
     * Picks the map screen's body from the view model's uiState. A preferenceViewModel argument is
     * replaced on first composition by one from the current ViewModelStoreOwner, and only the
     * ready branch uses the remaining callbacks and map settings.
     */
    public static final void MapScreen(
            final Function0 onCategoryClick,
            final Function0 onLocationPermissionDenied,
            final Function0 onRefreshClick,
            final Function0 onCurrentLocationClick,
            final Function0 onMyLocationClick,
            final Function1 onTeamFilterToggle,
            final Function1 onWeatherFilterToggle,
            final Function1 onSpeedFilterToggle,
            final Function1 onPredictionFilterToggle,
            final Function1 onBreakdownFilterToggle,
            final Function1 onDensityFilterToggle,
            final Function1 onAccidentFilterToggle,
            final Function1 onMeasurementsFilterToggle,
            final Function1 content,
            final MapActionHandler actionHandler,
            final Function1 onSpeedFilterChanged,
            final Function1 onPredictionFilterChanged,
            final Function1 onBreakdownFilterChanged,
            final Function1 onAccidentFilterChanged,
            final Function1 onWeatherFilterChanged,
            final LaunchCameraPosition lastCameraPosition,
            final boolean isTrafficEnabled,
            final GeoLocation googleMap,
            PreferenceViewModel preferenceViewModel,
            Composer composer,
            final int changed
    ) {
        // Every callback and lastCameraPosition is checked for null here. googleMap and
        // preferenceViewModel are not checked.
        onCategoryClick.getClass();
        onLocationPermissionDenied.getClass();
        onRefreshClick.getClass();
        onCurrentLocationClick.getClass();
        onMyLocationClick.getClass();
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
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-255966117);
        // The first ten arguments fill ten three-bit slots, whose "changed" values run 4, 32, 256,
        // up to 536870912. flags1 to flags6 build that word one slot at a time on top of the
        // caller's changed.
        int flags1 = changed | (impl.changed(onCategoryClick) ? 4 : 2) | (impl.changed(onLocationPermissionDenied) ? 32 : 16) |
                (impl.changed(onRefreshClick) ? 256 : 128) | (impl.changed(onCurrentLocationClick) ? 2048 : 1024) |
                (impl.changed(onMyLocationClick) ? 16384 : 8192);
        int flags2 = flags1 | (impl.changed(onTeamFilterToggle) ? 131072 : 65536);
        int flags3 = flags2 | (impl.changed(onWeatherFilterToggle) ? 1048576 : 524288);
        int flags4 = flags3 | (impl.changed(onSpeedFilterToggle) ? 8388608 : 4194304);
        int flags5 = flags4 | (impl.changed(onPredictionFilterToggle) ? 67108864 : 33554432);
        int flags6 = flags5 | (impl.changed(onBreakdownFilterToggle) ? 536870912 : 268435456);
        // flags7 starts a fresh word for the next ten arguments and uses the same slot values
        // again from 4. It does not include changed.
        int flags7 = (impl.changed(onDensityFilterToggle) ? 4 : 2) | (impl.changed(onAccidentFilterToggle) ? 32 : 16) | (impl.changed(onMeasurementsFilterToggle) ? 256 : 128) |
                (impl.changed(content) ? 2048 : 1024) | (impl.changed(actionHandler) ? 16384 : 8192) | (impl.changed(onSpeedFilterChanged) ? 131072 : 65536) |
                (impl.changed(onPredictionFilterChanged) ? 1048576 : 524288) | (impl.changed(onBreakdownFilterChanged) ? 8388608 : 4194304) |
                (impl.changed(onAccidentFilterChanged) ? 67108864 : 33554432) | (impl.changed(onWeatherFilterChanged) ? 536870912 : 268435456);
        // flags8 covers the last three compared arguments. The fourth slot is fixed at 1024
        // ("same"), so the view model argument never forces the body to run.
        int flags8 = (impl.changed(lastCameraPosition) ? 4 : 2) | (impl.changed(isTrafficEnabled) ? 32 : 16) | (impl.changed(googleMap) ? 256 : 128) |
                1024;
        // 306783378 is the "same" value 2 in all ten slots (2 + 16 + … + 268435456), and the mask
        // adds bit 0. 1170 is the same value for four slots. The body is skipped only when all
        // three words match exactly, meaning no slot reported a change.
        if (ComposeJavaJoins.shouldExecute(impl, flags6 & 1, (flags6 & 306783379) != 306783378 || (flags7 & 306783379) != 306783378 || (flags8 & 1171) != 1170)) {
            impl.startDefaults();
            // The view model default is resolved when bit 0 of changed is clear, which is the case
            // for a normal call, or when the composer marks defaults invalid. Re-runs from the
            // restart scope set bit 0, so they keep the view model carried in the lambda.
            if ((changed & 1) == 0 || impl.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = ActivityUtilsKt.currentViewModelStoreOwner(impl);
                // With no owner, an error is raised with this message and the method returns
                // before any content is emitted.
                if (owner == null) {
                    BottomSheetKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = nl9.C(owner, impl);
                CreationExtras extras;
                // Owners that provide default creation extras pass them to the factory; any other
                // owner gets the empty extras.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                preferenceViewModel = (PreferenceViewModel) ConfigUtils.createViewModel(Reflection.getOrCreateKotlinClass(PreferenceViewModel.class), owner, factory, extras, impl);
            } else {
                // The defaults section is skipped, so preferenceViewModel keeps the value passed
                // in.
                impl.skipToGroupEnd();
            }
            impl.endDefaults();

            CompositionKey LocalUseFallbackRipple = CompositionKeys.current;

            // Both flows are collected into Compose State, so a new uiState or loading value
            // invalidates this group and brings the next branch choice.
            State uiState = StateCollector.collectState(preferenceViewModel.uiState, impl, 0);
            State isLoading = StateCollector.collectState(preferenceViewModel.loading, impl, 0);
            ScreenState screenState = (ScreenState) uiState.getValue();
            // Each state gets its own replaceable group key, so switching between loading, error
            // and ready drops the previous branch's slots instead of reusing them.
            if (screenState instanceof ScreenStateLoading) {
                impl.startReplaceableGroup(-1918209255);
                MapPlaceholder(0, impl);
                impl.endReplaceGroup();
            } else if (screenState instanceof ScreenStateError) {
                impl.startReplaceableGroup(-1918120657);
                // getClass() throws if the loading value is null. The boolean is resolved into a
                // provided value under which MapContent is drawn.
                Boolean loading = (Boolean) isLoading.getValue();
                loading.getClass();
                ProvidedContent.render(ResolverHolder.resolver.resolve(loading), CommonUtils.rememberComposableLambda(-654074278, (Function2) (c, ch) -> {
                        // In the error state, MapContent receives onCurrentLocationClick as its
                        // first callback and onMyLocationClick as its second.
                        MapContent(onCurrentLocationClick, onMyLocationClick, (Composer) c, 0);
                        return Unit.INSTANCE;
                }, impl), impl, 56);
                impl.endReplaceGroup();
            } else {
                if (screenState instanceof ScreenStateReady) {
                    impl.startReplaceableGroup(-1917763506);
                    // The map style options are built from the view model's resource string only
                    // while the slot still holds the composer's Empty marker. After that, later
                    // compositions reuse the same object.
                    Object rememberedValue = impl.rememberedValue();
                    Composer.Companion.getClass();
                    if (rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new MapStyleOptions(preferenceViewModel.resources.getString("google_map_style_options"));
                        impl.updateRememberedValue(rememberedValue);
                    }
                    MapStyleOptions mapStyleOptions = (MapStyleOptions) rememberedValue;
                    // The style options are provided to MapReadyContent, which receives every
                    // callback, the camera position, the traffic switch, googleMap and the
                    // resolved view model.
                    ProvidedContent.render(MapStyleProvider.instance.create(mapStyleOptions), CommonUtils.rememberComposableLambda(-635647525, new MapReadyContent(
                            onCategoryClick,
                            onLocationPermissionDenied,
                            onRefreshClick,
                            onTeamFilterToggle,
                            onWeatherFilterToggle,
                            onSpeedFilterToggle,
                            onPredictionFilterToggle,
                            onBreakdownFilterToggle,
                            onDensityFilterToggle,
                            onAccidentFilterToggle,
                            onMeasurementsFilterToggle,
                            content,
                            actionHandler,
                            onSpeedFilterChanged,
                            onPredictionFilterChanged,
                            onBreakdownFilterChanged,
                            onAccidentFilterChanged,
                            onWeatherFilterChanged,
                            lastCameraPosition,
                            isTrafficEnabled,
                            googleMap,
                            preferenceViewModel
                    ), impl), impl, 56);
                    impl.endReplaceGroup();
                } else {
                    // A ScreenState that is not loading, error or ready has no branch here and
                    // fails with NoWhenBranchMatchedException.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // A final copy is needed because the parameter may have been reassigned above. The
            // lambda then re-runs with that view model, so it is not fetched again.
            final PreferenceViewModel resolved = preferenceViewModel;
            scope.updateScope((c, ch) -> {
                MapScreen(onCategoryClick, onLocationPermissionDenied, onRefreshClick, onCurrentLocationClick, onMyLocationClick,
                        onTeamFilterToggle, onWeatherFilterToggle, onSpeedFilterToggle, onPredictionFilterToggle,
                        onBreakdownFilterToggle, onDensityFilterToggle, onAccidentFilterToggle, onMeasurementsFilterToggle,
                        content, actionHandler, onSpeedFilterChanged, onPredictionFilterChanged, onBreakdownFilterChanged,
                        onAccidentFilterChanged, onWeatherFilterChanged, lastCameraPosition, isTrafficEnabled, googleMap,
                        resolved, (Composer) c, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Resolves the same view model as MapScreen and exposes its loading flag and nine more of its
     * flows as state. Those states and every callback go to MapOverlayContent, which draws inside
     * a switch row toggled by loading.
     */
    public static final void MapOverlay(final Function0 onCategoryClick, final Function0 onLocationPermissionDenied, final Function0 onRefreshClick, final Function1 onTeamFilterToggle, final Function1 onWeatherFilterToggle, final Function1 onSpeedFilterToggle, final Function1 onPredictionFilterToggle, final Function1 onBreakdownFilterToggle, final Function1 onDensityFilterToggle, final Function1 onAccidentFilterToggle, final Function1 onMeasurementsFilterToggle, final Function1 content, final MapActionHandler actionHandler, final Function1 onSpeedFilterChanged, final Function1 onPredictionFilterChanged, final Function1 onBreakdownFilterChanged, final Function1 onAccidentFilterChanged, final Function1 onWeatherFilterChanged, final LaunchCameraPosition lastCameraPosition, final boolean isTrafficEnabled, final GeoLocation googleMap, PreferenceViewModel preferenceViewModel, Composer composer, final int changed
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
        // Here the first word's slots end at onAccidentFilterToggle. flags7 takes the next ten
        // arguments, from onMeasurementsFilterToggle through isTrafficEnabled.
        int flags7 = (composerImpl.changed(onMeasurementsFilterToggle) ? 4 : 2) | (composerImpl.changed(content) ? 32 : 16) | (composerImpl.changed(actionHandler) ? 256 : 128) |
                (composerImpl.changed(onSpeedFilterChanged) ? 2048 : 1024) | (composerImpl.changed(onPredictionFilterChanged) ? 16384 : 8192) | (composerImpl.changed(onBreakdownFilterChanged) ? 131072 : 65536) |
                (composerImpl.changed(onAccidentFilterChanged) ? 1048576 : 524288) | (composerImpl.changed(onWeatherFilterChanged) ? 8388608 : 4194304) |
                (composerImpl.changed(lastCameraPosition) ? 67108864 : 33554432) | (composerImpl.changed(isTrafficEnabled) ? 536870912 : 268435456);
        // Only googleMap is compared in flags8. The constant 16 marks the view model's slot as
        // unchanged, and mask 19 checks both slots plus bit 0.
        int flags8 = (composerImpl.changed(googleMap) ? 4 : 2) |
                16;
        PreferenceViewModel vm;
        if (ComposeJavaJoins.shouldExecute(composerImpl, flags6 & 1, (flags6 & 306783379) != 306783378 || (flags7 & 306783379) != 306783378 || (flags8 & 19) != 18)) {
            composerImpl.startDefaults();
            // Same resolution as in MapScreen, but the result goes to a local vm, so the restart
            // lambda can carry whichever view model was used.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = ActivityUtilsKt.currentViewModelStoreOwner(composerImpl);
                if (owner == null) {
                    BottomSheetKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = nl9.C(owner, composerImpl);
                CreationExtras extras;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                vm = (PreferenceViewModel) ConfigUtils.createViewModel(Reflection.getOrCreateKotlinClass(PreferenceViewModel.class), owner, factory, extras, composerImpl);
            } else {
                composerImpl.skipToGroupEnd();
                // When the defaults section is skipped, the incoming view model is used as it is.
                vm = preferenceViewModel;
            }
            composerImpl.endDefaults();
            CompositionKey LocalUseFallbackRipple = CompositionKeys.current;

            State toggle = StateCollector.collectState(vm.loading, composerImpl, 0);
            // collectState is called in a fixed order on each composition, because Compose matches
            // these remembered states by their position in the group.
            MutableState setting1 = StateCollector.collectState(vm.tabs, composerImpl, 0);
            MutableState setting2 = StateCollector.collectState(vm.selectedFilters, composerImpl, 0);
            MutableState setting3 = StateCollector.collectState(vm.radius, composerImpl, 0);
            MutableState setting4 = StateCollector.collectState(vm.markers, composerImpl, 0);
            MutableState setting5 = StateCollector.collectState(vm.placeList, composerImpl, 0);
            MutableState setting6 = StateCollector.collectState(vm.selectedItem, composerImpl, 0);
            MutableState setting7 = StateCollector.collectState(vm.errorFlow, composerImpl, 0);
            MutableState setting8 = StateCollector.collectState(vm.cameraTarget, composerImpl, 0);
            MutableState setting9 = StateCollector.collectState(vm.uiState, composerImpl, 0);
            // The loading state drives the switch row. The ten states are passed as State objects
            // rather than values, so MapOverlayContent reads them itself and picks up later
            // changes.
            ModifierFactory.switchRow(null, (Boolean) toggle.getValue(), false, 0L, CommonUtils.rememberComposableLambda(-599928998, new MapOverlayContent(onCategoryClick, onLocationPermissionDenied, onRefreshClick, onTeamFilterToggle, onWeatherFilterToggle, onSpeedFilterToggle, onPredictionFilterToggle, onBreakdownFilterToggle, onDensityFilterToggle, onAccidentFilterToggle, onMeasurementsFilterToggle, content, actionHandler, onSpeedFilterChanged, onPredictionFilterChanged, onBreakdownFilterChanged, onAccidentFilterChanged, onWeatherFilterChanged, lastCameraPosition, isTrafficEnabled, googleMap, setting1, setting2, setting3, setting4, setting5, setting6, setting7, setting8, setting9), composerImpl), composerImpl, 24576, 13);
        } else {
            composerImpl.skipToGroupEnd();
            // Keeps the incoming view model when the body is skipped, so the restart lambda never
            // loses it.
            vm = preferenceViewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // A final copy is made for the lambda, since vm is assigned on more than one path.
            final PreferenceViewModel resolved = vm;
            scope.updateScope((c, ch) -> {
                MapOverlay(onCategoryClick, onLocationPermissionDenied, onRefreshClick, onTeamFilterToggle, onWeatherFilterToggle, onSpeedFilterToggle, onPredictionFilterToggle, onBreakdownFilterToggle, onDensityFilterToggle, onAccidentFilterToggle, onMeasurementsFilterToggle, content, actionHandler, onSpeedFilterChanged, onPredictionFilterChanged, onBreakdownFilterChanged, onAccidentFilterChanged, onWeatherFilterChanged, lastCameraPosition, isTrafficEnabled, googleMap, resolved, (Composer) c, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
