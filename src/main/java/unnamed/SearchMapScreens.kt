@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.Modifier
import com.bridero.kint5.feature.search.SearchMapActivity
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** The map search's view model is PageViewModel (ProviderFactory2 case 35: query, results, suggestions, map job). */
typealias SearchMapViewModel = PageViewModel

/**
 * SearchMapActivity's two launches (their bodies exist nowhere in the tree; written from the caller and the view
 * model): kind 0 hands the device's last location to the view model's _location and posts a location signal on the
 * app's location bus, on which the page searches around it (PageViewModel.refreshLocation); kind 1, as SearchEventCollector 1 does
 * for the search screen, finishes the screen on a CloseEvent of its bus (DispatchingSuspendLambda 20).
 */
class MapEventCollector(
    @JvmField val activity: SearchMapActivity,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  @JvmField var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      MapEventCollector(activity, completion as Continuation<Any?>, kind) as Continuation<Unit>

  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
      (create(scope, completion) as MapEventCollector).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    if (kind != 0) {
      when (label) {
        0 -> {
          ResultChecks.throwOnFailure(result)
          label = 1
          val events = FlowOperator(activity.eventFlow.events, 17)
          if (Flows.collectWith(events, DispatchingSuspendLambda(activity, null, 20), this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
        1 -> ResultChecks.throwOnFailure(result)
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      return Unit
    }
    val answer: Any?
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(result)
        label = 1
        answer = callSuspending(this) { activity.locationService.getLastLocation() }
        if (answer === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      }
      1 -> {
        ResultChecks.throwOnFailure(result)
        answer = result
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    val location = answer as GeoLocation? ?: return Unit
    val viewModel = activity.viewModel()
    (viewModel._location as MutableStateFlow<Any?>).value = LatLng(location.coordinates.latitude, location.coordinates.longitude)
    // The app's location bus: the page's init collector (MappedFlow 19, DispatchingSuspendLambda 21) refreshes on it.
    viewModel.viewModelScope.launch { viewModel.locationBus.emit(SignalEvent()) }
    return Unit
  }
}

/**
 * SearchMapActivity's content (its body exists nowhere in the tree; written as ContentMapLambda is for the content
 * map): kind 0 wraps kind 1 in the app theme; kind 1 remembers the map's scope, the current-location button's flag,
 * the device's location and the location request's launcher (its answer: SwitchLambda2 17), starts the entry tasks
 * (MapCoroutineTask 7: the location request, once; 8: the button once location is permitted) and shows
 * ComposeLambda3 13 (SearchMapScreen).
 */
class SearchMapContentLambda(
    @JvmField val activity: SearchMapActivity,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val impl = p1 as UiComposer
    val changed = p2 as Int
    if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
      impl.skipToGroupEnd()
      return Unit
    }
    when (kind) {
      0 -> AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(2014479029, SearchMapContentLambda(activity, 1), impl), impl, 3072)
      else -> {
        val empty = ComposerSentinels.empty
        var scope = impl.rememberedValue()
        if (scope === empty) {
          scope = ScopeCanceller(ComposeHelpers3.createScope(kotlin.coroutines.EmptyCoroutineContext, impl))
          impl.updateRememberedValue(scope)
        }
        scope = (scope as ScopeCanceller).coroutineScope
        var flag = impl.rememberedValue()
        if (flag === empty) {
          flag = androidx.compose.runtime.mutableStateOf(false)
          impl.updateRememberedValue(flag)
        }
        var target = impl.rememberedValue()
        if (target === empty) {
          target = androidx.compose.runtime.mutableStateOf<Any?>(null)
          impl.updateRememberedValue(target)
        }
        var position = impl.rememberedValue()
        if (position === empty) {
          position = com.bridero.kint5.model.LaunchCameraPosition.loadFromConfig(activity.MAX_DIRECT_COUNT)
          impl.updateRememberedValue(position)
        }
        var onResult = impl.rememberedValue()
        if (onResult === empty) {
          onResult = SwitchLambda2(scope, target as WritableState, activity, flag as WritableState, 17)
          impl.updateRememberedValue(onResult)
        }
        val launcher = SaveableHelpers.rememberSaveableState(CameraStateSaver(), onResult as Function1<Any?, Any?>, impl)
        ComposeLambda3(activity, flag, target, scope, launcher, position, 13).invoke(impl, 0)
        var requestTask = impl.rememberedValue()
        if (requestTask === empty) {
          requestTask = MapCoroutineTask(scope, activity, launcher, null, 7)
          impl.updateRememberedValue(requestTask)
        }
        ComposeHelpers3.launchOnKey(impl, Unit, requestTask as Function2<Any?, Any?, Any?>)
        var buttonTask = impl.rememberedValue()
        if (buttonTask === empty) {
          buttonTask = MapCoroutineTask(scope, activity, flag, null, 8)
          impl.updateRememberedValue(buttonTask)
        }
        ComposeHelpers3.launchOnKey(impl, Unit, buttonTask as Function2<Any?, Any?, Any?>)
      }
    }
    return Unit
  }
}

/**
 * The search map's entry tasks (MapCoroutineTask 7 / 8; their bodies exist nowhere, written as the content map's
 * CoroutineTask2 27 / 28): 7 opens the location request once (the growth decisions' flag), 8 shows the
 * current-location button once location is permitted.
 */
class SearchMapTask(
    @JvmField val activity: SearchMapActivity,
    @JvmField val state: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (kind == 7) {
      val growth = activity.mapProvider
      if (growth.perkStore.store.data.first().shouldShowLocationPermissionDialog) {
        growth.launch(AppVersionCheckCoroutine(growth, null, 0))
        activity.navigator.navigate(state as MapRequest)
      }
    } else if (activity.getLocationPermissionStatus.checkLocationEnabled().isGranted) {
      (state as androidx.compose.runtime.MutableState<Boolean>).value = true
    }
  }
}

