/*
 * CoroutineTask2 is a hand-lowered suspend lambda whose invoke builds a fresh instance through
 * create and runs its invokeSuspend, which picks a body by caseIndex and resumes it at label. Body
 * 14 ends the session by clearing the registration, cancelling a pending client task, calling
 * unregister or logout, clearing the local store and cookies, then restarting on StartActivity and
 * resetting the manager's in-progress flag. Body 27 asks the perk store whether to show a perk and
 * then launches a task and opens a map request. Body 28 fetches the location permission and sets a
 * Compose state when it is granted. The remaining body loads the map through saved bounds and then
 * content, publishing bounds, routes, markers and a final UI state through label and captured
 * across each suspension.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.start.StartActivity
import io.github.dellisd.spatialk.geojson.Position
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

// Moved out of CoroutineTask2.kt (R8-merged; its other bodies stay there, out of the build): the class line,
// create, invoke and body 14, the session end (the unregister or logout call, clearing the store, restart on
// StartActivity); bodies 27 and 28, the content map's entry tasks (ActivityTask: the location request once, the
// current-location button once location is permitted); the else body (29), the content map's load.
/**
 * Several suspend lambda bodies sharing one class: [caseIndex] selects the body,
 * [label] holds the resume point and [captured] doubles as the spilled state.
 */
