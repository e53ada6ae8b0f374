/*
 * Builds the content map screen for a UiComposer. Mode 0 wraps a mode 1 instance in a locals
 * provider, and mode 1 does the real work. Mode 1 remembers a coroutine scope, two mutable states,
 * map style options and a launch camera position. It then builds a saveable camera state and
 * renders the map with a content lambda that shares those values. Finally it keys two
 * MapCoroutineTask instances, one for the camera state and one for the location button state, and
 * reports a screen view to analytics; when shouldExecute refuses, each mode skips its whole group
 * instead.
 */
package unnamed

import com.google.android.gms.maps.model.MapStyleOptions
import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.model.LaunchCameraPosition
import kotlin.coroutines.EmptyCoroutineContext

/**
 * mode 0 selects the outer wrapper and any other value selects the screen body; activity supplies
 * the config, analytics and view model used below.
 */
class ContentMapLambda(val activity: ContentMapActivity, val mode: Int) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, rawParam: Int) {
        // Both flags come from the low two bits: rawParam 2 gives requiredParam false and param1
        // 0, while rawParam 3 gives true and 1; shouldExecute decides from them whether this pass
        // runs or skips.
        val requiredParam = (rawParam and 3) != 2
        val param1 = rawParam and 1
        val composerImpl = composer as UiComposerImpl
        
        if (mode == 0) {
            if (composerImpl.shouldExecute(param1, requiredParam)) {
                // Passes a remembered mode 1 lambda, keyed by a fixed integer, as the content, so
                // the screen body runs inside whatever ProvideLocalsComposable provides.
                CommonUtilsKt.ProvideLocalsComposable(
                    null, null, null,
                    CommonUtils.rememberComposableLambda(-412505242, ContentMapLambda(activity, 1), composerImpl),
                    composerImpl, 3072
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        } else {
            if (composerImpl.shouldExecute(param1, requiredParam)) {
                // Each value is created on the first pass and stored in the composer for later passes
                val empty = UiComposer.empty
                // rememberedValue takes no key, so these reads rely on running in the same order
                // on every pass; inserting or reordering a remembered value shifts which stored
                // object each cast below receives.
                var scopeValue = composerImpl.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = ScopeCanceller(ComposeHelpers3.createScope(EmptyCoroutineContext, composerImpl))
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val coroutineScope = (scopeValue as ScopeCanceller).coroutineScope
                var buttonValue = composerImpl.rememberedValue()
                if (buttonValue === empty) {
                    // The location button state starts as false, and the map style state further
                    // down starts as null.
                    buttonValue = androidx.compose.runtime.mutableStateOf(false)
                    composerImpl.updateRememberedValue(buttonValue)
                }
                val showCurrentLocationButton = buttonValue as MutableValueState
                var styleValue = composerImpl.rememberedValue()
                if (styleValue === empty) {
                    styleValue = androidx.compose.runtime.mutableStateOf(null)
                    composerImpl.updateRememberedValue(styleValue)
                }
                val mapStyle = styleValue as MutableValueState
                var optionsValue = composerImpl.rememberedValue()
                if (optionsValue === empty) {
                    // The style JSON is read from config only on the first pass; a later config
                    // change does not reach this remembered MapStyleOptions.
                    optionsValue = MapStyleOptions(activity.config.getString("google_map_style_options"))
                    composerImpl.updateRememberedValue(optionsValue)
                }
                val mapStyleOptions = optionsValue as MapStyleOptions
                var positionValue = composerImpl.rememberedValue()
                if (positionValue === empty) {
                    positionValue = LaunchCameraPosition.loadFromConfig(activity.config)
                    composerImpl.updateRememberedValue(positionValue)
                }
                val cameraPosition = positionValue as LaunchCameraPosition
                // Unlike the values above, the saver is built fresh on every pass.
                val stateSaver = CameraStateSaver()
                // Uses or rather than ||, so both changed calls run on every pass and the sequence
                // of composer calls stays fixed; the initializer is rebuilt whenever the scope or
                // the activity differs from the last pass.
                val initChanged = composerImpl.changed(coroutineScope) or composerImpl.changed(activity)
                var mapPropertiesDerived = composerImpl.rememberedValue()
                if (initChanged || mapPropertiesDerived === empty) {
                    val initializer = SwitchLambda2(coroutineScope, mapStyle, activity, showCurrentLocationButton, 3)
                    composerImpl.updateRememberedValue(initializer)
                    mapPropertiesDerived = initializer
                }
                // The remembered SwitchLambda2 is handed in as the state's initializer, together
                // with stateSaver.
                val cameraState = SaveableHelpers.rememberSaveableState(stateSaver, mapPropertiesDerived as Function1<Any?, Any?>, composerImpl)
                // The content lambda captures the camera state, launch position and both mutable
                // states, so the map content and the tasks below work on the same objects.
                MapContent.render(
                    MapStyleProvider.instance.create(mapStyleOptions),
                    CommonUtils.rememberComposableLambda(
                        -1045234010,
                        ComposeLambda3(activity, coroutineScope, cameraState, cameraPosition, showCurrentLocationButton, mapStyle, 2),
                        composerImpl
                    ),
                    composerImpl,
                    56
                )
                // The key is the constant Unit, so it never changes between passes; only the task
                // object passed alongside it can differ.
                val viewarg = Unit
                val cameraTaskChanged = composerImpl.changed(coroutineScope) or composerImpl.changed(activity) or composerImpl.changed(cameraState)
                var cameraPositionTask = composerImpl.rememberedValue()
                if (cameraTaskChanged || cameraPositionTask === empty) {
                    // Mode 0 of MapCoroutineTask receives the camera state and is rebuilt whenever
                    // the scope, activity or camera state changes.
                    val task = MapCoroutineTask(coroutineScope, activity, cameraState, null, 0)
                    composerImpl.updateRememberedValue(task)
                    cameraPositionTask = task
                }
                ComposeHelpers3.launchOnKey(composerImpl, viewarg, cameraPositionTask as Function2<Any?, Any?, Any?>)
                val locationTaskChanged = composerImpl.changed(coroutineScope) or composerImpl.changed(activity)
                var currentLocationTask = composerImpl.rememberedValue()
                if (locationTaskChanged || currentLocationTask === empty) {
                    // Mode 1 receives the location button state instead, and depends only on the
                    // scope and the activity.
                    val task = MapCoroutineTask(coroutineScope, activity, showCurrentLocationButton, null, 1)
                    composerImpl.updateRememberedValue(task)
                    currentLocationTask = task
                }
                ComposeHelpers3.launchOnKey(composerImpl, viewarg, currentLocationTask as Function2<Any?, Any?, Any?>)
                // Reports the fixed screen name together with the screen id read from the view
                // model's current state.
                AnalyticsUtils.trackScreen(
                    activity.analytics,
                    "ContentMapScreen",
                    activity.viewModel().state().screenId(),
                    null,
                    composerImpl,
                    48,
                    8
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
    }
}
