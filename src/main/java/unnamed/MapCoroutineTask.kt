/*
 * Runs one of several suspend bodies chosen by caseIndex, each reading its inputs from receiver,
 * arg1 and arg2. invoke calls create to copy the task with a new continuation, then runs
 * invokeSuspend on that copy with Unit. Depending on the case, the body signals a holder, notifies
 * error listeners, stores a preference, launches further tasks in a scope, or builds an updated
 * message that becomes the task's result.
 */
package unnamed

import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.search.SearchMapActivity
import com.bridero.kint5.model.auth.AuthToken

/**
 * Suspend block shared by several screens; [caseIndex] selects which body runs.
 */
class ContentMapActivityTask : SuspendTaskBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in both create and invokeSuspend; indices without a branch of their own in
     * invokeSuspend run the final message-building branch.
     */
    val caseIndex: Int
    var receiver: Any? = null
    val arg1: Any?
    val arg2: Any?

    constructor(arg1: Any?, arg2: Any?, completion: TaskContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
    }

    constructor(receiver: Any?, arg1: Any?, arg2: Any?, completion: TaskContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Cases 3, 4, 6 and any unlisted index take the receiver from value, the first invoke
     * argument, and an unlisted index is rewritten to 10, which invokeSuspend handles in its final
     * branch; the other listed cases keep this task's receiver.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (caseIndex) {
            3, 4, 6 -> {
                val task = ContentMapActivityTask(arg1, arg2, completion, caseIndex)
                task.receiver = value
                return task
            }
            0, 1, 2, 5, 7, 8, 9 -> return ContentMapActivityTask(receiver, arg1, arg2, completion, caseIndex)
            else -> {
                val task = ContentMapActivityTask(arg1, arg2, completion, 10)
                task.receiver = value
                return task
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as TaskContinuation) as ContentMapActivityTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            2 -> {
                ResultChecks.rethrowIfFailure(result)
                // Success signals arg1; Failure sends the text of its first error to every
                // ErrorListener in arg2; a Failure with no errors, or any other result type,
                // changes nothing.
                val loadResult = receiver as LoadResult
                if (loadResult is Success) {
                    (arg1 as MutableValueHolder).setValue(Signal.VALUE)
                } else if (loadResult is Failure) {
                    val error = loadResult.errors.firstOrNull() as ItemUiModel?
                    if (error != null) {
                        val callback = arg2 as List<*>
                        for (cb in callback) {
                            (cb as ErrorListener).onError(error.text())
                        }
                    }
                }
                return Unit
            }
            3 -> {
                ResultChecks.rethrowIfFailure(result)
                val preferences = receiver as MutablePreferences
                // Stores the Long from arg2 under the key from arg1, in the preferences passed to
                // invoke.
                preferences.set(arg1 as PreferenceKey, arg2 as Long)
                return Unit
            }
            4 -> {
                ResultChecks.rethrowIfFailure(result)
                val scope = receiver as TaskScope
                val start = StartMode.UNDISPATCHED
                val holder = arg1 as ScopeHolder
                val event = arg2 as PendingEvent
                // Two CollectorTask bodies, numbers 1 and 2, start in the same scope with the same
                // holder and event; only the second launch's return value is passed back.
                CommonUtils.startCoroutine(scope, null, start, CollectorTask(holder, event, null, 1), 1)
                return CommonUtils.startCoroutine(scope, null, start, CollectorTask(holder, event, null, 2), 1)
            }
            5 -> {
                ResultChecks.rethrowIfFailure(result)
                val callback = receiver as MutableValueHolder
                val map = arg1 as List<RegionWithGeotags>
                val group: ValueHolder = arg2 as MutableValueHolder
                // Finds the region whose id equals the group's current value; no match or a null
                // groups list publishes RegionDefaults.EMPTY.
                val currentState = map.find { it.id == group.getValue() }?.groups
                callback.setValue(currentState ?: RegionDefaults.EMPTY)
                return Unit
            }
            6 -> {
                val checker = arg2 as RouteChecker
                val scope = receiver as TaskScope
                ResultChecks.rethrowIfFailure(result)
                val days = (arg1 as List<*>).filterIsInstance<TripDayItem>()
                val warnings = ArrayList<LocationChange>()

                // Grouping by date keeps list order within each group, so only neighbouring
                // entries with the same date are compared; entries a, b, c on one date give pairs
                // (a, b) and (b, c), and a lone entry gives none.
                for (dayList in days.groupBy { it.date }.values) {
                    // Consecutive days of the same date.
                    val pairs = dayList.mapIndexedNotNull { index, day ->
                        dayList.getOrNull(index + 1)?.let { next -> day to next }
                    }
                    for ((current, next) in pairs) {
                        val rule = current.segmentRule()
                        val currentLocation = current.location
                        val currentCode = current.placeId
                        // AnySegment warns on any change between two known locations; FixedSegment
                        // does the same except when the pair matches its fromId and toId exactly;
                        // any other rule adds nothing, and a null location on either side never
                        // warns.
                        if (rule is AnySegment) {
                            val nextLocation = next.location
                            if (currentLocation != null && nextLocation != null && currentLocation != nextLocation) {
                                warnings.add(LocationChange(currentCode, next.placeId, currentLocation, nextLocation))
                            }
                            continue
                        }
                        if (rule is FixedSegment) {
                            val endpoints = rule.endpoints
                            if (currentCode == endpoints.fromId && next.placeId == endpoints.toId) {
                                continue
                            }
                            val nextLocation = next.location
                            if (currentLocation != null && nextLocation != null && currentLocation != nextLocation) {
                                warnings.add(LocationChange(currentCode, next.placeId, currentLocation, nextLocation))
                            }
                        }
                    }
                }

                // Warnings sharing the same fromId + toId key are dropped after the first, then
                // one SearchTask per warning is launched on the IO context with the full day list;
                // the body returns without waiting for them.
                warnings.distinctBy { it.fromId + it.toId }
                    .forEach { w ->
                        CommonUtils.startCoroutine(
                            scope,
                            ScreenComponents.ioContext(),
                            null,
                            SearchTask(checker, w, days, null, 1),
                            2
                        )
                    }

                return Unit
            }
            9 -> {
                ResultChecks.rethrowIfFailure(result)
                ScopeUtils.launchBlock(
                    receiver as TaskScope,
                    SettingsTask(
                        arg1 as SettingsHost,
                        arg2 as MutableValueHolder,
                        null,
                        2
                    )
                )
                return Unit
            }
            else -> {
                // Copies the receiver message through an editor, writing the access and refresh
                // tokens from arg1 and the current stamp, then finishing the update, with
                // prepareEdit called before each draft write; the built message, not Unit, is the
                // task result.
                val message: MessageBase = receiver as EngagementBuilder
                ResultChecks.rethrowIfFailure(result)
                val builder: MessageEditor = message.newEditor() as EngagementEditor
                val authToken = arg1 as AuthToken
                val accessToken = authToken.accessToken
                builder.prepareEdit()
                EngagementBuilder.setAccessToken(builder.draft as EngagementBuilder, accessToken)
                val refreshToken = authToken.refreshToken
                builder.prepareEdit()
                EngagementBuilder.setRefreshToken(builder.draft as EngagementBuilder, refreshToken)
                val ss = RemoteDataHolder.readStamp()
                builder.prepareEdit()
                EngagementBuilder.setStamp(builder.draft as EngagementBuilder, ss)
                builder.prepareEdit()
                EngagementBuilder.finishUpdate(builder.draft as EngagementBuilder)
                return builder.buildMessage()
            }
        }
    }
}
