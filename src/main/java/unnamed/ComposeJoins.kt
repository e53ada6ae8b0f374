/*
 * Gives the app's composables one place to reach Compose runtime, ui, foundation and material3
 * members under the many names they use; these composables pass the Composer and their changed and
 * default flags explicitly. Type aliases map those names onto the runtime Composer, Modifier,
 * MutableState and ComposableLambda. Objects hold library singletons such as alignments,
 * arrangements, Composer.Empty and ComposeUiNode's constructor and setters. Static methods forward
 * either to library extension functions or to ComposeJavaJoins, reordering arguments where the
 * app's order differs from the runtime's. Node setters are kept as loosely typed functions and
 * cast back to ComposeUiNode extensions inside the Updater wrappers. Holders that share a value
 * hold the same library object, so they are interchangeable and compare equal by identity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_INLINE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package unnamed

// Joins to Compose (runtime 1.8, ui, foundation, material3 1.3): the names the app's hand-lowered
// composables give the library's classes and members. Library composables themselves are called from
// Java (ComposeJavaJoins.java), since Kotlin can't call a lowered composable.

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer as RuntimeComposerType
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier as UiModifierType
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// ---- Composer (runtime interface; the app casts to its ComposerImpl under many names) ----
typealias Composer = RuntimeComposerType
/**
 * Each alias in this run names the one runtime Composer interface. A value typed by any of them
 * passes to code typed by any other without a cast, and no alias adds members of its own.
 */
typealias ComposerImpl = RuntimeComposerType
typealias UiComposer = RuntimeComposerType
typealias UiComposerImpl = RuntimeComposerType
typealias ComposerApi = RuntimeComposerType
typealias ComposerImplementation = RuntimeComposerType
typealias SlotComposer = RuntimeComposerType
typealias SlotComposerImpl = RuntimeComposerType
typealias RuntimeComposer = RuntimeComposerType
typealias ComposerSession = RuntimeComposerType
typealias NodeComposerImpl = RuntimeComposerType

// The app passes (flags and 1, changed) where the runtime takes (changed, flags).
fun RuntimeComposerType.shouldExecute(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)
/**
 * Same swap under a second name; it calls shouldExecute, not a separate runtime check.
 */
fun RuntimeComposerType.shouldCompose(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

// end(true) closes a node, end(false) a replace group.
fun RuntimeComposerType.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/**
 * Aliases of end and of startReplaceGroup; startGroup opens a replace group, so the call that
 * closes it is end(false) or endGroup(false).
 */
fun RuntimeComposerType.endGroup(isNode: Boolean) = end(isNode)
fun RuntimeComposerType.startGroup(key: Int) = startReplaceGroup(key)
/**
 * Skips the rest of the current group and keeps what it composed on the last pass; the caller
 * still has to close the group afterwards.
 */
fun RuntimeComposerType.skipGroup() = skipToGroupEnd()
fun RuntimeComposerType.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
val RuntimeComposerType.currentLocals: CompositionLocalMap get() = currentCompositionLocalMap
fun RuntimeComposerType.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
/**
 * consume returns the value provided by the nearest enclosing provider, or the local's default
 * when none is provided. It also registers the reading scope, so that scope recomposes when the
 * value changes.
 */
fun <T> RuntimeComposerType.readLocal(local: CompositionLocal<T>): T = consume(local)

// slots: rememberedValue / cachedValue read the remembered value, updateRememberedValue / storeValue write it
fun RuntimeComposerType.cachedValue(): Any? = rememberedValue()
/**
 * nextSlot is the same read under another name; the name does not change which slot is read.
 */
fun RuntimeComposerType.nextSlot(): Any? = rememberedValue()
/**
 * Each writer pairs with the read just before it in the same group: the read moves to a slot and
 * the write replaces that slot's value. A store without its read does not land where the next pass
 * will look.
 */
fun RuntimeComposerType.storeValue(value: Any?) = updateRememberedValue(value)
fun RuntimeComposerType.cacheValue(value: Any?) = updateRememberedValue(value)
fun RuntimeComposerType.storeSlot(value: Any?) = updateRememberedValue(value)

// changed checks
fun RuntimeComposerType.changedInt(value: Int): Boolean = changed(value)
/**
 * The typed names reach the runtime's primitive overloads of changed, so Int, Float, Long and
 * Boolean values are compared without boxing. changedObject and hasChanged compare with equals.
 */
fun RuntimeComposerType.changedFloat(value: Float): Boolean = changed(value)
fun RuntimeComposerType.changedLong(value: Long): Boolean = changed(value)
fun RuntimeComposerType.changedBoolean(value: Boolean): Boolean = changed(value)
fun RuntimeComposerType.changedObject(value: Any?): Boolean = changed(value)
fun RuntimeComposerType.hasChanged(value: Any?): Boolean = changed(value)

// The app reads the key hash as a Long and hashes it; the low 32 bits hash back to the Int.
val RuntimeComposerType.T: Long get() = compoundKeyHash.toLong() and 0xffffffffL
val RuntimeComposerType.isSkipping: Boolean get() = skipping
/**
 * The property above already compiles to a static isSkipping(Composer), so this function needs
 * another JVM name. Java callers reach it as isSkippingNow, while Kotlin callers see both under
 * isSkipping.
 */
@JvmName("isSkippingNow") fun RuntimeComposerType.isSkipping(): Boolean = skipping
/**
 * Reads the runtime's defaultsInvalid flag, which tells a composable to recompute its default
 * parameter values instead of reusing those from the previous pass.
 */
val RuntimeComposerType.isDefaultsInvalid: Boolean get() = defaultsInvalid

// The restart block the app stores on the scope returned by endRestartGroup.
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(block) = updateScope(block as (RuntimeComposerType, Int) -> Unit)
/**
 * Reading any of these three properties gives null. Setting one casts the block to the (Composer,
 * Int) restart shape and registers it with updateScope, so on recomposition the runtime calls it
 * with a composer and the flags to pass on. A block of another shape passes the unchecked cast
 * here and fails only when the runtime invokes it.
 */
var ScopeUpdateScope.updateBlock: Function2<*, *, *>?
    get() = null
    set(block) = updateScope(block as (RuntimeComposerType, Int) -> Unit)
/**
 * A third name for the same restart registration; as with the other two, only the write has an
 * effect.
 */
var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = null
    set(block) = updateScope(block as (RuntimeComposerType, Int) -> Unit)
/**
 * The scope endRestartGroup returns. It is null when nothing in the group read state, so callers
 * test it before setting the block.
 */
typealias RestartScope = ScopeUpdateScope

// Composer.Empty, the value of an unwritten slot
object ComposerEmpty { @JvmField val b: Any = RuntimeComposerType.Empty }
/**
 * Every field in these holders is the same Composer.Empty object. A slot value read through
 * rememberedValue can be tested with === against whichever holder a caller uses.
 */
object ComposerCompanion { @JvmField val Empty: Any = RuntimeComposerType.Empty }
object ComposerConstants { @JvmField val EMPTY: Any = RuntimeComposerType.Empty; @JvmField val empty: Any = RuntimeComposerType.Empty }
object ComposerSentinels { @JvmField val empty: Any = RuntimeComposerType.Empty; @JvmField val EMPTY: Any = RuntimeComposerType.Empty }
object ComposerDefaults { @JvmField val Empty: Any = RuntimeComposerType.Empty }
object ComposeSentinels { @JvmField val empty: Any = RuntimeComposerType.Empty }
object UiComposerDefaults { @JvmField val emptySlot: Any = RuntimeComposerType.Empty }

// ---- Modifier ----
typealias UiModifier = UiModifierType
/**
 * Both aliases name the ui Modifier interface, so a ComposeState value is an ordinary modifier
 * chain and accepts every modifier extension.
 */
typealias ComposeState = UiModifierType

// ---- ComposeUiNode setters and the Updater ----
// Setters typed loosely: ComposeUiNode is internal to compose-ui and can't stand in a public signature.
typealias NodeSetter = Function2<Any?, Any?, Unit>
/**
 * NodeFactory and NodeUpdate are the plain function shapes of ComposeUiNode.Constructor and of an
 * init step that takes the node. Like NodeSetter, they keep the node type out of public
 * signatures.
 */
typealias NodeFactory = Function0<Any?>
typealias NodeUpdate = Function1<Any?, Unit>
/**
 * The one empty init step held by every init, attach and hook field below; reconciling with it
 * queues a block that does nothing to the node.
 */
private val noInit: NodeUpdate = {}
/**
 * An unchecked cast that holds at run time. On the JVM an extension function on ComposeUiNode is a
 * Function2 with the node as its first argument, so the cast succeeds, and the Updater wrappers
 * later cast it back to the extension shape.
 */
private fun setter(block: Any): NodeSetter = block as NodeSetter

/**
 * b builds a ComposeUiNode. d, e, f and g write the modifier, the resolved composition locals, the
 * measure policy and the compound key hash onto it, and h is the empty init step. The same library
 * objects appear under other names in UiNodeOps, NodeSetters, NodeOps and the node constant
 * holders further down.
 */
object ComposeUiNodeJoins {
    @JvmField val b: NodeFactory = ComposeUiNode.Constructor
    @JvmField val d: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val e: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val f: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val g: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    // a node-init step the runtime the app was built with had; this runtime has none
    @JvmField val h: NodeUpdate = noInit
}

/**
 * The same constructor and setters under ComposeUiNode's own member names, except that the locals
 * setter is called SetCompositionLocalMap here.
 */
object UiNodeOps {
    @JvmField val Constructor: NodeFactory = ComposeUiNode.Constructor
    @JvmField val SetModifier: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val SetCompositionLocalMap: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val SetMeasurePolicy: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val SetCompositeKeyHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
}

/**
 * nodeFactory and constructor are the same factory, and setMeasurePolicy and setPolicy the same
 * setter. initNode, initialize and onAttach all hold the empty init step.
 */
object NodeSetters {
    @JvmField val nodeFactory: NodeFactory = ComposeUiNode.Constructor
    @JvmField val setModifier: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val setLocals: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setMeasurePolicy: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val setKeyHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val initNode: NodeUpdate = noInit
    @JvmField val constructor: NodeFactory = ComposeUiNode.Constructor
    @JvmField val setPolicy: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val initialize: NodeUpdate = noInit
    @JvmField val onAttach: NodeUpdate = noInit
}

/**
 * B and v both call Updater.set, which stores the value and queues the setter only when the node
 * is being inserted or the stored value differs. z calls Updater.reconcile, which queues its block
 * on every pass whether or not anything changed.
 */
object UpdaterJoins {
    @JvmStatic fun <V> B(composer: RuntimeComposerType, value: V, setter: NodeSetter) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
    /**
     * Takes an Int for key-hash writes but goes through the same generic set as B, so the value is
     * boxed and compared with the stored slot by equality.
     */
    @JvmStatic fun v(composer: RuntimeComposerType, value: Int, setter: NodeSetter) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
    @JvmStatic fun z(composer: RuntimeComposerType, block: NodeUpdate) =
        Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)
}