/** The search map's actions (ComposeLambda3 13; their bodies exist nowhere): 0 is back, a CloseEvent on the screen's bus. */
class SearchMapAction(@JvmField val activity: SearchMapActivity, @JvmField val kind: Int) : () -> Unit {
  override fun invoke() = when (kind) {
    0 -> { activity.eventFlow.receiver.tryEmit(CloseEvent()); Unit }
    else -> error("SearchMapAction $kind: the map control that calls it is in no file")
  }
}

/** The search map's item and camera callbacks (ComposeLambda3 13; their bodies exist nowhere): the map that calls them is in no file. */
class SearchMapCallback(@JvmField val activity: SearchMapActivity, @JvmField val kind: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) = error("SearchMapCallback $kind: the map that calls it is in no file")
}

/**
 * The search map's screen (ComposeLambda3 13 calls it; it exists nowhere, written as the shortest that shows what the
 * view model holds): back, the search text, the pins found around the point (PageViewModel.refreshLocation; the
 * stand-in map draws none), a progress indicator while loading and, once location is permitted, the current-location
 * button.
 */
object SearchMapScreen {
  @JvmStatic
  fun content(
      onBack: Function0<*>, action: Function0<*>, onMyLocation: Function0<*>,
      callback0: Function1<*, *>, callback1: Function1<*, *>, callback2: Function1<*, *>, callback3: Function1<*, *>,
      mapCallback: TriFunction, callback4: Function1<*, *>, callback5: Function1<*, *>, callback6: Function1<*, *>,
      callback7: Function1<*, *>, onCameraChange: TriFunction, callback8: Function1<*, *>, callback9: Function1<*, *>,
      position: com.bridero.kint5.model.LaunchCameraPosition, showMyLocation: Boolean, target: MapTarget, modifier: Any?, impl: UiComposer, changed: Int,
  ) {
    var context = impl.consume(AndroidLocals.localContext) as android.content.Context
    while (context !is SearchMapActivity) context = (context as android.content.ContextWrapper).baseContext
    val viewModel = context.viewModel()
    val loading = ComposeJavaJoins.collectAsState(viewModel._isLoading as StateFlow<*>, impl, 0).value as Boolean
    val markers = ComposeJavaJoins.collectAsState(viewModel.markers as StateFlow<*>, impl, 0).value as List<MapMarker>
    val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
    val columnHash = impl.compoundKeyHash.hashCode()
    val columnLocals = impl.currentCompositionLocalMap()
    val columnMaterialized = ModifierMaterializer.materialize(impl, Modifier.Companion.then(SpacerModifiers.fillMaxSizeElement))
    impl.startReusableNode()
    if (impl.inserting) impl.createNode(NodeSetters.nodeFactory) else impl.useNode()
    NodeUpdaters.update(impl, columnPolicy, NodeSetters.setMeasurePolicy)
    NodeUpdaters.update(impl, columnLocals, NodeSetters.setLocals)
    NodeUpdaters.updateKeyHash(impl, columnHash, NodeSetters.setKeyHash)
    NodeUpdaters.reconcile(impl, NodeSetters.initNode)
    NodeUpdaters.update(impl, columnMaterialized, NodeSetters.setModifier)
    // Back closes the screen through its event bus (MapEventCollector 1 finishes it on a CloseEvent).
    ScreenComponents.DialogActionButton(onBack, null, 0L, true, ComposeJavaJoins.rememberLambda(2014479032, sc("<", 5), impl), impl, 0, 0xe)
    TextComposables.text(
        ComposeJavaJoins.collectAsState(viewModel.query, impl, 0).value as String, null, ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
        ThemeHelpers.typography(impl).headingStyle, impl, 0, 0, 131070
    )
    // The pins around the point searched (the stand-in map draws none), nearest first.
    for (marker in markers) {
      TextComposables.text(
          marker.name, null, ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
          ThemeHelpers.typography(impl).bodyStyle, impl, 0, 0, 131070
      )
    }
    if (loading) {
      impl.startReplaceGroup(2014479030)
      ComposeJavaJoins.circularProgressIndicator(Modifier, impl, 0)
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(2014479031)
      impl.endReplaceGroup()
    }
    impl.startReplaceGroup(2014479033)
    if (showMyLocation) {
      ScreenComponents.DialogActionButton(onMyLocation, null, 0L, true,
          ComposeJavaJoins.rememberLambda(2014479034, sc(context.getString(com.bridero.kint5.R.string.content_map_my_location), 5), impl), impl, 0, 0xe)
    }
    impl.endReplaceGroup()
    impl.end(true)
  }
}
