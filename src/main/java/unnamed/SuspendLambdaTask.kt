package unnamed

import androidx.compose.runtime.MutableState
import com.bridero.kint5.feature.location.LocationAccessRequestActivity

// The class line and kind 4 (its constructor, create branch and body) were moved to SuspendLambdaTaskScreens.kt.
    val kind: Int
    val scope: Any?
    var first: Any?
    val second: Any?
    val third: Any?

    constructor(scope: Any?, second: Any?, third: Any?, continuation: CoroutineContinuation?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.scope = scope
        this.first = null
        this.second = second
        this.third = third
    }

    /**
     * Used when `first` is captured up front; `create` reuses it for kinds 0, 3 and 6.
     */
    constructor(first: Any?, scope: Any?, second: Any?, third: Any?, continuation: CoroutineContinuation?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.first = first
        this.scope = scope
        this.second = second
        this.third = third
    }


    /**
     * Kinds 1, 2, 5, 7 and 8 take `first` from the launch value; kinds 0, 3, 4 and 6 keep the
     * captured `first` and ignore `value`.
     */
    override fun create(value: Any?, continuation: CoroutineContinuation): CoroutineContinuation {
        when (kind) {
            0 -> return SuspendLambdaTask(first, scope, second, third, continuation, 0)
            1 -> {
                val task = SuspendLambdaTask(scope, second, third, continuation, 1)
                task.first = value
                return task
            }
            2 -> {
                val task = SuspendLambdaTask(scope, second, third, continuation, 2)
                task.first = value
                return task
            }
            3 -> return SuspendLambdaTask(first, scope, second, third, continuation, 3)
            5 -> {
                val task = SuspendLambdaTask(scope, second, third, continuation, 5)
                task.first = value
                return task
            }
            6 -> return SuspendLambdaTask(first, scope, second, third, continuation, 6)
            7 -> {
                val task = SuspendLambdaTask(scope, second, third, continuation, 7)
                task.first = value
                return task
            }
            else -> {
                // Any kind outside 0..7 becomes 8, so the copy always runs the final branch of
                // `invokeSuspend`.
                val task = SuspendLambdaTask(scope, second, third, continuation, 8)
                task.first = value
                return task
            }
        }
    }

    /**
     * Each call builds a fresh copy, so one run never reuses another run's `first`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation) as SuspendLambdaTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val list = first as List<TagItem>
                val target = second as String
                // `indexOfFirst` gives -1 when no tag matches, including on an empty list; nothing
                // is launched then.
                val index = list.indexOfFirst { it.tag() == target }
                if (index != -1) {
                    CommonUtils.launch(scope as TaskScope, null, null, ConfigItemLoader(third as ConfigItem, index, null, 1), 3)
                }
            }
            1 -> {
                val receiverScope = first as TaskScope
                // Both children use the receiver scope and the same start mode, and they are
                // launched in this order.
                val start = LaunchMode.UNDISPATCHED
                val host = scope as EditorHost
                CommonUtils.launch(receiverScope, null, start, ChangeHandler(host, second as TextInputSource, null, 0), 1)
                CommonUtils.launch(receiverScope, null, start, ChangeTracker(host, third as MutableState<Any?>, null, 1), 1)
            }
            2 -> {
                // `first` is the value passed at launch; only a `ReceiverAction` starts the sync,
                // and any other value does nothing.
                if (first is ReceiverAction) {
                    TaskOwner.launchTask(scope as TaskScope, StateSyncAction(second as ScreenController, third as DisplayState, null, 2))
                }
            }
            3 -> {
                // The cast throws if the state does not hold a Boolean; false skips the body.
                if ((second as ValueState).getValue() as Boolean) {
                    val set = first as ObserverRegistry
                    val state = third as ValueState
                    val action = StateAction(state, 10)
                    // Throws if `scope` is null.
                    val it = scope!!
                    // The action runs only when `scope` is newly added, so a repeated key never
                    // runs it twice.
                    if (set.keys.add(it)) {
                        action.invoke()
                    }
                }
            }
            5 -> {
                if (first is ReceiverAction) {
                    TaskOwner.launchTask(scope as TaskScope, StateSyncAction(second as ScreenController, third as PoiHolder, null, 3))
                }
            }
            6 -> {
                val store = scope as FeatureStore
                val state = first as StateHolder
                // Other `StateHolder` types change nothing here.
                when (state) {
                    is OnEmpty -> store.setQuery(SearchQuery("", null, 14))
                    is ShowResultState -> store.setQuery(state.query)
                    is ErrorState -> (second as (Any?) -> Unit).invoke(state.error)
                }
                (third as (Boolean) -> Unit).invoke(false)
            }
            7 -> {
                if (first is ReceiverAction) {
                    TaskOwner.launchTask(scope as TaskScope, StateSyncAction(second as SearchSource, third as FeatureStore, null, 5))
                }
            }
            else -> {
                if (first is ReceiverAction) {
                    CommonUtils.launch(scope as TaskScope, null, null, StateSyncAction(second as ScreenController, third as FeatureStore, null, 6), 3)
                }
            }
        }
        // Every branch finishes without suspending and returns `Unit`.
        return Unit
    }
}