/**
 * set casts the setter back to the node extension shape before calling Updater.set, as
 * UpdaterJoins does; the other two methods delegate to set and to the file-private reconcileNode.
 */
object NodeUpdater {
    @JvmStatic fun <V> set(composer: RuntimeComposerType, value: V, setter: NodeSetter) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
    /**
     * Unlike mh1.s, this does not write unconditionally: Updater.set compares the hash with the
     * stored one itself and skips an unchanged value.
     */
    @JvmStatic fun setKeyHash(composer: RuntimeComposerType, value: Int, setter: NodeSetter) = set(composer, value, setter)
    /**
     * Goes through reconcileNode, so the block is queued on every pass rather than only on
     * insertion.
     */
    @JvmStatic fun init(composer: RuntimeComposerType, block: NodeUpdate) = reconcileNode(composer, block)
}

/**
 * A third set of names for Updater.set and Updater.reconcile; updateKeyHash is the same generic
 * set with an Int value.
 */
object NodeUpdaters {
    @JvmStatic fun <V> update(composer: RuntimeComposerType, value: V, setter: NodeSetter) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
    @JvmStatic fun updateKeyHash(composer: RuntimeComposerType, value: Int, setter: NodeSetter) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
    @JvmStatic fun reconcile(composer: RuntimeComposerType, block: NodeUpdate) =
        Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)
}

// The key-hash write the lowered node code makes when inserting or when the stored hash differs.
private fun writeKeyHash(composer: RuntimeComposerType, hash: Int, setter: NodeSetter) {
    // Storing first keeps the slot in step with the node. On the next pass the comparison in
    // applyKeyHash reads this hash back and skips the write while it is unchanged.
    composer.updateRememberedValue(hash)
    // composer.apply does not touch the node now; it queues the setter to run on the current node
    // when the composition's changes are applied.
    composer.apply(hash, setter as ComposeUiNode.(Int) -> Unit)
}

// The key-hash write followed by the node-init step, as one outlined call.
object ComposeHelpers {
    /**
     * Takes the composer twice, once for the key-hash write and once for the reconcile, and uses
     * each argument for its own step. On the first pass inserting is true, so a hash such as 1234
     * is stored and queued. On a later pass with 1234 the stored value is equal and nothing is
     * written; with 5678 the values differ and 5678 is stored and queued.
     */
    @JvmStatic fun applyKeyHash(hash: Int, composer: RuntimeComposerType, setter: NodeSetter, composer2: RuntimeComposerType, init: NodeUpdate) {
        // The || short-circuits, so while inserting the stored value is not read before the write.
        if (composer.inserting || composer.rememberedValue() != hash) writeKeyHash(composer, hash, setter)
        // The init step runs through reconcile after the key hash on every pass, even when the
        // hash was unchanged.
        Updater<ComposeUiNode>(composer2).reconcile(init as ComposeUiNode.() -> Unit)
    }
    // opens the replace group (closed by the caller's end(false)) and places a spacer of the given height
    @JvmStatic fun spacerGroup(composer: RuntimeComposerType, key: Int, modifier: UiModifierType, height: Float, composer2: RuntimeComposerType) {
        // The replace group is still open when this returns. The caller's end(false) closes it
        // after the spacer; without that call, everything that follows would nest inside this
        // group.
        composer.startReplaceGroup(key)
        // The height arrives as a plain Float and becomes dp here. Changed flags of 0 leave the
        // spacer to compare its modifier itself.
        ComposeJavaJoins.spacer(modifier.height(height.dp), composer2, 0)
    }
}

object mh1 {
    // remember { MutableInteractionSource() }'s calculation: the new source, stored in the slot
    @JvmStatic fun i(composer: RuntimeComposerType): MutableInteractionSource {
        // Creates the source unconditionally and stores it in the slot the caller just read.
        // Unlike ComposeStateUtils.rememberInteractionSource, it does not check for
        // Composer.Empty, so the caller must already have found the slot empty.
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
    /**
     * Writes value without the inserting-or-changed check that applyKeyHash makes, so the caller
     * decides beforehand whether a write is due.
     */
    @JvmStatic fun s(hash: Int, composer: RuntimeComposerType, value: Int, setter: NodeSetter) =
        writeKeyHash(composer, value, setter)
}

object NodeUpdaterHelpers {
    /**
     * The same unconditional key-hash write as mh1.s; the comparison with the stored hash belongs
     * to the caller.
     */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: RuntimeComposerType, value: Int, setter: NodeSetter) =
        writeKeyHash(composer, value, setter)
}

// currentCompositeKeyHash
object ix { @JvmStatic fun o(composer: RuntimeComposerType): Int = composer.compoundKeyHash }
/**
 * compoundKeyHash combines the keys of the groups enclosing the current point, so the same call at
 * the same position gets the same hash on every pass. That stability is what lets applyKeyHash
 * skip unchanged writes.
 */
object SharedHelpers { @JvmStatic fun compositeKeyHash(composer: RuntimeComposerType): Int = composer.compoundKeyHash }

// materializeModifier
object ComposedModifierJoins { @JvmStatic fun x(composer: RuntimeComposerType, modifier: UiModifierType): UiModifierType = composer.materialize(modifier) }
/**
 * Composer.materialize replaces composed modifier elements with what their factories produce in
 * this composition, reading its locals. The result is the form SetModifier should receive, not the
 * raw chain.
 */
object ModifierMaterializer { @JvmStatic fun materialize(composer: RuntimeComposerType, modifier: UiModifierType): UiModifierType = composer.materialize(modifier) }

// ---- layout: measure policies, alignments, sizes ----
object BoxJoins { @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) }
object BoxLayout {
    /**
     * maybeCachedBoxMeasurePolicy returns a shared instance for the standard alignments and a new
     * one otherwise. Two calls with the same arguments may or may not give the same object.
     */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    // the column policy under the same holder (arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.columnPolicy(arrangement, alignment, composer, changed)
}
object BoxMeasurePolicies { @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) }
/**
 * All three names forward the same four arguments to ComposeJavaJoins.columnPolicy; the composer
 * and changed flags pass through unchanged.
 */
object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: RuntimeComposerType, changed: Int): MeasurePolicy = ComposeJavaJoins.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: RuntimeComposerType, changed: Int): MeasurePolicy = ComposeJavaJoins.columnPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: RuntimeComposerType, changed: Int): MeasurePolicy = ComposeJavaJoins.columnPolicy(arrangement, alignment, composer, changed)
}
/**
 * The column policy under a one-letter member. Its arrangement is vertical and its alignment
 * horizontal, the reverse of RowJoins.a beside it.
 */
object ColumnJoins { @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: RuntimeComposerType, changed: Int): MeasurePolicy = ComposeJavaJoins.columnPolicy(arrangement, alignment, composer, changed) }
/**
 * The row policy takes a horizontal arrangement and a vertical alignment and forwards them
 * unchanged to ComposeJavaJoins.rowPolicy.
 */
object RowJoins { @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy = ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed) }

// Alignment.Companion (R8 letters b..p in declaration order)
object se {
    /**
     * b to j are two-dimensional alignments, the kind Box content takes. k to m are vertical-only
     * and n to p horizontal-only, the kinds Row and Column take for their cross axis.
     */
    @JvmField val b: Alignment = Alignment.TopStart
    @JvmField val c: Alignment = Alignment.TopCenter
    @JvmField val d: Alignment = Alignment.TopEnd
    @JvmField val e: Alignment = Alignment.CenterStart
    @JvmField val f: Alignment = Alignment.Center
    @JvmField val g: Alignment = Alignment.CenterEnd
    @JvmField val h: Alignment = Alignment.BottomStart
    @JvmField val i: Alignment = Alignment.BottomCenter
    @JvmField val j: Alignment = Alignment.BottomEnd
    @JvmField val k: Alignment.Vertical = Alignment.Top
    @JvmField val l: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment.Vertical = Alignment.Bottom
    @JvmField val n: Alignment.Horizontal = Alignment.Start
    @JvmField val o: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val p: Alignment.Horizontal = Alignment.End
}

/**
 * Several fields hold the same object, so they compare equal by identity: boxAlignment, TopStart
 * and topStart are all Alignment.TopStart; center and Center are Alignment.Center; top and
 * defaultVertical are Alignment.Top.
 */
object Alignments {
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalEnd: Alignment.Horizontal = Alignment.End
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val defaultVertical: Alignment.Vertical = Alignment.Top
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    /**
     * The Alignment companion itself, for callers that pick an alignment from it rather than from
     * a field here.
     */
    @JvmField val Companion: Alignment.Companion = Alignment.Companion
}

object TextOptions {
    /**
     * headerBoxAlignment centres content on both axes, while defaultBoxAlignment puts it in the
     * top start corner.
     */
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val defaultBoxAlignment: Alignment = Alignment.TopStart
    @JvmField val headerBoxAlignment: Alignment = Alignment.Center
}

// Arrangement's members under their R8 letters (declaration order: Start, End, Top, Bottom, Center,
// SpaceEvenly, SpaceBetween, SpaceAround)
object nz {
    /**
     * a and b are horizontal-only and c and d vertical-only. e to h are HorizontalOrVertical, so
     * they can be passed to either a Row or a Column.
     */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
}

