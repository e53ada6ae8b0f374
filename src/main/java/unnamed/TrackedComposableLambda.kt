/*
 * Each invoke overload, chosen by arity, forwards to an invokeWith method that opens a restart
 * group under key, records the current scope as a reader, ORs a changed flag for this object into
 * the caller's bits, runs block cast to the same arity, and closes the group. The closed group's
 * restart block re-enters that method, so recomposition replays the call. Readers are kept in
 * scope and scopes, and updateBlock invalidates and clears them when a new block replaces a
 * non-null one. block must hold a function of the arity being invoked.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.bridero.kint5.feature.review.ReviewFormActivity

// Composable lambda that runs its block inside a restart group and, when the
// block is replaced, invalidates the scopes that read it.
public class TrackedComposableLambda(
    private val key: Int,
    public var block: Any?,
    private val tracked: Boolean,
) : Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function7<ReviewFormActivity, Any?, Any?, String, Any?, Composer, Int, Any?>,
    Function8<Any?, Any?, Boolean?, Any?, Any?, Any?, Composer, Int, Any?> {

    /**
     * Single remembered reader; trackRead fills it first, and updateBlock invalidates and clears
     * it.
     */
    public var scope: RestartScope? = null
    /**
     * Further readers, created when a second reader cannot take the single slot; updateBlock
     * invalidates every entry and empties the list.
     */
    public var scopes: ArrayList<RestartScope>? = null

    /**
     * Each Function overload below only forwards to the invokeWith method of the same arity.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? {
        return invokeWithOneArg(p1, p2, p3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Composer, p4: Int): Any? {
        return invokeWithTwoArgs(p1, p2, p3, p4)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Composer, p5: Int): Any? {
        return invokeWithThreeArgs(p1, p2, p3, p4, p5)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Composer, p6: Int): Any? {
        return invokeWithFourArgs(p1, p2, p3, p4, p5, p6)
    }

    override fun invoke(
        p1: ReviewFormActivity,
        p2: Any?,
        p3: Any?,
        p4: String,
        p5: Any?,
        p6: Composer,
        p7: Int,
    ): Any? {
        return invokeWithActivity(p1, p2, p3, p4, p5, p6, p7)
    }

    /**
     * This is the zero-argument form; invokeBlock takes flags before the composer, the reverse of
     * this signature.
     */
    override fun invoke(p1: Composer, p2: Int): Any? {
        return invokeBlock(p2, p1)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Boolean?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Composer,
        p8: Int,
    ): Any? {
        return invokeWithSixArgs(p1, p2, p3, p4, p5, p6, p7, p8)
    }

    public fun invokeBlock(flags: Int, composer: Composer): Any? {
        val runtimeComposer = composer as RuntimeComposer
        runtimeComposer.startRestartGroup(key)
        trackRead(runtimeComposer)
        // The slot given to bitsForSlot equals the number of block arguments before the composer:
        // 0 here, 1 to 4 for the one- to four-argument forms, 5 for the activity form and 6 for
        // the six-argument form. Its first argument is 2 when the composer reports this object
        // changed, else 1.
        val dirty = flags or (if (runtimeComposer.changed(this)) CommonUtils.bitsForSlot(2, 0) else CommonUtils.bitsForSlot(1, 0))
        // block must be a (Composer, Int) function here; any other kind fails at this cast.
        val localBlock = this.block as Function2<Composer, Int, Any?>
        val result = localBlock.invoke(runtimeComposer, dirty)
        // this::invoke resolves to the (Composer, Int) overload, so a restart passes its own
        // flags. When endRestartGroup returns null, no restart is registered.
        runtimeComposer.endRestartGroup()?.restartBlock = this::invoke
        return result
    }

    public fun invokeWithActivity(
        activity: ReviewFormActivity,
        arg0: Any?,
        arg1: Any?,
        arg2: String,
        arg3: Any?,
        composer: Composer,
        changed: Int,
    ): Any? {
        val runtimeComposer = composer as RuntimeComposer
        runtimeComposer.startRestartGroup(key)
        trackRead(runtimeComposer)
        val dirty = changed or (if (runtimeComposer.changed(this)) CommonUtils.bitsForSlot(2, 5) else CommonUtils.bitsForSlot(1, 5))
        val localBlock = this.block as Function7<ReviewFormActivity, Any?, Any?, String, Any?, Composer, Int, Any?>
        val result = localBlock.invoke(activity, arg0, arg1, arg2, arg3, runtimeComposer, dirty)
        // The restart replays the captured arguments and the original changed bits, ignoring the
        // Int it is given, unlike invokeBlock.
        runtimeComposer.endRestartGroup()?.restartBlock = { nextComposer: Composer, _: Int ->
            invokeWithActivity(activity, arg0, arg1, arg2, arg3, nextComposer, changed)
        }
        return result
    }

    public fun invokeWithOneArg(
        arg: Any?,
        composer: Composer,
        changed: Int,
    ): Any? {
        val runtimeComposer = composer as RuntimeComposer
        runtimeComposer.startRestartGroup(key)
        trackRead(runtimeComposer)
        val dirty = (if (runtimeComposer.changed(this)) CommonUtils.bitsForSlot(2, 1) else CommonUtils.bitsForSlot(1, 1)) or changed
        val localBlock = this.block as Function3<Any?, Composer, Int, Any?>
        val result = localBlock.invoke(arg, runtimeComposer, dirty)
        // Arguments are captured at call time, so a restart reuses these values until a new call
        // registers a new restart block.
        runtimeComposer.endRestartGroup()?.restartBlock = { nextComposer: Composer, _: Int ->
            invokeWithOneArg(arg, nextComposer, changed)
        }
        return result
    }

    public fun invokeWithTwoArgs(
        arg0: Any?,
        arg1: Any?,
        composer: Composer,
        changed: Int,
    ): Any? {
        val runtimeComposer = composer as RuntimeComposer
        runtimeComposer.startRestartGroup(key)
        trackRead(runtimeComposer)
        val dirty = (if (runtimeComposer.changed(this)) CommonUtils.bitsForSlot(2, 2) else CommonUtils.bitsForSlot(1, 2)) or changed
        val localBlock = this.block as Function4<Any?, Any?, Composer, Int, Any?>
        val result = localBlock.invoke(arg0, arg1, runtimeComposer, dirty)
        runtimeComposer.endRestartGroup()?.restartBlock = { nextComposer: Composer, _: Int ->
            invokeWithTwoArgs(arg0, arg1, nextComposer, changed)
        }
        return result
    }

    public fun invokeWithThreeArgs(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        composer: Composer,
        changed: Int,
    ): Any? {
        val runtimeComposer = composer as RuntimeComposer
        runtimeComposer.startRestartGroup(key)
        trackRead(runtimeComposer)
        val dirty = (if (runtimeComposer.changed(this)) CommonUtils.bitsForSlot(2, 3) else CommonUtils.bitsForSlot(1, 3)) or changed
        val localBlock = this.block as Function5<Any?, Any?, Any?, Composer, Int, Any?>
        val result = localBlock.invoke(arg0, arg1, arg2, runtimeComposer, dirty)
        runtimeComposer.endRestartGroup()?.restartBlock = { nextComposer: Composer, _: Int ->
            invokeWithThreeArgs(arg0, arg1, arg2, nextComposer, changed)
        }
        return result
    }

    public fun invokeWithFourArgs(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        composer: Composer,
        changed: Int,
    ): Any? {
        val runtimeComposer = composer as RuntimeComposer
        runtimeComposer.startRestartGroup(key)
        trackRead(runtimeComposer)
        val dirty = (if (runtimeComposer.changed(this)) CommonUtils.bitsForSlot(2, 4) else CommonUtils.bitsForSlot(1, 4)) or changed
        val localBlock = this.block as Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>
        val result = localBlock.invoke(arg0, arg1, arg2, arg3, runtimeComposer, dirty)
        runtimeComposer.endRestartGroup()?.restartBlock = { nextComposer: Composer, _: Int ->
            invokeWithFourArgs(arg0, arg1, arg2, arg3, nextComposer, changed)
        }
        return result
    }

    public fun invokeWithSixArgs(
        arg0: Any?,
        arg1: Any?,
        arg2: Boolean?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        composer: Composer,
        changed: Int,
    ): Any? {
        val runtimeComposer = composer as RuntimeComposer
        runtimeComposer.startRestartGroup(key)
        trackRead(runtimeComposer)
        val dirty = changed or (if (runtimeComposer.changed(this)) CommonUtils.bitsForSlot(2, 6) else CommonUtils.bitsForSlot(1, 6))
        val localBlock = this.block as Function8<Any?, Any?, Boolean?, Any?, Any?, Any?, Composer, Int, Any?>
        val result = localBlock.invoke(arg0, arg1, arg2, arg3, arg4, arg5, runtimeComposer, dirty)
        runtimeComposer.endRestartGroup()?.restartBlock = { nextComposer: Composer, _: Int ->
            invokeWithSixArgs(arg0, arg1, arg2, arg3, arg4, arg5, nextComposer, changed)
        }
        return result
    }

    // Remembers the current scope as a reader of this lambda.
    public fun trackRead(composer: Composer) {
        // Untracked instances record nothing, and updateBlock then invalidates nothing.
        if (tracked) {
            val scope = (composer as RuntimeComposer).currentScope()
            if (scope != null) {
                // The lowest bit of the scope's flags is set for every reader before the scope is
                // stored.
                scope.flags = scope.flags or 1
                // If isReplaceableWith allows swapping the held scope for this one, the single
                // slot takes it and the list is left alone.
                if (CommonUtils.isReplaceableWith(this.scope, scope)) {
                    this.scope = scope
                    return
                }
                val scopes = this.scopes
                if (scopes == null) {
                    val newScopes = ArrayList<RestartScope>()
                    this.scopes = newScopes
                    newScopes.add(scope)
                    return
                }
                // Linear scan: the first entry that may be replaced is overwritten, and the scope
                // is appended only when none may be. For example, readers A then B, where B cannot
                // replace A, give scope=A and scopes=[B]; a later C that may replace B overwrites
                // index 0.
                for (i in 0 until scopes.size) {
                    if (CommonUtils.isReplaceableWith(scopes[i], scope)) {
                        scopes[i] = scope
                        return
                    }
                }
                scopes.add(scope)
            }
        }
    }

    public fun updateBlock(newBlock: ComposableBlock) {
        // Blocks are compared with equals, so an equal block changes nothing and invalidates no
        // reader.
        if (this.block != newBlock) {
            val oldBlockWasNull = this.block == null
            this.block = newBlock
            // Setting the first block, when the old one was null, invalidates nothing; neither
            // does any change on an untracked instance.
            if (!oldBlockWasNull && tracked) {
                val scope = this.scope
                if (scope != null) {
                    // Each reader is invalidated and then forgotten, so it is registered again
                    // only when trackRead next sees it.
                    scope.invalidate()
                    this.scope = null
                }
                val scopes = this.scopes
                if (scopes != null) {
                    for (i in 0 until scopes.size) {
                        scopes[i].invalidate()
                    }
                    scopes.clear()
                }
            }
        }
    }
}
