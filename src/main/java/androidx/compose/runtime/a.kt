/*
 * Wraps a ComposerImpl as a ComposeContext that forwards composition, state lookups and change
 * records to the composer's parent context, so the parent does the real work. Local state is
 * limited to three things: a snapshot-backed current state, the ComposerImpl instances handed to
 * registerPending, and a lazily built collection of tracked sets. When a composer is unregistered,
 * or when clearPendingRecords runs, each composer's trackedKey() is removed from every tracked set
 * so the sets stop referring to it.
 */
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import unnamed.ComposeContext
import unnamed.ComposeOwner
import unnamed.ComposeState
import unnamed.ComposeTarget
import unnamed.Composer
import unnamed.ComposerImpl
import unnamed.CompositionSlot
import unnamed.ContextOptions
import unnamed.DispatchLambda
import unnamed.LocalMapPolicy
import unnamed.LogUtil
import unnamed.RecomposeScope
import unnamed.RecordedChange
import unnamed.SnapshotRecord
import unnamed.SnapshotSupport
import unnamed.StateEntry
import unnamed.StateKey
import unnamed.ValueState

class a(
    val composer: ComposerImpl,
    override val contextId: Long,
    override val isInspectable: Boolean,
    override val isPausable: Boolean,
    options: ContextOptions?,
) : ComposeContext() {

    /**
     * Read through on every access, so it follows the parent context rather than a value captured
     * at construction.
     */
    override val coroutineContext: CoroutineContext get() = composer.parentContext.coroutineContext

    init {
        // Runs before stateHolder is initialized, because Kotlin runs init blocks and property
        // initializers in declaration order.
        SnapshotSupport.ensureInitialized()
    }

    val stateHolder: ValueState<ComposeState> =
        ParcelableSnapshotMutableState(ComposeState.EMPTY, LocalMapPolicy.INSTANCE)
    override val currentState: ComposeState
        get() = stateHolder.value

    override val composerOwner: ComposeOwner
        get() = composer.owner

    val pendingRecords = mutableSetOf<ComposerImpl>()
    var trackedSets: HashSet<MutableSet<Any?>>? = null

    override fun incrementCompositions() {
        // The count is kept on the composer, not on this object.
        composer.activeChildCount++
    }

    override fun decrementCompositions() {
        composer.activeChildCount--
    }

    override val hasPendingChanges get() = composer.parentContext.hasPendingChanges

    override val hasInvalidations get() = composer.parentContext.hasInvalidations

    override fun composeReusable(
        cg: ComposeTarget,
        tx: LogUtil,
        s: CompositionSlot?,
    ): CompositionSlot {
        return composer.parentContext.composeReusable(cg, tx, s)
    }

    override fun composeInitial(cg: ComposeTarget) {
        // The owner is composed first, then the given target, both by the parent.
        composer.parentContext.run {
            composeInitial(composer.owner)
            composeInitial(cg)
        }
    }

    override fun getStateEntry(key: StateKey): StateEntry {
        return composer.parentContext.getStateEntry(key)
    }

    override fun composeContent(cg: ComposeTarget, function: (Composer, Int) -> Unit) {
        composer.parentContext.composeContent(cg, function)
    }

    override fun composeScoped(cg: ComposeTarget, tx: LogUtil, function: (Composer, Int) -> Unit): CompositionSlot {
        return composer.parentContext.composeScoped(cg, tx, function)
    }

    /**
     * The outer set is created on the first registration and stays null until then.
     */
    override fun registerTrackedSet(set: MutableSet<Any?>) {
        (trackedSets ?: HashSet<MutableSet<Any?>>().also { trackedSets = it }).add(set)
    }

    override fun registerPending(d: ComposerImpl) {
        pendingRecords.add(d)
    }

    override fun recordWriter(w: RecordedChange) {
        composer.parentContext.recordWriter(w)
    }

    override fun recordRecomposeScope(nm: RecomposeScope) {
        composer.parentContext.recordRecomposeScope(nm)
    }

    override fun recordNotify(w: RecordedChange) {
        composer.parentContext.recordNotify(w)
    }

    override fun recordSnapshot(bg: DispatchLambda): SnapshotRecord {
        return composer.parentContext.recordSnapshot(bg)
    }

    override fun unregister(v: Composer) {
        // v must be a ComposerImpl, since the cast throws otherwise; its key leaves every tracked
        // set before it leaves pendingRecords.
        trackedSets?.forEach { it.remove((v as ComposerImpl).trackedKey()) }
        pendingRecords.remove(v)
    }

    fun clearPendingRecords() {
        // With two pending composers and three tracked sets this makes six removals. The tracked
        // sets themselves are kept, and the pending set is emptied even when no tracked sets
        // exist.
        if (pendingRecords.isNotEmpty()) {
            trackedSets?.let { sets ->
                pendingRecords.forEach { composer ->
                    sets.forEach { set ->
                        set.remove(composer.trackedKey())
                    }
                }
            }
            pendingRecords.clear()
        }
    }
}