// Arrangement.Companion under the app's holder names
object LayoutAlignment {
    /**
     * Every vertical field here is Arrangement.Top and every horizontal field Arrangement.Start,
     * the defaults that Column and Row use; only spaceBetween differs.
     */
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    /**
     * SpaceBetween places the first and last child against the edges and splits the remaining
     * space evenly between the children.
     */
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

object Arrangements {
    /**
     * Upper- and lower-case names hold the same objects, so TOP and top, START and start, and
     * CENTER and center are interchangeable.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontal: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val verticalCenter: Arrangement.HorizontalOrVertical = Arrangement.Center
    /**
     * The row measure policy sits here beside the arrangements and forwards to
     * ComposeJavaJoins.rowPolicy, like the row holders below.
     */
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed)
}

// Alignment.Companion under the app's holder names
object AlignmentValues {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    /**
     * boxAlignment is TopStart, the corner Box uses when no alignment is given.
     */
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val startHorizontally: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    /**
     * CENTER_VERTICALLY and centerVertically are the same vertical alignment object.
     */
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}

object LayoutAlignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val defaultAlignment: Alignment = Alignment.TopStart
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val columnHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    /**
     * center here is the vertical CenterVertically, not the two-dimensional Alignment.Center that
     * AlignmentValues.center and Alignments.center hold. It therefore fits only a vertical
     * alignment parameter, such as a Row's.
     */
    @JvmField val center: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom
}

// Row, column and box measure policies under the app's holder names
object MeasurePolicies {
    /**
     * Both names forward unchanged to ComposeJavaJoins.rowPolicy; no column or box policy is held
     * here.
     */
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed)
}

/**
 * Four names for the same row policy call, each forwarding arrangement, alignment, composer and
 * changed unchanged.
 */
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun create(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed)
}

object RowLayouts {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed)
    @JvmStatic fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: RuntimeComposerType, changed: Int): MeasurePolicy =
        ComposeJavaJoins.rowPolicy(arrangement, alignment, composer, changed)
}

/**
 * Five names for maybeCachedBoxMeasurePolicy. When propagateMinConstraints is true, children
 * receive the box's incoming minimum constraints instead of a minimum of zero.
 */
