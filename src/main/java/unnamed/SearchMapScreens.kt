@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.Modifier
import com.bridero.kint5.feature.search.SearchMapActivity
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The map search's view model is PageViewModel (ProviderFactory2 case 35: query, results, suggestions, map job). */
typealias SearchMapViewModel = PageViewModel

/**
 * SearchMapActivity's two launches (their bodies exist nowhere in the tree; written from the caller and the view
 * model): kind 0 hands the device's last location to the view model's _location and searches around it
 * (PageViewModel.refreshLocation); kind 1, as SearchEventCollector 1 does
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
    viewModel.refreshLocation()
    return Unit
  }
}

/**
 * SearchMapActivity's content (its body exists nowhere in the tree; the shortest that shows what the activity
 * hands it): kind 0 wraps kind 1 in the app theme; kind 1 shows the search text, the pins found around the point
 * (PageViewModel.refreshLocation) and a progress indicator while loading.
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
        val viewModel = activity.viewModel()
        val loading = ComposeJavaJoins.collectAsState(viewModel._isLoading as StateFlow<*>, impl, 0).value as Boolean
        val markers = ComposeJavaJoins.collectAsState(viewModel.markers as StateFlow<*>, impl, 0).value as List<MapMarker>
        val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
        val columnHash = impl.compoundKeyHash.hashCode()
        val columnLocals = impl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(impl, Modifier2.Companion.then(SpacerModifiers.fillMaxSizeElement))
        impl.startReusableNode()
        if (impl.inserting) impl.createNode(NodeSetters.nodeFactory) else impl.useNode()
        NodeUpdaters.update(impl, columnPolicy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(impl, columnLocals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(impl, columnHash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(impl, NodeSetters.initNode)
        NodeUpdaters.update(impl, columnMaterialized, NodeSetters.setModifier)
        TextComposables.text(
            viewModel.parameter.keyword, null, ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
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
        impl.end(true)
      }
    }
    return Unit
  }
}
