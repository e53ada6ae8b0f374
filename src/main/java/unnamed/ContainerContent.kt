/*
 * Composable content lambda that emits one layout node tagged "Container", with top-start box
 * measuring and a modifier carrying the container state, colors and wrapped style. The border
 * lambda supplies the node's children. invoke either performs the whole emission or skips the
 * group, depending on the changed bits passed with the composer.
 */
package unnamed

public class ContainerContent : Function2<Any?, Any?, Any?> {
    public val containerState: StateHolder
    public val containerModifiers: ContainerStyle
    public val colors: ColorSet
    public val border: ContentLambda

    public constructor(containerState: StateHolder, containerModifiers: ContainerStyle, colors: ColorSet, border: ContentLambda) {
        this.containerState = containerState
        this.containerModifiers = containerModifiers
        this.colors = colors
        this.border = border
    }

    // Emits a layout node tagged "Container" that hosts the border content
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as NodeComposerImpl
        val changed = (p2 as Number).toInt()
        // Only the low two bits matter here: changed = 2 gives hasChanges false and forceFlag 0,
        // while changed = 3 gives true and 1; shouldExecute makes the final decision.
        val hasChanges = (changed and 3) != 2
        val forceFlag = changed and 1
        if (composer.shouldExecute(forceFlag, hasChanges)) {
            val tagged = ModifierTags.testTag(UiModifier.Companion, "Container")
            val stateLambda = StateLambda(containerState, 16)
            val wrapped = ValueWrappers.wrap(containerModifiers)
            val modifier = ModifierChains.attach(tagged, CapturedAction(stateLambda, colors, wrapped, 15))
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, true)
            val keyHash = CompositeKeys.current(composer)
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = UiNodeOps.nodeFactory
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the node already at this
            // position is reused and updated by the setters below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, locals, UiNodeOps.setLocals)
            val setKeyHash = UiNodeOps.setKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, UiNodeOps.setModifier)
            ContentInvoker.invokeAndEnd(0, border, composer, true)
        } else {
            composer.skipGroup()
        }
        return Unit
    }
}
