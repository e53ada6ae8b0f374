/*
 * Composes a bottom-bar layout when the composer says this call must run, and otherwise skips it.
 * It first remembers three values in the composer's slots: a coroutine scope, a StateAnimator and
 * a SpecHolder. It then emits an outer box node whose first child is the top bar. Inside that box
 * it emits a second node whose layout policy wraps a BarMeasureBlock built from the two
 * dimensions, the mode, the holder and the animator. The bottom apps and the slot content are
 * composed as that second node's children.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

class BottomBarContent(
   val state: BarState,
   val topBar: Function2<Any?, Any?, Any?>,
   val bottomApps: Function2<Any?, Any?, Any?>,
   val primaryDimension: Float,
   val secondaryDimension: Float,
   val mode: Int,
   val slot: ContentSlot
) : Function2<Any?, Any?, Any?> {

   override fun invoke(p1: Any?, p2: Any?): Any? {
      val composer = p1 as UiComposer
      val changed = (p2 as Number).toInt()
      val zero: Int = 0
      // Only the low two bits of changed matter here. For example, changed = 2 gives mayRun false
      // and force 0, while changed = 3 gives mayRun true and force 1; shouldRun decides from both.
      val mayRun = (changed and 3) != 2
      val force = changed and 1
      val impl = composer as UiComposerImpl
      if (impl.shouldRun(force, mayRun)) {
         val marker = ComposerStatics.marker
         // Each nextSlot call reads the next stored value in sequence, so the order of reads and
         // stores must stay the same on every run, or values land in the wrong variables.
         var scopeSlot = impl.nextSlot()
         val empty = UiComposer.empty
         if (scopeSlot === empty) {
            // The scope is created only when its slot is empty, and is then reused on every later
            // run.
            scopeSlot = ScopeFactory.createScope(EmptyCoroutineContext, impl)
            impl.storeSlot(scopeSlot)
         }
         val scope = scopeSlot as TaskScope
         val token = MotionToken.DefaultSpatial
         // The same token is resolved twice: the first spec feeds the animator, and the second is
         // used only when the holder is first created.
         val spec = MotionSpecs.resolve(token, impl)
         val secondSpec = MotionSpecs.resolve(token, impl)
         val state = this.state
         // The non-short-circuit or makes both changed calls run every time, so neither comparison
         // slot is skipped.
         val stateChanged = impl.changed(state) or impl.changed(scope)
         var animatorSlot = impl.nextSlot()
         if (stateChanged || animatorSlot === empty) {
            animatorSlot = StateAnimator(state, scope, spec)
            impl.storeSlot(animatorSlot)
         }
         val animator = animatorSlot as StateAnimator
         var holderSlot = impl.nextSlot()
         // The holder is built once; a later change in secondSpec does not replace it.
         if (holderSlot === empty) {
            holderSlot = SpecHolder(secondSpec)
            impl.storeSlot(holderSlot)
         }
         val holder = holderSlot as SpecHolder
         val baseModifier = UiModifier.Companion
         val boxPolicy = BoxPolicies.policyFor(AlignmentApi.boxAlign, false)
         val keyHash = ComposerKeys.currentKey(impl)
         val locals = impl.localMap()
         val materialized = ModifierMaterializer.materialize(impl, baseModifier)
         val factory = UiNodeOps.create
         // Create the node when inserting, else reuse the existing one. Then apply policy, locals,
         // key hash and modifier in the same order as the inner node below.
         impl.startNode()
         if (impl.inserting) {
            impl.createNode(factory)
         } else {
            impl.useNode()
         }
         val setPolicy = UiNodeOps.setPolicy
         NodeUpdater.apply(impl, boxPolicy, setPolicy)
         val setLocals = UiNodeOps.setLocals
         NodeUpdater.apply(impl, locals, setLocals)
         val setKeyHash = UiNodeOps.setKeyHash
         // The key hash is rewritten only on insert or when the stored value differs from the
         // current key.
         if (impl.inserting || impl.nextSlot() != keyHash) {
            KeyHashUpdater.update(keyHash, impl, keyHash, setKeyHash)
         }
         val setModifier = UiNodeOps.setModifier
         NodeUpdater.apply(impl, materialized, setModifier)
         // The top bar is the outer box's first child and is called with changed flags of zero.
         this.topBar.invoke(impl, zero)
         val slotLambda = ComposeHelpers.rememberLambda(509386037, IndexedLambda(24, this.slot, holder), impl)
         val contents = listOf(this.bottomApps, slotLambda)
         // Full width with wrapped, aligned content, carrying the bar state and a semantics block.
         val layoutModifier = ModifierExtras.decorate(
            SemanticsModifiers.semantics(
               ComposeHelpers.attachState(
                  SizeModifiers.wrapContent(SizeModifiers.fillWidth(baseModifier, 1.0f), AlignmentApi.fillAlign, 2),
                  state,
                  true,
                  false
               ),
               false,
               SemanticsBlock(13)
            )
         )
         val primary = this.primaryDimension
         val primaryChanged = impl.changed(primary)
         val secondary = this.secondaryDimension
         val dimensionsChanged = primaryChanged or impl.changed(secondary)
         val mode = this.mode
         // A new BarMeasureBlock is built whenever either dimension, the mode or the animator
         // instance changes, or on first run.
         val anyChanged = dimensionsChanged or impl.changed(mode) or impl.changedInstance(animator)
         var measureSlot = impl.nextSlot()
         if (anyChanged || measureSlot === empty) {
            measureSlot = BarMeasureBlock(primary, secondary, holder, mode, animator)
            impl.storeSlot(measureSlot)
         }
         val measureBlock = measureSlot as MeasureBlock
         val content = IndexedContent(1, contents)
         val contentLambda = RememberedLambda(1271844412, content, true)
         val blockChanged = impl.changed(measureBlock)
         var policySlot = impl.nextSlot()
         // The policy is rebuilt only when the measure block itself changes.
         if (blockChanged || policySlot === empty) {
            policySlot = MultiContentPolicy(measureBlock)
            impl.storeSlot(policySlot)
         }
         val layoutPolicy = policySlot as LayoutPolicy
         val layoutKeyHash = ComposerKeys.currentKey(impl)
         val layoutLocals = impl.localMap()
         val layoutMaterialized = ModifierMaterializer.materialize(impl, layoutModifier)
         impl.startNode()
         if (impl.inserting) {
            impl.createNode(factory)
         } else {
            impl.useNode()
         }
         NodeUpdater.apply(impl, layoutPolicy, setPolicy)
         NodeUpdater.apply(impl, layoutLocals, setLocals)
         if (impl.inserting || impl.nextSlot() != layoutKeyHash) {
            KeyHashUpdater.update(layoutKeyHash, impl, layoutKeyHash, setKeyHash)
         }
         NodeUpdater.apply(impl, layoutMaterialized, setModifier)
         // The contents list composes bottomApps first, then the slot lambda.
         contentLambda.invoke(impl, zero)
         // The inner node closes first, then the outer box.
         impl.endGroup(true)
         impl.endGroup(true)
      } else {
         impl.skipRest()
      }
      return Unit
   }
}