class CoroutineTask2(
    var captured: Any?,
    val secondary: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0; each body stores the next label before a suspending call, so a resume re-enters
     * just after that call, and a label a body does not expect throws.
     */
    var label: Int = 0

    /**
     * Leaves captured null; create uses it for cases whose captured is dropped or filled in
     * afterwards.
     */
    constructor(secondary: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, secondary, completion, caseIndex)

    override fun invokeSuspend(obj: Any?): Any? {
        return when (caseIndex) {
            14 -> {
                val reason = secondary as LogoutReason
                val manager = captured as SessionManager
                val registration = manager.registration
                val inProgress: AtomicBoolean = manager.logoutInProgress
                // Body 14 knows four labels: 0 at the start, 1 after unregister, 2 after logout
                // and 3 after the store is cleared.
                if (label != 0 && label != 1 && label != 2 && label != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    ResultKt.throwOnFailure(obj)
                }
                // Exceptions are logged; anything else still clears the in-progress flag before propagating.
                try {
                    try {
                        // Label 0 runs the opening steps; labels 1 to 3 mean a call resumed this
                        // body, so obj is that call's result and its failure is rethrown.
                        if (label == 0) {
                            registration.clear()
                            val client = registration.client
                            if (client.current().pendingTask != null) {
                                client.current().cancel()
                            }
                            val accountApi = manager.accountApi
                            when (reason) {
                                LogoutReason.UNREGISTER -> {
                                    this.label = 1
                                    if (accountApi.unregister(this) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                                else -> {
                                    this.label = 2
                                    if (accountApi.logout(this) === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                }
                            }
                        } else {
                            ResultKt.throwOnFailure(obj)
                        }
                        // Resuming at label 3 skips a second store clear and goes straight to
                        // cookie removal and the restart.
                        if (label != 3) {
                            val localStore = manager.localStore
                            this.label = 3
                            if (localStore.clear(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        CookieManager.getInstance().removeAllCookies(null)
                        val navigator = manager.navigator
                        // Any reason other than UNREGISTER asks StartActivity to open sign-in.
                        val redirectToSignIn = reason != LogoutReason.UNREGISTER
                        val context: Context = navigator.context
                        val intent = Intent(context, StartActivity::class.java)
                        intent.putExtra("redirect_to_sign_in", redirectToSignIn)
                        // CLEAR_TASK only takes effect together with NEW_TASK; together they drop
                        // the existing task so the user cannot navigate back into the ended
                        // session.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Logs.instance.error(e)
                    }
                } catch (e: Throwable) {
                    // Only Throwables that are not Exceptions reach here; the flag is cleared
                    // before rethrowing so a later session end can start. Returning
                    // COROUTINE_SUSPENDED raises nothing, so the flag stays set while a call is
                    // pending.
                    inProgress.set(false)
                    throw e
                }
                inProgress.set(false)
                Unit
            }

            // At label 1, obj holds shouldShowPerk's Boolean result.
            27 -> {
                val coroutine = captured as ContentMapActivity
                val shouldShow: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                    shouldShow = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val growthperkDialogViewModel = coroutine.growth
                    this.label = 1
                    shouldShow = growthperkDialogViewModel.perkStore.shouldShowPerk(
                        this
                    )
                    if (shouldShow === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only a true answer launches AppVersionCheckCoroutine kind 0 on the growth view
                // model and opens the MapRequest held in secondary.
                if (shouldShow as Boolean) {
                    val dialogPerkTii = coroutine.growth
                    dialogPerkTii.launch(AppVersionCheckCoroutine(dialogPerkTii, null, 0))
                    coroutine.getNavigator().open(secondary as MapRequest)
                }
                Unit
            }

            // At label 1, obj holds the LocationPermissionStatus from fetch.
            28 -> {
                val permissionResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(obj)
                    permissionResult = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val mapActivity = captured as ContentMapActivity
                    val requestNotificationPermission = mapActivity.getLocationPermissionStatus
                    this.label = 1
                    permissionResult = requestNotificationPermission.fetch(
                        this
                    )
                    if (permissionResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A status that is not granted leaves the state as it was; this body only ever
                // sets it to true.
                if ((permissionResult as LocationPermissionStatus).isGranted) {
                    (secondary as MutableState<Boolean>).value = true
                }
                Unit
            }

            // The other bodies 0..26 are in CoroutineTask2.kt, out of the build.
            in 0..26 -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            // The content map's load (MapViewModel.load): saved bounds, then the content, its markers, routes and state.
            else -> {
                // Labels: 0 at the start, 1 after the saved bounds load, with captured holding the
                // cameraBounds flow, and 2 after the content load.
                val viewModel = secondary as MapContentViewModel
                val markers = viewModel.markers
                val cameraBounds = viewModel.cameraBounds
                val uiState = viewModel.uiState
                val content: Any?
                if (label == 2) {
                    ResultKt.throwOnFailure(obj)
                    content = obj
                } else {
                    val boundsTarget: MutableStateFlow<Any?>
                    val savedBounds: Any?
                    if (label == 1) {
                        boundsTarget = captured as MutableStateFlow<Any?>
                        ResultKt.throwOnFailure(obj)
                        savedBounds = obj
                    } else if (label == 0) {
                        ResultKt.throwOnFailure(obj)
                        // The compare-and-set retries until MapLoading replaces whatever value it
                        // read, even if another writer changed uiState in between.
                        do {
                            val previous = uiState.value
                        } while (!uiState.compareAndSet(previous, MapLoading))
                        val repository = viewModel.repository()
                        // captured carries cameraBounds across the suspension so the label 1
                        // resume can write the saved bounds into it; it is nulled before the next
                        // suspension.
                        this.captured = cameraBounds
                        this.label = 1
                        savedBounds = repository.loadSavedBounds(this)
                        if (savedBounds === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        boundsTarget = cameraBounds
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The saved bounds show first; the content's points may replace them below.
                    boundsTarget.value = savedBounds
                    val repository = viewModel.repository()
                    this.captured = null
                    this.label = 2
                    content = repository.loadContent(this)
                    if (content === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val mapContent = content as InitialMapContents
                val markerList = mapContent.markers
                val states = mapContent.states
                val routes = mapContent.routes
                val points = mapContent.points as List<GeoPoint>
                // No points keeps the saved bounds. Otherwise each GeoPoint goes to
                // Position(longitude, latitude) and back to LatLng(latitude, longitude), so
                // latitude 48.1 and longitude 11.5 give Position(11.5, 48.1) and then LatLng(48.1,
                // 11.5).
                if (points.isNotEmpty()) {
                    val positions = points.map { Position(it.longitude, it.latitude) }
                    var bounds: Any? = null
                    if (positions.isNotEmpty()) {
                        val builder = BoundsBuilder()
                        for (position in positions) {
                            builder.include(LatLng(position.latitude, position.longitude))
                        }
                        bounds = builder.build()
                    }
                    cameraBounds.value = bounds
                }
                viewModel.routes.value = routes
                markers.value = markerList
                // The first marker of the new list is selected and gets the highest z-index so it
                // draws above the others; an empty list leaves none selected.
                val firstMarker = (markers.value as List<*>).firstOrNull() as ProductItemUiModel?
                if (firstMarker != null) {
                    firstMarker.setSelected(true)
                    firstMarker.zIndex.update(Float.MAX_VALUE)
                }
                // The same retry loop publishes the state built from the content's states.
                while (true) {
                    val previous = uiState.value
                    if (uiState.compareAndSet(previous, MapUiState.from(states))) {
                        break
                    }
                }
                Unit
            }
        }
    }

    /**
     * Cases 3 and 9 drop captured, the listed cases take the lambda argument obj as captured, the
     * other cases from 0 to 28 copy captured, and any other index becomes 29. For example, 14
     * copies its SessionManager and 30 runs as 29.
     */
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val completion = continuation as Continuation<Any?>
        val task = when (caseIndex) {
            3, 9 -> CoroutineTask2(secondary, completion, caseIndex)
            7, 8, 10, 11, 12, 13, 15, 22, 23 -> CoroutineTask2(secondary, completion, caseIndex).also { it.captured = obj }
            in 0..28 -> CoroutineTask2(captured, secondary, completion, caseIndex)
            else -> CoroutineTask2(secondary, completion, 29)
        }
        return task as Continuation<Unit>
    }

    /**
     * Each call runs a new instance, so the receiver only serves as a template and keeps its own
     * label at 0.
     */
    override operator fun invoke(p1: Any?, continuation: Any?): Any? {
        val task = create(p1, continuation as Continuation<*>) as CoroutineTask2
        // For case 7, the body's own return value is discarded and the caller always sees a
        // suspension.
        if (caseIndex == 7) {
            // This body never completes normally.
            task.invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(Unit)
    }
}
