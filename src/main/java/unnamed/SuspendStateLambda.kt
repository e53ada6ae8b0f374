/*
 * Runs one of several suspendable bodies picked by kind, each written as a resumable state
 * machine. invoke calls create to build a fresh instance that carries the captured values plus the
 * incoming argument, then starts that instance with invokeSuspend. Before any call that may return
 * COROUTINE_SUSPENDED, a body stores its locals in the saved fields and sets label, so a later
 * resume can restore them and continue at the same point. Kind 0 drains a channel stream and
 * launches one coroutine per element. Kind 1 folds data through a list of preferences migrations,
 * kind 3 runs an action as the exclusive mutation under a lock, and other kinds run an input
 * handler inside a scope holder.
 */
package unnamed

import android.content.SharedPreferences
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.feature.auth.SignInActivity
import java.time.LocalDateTime
import java.util.concurrent.CancellationException

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs and
 * [label] holds the resume point of its state machine.
 */
class SuspendStateLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first step, then set by each body just before a call that can
     * suspend; an unexpected value makes invokeSuspend raise the resume-before-invoke error.
     */
    var label = 0
    /**
     * Fixed by the constructor and kept by create, so a copy always runs the same body as the
     * instance it came from.
     */
    val kind: Int
    /**
     * The saved fields first hold captured values; each body then reuses the var ones to keep
     * locals across a suspension (kind 0, for example, keeps its scope in savedB and its iterator
     * in savedD).
     */
    var savedE: Any? = null
    var savedF: Any? = null
    /**
     * savedI and savedV are only set in constructors, so they keep their captured values for the
     * whole run.
     */
    val savedI: Any?
    val savedV: Any?
    var savedD: Any? = null
    var savedB: Any? = null

    /**
     * Captures for kind 0; the scope to launch into arrives later through create and lands in
     * savedB.
     */
    constructor(
        stream: KotlinCoroutineStream,
        collector: ItemCollector,
        first: MutableValueHolder,
        second: MutableValueHolder,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 0
        savedE = stream
        savedF = collector
        savedI = first
        savedV = second
    }

    /**
     * Captures for kind 3; create puts the scope in savedF, where the label 0 step reads the Job.
     */
    constructor(
        userInfo: UserInfo,
        action: Function1<Any?, Any?>,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 3
        savedI = userInfo
        savedV = action
    }

    /**
     * Captures for kind 5; create stores the scope argument in savedB.
     */
    constructor(
        holder: ScopeHolder,
        inputState: InputState,
        first: Function1<Any?, Any?>,
        second: Function1<Any?, Any?>,
        third: Function1<Any?, Any?>,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 5
        savedD = holder
        savedE = inputState
        savedF = first
        savedI = second
        savedV = third
    }

    /**
     * Generic form used by create for kind 1, with the migration list in savedI and the cleanup
     * list in savedV; create then puts the data argument in savedF.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        savedI = first
        savedV = second
    }

    /**
     * Each branch copies the captures into a new instance and stores value in the slot its body
     * reads at label 0, leaving this instance unchanged.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (kind) {
            0 -> {
                val next = SuspendStateLambda(
                    savedE as KotlinCoroutineStream,
                    savedF as ItemCollector,
                    savedI as MutableValueHolder,
                    savedV as MutableValueHolder,
                    completion,
                )
                next.savedB = value
                return next
            }
            1 -> {
                val next = SuspendStateLambda(savedI as List<*>, savedV as ArrayList<*>, completion, 1)
                next.savedF = value
                return next
            }
            3 -> {
                val next = SuspendStateLambda(savedI as UserInfo, savedV as Function1<Any?, Any?>, completion)
                next.savedF = value
                return next
            }
            else -> {
                val next = SuspendStateLambda(
                    savedD as ScopeHolder,
                    savedE as InputState,
                    savedF as Function1<Any?, Any?>,
                    savedI as Function1<Any?, Any?>,
                    savedV as Function1<Any?, Any?>,
                    completion,
                )
                next.savedB = value
                return next
            }
        }
    }

    /**
     * Every call starts a new run at label 0 on a fresh copy, passing Unit as the first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> return (create(value as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendStateLambda)
                .invokeSuspend(Unit)
            1 -> return (create(value, completion as CoroutineContinuation) as SuspendStateLambda)
                .invokeSuspend(Unit)
            3 -> return (create(value as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendStateLambda)
                .invokeSuspend(Unit)
            else -> return (create(value as CoroutineScopeHandle?, completion as CoroutineContinuation) as SuspendStateLambda)
                .invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val stream = savedE as KotlinCoroutineStream
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val iterator: ChannelIteratorHandle
                val scope: CoroutineScopeHandle
                var hasNext: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = savedD as ChannelIteratorHandle
                    scope = savedB as CoroutineScopeHandle
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = savedB as CoroutineScopeHandle
                    iterator = stream.iterator()
                    // Fields are written before hasNext, because a suspension returns from here
                    // and the resume path reads only these fields.
                    savedB = scope
                    savedD = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // The loop continues while hasNext answers without suspending; a false answer ends
                // the body with Unit.
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val received = iterator.next()
                    // Prefer the newest pending element over the one just received
                    val latest = ChannelResults.getOrNull(stream.tryReceive())
                    // When the channel is empty, getOrNull yields null and received is launched;
                    // if another element B is pending, B is taken and launched and received is
                    // not.
                    val chosen = latest ?: received
                    val collector = savedF as ItemCollector
                    val first = savedI as MutableValueHolder
                    val second = savedV as MutableValueHolder
                    // launch does not wait for the child, so this loop only ever waits on hasNext,
                    // and each chosen element gets its own MultiStepCoroutine in scope.
                    CoroutineBuilders.launch(scope, null, null, MultiStepCoroutine(chosen, collector, first, second, null, 1), 3)
                    savedB = scope
                    savedD = iterator
                    label = 1
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            1 -> {
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                val cleanups: MutableList<Any?>
                val iterator: Iterator<*>
                var data: Any?
                var migration: PreferencesMigration
                var shouldRun: Any?
                if (label == 1) {
                    // Label 1: resumed from shouldMigrate; state comes back from the fields and
                    // the result is its Boolean answer.
                    data = savedB
                    migration = savedE as PreferencesMigration
                    iterator = savedD as Iterator<*>
                    cleanups = savedF as MutableList<Any?>
                    ResultChecks.throwOnFailure(result)
                    shouldRun = result
                } else {
                    // Label 0: start from the data given to create, the caller's cleanup list and
                    // a new iterator over the migrations.
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        data = savedF
                        cleanups = savedV as ArrayList<Any?>
                        iterator = (savedI as List<*>).iterator()
                    } else if (label == 2) {
                        iterator = savedD as Iterator<*>
                        cleanups = savedF as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        data = result
                    } else {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Once the migrations run out, the current data is the result; an empty list
                    // returns the input data unchanged.
                    if (!iterator.hasNext()) {
                        return data
                    }
                    migration = iterator.next() as PreferencesMigration
                    savedF = cleanups
                    savedD = iterator
                    savedE = migration
                    savedB = data
                    label = 1
                    // The migration and data are saved with label 1 so that a suspended
                    // shouldMigrate can resume at the branch above.
                    shouldRun = migration.shouldMigrate(data, this)
                    if (shouldRun === suspended) {
                        return suspended
                    }
                }
                do {
                    // A true answer records a SuspendAction for this migration before migrating,
                    // then replaces data with migrate's output; with migrations A (false) and B
                    // (true), only B's output is returned and cleanups holds one entry.
                    if (shouldRun as Boolean) {
                        cleanups.add(SuspendAction(migration, null, 0))
                        savedF = cleanups
                        savedD = iterator
                        // At label 2 the resume path reads only the iterator and cleanups, because
                        // data comes back as the result, so savedE and savedB are cleared.
                        savedE = null
                        savedB = null
                        label = 2
                        val migrate = migration.migrate
                        // migrate gets a PreferencesView built from the migration's
                        // SharedPreferences and its key set, together with the current data.
                        val preferences = migration.preferences.value as SharedPreferences
                        val keys = migration.keySet
                        data = migrate.invoke(PreferencesView(preferences, keys), data, this)
                        if (data === suspended) {
                            // A suspended migrate leaves the loop and returns the suspension
                            // marker; the resume enters at label 2.
                            break
                        }
                    }
                    if (!iterator.hasNext()) {
                        return data
                    }
                    migration = iterator.next() as PreferencesMigration
                    savedF = cleanups
                    savedD = iterator
                    savedE = migration
                    savedB = data
                    label = 1
                    shouldRun = migration.shouldMigrate(data, this)
                } while (shouldRun !== suspended)
                return suspended
            }
            3 -> {
                var userInfo = savedI as UserInfo
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                lateinit var mutex: AsyncLock
                lateinit var mutation: Mutation
                var outcome: Any? = null
                var failure: Throwable? = null
                // Label 2: resumed from action; its result or its failure is kept so the release
                // steps below run in both cases.
                if (label == 2) {
                    userInfo = savedB as UserInfo
                    mutex = savedD as AsyncLock
                    mutation = savedF as Mutation
                    try {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    lateinit var action: Function1<Any?, Any?>
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        val scope = savedF as CoroutineScopeHandle
                        // The mutation is tied to the running Job; the !! fails if the scope's
                        // context has no Job.
                        val element = scope.coroutineContext[JobKey]!!
                        mutation = Mutation(element as JobHandle)
                        val ref = userInfo.currentMutation
                        // Install this mutation, interrupting the one that was running
                        acquire@ while (true) {
                            val previous = ref.get() as Mutation?
                            if (previous != null) {
                                val priority = MutationPriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                // The swap succeeds only while previous is still current, and then
                                // previous's job is cancelled; if another mutation got in first,
                                // the inner loop exits and the outer loop reads the new one.
                                if (ref.compareAndSet(previous, mutation)) {
                                    if (previous != null) {
                                        previous.job.cancel(MutationInterruptedException("Mutation interrupted", 1))
                                    }
                                    // The lock is taken only after this mutation is installed,
                                    // with locals saved under label 1 in case lock suspends.
                                    val lockImpl = userInfo.mutex
                                    action = savedV as Function1<Any?, Any?>
                                    savedF = mutation
                                    savedD = lockImpl
                                    savedB = action
                                    savedE = userInfo
                                    label = 1
                                    if (lockImpl.lock(this) === suspended) {
                                        return suspended
                                    }
                                    // The lock was granted without suspending, so execution goes
                                    // straight on to run the action.
                                    mutex = lockImpl
                                    break@acquire
                                }
                            } while (ref.get() === previous)
                        }
                    } else if (label == 1) {
                        // Label 1: resumed once the lock was granted; mutation, lock, action and
                        // user info come back from the fields.
                        userInfo = savedE as UserInfo
                        action = savedB as Function1<Any?, Any?>
                        mutex = savedD as AsyncLock
                        mutation = savedF as Mutation
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The action runs while holding the lock; label 2 is set first so a suspended
                    // action resumes in the branch above.
                    try {
                        savedF = mutation
                        savedD = mutex
                        savedB = userInfo
                        savedE = null
                        label = 2
                        outcome = action.invoke(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Failure path: clear this mutation, rethrow the failure, and through the catch
                // unlock before the throw leaves the body.
                if (failure != null) {
                    try {
                        val current = userInfo.currentMutation
                        // Spins only while currentMutation still holds this mutation; if a newer
                        // mutation replaced it, the newer one is left in place.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                        throw failure
                    } catch (t: Throwable) {
                        mutex.unlock(null)
                        throw t
                    }
                }
                // Success path: clear the mutation the same way, unlock even if clearing throws,
                // then return the action's outcome.
                try {
                    val current = userInfo.currentMutation
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                } catch (t: Throwable) {
                    mutex.unlock(null)
                    throw t
                }
                mutex.unlock(null)
                return outcome
            }
            else -> {
                val holder = savedD as ScopeHolder
                val suspended = SuspensionMarker.COROUTINE_SUSPENDED
                // Label 1 means runWithHandler finished after suspending; there are no locals to
                // restore, so the body ends with Unit.
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = savedB as CoroutineScopeHandle
                    // The handler gets the scope, the input state, the three functions and an
                    // adapter over the holder, then runs through runWithHandler on that holder.
                    val adapter = ScopeHolderAdapter(holder)
                    val inputState = savedE as InputState
                    val first = savedF as Function1<Any?, Any?>
                    val second = savedI as Function1<Any?, Any?>
                    val third = savedV as Function1<Any?, Any?>
                    val handler = InputHandlingLambda(scope, inputState, first, second, third, adapter, null)
                    // label is set before the call so that a suspended runWithHandler resumes in
                    // the label 1 branch.
                    label = 1
                    if (ScopeHolderExtensions.runWithHandler(holder, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