object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun policyFor(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/**
 * Two more names for the same box policy call.
 */
object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

// size modifiers (SizeKt); sizes in dp as plain floats
object SizeJoins {
    /**
     * fraction is the share of the maximum width taken: 1f fills it and 0.5f takes half. The other
     * sizes are dp values passed as plain Floats and converted here.
     */
    @JvmStatic fun c(modifier: UiModifierType, fraction: Float): UiModifierType = modifier.fillMaxWidth(fraction)
    @JvmStatic fun d(modifier: UiModifierType, height: Float): UiModifierType = modifier.height(height.dp)
    @JvmStatic fun l(modifier: UiModifierType, size: Float): UiModifierType = modifier.size(size.dp)
    /**
     * Width and height are set separately here; l, with one value, makes a square.
     */
    @JvmStatic fun m(modifier: UiModifierType, width: Float, height: Float): UiModifierType = modifier.size(width.dp, height.dp)
    @JvmStatic fun p(modifier: UiModifierType, width: Float): UiModifierType = modifier.width(width.dp)
}

// weight(weight, fill) outside a Row/Column scope (the element RowScope.weight makes)
fun rd4(weight: Float, fill: Boolean): UiModifierType = LayoutWeightElement(weight, fill)

// padding (PaddingKt) and PaddingValues; a mask bit set leaves that side at its default, 0
private fun side(mask: Int, bit: Int, value: Float) = if (mask and bit != 0) 0.dp else value.dp
/**
 * side turns each value into dp unless its bit is set in mask, in which case that side gets 0.dp.
 * For V with mask 5 (bits 1 and 4), start and end become 0.dp while top and bottom keep the given
 * values; mask 0 keeps all four and mask 15 clears all four.
 */
object PaddingJoins {
    /**
     * j and j_2 both hold RectangleShape, the shape background uses when none is given.
     */
    @JvmField val j: Shape = RectangleShape
    @JvmField val j_2: Shape = RectangleShape
    /**
     * Q is overloaded: one Float pads all four sides equally, while a PaddingValues pads each side
     * by its own value.
     */
    @JvmStatic fun Q(modifier: UiModifierType, all: Float): UiModifierType = modifier.padding(all.dp)
    @JvmStatic fun Q(modifier: UiModifierType, padding: PaddingValues): UiModifierType = modifier.padding(padding)
    @JvmStatic fun S(modifier: UiModifierType, horizontal: Float, vertical: Float): UiModifierType =
        modifier.padding(horizontal.dp, vertical.dp)
    /**
     * Bit 1 clears horizontal and bit 2 vertical. With mask 2, horizontal 16 and vertical 8, the
     * result pads 16 dp at start and end and nothing at top and bottom.
     */
    @JvmStatic fun T(modifier: UiModifierType, horizontal: Float, vertical: Float, mask: Int): UiModifierType =
        modifier.padding(side(mask, 1, horizontal), side(mask, 2, vertical))
    @JvmStatic fun U(modifier: UiModifierType, start: Float, top: Float, end: Float, bottom: Float): UiModifierType =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun V(modifier: UiModifierType, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifierType =
        modifier.padding(side(mask, 1, start), side(mask, 2, top), side(mask, 4, end), side(mask, 8, bottom))
    /**
     * Builds start/end-relative PaddingValues with the same mask rule as V, for callers that take
     * padding values instead of a modifier.
     */
    @JvmStatic fun h(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(side(mask, 1, start), side(mask, 2, top), side(mask, 4, end), side(mask, 8, bottom))
}

// background(color, shape)
object BackgroundJoins {
    /**
     * The colour arrives as a packed Color value in a Long. toULong keeps its bits, so negative
     * Longs, which any colour with its top bit set produces, are valid input.
     */
    @JvmStatic fun q(modifier: UiModifierType, color: Long, shape: Shape): UiModifierType = modifier.background(Color(color.toULong()), shape)
}

// CircleShape and RoundedCornerShape(radius)
object RoundedCornerShapeJoins {
    /**
     * a is both a field and a function: the field holds CircleShape, and the function builds a
     * RoundedCornerShape with the same dp radius on all four corners.
     */
    @JvmField val a: Shape = CircleShape
    @JvmStatic fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

// Color.copy(alpha)
object lz0 { @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong() }

// stringResource(id) and stringResource(id, formatArgs)
object StringResourceJoins {
    /**
     * Forwards to ComposeJavaJoins.stringResource; w also passes the format arguments, which fill
     * the resource's placeholders.
     */
    @JvmStatic fun v(id: Int, composer: RuntimeComposerType): String = ComposeJavaJoins.stringResource(id, composer)
    @JvmStatic fun w(id: Int, formatArgs: Array<Any?>, composer: RuntimeComposerType): String =
        ComposeJavaJoins.stringResource(id, formatArgs, composer)
}

// the outlined key-hash write and spacer group (as ComposeHelpers.applyKeyHash / spacerGroup)
object bb1 {
    /**
     * s and t forward their arguments in the same order to applyKeyHash and spacerGroup, so the
     * group that t leaves open still needs the caller's end(false).
     */
    @JvmStatic fun s(hash: Int, composer: RuntimeComposerType, setter: NodeSetter, composer2: RuntimeComposerType, init: NodeUpdate) =
        ComposeHelpers.applyKeyHash(hash, composer, setter, composer2, init)
    @JvmStatic fun t(composer: RuntimeComposerType, key: Int, modifier: UiModifierType, height: Float, composer2: RuntimeComposerType) =
        ComposeHelpers.spacerGroup(composer, key, modifier, height, composer2)
}

// material3 Icon(imageVector, contentDescription, modifier, tint)
object kq3 {
    /**
     * All seven arguments go to ComposeJavaJoins.icon unchanged; tint is a packed Color value and
     * modifier may be null.
     */
    @JvmStatic fun b(icon: ImageVector, contentDescription: String?, modifier: UiModifierType?, tint: Long, composer: RuntimeComposerType, changed: Int, defaults: Int) =
        ComposeJavaJoins.icon(icon, contentDescription, modifier, tint, composer, changed, defaults)
}
object IconButtonLabel {
    /**
     * The same icon call as kq3.b under another holder name.
     */
    @JvmStatic fun render(icon: ImageVector, contentDescription: String?, modifier: UiModifierType?, tint: Long, composer: RuntimeComposerType, changed: Int, defaults: Int) =
        ComposeJavaJoins.icon(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

object SpacerModifiers {
    /**
     * These fields are built once, when the object is first used, and then shared. Chaining onto
     * one makes a new modifier and leaves the field unchanged. Several names hold equal
     * fillMaxSize modifiers; fillMaxHeightElement is the only height-only one.
     */
    @JvmField val fillMaxSizeElement: UiModifierType = UiModifierType.fillMaxSize()
    @JvmField val fillMaxHeightElement: UiModifierType = UiModifierType.fillMaxHeight()
    @JvmField val fillMaxSize: UiModifierType = UiModifierType.fillMaxSize()
    @JvmField val fillMaxSizeModifier: UiModifierType = UiModifierType.fillMaxSize()
    @JvmField val defaultModifier: UiModifierType = UiModifierType.fillMaxSize()
    /**
     * fillMaxWidth and fillWidth do the same thing; the other methods take dp values as plain
     * Floats.
     */
    @JvmStatic fun fillMaxWidth(modifier: UiModifierType, fraction: Float): UiModifierType = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: UiModifierType, fraction: Float): UiModifierType = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: UiModifierType, height: Float): UiModifierType = modifier.height(height.dp)
    @JvmStatic fun width(modifier: UiModifierType, width: Float): UiModifierType = modifier.width(width.dp)
    @JvmStatic fun size(modifier: UiModifierType, size: Float): UiModifierType = modifier.size(size.dp)
}

object SizeModifiers {
    /**
     * FILL_MAX_SIZE is fillMaxSize with its default fraction. The fillMaxSize method takes a
     * fraction, and 0.5f fills half of each axis.
     */
    @JvmField val FILL_MAX_SIZE: UiModifierType = UiModifierType.fillMaxSize()
    @JvmStatic fun fillMaxSize(modifier: UiModifierType, fraction: Float): UiModifierType = modifier.fillMaxSize(fraction)
    @JvmStatic fun fillMaxWidth(modifier: UiModifierType, fraction: Float): UiModifierType = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: UiModifierType, fraction: Float): UiModifierType = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: UiModifierType, height: Float): UiModifierType = modifier.height(height.dp)
    @JvmStatic fun fixedHeight(modifier: UiModifierType, height: Float): UiModifierType = modifier.height(height.dp)
    @JvmStatic fun width(modifier: UiModifierType, width: Float): UiModifierType = modifier.width(width.dp)
    @JvmStatic fun size(modifier: UiModifierType, size: Float): UiModifierType = modifier.size(size.dp)
    /**
     * defaultMinSize applies its minimums only where the incoming constraints have no minimum of
     * their own.
     */
    @JvmStatic fun minSize(modifier: UiModifierType, minWidth: Float, minHeight: Float): UiModifierType = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
}

// symmetric padding (PaddingKt); mask bit 1 = horizontal defaulted, bit 2 = vertical defaulted
object Typography2 {
    @JvmField val rectangleShape: Shape = RectangleShape
    /**
     * Bit 1 of defaults clears horizontal and bit 2 vertical, as side does for PaddingJoins;
     * defaults 3 gives no padding at all.
     */
    @JvmStatic fun symmetricPadding(modifier: UiModifierType, horizontal: Float, vertical: Float, defaults: Int): UiModifierType =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    /**
     * There is no mask here, so all four values are used as given.
     */
    @JvmStatic fun padding(modifier: UiModifierType, start: Float, top: Float, end: Float, bottom: Float): UiModifierType =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

// ---- semantics ----
object SemanticsModifiers {
    /**
     * The block is cast to a SemanticsPropertyReceiver extension; as with the node setters, an
     * extension lambda is a Function1 on the JVM, so the cast holds. mergeDescendants true merges
     * the children's semantics into this node.
     */
    @JvmStatic fun semantics(modifier: UiModifierType, mergeDescendants: Boolean, block: Function1<Any?, Any?>): UiModifierType =
        modifier.semantics(mergeDescendants, block as SemanticsPropertyReceiver.() -> Unit)
    /**
     * clearAndSetSemantics drops the semantics of every descendant and keeps only what the block
     * sets.
     */
    @JvmStatic fun replaceSemantics(modifier: UiModifierType, block: Function1<Any?, Any?>): UiModifierType =
        modifier.clearAndSetSemantics(block as SemanticsPropertyReceiver.() -> Unit)
}

// ---- state ----
typealias MutableValueState = MutableState<Any?>
/**
 * All four names use Any? as the value type, so callers cast what they read back to the type they
 * stored.
 */
typealias MutableValue = MutableState<Any?>
typealias WritableState = MutableState<Any?>
typealias ValueState = State<Any?>

// ---- composable lambdas ----
typealias ComposableLambdaImpl = ComposableLambda
/**
 * The runtime's composable lambda type under two names; instances come from ComposableLambdaImpl
 * or from rememberLambda below.
 */
typealias ComposableBlock = ComposableLambda

// The app constructs a composable lambda as (key, block, tracked); the runtime's order is (key, tracked, block).
fun ComposableLambdaImpl(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

object ComposableLambdas {
    // composableLambda and rememberLambda are the same call: both forward key, block and composer
    // to ComposeJavaJoins.rememberLambda.
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: RuntimeComposerType): ComposableLambda = rememberLambda(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: RuntimeComposerType): ComposableLambda =
        ComposeJavaJoins.rememberLambda(key, block, composer)
}

// ---- text ----
// TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), as TicketComposables.java passes it (TextAligns.of)
fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]

/**
 * Each method here and in the Text holders below forwards all sixteen arguments, in the same
 * order, to ComposeJavaJoins.text. The JvmName keeps the Java-visible name equal to the Kotlin
 * one. Colour, font size, letter spacing and line height arrive as packed Longs.
 */
object TextComposables {
    @JvmStatic @JvmName("BasicText") fun BasicText(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
    /**
     * The same text call as BasicText; only the name differs.
     */
    @JvmStatic @JvmName("Text") fun Text(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
    @JvmStatic @JvmName("StyledText") fun StyledText(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/**
 * c is a one-letter name for the same sixteen-argument text call.
 */
object TextJoins {
    @JvmStatic @JvmName("c") fun c(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

// Modifier.Companion under the app's names (a typealias can't name a nested class, so the companion
// answers for itself)
val UiModifierType.Companion.Companion: UiModifierType.Companion get() = this

// ---- resources, images, shapes, backgrounds ----
object StringResources {
    /**
     * Each name passes the resource id and composer to ComposeJavaJoins.stringResource; the
     * formatting variants also pass the argument array.
     */
    @JvmStatic fun stringResource(id: Int, composer: RuntimeComposerType): String = ComposeJavaJoins.stringResource(id, composer)
    @JvmStatic fun string(id: Int, composer: RuntimeComposerType): String = ComposeJavaJoins.stringResource(id, composer)
    @JvmStatic fun get(id: Int, composer: RuntimeComposerType): String = ComposeJavaJoins.stringResource(id, composer)
    @JvmStatic fun stringWithArgs(id: Int, formatArgs: Array<Any?>, composer: RuntimeComposerType): String =
        ComposeJavaJoins.stringResource(id, formatArgs, composer)
    @JvmStatic fun format(id: Int, formatArgs: Array<Any?>, composer: RuntimeComposerType): String =
        ComposeJavaJoins.stringResource(id, formatArgs, composer)
}

object Pruner {
    /**
     * Another holder with the same stringResource calls; getString and string are identical to
     * stringResource.
     */
    @JvmStatic fun stringResource(id: Int, composer: RuntimeComposerType): String = ComposeJavaJoins.stringResource(id, composer)
    @JvmStatic fun getString(id: Int, composer: RuntimeComposerType): String = ComposeJavaJoins.stringResource(id, composer)
    @JvmStatic fun string(id: Int, composer: RuntimeComposerType): String = ComposeJavaJoins.stringResource(id, composer)
    @JvmStatic fun formattedString(id: Int, formatArgs: Array<Any?>, composer: RuntimeComposerType): String =
        ComposeJavaJoins.stringResource(id, formatArgs, composer)
    @JvmStatic fun getFormattedString(id: Int, formatArgs: Array<Any?>, composer: RuntimeComposerType): String =
        ComposeJavaJoins.stringResource(id, formatArgs, composer)
}

object PainterResources {
    /**
     * The parameters arrive as (id, changed, composer) and are forwarded as (id, composer,
     * changed).
     */
    @JvmStatic fun loadPainter(id: Int, changed: Int, composer: RuntimeComposerType): Painter = ComposeJavaJoins.painterResource(id, composer, changed)
}

// foundation Image(painter, contentDescription, modifier, alignment, contentScale, alpha) with colorFilter left out
object IconComposables {
    /**
     * First resolves the drawable id to a Painter, with changed flags 0. It then hands that
     * Painter to MeComposeJoins.icon with a null content description and the packed tint.
     */
    @JvmStatic fun icon(id: Int, modifier: UiModifierType, tint: Long, composer: RuntimeComposerType, changed: Int, defaults: Int) =
        MeComposeJoins.icon(ComposeJavaJoins.painterResource(id, composer, 0), null, modifier, tint, composer)
    /**
     * Forwards to ComposeJavaJoins.image; no colour filter is passed.
     */
    @JvmStatic fun icon(
        painter: Painter, contentDescription: String?, modifier: UiModifierType?, alignment: Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, composer: RuntimeComposerType, changed: Int, defaults: Int,
    ) = ComposeJavaJoins.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults)
}

// Spacer(modifier)
object xh4 {
    /**
     * Changed flags of 0 make the spacer compare its modifier itself instead of trusting the
     * caller.
     */
    @JvmStatic fun e(composer: RuntimeComposerType, modifier: UiModifierType) = ComposeJavaJoins.spacer(modifier, composer, 0)
    // updateChangedFlags
    @JvmStatic fun L(flags: Int): Int = updateChangedFlags(flags)
}

/**
 * clip limits the content's drawing to the shape; anything outside it is not drawn.
 */
object ClipModifiers { @JvmStatic fun clip(modifier: UiModifierType, shape: Shape): UiModifierType = modifier.clip(shape) }
object RoundedShapes {
    /**
     * radius is a dp value given as a Float and applied to all four corners.
     */
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmField val circle: Shape = androidx.compose.foundation.shape.CircleShape
}
object BorderJoins {
    /**
     * Paints a filled background in the given shape from a packed colour; it draws no outline.
     */
    @JvmStatic fun background(modifier: UiModifierType, color: Long, shape: Shape): UiModifierType = modifier.background(Color(color.toULong()), shape)
}

// ---- activity content ----
object ComposeContentSetter {
    /**
     * Forwards the activity and the composable Function2 to ComposeJavaJoins.setContent;
     * ComposeHost and ActivityContent below do exactly the same.
     */
    @JvmStatic fun setContent(activity: androidx.activity.ComponentActivity, content: Function2<*, *, *>) =
        ComposeJavaJoins.setContent(activity, content)
}
object ComposeHost {
    @JvmStatic fun setContent(activity: androidx.activity.ComponentActivity, content: Function2<*, *, *>) =
        ComposeJavaJoins.setContent(activity, content)
}
object ActivityContent {
    @JvmStatic fun setContent(activity: androidx.activity.ComponentActivity, content: Function2<*, *, *>) =
        ComposeJavaJoins.setContent(activity, content)
}

// updateChangedFlags: the flags a restart block passes on when it recomposes its composable
object ChangedFlags { @JvmStatic fun update(flags: Int): Int = updateChangedFlags(flags) }
/**
 * All these names call the runtime's updateChangedFlags and return its result unchanged. A restart
 * block passes that result as the changed flags when it calls its composable again.
 */
object ComposeFlags { @JvmStatic fun updateChanged(flags: Int): Int = updateChangedFlags(flags) }
object FlagUtils { @JvmStatic fun interleaveBits(flags: Int): Int = updateChangedFlags(flags) }

// The static read the app's lowered composables make on entry and never use (an object's INSTANCE
// read that R8 left behind); typed CompositionKeyType in some files, CompositionKey in others.
interface CompositionKeyType
/**
 * CompositionKey implements both marker interfaces, so one object fits either type that callers
 * declare.
 */
interface TraceMarker
object CompositionKey : CompositionKeyType, TraceMarker
/**
 * marker and token hold the same object; reading them does nothing beyond loading it.
 */
object ComposeTrace { @JvmField val marker = CompositionKey; @JvmField val token = CompositionKey }
object CardDefaults { @JvmField val KEY = CompositionKey; @JvmField val compositionKey = CompositionKey; @JvmField val opaqueKey = ColorTokens.traceKey }
/**
 * Every field in these holders is the one CompositionKey object.
 */
object CompositionKeyHolder { @JvmField val a = CompositionKey }
object ComposeMarkers { @JvmField val marker = CompositionKey }
object CompositionKeys { @JvmField val current = CompositionKey; @JvmField val defaultKey = CompositionKey }
object ComposerKeys { @JvmField val key = CompositionKey }

// ---- nl9: Color(argb) as its packed value, Modifier.border, ViewModel.viewModelScope ----
object nl9 {
    /**
     * Color(Int) packs an sRGB ARGB value into the upper 32 bits of the Long. For example,
     * 0xFF2196F3 gives 0xFF2196F300000000, so opaque colours come out as negative Longs.
     */
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()
    /**
     * width is a dp value given as a Float, and color is a packed Color value.
     */
    @JvmStatic fun u(modifier: UiModifierType, width: Float, color: Long, shape: Shape): UiModifierType =
        modifier.border(width.dp, Color(color.toULong()), shape)
    /**
     * viewModelScope is cancelled when the view model is cleared, so work launched in it stops
     * with the view model.
     */
    @JvmStatic fun O(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
    // the view-model factory viewModel() is given: none of the app's own (hiltViewModel's answer for an
    // owner that is not a navigation entry), so the owner's default factory makes it
    @JvmStatic fun C(owner: androidx.lifecycle.ViewModelStoreOwner, composer: RuntimeComposerType): androidx.lifecycle.ViewModelProvider.Factory? = null
    // the route finder map's markers and lines (ComposableLambdaWrapperScreens), on the map's stand-in (MapRendering.kt):
    // i a location's marker, j a place's marker in its colour (d11.f the start, d11.g the end), l the sections' lines, m
    // their stations' markers, each in its section's colour
    @JvmStatic fun i(at: GeoCoordinates?, composer: RuntimeComposerType, changed: Int) = MapContent.markers(listOfNotNull(at?.let { "${it.latitude}, ${it.longitude}" to Color.Unspecified.value.toLong() }), composer)
    /**
     * A null place gives an empty list, so markers receives nothing; otherwise it receives one
     * (name, colour) pair. i does the same with a "latitude, longitude" string and the packed
     * Color.Unspecified.
     */
    @JvmStatic fun j(place: RouteFinderLocation?, color: Long, composer: RuntimeComposerType, changed: Int) = MapContent.markers(listOfNotNull(place?.let { it.name to color }), composer)
    /**
     * Produces one packed colour per section, in list order; an element that is not a
     * RouteSectionUiModel makes the cast throw.
     */
    @JvmStatic fun l(sections: List<*>, composer: RuntimeComposerType, changed: Int) = MapContent.lines(sections.map { (it as RouteSectionUiModel).color.value.toLong() }, composer)
    /**
     * Flattens every section's stations into (name, colour) pairs, each station taking its
     * section's colour; a section with no stations adds nothing.
     */
    @JvmStatic fun m(sections: List<*>, composer: RuntimeComposerType, changed: Int) =
        MapContent.markers(sections.flatMap { section -> (section as RouteSectionUiModel).stations.map { it.name to section.color.value.toLong() } }, composer)
}

// ---- the node setters and Updater calls under the names the Java composables give them ----
// Each names ComposeUiNode's constructor, a setter (modifier, measure policy, locals, key hash) or the
// node-init step (none in this runtime); the updater calls are Updater.set / Updater.reconcile.
private fun <V> setNode(composer: RuntimeComposerType, value: V, setter: NodeSetter) =
    Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
/**
 * reconcileNode and setNode above back the holder methods below, which differ only in name.
 */
private fun reconcileNode(composer: RuntimeComposerType, block: NodeUpdate) =
    Updater<ComposeUiNode>(composer).reconcile(block as ComposeUiNode.() -> Unit)

/**
 * Many names for one set of library objects: the constructor under six names, and SetModifier,
 * SetMeasurePolicy, the resolved-locals setter and the key-hash setter under several names each.
 * The remaining fields hold the empty init step.
 */
object ComposeNodeConstants {
    @JvmField val constructor: NodeFactory = ComposeUiNode.Constructor
    @JvmField val CONSTRUCTOR: NodeFactory = ComposeUiNode.Constructor
    @JvmField val Constructor: NodeFactory = ComposeUiNode.Constructor
    @JvmField val nodeFactory: NodeFactory = ComposeUiNode.Constructor
    @JvmField val nodeConstructor: NodeFactory = ComposeUiNode.Constructor
    @JvmField val b: NodeFactory = ComposeUiNode.Constructor
    @JvmField val setModifier: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val SET_MODIFIER: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val SetModifier: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val modifierSetter: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val d: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val setMeasurePolicy: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val SET_MEASURE_POLICY: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val SetMeasurePolicy: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val measurePolicySetter: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val setPolicy: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val f: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val setCompositionLocals: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setCompositionLocalMap: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setLocals: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setLocalMap: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val SET_LOCALS: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val localsSetter: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    // SET_DENSITY, SetState and e also hold the resolved-locals setter, so passing any of them
    // writes the composition locals onto the node.
    @JvmField val SET_DENSITY: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val SetState: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val e: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setCompositeKeyHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val SetCompositeKeyHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val compositeKeyHashSetter: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val SetCompositionKey: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val setHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val setKeyHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val SET_HASH: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val SET_KEY_HASH: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val g: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val applyOnDeactivated: NodeUpdate = noInit
    @JvmField val applyOnAttach: NodeUpdate = noInit
    @JvmField val onAttach: NodeUpdate = noInit
    @JvmField val onUpdate: NodeUpdate = noInit
    @JvmField val initNode: NodeUpdate = noInit
    @JvmField val InitBlock: NodeUpdate = noInit
    @JvmField val SideEffect: NodeUpdate = noInit
    @JvmField val afterUpdate: NodeUpdate = noInit
    @JvmField val nodeUpdater: NodeUpdate = noInit
    // These two hold the empty init step, not the key-hash setter, so reconciling with them does
    // nothing to the node.
    @JvmField val KEY_HASH_HOOK: NodeUpdate = noInit
    @JvmField val SET_COMPOSITE_KEY: NodeUpdate = noInit
    @JvmField val h: NodeUpdate = noInit
}

object ComposeNodeFactory {
    /**
     * The ComposeUiNode companion is typed Any because the node type cannot appear in a public
     * signature here.
     */
    @JvmField val Companion: Any = ComposeUiNode.Companion
    @JvmField val CONSTRUCTOR: NodeFactory = ComposeUiNode.Constructor
    @JvmField val SET_MODIFIER: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val SET_MEASURE_POLICY: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val SET_LOCALS: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val SET_HASH: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    /**
     * APPLY_HASH holds the empty init step; the key-hash setter is SET_HASH.
     */
    @JvmField val APPLY_HASH: NodeUpdate = noInit
}

/**
 * create and nodeFactory are the same factory, and assertNotDeactivated and onAttach are both the
 * empty init step.
 */
object UiNodeSetters {
    @JvmField val nodeFactory: NodeFactory = ComposeUiNode.Constructor
    @JvmField val create: NodeFactory = ComposeUiNode.Constructor
    @JvmField val setModifier: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val setMeasurePolicy: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val setLocals: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setLocalMap: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setKeyHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val assertNotDeactivated: NodeUpdate = noInit
    @JvmField val onAttach: NodeUpdate = noInit
}

object ComposeNodeUpdater {
    /**
     * Every value-taking name here goes through Updater.set, so each one writes only when
     * inserting or when the value changed. updateIfInserting and setIfChanged add no check of
     * their own.
     */
    @JvmStatic fun <V> set(composer: RuntimeComposerType, value: V, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun <V> setAndUpdate(composer: RuntimeComposerType, value: V, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun <V> setKeyHash(composer: RuntimeComposerType, value: V, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun updateIfInserting(composer: RuntimeComposerType, value: Int, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun setInt(composer: RuntimeComposerType, value: Int, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun setIfChanged(composer: RuntimeComposerType, value: Int, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun setHash(composer: RuntimeComposerType, value: Int, setter: NodeSetter) = setNode(composer, value, setter)
    /**
     * The four block-taking names all go through reconcile and so queue the block on every pass.
     */
    @JvmStatic fun sideEffect(composer: RuntimeComposerType, block: NodeUpdate) = reconcileNode(composer, block)
    @JvmStatic fun init(composer: RuntimeComposerType, block: NodeUpdate) = reconcileNode(composer, block)
    @JvmStatic fun apply(composer: RuntimeComposerType, block: NodeUpdate) = reconcileNode(composer, block)
    @JvmStatic fun update(composer: RuntimeComposerType, block: NodeUpdate) = reconcileNode(composer, block)
}

object NodeUpdates {
    /**
     * The same two paths as ComposeNodeUpdater: the value methods call Updater.set, while check,
     * applyInitializer and applyUpdater call reconcile.
     */
    @JvmStatic fun <V> set(composer: RuntimeComposerType, value: V, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun <V> update(composer: RuntimeComposerType, value: V, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun setInt(composer: RuntimeComposerType, value: Int, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun updateKeyHash(composer: RuntimeComposerType, value: Int, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun setIfChanged(composer: RuntimeComposerType, value: Int, setter: NodeSetter) = setNode(composer, value, setter)
    @JvmStatic fun check(composer: RuntimeComposerType, block: NodeUpdate) = reconcileNode(composer, block)
    @JvmStatic fun applyInitializer(composer: RuntimeComposerType, block: NodeUpdate) = reconcileNode(composer, block)
    @JvmStatic fun applyUpdater(composer: RuntimeComposerType, block: NodeUpdate) = reconcileNode(composer, block)
}

// Composer.Empty under the other name the Java composables read it by
object ComposerSentinel {
    /**
     * Composer.Empty under four more names, all the same object.
     */
    @JvmField val b: Any = RuntimeComposerType.Empty
    @JvmField val EMPTY: Any = RuntimeComposerType.Empty
    @JvmField val empty: Any = RuntimeComposerType.Empty
    @JvmField val Empty: Any = RuntimeComposerType.Empty
}

// updateChangedFlags under the names of the app's merged helper class (ResourceIds / UiCommonUtils)
object UiCommonUtils {
    /**
     * Fully qualified so that the runtime function is called; an unqualified call inside this
     * object would resolve to this method and recurse without end.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    /**
     * The unqualified call here reaches this object's updateChangedFlags, which forwards to the
     * runtime.
     */
    @JvmStatic fun interleaveBits(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun mergeChangedFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun L(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
}

// collectAsState (StateFlow, context defaulted) under the app's names for it; built as StateCollector(setter,
// viewModel) it is the location-access request's exception handler (SwitchLambda 14): the error goes to the
// dialog state's setter.
class StateCollector(private val setter: StateSetterLambda, private val viewModel: StateHolder2) :
    kotlin.coroutines.AbstractCoroutineContextElement(kotlinx.coroutines.CoroutineExceptionHandler),
    kotlinx.coroutines.CoroutineExceptionHandler {
    /**
     * Every uncaught exception from a coroutine whose context carries this handler goes to setter.
     * The element is keyed by CoroutineExceptionHandler, so adding it to a context replaces any
     * other exception handler there.
     */
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        setter.invoke(exception)
    }

    companion object {
    /**
     * collectAsState, collectState and collect are the same call, passing the flow, composer and
     * changed flags through unchanged.
     */
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: RuntimeComposerType, changed: Int): MutableState<Any?> =
        ComposeJavaJoins.collectAsState(flow, composer, changed) as MutableState<Any?>
    @JvmStatic fun collectState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: RuntimeComposerType, changed: Int): MutableState<Any?> =
        ComposeJavaJoins.collectAsState(flow, composer, changed) as MutableState<Any?>
    @JvmStatic fun collect(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: RuntimeComposerType, changed: Int): MutableState<Any?> =
        ComposeJavaJoins.collectAsState(flow, composer, changed) as MutableState<Any?>
    }
}

// collectAsState: c = StateFlow.collectAsState(), a = Flow.collectAsState(initial)
object CollectAsStateJoins {
    /**
     * c takes a StateFlow, whose current value seeds the state. a takes any Flow plus the initial
     * value shown until the flow emits, and passes changed flags 0.
     */
    @JvmStatic fun c(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: RuntimeComposerType, changed: Int): MutableState<Any?> =
        ComposeJavaJoins.collectAsState(flow, composer, changed) as MutableState<Any?>
    @JvmStatic fun a(flow: kotlinx.coroutines.flow.Flow<*>, initial: Any?, composer: RuntimeComposerType): MutableState<Any?> =
        ComposeJavaJoins.collectAsState(flow, initial, composer, 0) as MutableState<Any?>
}

// The end of an exhaustive when in a composable: the else branch's replace group, opened and closed
// (end(false)), then the NoWhenBranchMatchedException the caller throws.
object ui7 {
    // CompositionLocal provides Color(color) (the dialog's slot colors)
    @JvmStatic fun i(color: Long, local: androidx.compose.runtime.ProvidableCompositionLocal<Color>): androidx.compose.runtime.ProvidedValue<Color> =
        local provides Color(color.toULong())
    /**
     * Opens the else branch's replace group and closes it at once, so this path leaves a group at
     * this position just as the other branches do. It returns the exception rather than throwing
     * it, so the throw stays in the caller.
     */
    @JvmStatic fun l(composer: RuntimeComposerType, key: Int, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        // isNode must be false here to match the replace group just opened.
        composer.end(isNode)
        return NoWhenBranchMatchedException()
    }
}

// padding (PaddingKt) and PaddingValues under the merged holder FontFamilies; a mask bit set leaves
// that side at its default, 0 (1 start/horizontal, 2 top/vertical, 4 end, 8 bottom)
object FontFamilies {
    /** The trip schedule sheet's header (MapContent2 kind 10; declared nowhere): the trip's days to choose. */
    @JvmStatic fun n(onSelect: Function1<Any?, *>, onAddSchedule: Function0<*>, onAddMemo: Function0<*>, flag1: Boolean, flag2: Boolean, loaded: Boolean,
        selected: DateHolder2?, sheetTop: Float?, days: List<*>, composer: RuntimeComposerType, changed: Int) = TripScheduleHeader.show(onSelect, selected, days, composer)
    /**
     * rectangleShape and defaultBrush both hold RectangleShape, whatever the field names say.
     */
    @JvmField val rectangleShape: Shape = RectangleShape
    // background's default shape
    @JvmField val defaultBrush: Shape = RectangleShape
    /**
     * With so many overloads named padding, callers pick by argument count and types. A modifier
     * and one Float pad all sides; a modifier, two Floats and a mask pad symmetrically; a
     * modifier, four Floats and a mask pad each side; four Floats and a mask without a modifier
     * build PaddingValues.
     */
    @JvmStatic fun padding(modifier: UiModifierType, all: Float): UiModifierType = modifier.padding(all.dp)
    /**
     * Bit 1 clears horizontal and bit 2 vertical. With mask 1, horizontal 12 and vertical 4, the
     * result has 0 dp at start and end and 4 dp at top and bottom.
     */
    @JvmStatic fun padding(modifier: UiModifierType, horizontal: Float, vertical: Float, mask: Int): UiModifierType =
        modifier.padding(side(mask, 1, horizontal), side(mask, 2, vertical))
    @JvmStatic fun padding(modifier: UiModifierType, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifierType =
        modifier.padding(side(mask, 1, start), side(mask, 2, top), side(mask, 4, end), side(mask, 8, bottom))
    /**
     * Mask bits 1, 2, 4 and 8 clear start, top, end and bottom in turn, so mask 10 (bits 2 and 8)
     * keeps only start and end.
     */
    @JvmStatic fun padding(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(side(mask, 1, start), side(mask, 2, top), side(mask, 4, end), side(mask, 8, bottom))
    /**
     * These aliases call the overloads above with their arguments unchanged, so the same mask
     * rules apply.
     */
    @JvmStatic fun paddingEach(modifier: UiModifierType, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifierType =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithInt(modifier: UiModifierType, horizontal: Float, vertical: Float, mask: Int): UiModifierType = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingWithDefaults(modifier: UiModifierType, horizontal: Float, vertical: Float, mask: Int): UiModifierType = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun horizontalPadding(modifier: UiModifierType, horizontal: Float, vertical: Float, mask: Int): UiModifierType = padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun withPadding(modifier: UiModifierType, horizontal: Float, vertical: Float, mask: Int): UiModifierType = padding(modifier, horizontal, vertical, mask)
    /**
     * There is no mask here, so both values are used as given.
     */
    @JvmStatic fun paddingSymmetric(modifier: UiModifierType, horizontal: Float, vertical: Float): UiModifierType = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun symmetricPadding(modifier: UiModifierType, horizontal: Float, vertical: Float): UiModifierType = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = padding(start, top, end, bottom, mask)
    @JvmStatic fun h(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues = padding(start, top, end, bottom, mask)
    /**
     * Padding values built by padding or h above are start/end-relative, so calculateStartPadding
     * gives the start value in either direction. Direction matters only for absolute padding
     * values, where start maps to right in a right-to-left layout. Results are dp values as plain
     * Floats.
     */
    @JvmStatic fun calculateStartPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateStartPadding(direction).value
    @JvmStatic fun calculateEndPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateEndPadding(direction).value
    @JvmStatic fun startPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateStartPadding(direction).value
    @JvmStatic fun endPadding(values: PaddingValues, direction: LayoutDirection): Float = values.calculateEndPadding(direction).value
}

// materializeModifier, the spacer group and remember { MutableInteractionSource() } under the
// merged holder ComposeStateUtils
object ComposeStateUtils {
    @JvmStatic fun typeName(kind: PriceKind): String = kind.typeName
    /**
     * Four names for Composer.materialize, the same call that ComposedModifierJoins.x makes.
     */
    @JvmStatic fun materialize(composer: RuntimeComposerType, modifier: UiModifierType): UiModifierType = composer.materialize(modifier)
    @JvmStatic fun materializeModifier(composer: RuntimeComposerType, modifier: UiModifierType): UiModifierType = composer.materialize(modifier)
    @JvmStatic fun resolveModifier(composer: RuntimeComposerType, modifier: UiModifierType): UiModifierType = composer.materialize(modifier)
    @JvmStatic fun x(composer: RuntimeComposerType, modifier: UiModifierType): UiModifierType = composer.materialize(modifier)
    /**
     * Forwards to spacerGroup, so the replace group it opens is still open when it returns.
     */
    @JvmStatic fun spacedGroup(composer: RuntimeComposerType, key: Int, modifier: UiModifierType, height: Float, composer2: RuntimeComposerType) =
        ComposeHelpers.spacerGroup(composer, key, modifier, height, composer2)
    @JvmStatic fun rememberInteractionSource(composer: RuntimeComposerType): MutableInteractionSource {
        // Reading the slot first is what makes this a remember: the source is created only once
        // per position, and the same instance comes back on later passes.
        var source = composer.rememberedValue()
        // An identity comparison against Composer.Empty, the value of a slot that was never
        // written.
        if (source === RuntimeComposerType.Empty) {
            source = MutableInteractionSource()
            composer.updateRememberedValue(source)
        }
        // If the slot at this position holds something other than an interaction source, this cast
        // throws.
        return source as MutableInteractionSource
    }
}

// viewModel() in its lowered form: the current ViewModelStoreOwner, then viewModel(class, owner,
// factory, extras) (the app passes a null factory for owners without their own, as hiltViewModel does)
object ViewModelStoreOwnerCompose {
    /**
     * Both names forward the composer to ComposeJavaJoins.currentViewModelStoreOwner. The result
     * is nullable, so callers check it before asking for a view model.
     */
    @JvmStatic fun current(composer: RuntimeComposerType): androidx.lifecycle.ViewModelStoreOwner? = ComposeJavaJoins.currentViewModelStoreOwner(composer)
    @JvmStatic fun currentViewModelStoreOwner(composer: RuntimeComposerType): androidx.lifecycle.ViewModelStoreOwner? =
        ComposeJavaJoins.currentViewModelStoreOwner(composer)
}

object ConfigUtils {
    /**
     * Forwards to TripScheduleComposeJoins.topInsetHeight and returns its Float as is.
     */
    @JvmStatic fun topInsetHeight(composer: RuntimeComposerType): Float = TripScheduleComposeJoins.topInsetHeight(composer)
    /**
     * createViewModel and getViewModel are the same call; factory may be null, and the class,
     * owner, extras and composer pass through unchanged.
     */
    @JvmStatic fun createViewModel(
        modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: RuntimeComposerType,
    ): androidx.lifecycle.ViewModel = ComposeJavaJoins.viewModel(modelClass, owner, factory, extras, composer)
    @JvmStatic fun getViewModel(
        modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: RuntimeComposerType,
    ): androidx.lifecycle.ViewModel = ComposeJavaJoins.viewModel(modelClass, owner, factory, extras, composer)
}

object ViewModelFactoryCreator {
    /**
     * Returns whatever nl9.C returns, which is null for every owner.
     */
    @JvmStatic fun createFactory(owner: androidx.lifecycle.ViewModelStoreOwner, composer: RuntimeComposerType): androidx.lifecycle.ViewModelProvider.Factory? =
        nl9.C(owner, composer)
}

// r0 = viewModel(class, owner, factory, extras); X = rememberSaveable(inputs) { mutableStateOf(..) }
object hg4 {
    /**
     * The same view-model call as ConfigUtils.createViewModel, with the same argument order.
     */
    @JvmStatic fun r0(
        modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: RuntimeComposerType,
    ): androidx.lifecycle.ViewModel = ComposeJavaJoins.viewModel(modelClass, owner, factory, extras, composer)
    /**
     * The inputs array keys the saved state: when any input differs from the last pass, init runs
     * again and the new state replaces the stored one.
     */
    @JvmStatic fun X(inputs: Array<Any?>, init: Function0<*>, composer: RuntimeComposerType, changed: Int): MutableState<Any?> =
        ComposeJavaJoins.rememberSaveableState(inputs, init, composer, changed) as MutableState<Any?>
}

// material3 Text(String) under the other holder names the app calls it by
object TextComposable {
    /**
     * The same sixteen-argument text call under the name show.
     */
    @JvmStatic @JvmName("show") fun show(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object Texts {
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object TextWidgets {
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object BasicLabel {
    /**
     * render here and in TextLabel below is the same text call.
     */
    @JvmStatic @JvmName("render") fun render(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object TextComponents {
    /**
     * text and Label in this object differ only in name.
     */
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
    @JvmStatic @JvmName("Label") fun Label(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object TextLabel {
    @JvmStatic @JvmName("render") fun render(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object TextStyles {
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}
object TextViews {
    /**
     * Text and text are distinct JVM names because case matters, so both can sit in one object.
     */
    @JvmStatic @JvmName("Text") fun Text(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: UiModifierType?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeJavaJoins.text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

// ComponentActivity.setContent under the web screens' name
typealias ContentSetter = ComposeContentSetter

// MutableState, for the files that use it without importing it
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

// ComposeUiNode's constructor and setters under the names ComposeLambda2/3 and ComposeHelpers3 read
object NodeOps {
    // factory, nodeFactory and constructor hold the same library constructor.
    @JvmField val factory: NodeFactory = ComposeUiNode.Constructor
    @JvmField val nodeFactory: NodeFactory = ComposeUiNode.Constructor
    @JvmField val constructor: NodeFactory = ComposeUiNode.Constructor
    @JvmField val setModifier: NodeSetter = setter(ComposeUiNode.SetModifier)
    @JvmField val setMeasurePolicy: NodeSetter = setter(ComposeUiNode.SetMeasurePolicy)
    // setLocalMap and setLocals are both the resolved-locals setter; setKeyHash, setCompositeHash
    // and setCompositeKeyHash are all the key-hash setter.
    @JvmField val setLocalMap: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setLocals: NodeSetter = setter(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val setKeyHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val setCompositeHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    @JvmField val setCompositeKeyHash: NodeSetter = setter(ComposeUiNode.SetCompositeKeyHash)
    // Both fields hold the empty init step.
    @JvmField val onInit: NodeUpdate = noInit
    @JvmField val nodeUpdate: NodeUpdate = noInit
}

// The Updater writes (set = Updater.set, which writes only when inserting or changed), the node-init step,
// updateChangedFlags and Spacer, as ComposeLambda2/3 call them
object ComposeSupport {
    /**
     * Updater.set stores and queues only when inserting or changed; setHash reaches it with an Int
     * hash.
     */
    @JvmStatic fun <V> set(composer: RuntimeComposerType, value: V, setter: NodeSetter) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
    @JvmStatic fun setHash(composer: RuntimeComposerType, hash: Int, setter: NodeSetter) = set(composer, hash, setter)
    @JvmStatic fun initNode(composer: RuntimeComposerType, block: NodeUpdate) = reconcileNode(composer, block)
    /**
     * Fully qualified for the same reason as in UiCommonUtils: unqualified, it would call itself.
     */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
    /**
     * A Spacer with changed flags 0; the arguments are reordered into ComposeJavaJoins.spacer's
     * (modifier, composer, changed).
     */
    @JvmStatic fun spacer(composer: RuntimeComposerType, modifier: UiModifierType) = ComposeJavaJoins.spacer(modifier, composer, 0)
}

/**
 * Compose runtime effects as the code calls them (launchedEffect / launch = LaunchedEffect, disposableEffect /
 * rememberKeyEffect = DisposableEffect, the composition-bound scope rememberCoroutineScope keeps); the composables
 * are called lowered through ComposeJavaJoins. enabledLocal is the Boolean local the map content checks before
 * composing the markers (ComposeLambda3 kind 3); the like map content in MapContent2 (32 dp fit, markers only
 * while true) reads ProvidedLocalsHost.a, the project's debugFlagLocal (ProvidedLocalsHost.kt, default false, kept
 * out): join it there when that comes in.
 * Until then LocalInspectionMode stands in (also false outside previews).
 */
object Effects {
    /**
     * A ProvidableCompositionLocal<Boolean>; reading it inside a composition gives the nearest
     * provided value.
     */
    @JvmField val enabledLocal = androidx.compose.ui.platform.LocalInspectionMode

    /**
     * The block restarts whenever the key differs, by equals, from the last pass, and is cancelled
     * when this call leaves the composition; changed flags are 0.
     */
    @JvmStatic fun launchedEffect(composer: RuntimeComposerType, key: Any?, block: Function2<*, *, *>) =
        ComposeJavaJoins.launchedEffect(key, block, composer, 0)
    /**
     * With several keys, a change in any one of them restarts the block. The array is cast to
     * Array<Any?> to match the element type ComposeJavaJoins.launchedEffect takes.
     */
    @JvmStatic fun launchedEffect(keys: Array<*>, block: Function2<*, *, *>, composer: RuntimeComposerType, changed: Int) =
        ComposeJavaJoins.launchedEffect(keys as Array<Any?>, block, composer, changed)
    @JvmStatic fun launch(composer: RuntimeComposerType, key: Any?, block: Function2<*, *, *>) =
        ComposeJavaJoins.launchedEffect(key, block, composer, 0)
    /**
     * Identical to launch: a new key restarts the block, while an equal key keeps it running.
     */
    @JvmStatic fun launchedEffectOnce(composer: RuntimeComposerType, key: Any?, block: Function2<*, *, *>) =
        ComposeJavaJoins.launchedEffect(key, block, composer, 0)
    /**
     * The effect runs when it enters the composition, and again after a key change once the
     * previous result has been disposed. Both names make the same call.
     */
    @JvmStatic fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: RuntimeComposerType) =
        ComposeJavaJoins.disposableEffect(key, effect, composer, 0)
    @JvmStatic fun rememberKeyEffect(key: Any?, effect: Function1<*, *>, composer: RuntimeComposerType) =
        ComposeJavaJoins.disposableEffect(key, effect, composer, 0)

    /**
     * All four names forward the context and composer unchanged to
     * ComposeJavaJoins.compositionScope; none adds a context of its own.
     */
    @JvmStatic fun createCompositionScope(context: kotlin.coroutines.CoroutineContext, composer: RuntimeComposerType) =
        ComposeJavaJoins.compositionScope(context, composer)
    @JvmStatic fun compositionScope(context: kotlin.coroutines.CoroutineContext, composer: RuntimeComposerType) =
        ComposeJavaJoins.compositionScope(context, composer)
    @JvmStatic fun coroutineScopeOf(context: kotlin.coroutines.CoroutineContext, composer: RuntimeComposerType) =
        ComposeJavaJoins.compositionScope(context, composer)
    @JvmStatic fun rememberScope(context: kotlin.coroutines.CoroutineContext, composer: RuntimeComposerType) =
        ComposeJavaJoins.compositionScope(context, composer)
}

/**
 * ComposeUiHelpers, an R8-merged class: SavedStateHandle reads as the directions view model makes them
 * (hasAnyKey = contains, findFirstValue / getRequiredValue = get) and painterResource as loadVectorPainter.
 */
object ComposeUiHelpers {
    /**
     * contains is true whenever the key is set, even when it holds null.
     */
    @JvmStatic fun hasAnyKey(handle: androidx.lifecycle.SavedStateHandle, key: String): Boolean = handle.contains(key)
    /**
     * get returns null both for a missing key and for one holding null. getRequiredValue makes the
     * same call, so it too gives null instead of throwing.
     */
    @JvmStatic fun findFirstValue(handle: androidx.lifecycle.SavedStateHandle, key: String): Any? = handle.get<Any?>(key)
    @JvmStatic fun getRequiredValue(handle: androidx.lifecycle.SavedStateHandle, key: String): Any? = handle.get<Any?>(key)
    /**
     * Forwards with the arguments reordered to (id, composer, changed), as
     * PainterResources.loadPainter does.
     */
    @JvmStatic fun loadVectorPainter(id: Int, changed: Int, composer: RuntimeComposerType): Painter =
        ComposeJavaJoins.painterResource(id, composer, changed)
}

// Modifier.padding under the names the screens call it by; a mask bit set means that side keeps its default (0.dp),
// as in the lowered padding$default calls (PaddingJoins above).
object PaddingModifiers {
    /**
     * Each name forwards to PaddingJoins: V for four sides, T for two. With a mask, the bits
     * follow side there; without one, both values apply as given.
     */
    @JvmStatic fun padding(modifier: UiModifierType, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifierType =
        PaddingJoins.V(modifier, start, top, end, bottom, mask)
    @JvmStatic fun padding(modifier: UiModifierType, horizontal: Float, vertical: Float, mask: Int): UiModifierType =
        PaddingJoins.T(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetricPadding(modifier: UiModifierType, horizontal: Float, vertical: Float): UiModifierType =
        PaddingJoins.S(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(modifier: UiModifierType, horizontal: Float, vertical: Float): UiModifierType =
        PaddingJoins.S(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(modifier: UiModifierType, horizontal: Float, vertical: Float, mask: Int): UiModifierType =
        PaddingJoins.T(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetricPaddingDefault(modifier: UiModifierType, horizontal: Float, vertical: Float, mask: Int): UiModifierType =
        PaddingJoins.T(modifier, horizontal, vertical, mask)
    @JvmStatic fun sidePaddingDefault(modifier: UiModifierType, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifierType =
        PaddingJoins.V(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingSides(modifier: UiModifierType, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifierType =
        PaddingJoins.V(modifier, start, top, end, bottom, mask)
}

// The easing curves the screens' tweens take: Material's standard curve (FastOutSlowIn) and linear
object Easings {
    /**
     * Upper- and lower-case names hold the same easing objects; FastOutSlowIn is also what tween
     * uses when no easing is given.
     */
    @JvmField val standard: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
    @JvmField val STANDARD: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
    @JvmField val linear: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
    @JvmField val LINEAR: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
}

// tween(durationMillis, easing) as lowered with its defaults mask (bit 1 duration, bit 2 delay, bit 4 easing)
object AnimationSpecs {
    /**
     * With mask 0, 200 and LinearEasing give a 200 ms linear tween. With mask 5, both values are
     * ignored, giving the library's default duration with FastOutSlowInEasing. The delay passed is
     * 0 in every case.
     */
    @JvmStatic fun <T> tween(durationMillis: Int, mask: Int, easing: androidx.compose.animation.core.Easing): androidx.compose.animation.core.TweenSpec<T> =
        androidx.compose.animation.core.tween(
            if (mask and 1 != 0) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis,
            0,
            if (mask and 4 != 0) androidx.compose.animation.core.FastOutSlowInEasing else easing
        )
}

// setContent(activity, content) under its short name (TossFaceRegisterActivity)
object l21 {
    /**
     * The same setContent forward as ComposeContentSetter.
     */
    @JvmStatic fun a(activity: androidx.activity.ComponentActivity, content: Function2<*, *, *>) =
        ComposeJavaJoins.setContent(activity, content)
}

// MutableIntState under its short name: az5.g(state, v) writes its intValue (ResendTimerCoroutine)
object az5 {
    /**
     * Writing intValue is a snapshot state write, so scopes that read the value are scheduled to
     * recompose.
     */
    @JvmStatic fun g(state: androidx.compose.runtime.MutableIntState, value: Int) { state.intValue = value }
}

// TextFieldValue as DispatchFunction 17/18 call it (file alias AnnotatedText): copy$default (mask bit 1 keeps the text,
// bit 2 the selection; the composition is kept), withText = copy(text), content = annotatedString; ConfigUtils.textRange = TextRange.
fun androidx.compose.ui.text.input.TextFieldValue.Companion.copy(
    value: androidx.compose.ui.text.input.TextFieldValue, text: androidx.compose.ui.text.AnnotatedString?, selection: androidx.compose.ui.text.TextRange, mask: Int,
): androidx.compose.ui.text.input.TextFieldValue =
    value.copy(if (mask and 1 != 0) value.annotatedString else text!!, if (mask and 2 != 0) value.selection else selection, value.composition)
/**
 * The String copy replaces only the text and keeps the current selection and composition; the
 * TextFieldValue constructor clamps a selection that runs past the new text's length.
 */
fun androidx.compose.ui.text.input.TextFieldValue.Companion.withText(value: androidx.compose.ui.text.input.TextFieldValue, text: String): androidx.compose.ui.text.input.TextFieldValue =
    value.copy(text = text)
/**
 * content is the annotatedString, so spans and styles come along with the text.
 */
val androidx.compose.ui.text.input.TextFieldValue.content: androidx.compose.ui.text.AnnotatedString get() = annotatedString
/**
 * An extension on the ConfigUtils object, called as ConfigUtils.textRange. start and end are
 * character offsets, and a start after end marks a reversed selection.
 */
fun ConfigUtils.textRange(start: Int, end: Int): androidx.compose.ui.text.TextRange = androidx.compose.ui.text.TextRange(start, end)

// ---- ScreenComponents' dialogs (part shared): the R8 names SlotAlertDialog / DialogActionButton call ----
// DialogProperties(dismissOnBackPress)
// the dialogs' style (AlertDialogStyle; DialogActionButton reads its button padding and button shape);
// PaddingJoins.J(composer) = the app's dialog style (DialogJoins.kt)
typealias ie = AlertDialogStyle
/**
 * An extension on the PaddingJoins object, called as PaddingJoins.J(composer); it returns
 * DialogStyles.appDialogStyle for that composer.
 */
fun PaddingJoins.J(composer: RuntimeComposerType): AlertDialogStyle = DialogStyles.appDialogStyle(composer)
// LocalContentColor; Color.Unspecified packed (lz0.h)
object LocalContentColorHolder { @JvmField val a = androidx.compose.material3.LocalContentColor }
/**
 * The packed form of Color.Unspecified; nl9.i gives its location markers the same value.
 */
val lz0.h: Long get() = Color.Unspecified.value.toLong()
// BasicAlertDialog(onDismissRequest, modifier, properties, content)
object he {
    // Forwards every argument to ComposeJavaJoins.basicAlertDialog; modifier and properties may be
    // null.
    @JvmStatic fun a(onDismiss: Function0<*>, modifier: UiModifierType?, properties: androidx.compose.ui.window.DialogProperties?, content: Function2<*, *, *>,
        composer: RuntimeComposerType, changed: Int, defaults: Int) =
        ComposeJavaJoins.basicAlertDialog(onDismiss, modifier, properties, content, composer, changed, defaults)
}
// ButtonDefaults.textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
object ButtonDefaultsJoins {
    /**
     * Four packed colours, for the enabled and disabled container and content, forwarded with the
     * composer to ComposeJavaJoins.textButtonColors.
     */
    @JvmStatic fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: RuntimeComposerType, changed: Int) =
        ComposeJavaJoins.textButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer)
}
// The dialog's text button (onClick, modifier, enabled, size, shape, colors, border, textStyle, content, -, -, pressed shape):
// material3 TextButton at the size's height in the given shape and colors; its label takes the button's own text style
// (labelLarge, as the dialog's button row provides) and there is no pressed-shape change in this material3.
object lq1 {
    /**
     * e fixes the height at size.height in dp, on the given modifier or on a bare Modifier when it
     * is null, and wraps content in a three-argument lambda that calls it with the composer and
     * changed flags 0. k sets enabled to true when bit 8 of defaults is set and uses Size48's
     * height when size is null. t applies the same bit-8 rule and passes the icon and colors on.
     */
    @JvmStatic fun e(
        onClick: Function0<*>, modifier: UiModifierType?, enabled: Boolean, size: ButtonSize, shape: Shape, colors: androidx.compose.material3.ButtonColors,
        border: Any?, textStyle: androidx.compose.ui.text.TextStyle?, content: Function2<*, *, *>, unused1: Any?, unused2: Any?, contentPadding: Any?,
        composer: RuntimeComposerType, changed: Int, defaults: Int,
    ) = ComposeJavaJoins.textButton(onClick, (modifier ?: UiModifierType).height(size.height.dp), enabled, shape, colors,
        { _: Any?, c: Any?, _: Any? -> (content as Function2<Any?, Any?, Any?>).invoke(c, 0) }, composer)

    /** The app's filled button (the review, report and notification screens'): material3 Button with the label. */
    @JvmStatic fun k(
        onClick: Function0<*>, label: String, modifier: UiModifierType?, enabled: Boolean, size: ButtonSize?, icon: Any?, colors: Any?, shape: Any?,
        textStyle: Any?, composer: RuntimeComposerType, changed: Int, changed1: Int, defaults: Int,
    ) = MeComposeJoins.button(onClick, label, modifier ?: UiModifierType, if (defaults and 8 != 0) true else enabled, (size ?: ButtonSize.Size48).height, composer)

    /** The app's outlined button with an icon before its label. */
    @JvmStatic fun t(
        onClick: Function0<*>, label: String, modifier: UiModifierType, enabled: Boolean, size: ButtonSize, icon: androidx.compose.ui.graphics.painter.Painter?,
        border: Any?, colors: androidx.compose.material3.ButtonColors, iconSpacing: Float, shape: Any?,
        composer: RuntimeComposerType, changed: Int, defaults: Int,
    ) = MeComposeJoins.outlinedButton(onClick, label, modifier, if (defaults and 8 != 0) true else enabled, size.height, icon, colors, composer)
}

/** rememberComposableLambda under the name the trip tab's page calls it by. */
typealias RuntimeHelpers = ComposableLambdas

/** ComposeView.setContent with a hand-lowered composable lambda (the member takes a lowered Function2 Kotlin can't pass). */
fun androidx.compose.ui.platform.ComposeView.setContent(content: ComposableLambda) = ComposeJavaJoins.setContent(this, content)

// FestaListLambda's names: shouldRun = shouldExecute, UiComposerSlots.EMPTY = Composer.Empty, cachedComposableLambda = rememberLambda
fun RuntimeComposerType.shouldRun(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)
/**
 * Another holder of the same Composer.Empty object, compared by identity like the others.
 */
object UiComposerSlots { @JvmField val EMPTY: Any = RuntimeComposerType.Empty }
/**
 * Forwards to ComposableLambdas.rememberLambda with the same key, block and composer.
 */
fun cachedComposableLambda(key: Int, block: Any, composer: RuntimeComposerType): ComposableLambda = ComposableLambdas.rememberLambda(key, block, composer)

// The entry read PermissionGuideItem/TripComposables make, typed CompositionMarker there (see CompositionKey above).
object CompositionMarker
/**
 * current holds the single CompositionMarker object. CompositionMarker implements neither marker
 * interface, so it is a separate type from CompositionKey.
 */
object CompositionMarkers { @JvmField val current = CompositionMarker }
