package unnamed

import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import androidx.compose.ui.text.input.TextFieldValue as AnnotatedText

// The class line, its field and constructors stand in DispatchFunctionScreens.kt with kinds 1-9, 13, 17, 18, 20,
// 26 and 27; the rest of its kinds and the no-argument constructor (kind 25) stay here, out of the build.
    @JvmField val kind: Int
    /**
     * kind 25 ignores its argument and always returns true.
     */
    constructor(): super(1, AlwaysTrue.INSTANCE, AlwaysTrue::class.java, "test", "test(Ljava/lang/Object;)Z", 0) { kind = 25 }
    override fun invoke(p1: Any?): Any? = when (kind) {
        10 -> { p1 as String; (receiver as SearchHandler).query.update{ _ -> p1 } }
        15 -> { p1 as String; (receiver as InvitationViewModel).inviteCode.update{ _ -> p1.uppercase() } }
        24 -> (receiver as Filter).test(p1)
        // true only ensures an interaction source. false releases every pressed key and any drag
        // start, then clears them and resets.
        0 -> { val p=p1 as Boolean; val it=receiver as AbstractPressableNode
            val t=it.pressedKeys
            if (p) it.ensureInteractionSource() else { if (it.interactions != null) {
                val meta=t.metadata; val slots=t.values
                val n1=meta.size-2
                // visit every occupied slot, one metadata group of 8 slots at a time
                if (n1 >= 0) { var r=0; while (true) { var blk=meta[r]
                    // True when at least one of the group's 8 slots is full. A full slot's control
                    // byte has its high bit clear.
                    if (blk.inv() shl 7 and blk and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group before the last and 7 for the last one (r ==
                        // n1).
                        val z8 = 8 - ((r - n1).inv() ushr 31)
                        for (i in 0 until z8) { if (blk and 0xFF < 128) { val v = slots[(r shl 3) + i] as TabAdded
                            val coro = TokenSyncAction(it, v, null, 0); CommonUtils.launch(it.coroutineScope(), null, null, coro, 3) }
                            blk = blk shr 8 }
                        // A group with fewer than 8 visited slots is the final one, so the scan
                        // ends there.
                        if (z8 != 8) break }
                    if (r == n1) break; r++ } }
                val cur = it.dragStartPosition
                if (cur != null) CommonUtils.launch(it.coroutineScope(), null, null, TokenSyncAction(it, cur, null, 1), 3) }
                // The clear and reset run even when interactions is null.
                t.clear(); it.dragStartPosition = null; it.onReset() }
            Unit }
        28 -> { p1 as String; (receiver as TextState).text.update{ _ -> p1 } }
        25 -> true
        12 -> { p1 as InputEvent2; val it=receiver as ReauthController; it.eventBus.let{ g -> g.channel.dispatch(p1) }; Unit }
        14 -> { p1 as Set<*>; val q=receiver as TableObserverRegistry; val it=q.lock
            it.lock()
            // Observers are copied while holding the lock. onInvalidated then runs after unlock,
            // so registry changes during callbacks don't alter this pass.
            val u = try { q.observers.values.toList() } finally { it.unlock() }
            for (x in u) { val m = x.tableIds
                // Invalidated ids are mapped to table names. An observer with no matching table
                // gets no callback.
                val t: Set<*> = when (m.size) { 0 -> EmptySetHolder.EMPTY; 1 -> if (p1.contains(m[0])) x.singleTableSet else EmptySetHolder.EMPTY
                    else -> { val w=ItemList(); var j=0; for (z in m) { if (p1.contains(z)) w.add(x.tableNames[j]); j++ }; ListFactory.build(w) } }
                if (t.isNotEmpty()) x.observer.onInvalidated(t) }
            Unit }
        23 -> (receiver as NotNullGetter).store.get(p1)
        11 -> (receiver as NotNullGetter).resolve(p1) as ResolvedValue
        19 -> { val r=receiver as ListMapper; val c=r.spec; val i=(c.getter.get(p1) as Number).toInt()
            // labels is indexed from c.offset. With offset 1, value 2 reads labels[1]. An index
            // outside labels yields an error message string instead of throwing.
            val z=r.labels; z.getOrNull(i - c.offset) as String? ?: run {
                val builder = IntHasher.builderOf(i, "The value ", " of ")
                TextJoiner.appendAll(c.fieldName, " does not have a corresponding string representation", builder) } }
        // Kinds 21 and 22 behave the same.
        21, 22 -> { (receiver as TextInput).onTextChanged(p1 as String); Unit }
        16 -> { (receiver as FailureListener).onFailure(p1 as Throwable); Unit }
        else -> { p1 as String; (receiver as InputState).text.update{ _ -> p1 } }
    }
    companion object {
        private fun ownerOf(id: Int) = when (id) { 13 -> DatePickerPresenter::class.java; 20 -> CategoryController::class.java; else -> SearchHandler::class.java }
        private fun nameOf(id: Int) = when (id) { 13 -> "onSelectedDateChange"; 20 -> "selectCategory"; else -> "onQueryTextChange" }
        private fun signatureOf(id: Int) = when (id) { 13 -> "onSelectedDateChange(Ljava/time/LocalDate;)V"; 20 -> "selectCategory(Lcom/bridero/kint5/model/NotificationCategory;)V"; else -> "onQueryTextChange(Ljava/lang/String;)V" }
    }
}
