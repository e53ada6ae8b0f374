/*
 * Provides two composable lambdas over one mutable state, chosen by kind. Kind 0 reads the state
 * as a string and emits a text only when that string is not blank. Any other kind reads the state
 * as a composable lambda. It places that lambda's output inside a top-start aligned layout node
 * that carries a remembered semantics block.
 */
package unnamed

class TextContent2(
    @JvmField val state: MutableValueState,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content = state
        when (kind) {
            0 -> {
                val composer = (p1 as ComposerApi) as ComposerImplementation
                val changed = (p2 as Number).toInt()
                // Skips to the group end when the changed flags mark the input as unchanged and
                // the composer permits skipping.
                if (composer.shouldExecute(1 and changed, (changed and 3) != 2)) {
                    // Only show the text when it has visible content
                    if (!(content.value as CharSequence).isBlank()) {
                        composer.startReplaceGroup(-327061465)
                        TextComposables.text(
                            content.value as String, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142
                        )
                    } else {
                        composer.startReplaceGroup(-1548950640)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = (p1 as ComposerApi) as ComposerImplementation
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = UiModifier.Companion
                    var semanticsBlock = composer.rememberedValue()
                    // The semantics lambda is created once, while the remembered slot is still
                    // empty, and is reused afterward.
                    if (semanticsBlock === ComposerCompanion.Empty) {
                        semanticsBlock = SemanticsLambdas(12)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier = SemanticsModifiers.semantics(modifier, false, semanticsBlock as Function1<Any?, Any?>)
                    val policy = BoxLayout.measurePolicy(Alignments.TopStart, false)
                    val keyHash = SharedHelpers.compositeKeyHash(composer)
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, semanticsModifier)
                    val constructor = UiNodeOps.Constructor
                    composer.startReusableNode()
                    // A new layout node is created on first insertion; later compositions reuse
                    // the existing node.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, UiNodeOps.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeOps.SetCompositionLocalMap)
                    val setKeyHash = UiNodeOps.SetCompositeKeyHash
                    // The key hash is rewritten when inserting, or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdaterHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, UiNodeOps.SetModifier)
                    (content.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    // The state's lambda has already emitted its content into this node; end(true)
                    // closes the node group.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
