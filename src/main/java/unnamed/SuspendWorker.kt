package unnamed

import android.app.Activity
import androidx.compose.runtime.snapshotFlow
import androidx.work.impl.model.WorkSpec
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.data.database.entity.SearchHistoryEntity
import com.bridero.kint5.model.search.SearchLocation
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// The class line with its fields, its (viewModel, text, value, kind) and (first, second, third, kind) constructors
// and kinds 6, 13, 16, 17 and 25 (with clearAndNotify) were moved to SuspendWorkerScreens.kt.

    /**
     * With this form captured is always null, so only kinds that ignore captured should use it.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, null, first, second)

    /**
     * Always builds kind 24. The arguments are read from captured and the view model from
     * argument.
     */
    constructor(arguments: NavArguments, viewModel: MemberProfileViewModel) :
        this(24, arguments, viewModel, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // Kinds 0 to 28 have their own branches. Any other value falls through to the
        // work-constraint branch at the end.
        when (kind) {
            0 -> {
                // Signed-in users run the action directly. Everyone else is sent to the route held
                // in data instead.
                val gate = captured as SignInGate
                if ((gate.authRepository as AuthRepositoryImpl).isSignedIn()) {
                    (argument as () -> Any?)()
                } else {
                    (gate.navigator as Navigator).navigate(data as String?, false)
                }
            }
            1 -> {
                val query = argument as RouteQuery
                val loader = captured as RouteLoader
                // A failed fetch becomes null. The branch then falls back to the query's ids and
                // marks the matching pair as NoRoute.
                val route = (loader.routeRepository as RouteRepository).fetchRoute(query).getOrNull()
                // Attach the loaded route to the pair of consecutive items it connects.
                (data as ArrayList<ScheduleItem>).zipWithNext { previous, next ->
                    val originId = route?.originId ?: query.originId
                    val destinationId = route?.destinationId ?: query.destinationId
                    if (previous.placeId == originId && next.placeId == destinationId) {
                        (previous.routeState as SnapshotValue).value =
                            if (route == null) NoRoute else LoadedRoute(route)
                    }
                }
            }
            2 -> {
                val deferred = argument as ResultDeferred
                // runCatching also catches CancellationException, so a cancelled block completes
                // the deferred exceptionally instead of leaving it pending.
                val result = runCatching {
                    (data as suspend CoroutineScope.() -> Any?)(receiver as CoroutineScope)
                }
                val error = result.exceptionOrNull()
                // The check uses the exception rather than the value, so a block that returns null
                // still completes normally with null.
                if (error == null) {
                    deferred.complete(result.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
            }
            3 -> {
                (argument as suspend (Any?) -> Any?)(PairBlock(23, receiver, data))
            }
            4 -> {
                val state = argument as ManagedState
                // activeScope is set before the block runs, so the block already sees it.
                state.activeScope = receiver as ActiveScope
                (data as suspend (Any?) -> Any?)(state.stateScope)
            }
            5 -> {
                val target = data as TabItem
                val index = (captured as List<TabItem>).indexOfFirst { it.id == target.id }
                // indexOfFirst gives -1 when no tab has the target id, and then no scroll happens.
                if (index > -1) {
                    (argument as ListScrollState).scrollToIndex(index)
                }
            }
            7 -> {
                val viewModel = captured as MapSearchViewModel
                val detailState = viewModel.placeDetail
                detailState.update { PlaceDetailLoading }
                val response = viewModel.placeDetailRepository.api.fetchDetail(data as String?)
                val detail = PlaceDetail.from(response, argument as LatLng)
                detailState.update { PlaceDetailLoaded(detail) }
            }
            8 -> {
                val type = data as SectionType
                val index = (captured as ArrayList<SectionEntry>).indexOfFirst {
                    it is SectionHeader && it.type == type
                }
                if (index > -1) {
                    SectionScroller.scrollTo(index, argument as SectionListState)
                }
            }
            9 -> {
                val viewModel = argument as FilterViewModel
                // collectLatest cancels the handler for the previous update whenever a new one
                // arrives.
                viewModel.updates.collectLatest(ScopeBlock(receiver, data, viewModel, null, 7))
            }
            10 -> {
                // The sheet status is checked once, when the call starts. A sheet that expands
                // later does not start collection here.
                if ((captured as SheetController).snapshot().status is SheetExpanded) {
                    val changes = (argument as FilterViewModel).filterChanges
                    changes.collectLatest(MapBlock(data as LinkedHashMap<*, *>, null, 5))
                }
            }
            11 -> {
                val viewModel = argument as FilterViewModel
                viewModel.updates.collectLatest(
                    ScopeBlock(receiver, data as SheetController, viewModel, null, 8)
                )
            }
            12 -> {
                // A null kind means there is no section to jump to.
                val placeKind = captured as PlaceKind?
                if (placeKind != null) {
                    val entries = argument as ArrayList<SectionEntry>
                    val listState = data as SectionListState
                    val index = entries.indexOfFirst {
                        it is SectionHeader && it.type == SectionType.from(placeKind)
                    }
                    if (index > -1) {
                        SectionScroller.scrollTo(index, listState)
                    }
                }
            }
            14 -> {
                snapshotFlow(ReadBlock(argument as ValueHolder, 5))
                    .collect(CollectorBlock(13, data, receiver))
            }
            15 -> {
                val viewModel = argument as HomeViewModel
                val signedIn = (viewModel.authRepository as AuthRepositoryImpl).isSignedIn()
                val invitation = viewModel.invitationState
                // Signed-out users get the invitation hidden and no profile fetch.
                if (!signedIn) {
                    invitation.value = InvitationHidden
                } else {
                    val enabled = (data as FeatureFlags).isEnabled("enable_invitation_feature")
                    invitation.value = InvitationVisible(enabled)
                    val profile = viewModel.profile
                    profile.value = viewModel.profileRepository.fetchProfile()
                }
            }
            18 -> {
                val email = data as String?
                val viewModel = captured as SignUpViewModel
                try {
                    val verificationId = (viewModel.authRepository as AuthRepositoryImpl)
                        .requestEmailCode(email)
                    // The email is stored and the previous code cleared before moving to the code
                    // step. The callback runs only when the request succeeded.
                    viewModel.savedState.save(email, "email")
                    viewModel.verificationId.update { verificationId }
                    viewModel.verificationCode.update { "" }
                    viewModel.showStep(viewModel.codeStep)
                    (argument as () -> Any?)()
                } catch (e: Exception) {
                    // API errors carry a message for the user. Every other failure goes to the
                    // generic error state.
                    if (e is ApiErrorException) {
                        viewModel.events.post(ErrorMessageEvent(e.errorMessage))
                    } else {
                        viewModel.error.update { e }
                    }
                }
            }
            19 -> {
                val binding = ScopeBinding(receiver as CoroutineScope, argument as BoundTarget)
                (data as suspend (Any?) -> Any?)(binding)
            }
            20 -> {
                val queue = (argument as ExclusiveRunner).queue
                // The job identifies this caller in the queue. Without a Job in the scope's
                // context there is nothing to acquire with, so this fails fast.
                val job = checkNotNull((receiver as CoroutineScope).coroutineContext[Job]) {
                    "Internal error. coroutineScope should've created a job."
                }
                // If another job holds the queue, the block is skipped rather than waiting.
                if (queue.tryAcquire(job)) {
                    try {
                        (data as suspend () -> Any?)()
                    } finally {
                        // Release happens in finally, so a failing or cancelled block still frees
                        // the queue for the next caller.
                        queue.release(job)
                    }
                }
            }
            21 -> {
                val flow = data as Flow<Any?>
                val context = argument as CoroutineContext
                // With no extra context the flow is collected directly in the caller's context,
                // avoiding a withContext switch.
                if (context == EmptyCoroutineContext) {
                    flow.collect(ValueCollector(receiver, 2))
                } else {
                    withContext(context, CollectIntoBlock(flow, receiver, null, 1))
                }
            }
            22 -> {
                val scope = receiver as CoroutineScope
                (argument as Job).join()
                (data as suspend CoroutineScope.() -> Any?)(scope)
            }
            23 -> runWithHandlers()
            24 -> checkMemberCode()
            26 -> removeMatching()
            27 -> collectFlow()
            28 -> launchBilling()
            else -> {
                val spec = argument as WorkSpec
                val monitor = captured as WorkConstraintsMonitor
                // Only the sources that apply to this spec are combined. distinctUntilChanged
                // drops repeated states, so the collector sees only real changes.
                val flows = monitor.sources
                    .filter { it.appliesTo(spec) }
                    .map { it.observe(spec.j) }
                LambdaFlow(flows.toList().toTypedArray(), 4)
                    .distinctUntilChanged()
                    .collect(CollectorBlock(16, data, spec))
            }
        }
    }

    private suspend fun runWithHandlers() {
        val host = argument as TaskHost
        // afterRun is in finally, so it runs even when beforeRun or the task throws.
        try {
            host.beforeRun?.invoke()
            (data as HostTask).run(host)
        } finally {
            host.afterRun?.invoke()
        }
    }

    private suspend fun checkMemberCode() {
        val viewModel = argument as MemberProfileViewModel
        val memberCode = ArgumentReader.read(captured as NavArguments, "member_code") as String?
        val user = viewModel.userRepository.store.currentUser()
        val ownership = viewModel.ownership
        // A null or different member code marks the profile as someone else's. Only an exact match
        // counts as the user's own.
        if (user.memberCode != memberCode) {
            ownership.update { OtherMemberProfile }
        } else {
            ownership.update { OwnMemberProfile }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun removeMatching() {
        val key = data as String?
        val index = (captured as List<ListEntry>).indexOfFirst { it.id == key }
        // A missing id gives -1, and then no animation happens.
        if (index > -1) {
            (argument as ListScrollState).animateToIndex(index)
        }
    }

    private suspend fun collectFlow() {
        snapshotFlow(StateBlock(captured as ObservedState, 15))
            .collectLatest(CollectBlock(argument as ValueHolder, data as ValueHolder, null, 3))
    }

    private suspend fun launchBilling() {
        val activity = data as Activity
        val viewModel = argument as SocialLoginViewModel
        val loginManager = viewModel.loginManager
        // Provider ordinal 1 starts no login but is still marked completed. An unknown ordinal
        // throws before completion is set.
        when ((captured as LoginProvider).ordinal) {
            0 -> loginManager.loginWithAccount(activity, StateBlock(viewModel, 17))
            1 -> Unit
            2 -> loginManager.client.session.signIn(activity)
            3 -> loginManager.loginWithWeb(activity, CollectBlock(viewModel, null, 6))
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.screenState.state.update { it.copy(isCompleted = true) }
    }
}
