/*
 * Emits one layout node for a composable body when the composer says to run it, and skips the
 * group otherwise. The node's modifier is sizeIn(40, 24, heightDp, 8) clipped to
 * SizedContentStyles.shape, with a box measure policy. Its measure policy, local map, key hash and
 * modifier are written before the children run. Inside it, content is composed with two provided
 * locals: the content colour from colorArgb and the text style read from the theme. The node
 * opened by startReusableNode is closed by endNode(true), so these calls must stay paired.
 */
package unnamed

class SizedContentLambda(
    val heightDp: Float,
    val colorArgb: Long,
    val content: ComposableBlock,
) : Function2<ContentComposer, Int, Unit> {

    override operator fun invoke(composer: ContentComposer, flags: Int) {
        // changed is false only when the low two bits equal 2. For example, flags 2 gives false,
        // while flags 0, 1 or 3 give true.
        val changed = flags and 3 != 2
        val parentChanged = flags and 1
        val errorHandler = composer as ErrorHandler0
        // When shouldExecute is false, the whole group is skipped, so nothing below runs and the
        // node is left as previously composed.
        if (errorHandler.shouldExecute(parentChanged, changed)) {
            val cardStyle = CardDefaults.defaultStyle
            val modifierRoot = ElementModifier.Companion
            val shape = SizedContentStyles.shape
            val clipped = ClipModifiers.clip(
                SpacerModifiers.sizeIn(
                    modifierRoot,
                    40f,
                    24f,
                    heightDp,
                    8
                ),
                SizedContentStyles.shape
            )

            val measurePolicy = BoxLayouts.measurePolicy(
                LayoutAlignments.boxAlignment,
                false
            )

            val keyHash = ErrorReporter.currentKeyHash(errorHandler)
            val localMap = errorHandler.currentLocalMap()
            val materialized = ComposeStateUtils.materializeModifier(errorHandler, clipped)
            val nodeFactory = ComposeNodeConstants.nodeFactory
            errorHandler.startReusableNode()
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and only its changed values are set.
            if (errorHandler.inserting) {
                errorHandler.createNode(nodeFactory)
            } else {
                errorHandler.useNode()
            }

            ComposeUtils.setValue(
                errorHandler,
                measurePolicy,
                ComposeNodeConstants.setMeasurePolicy
            )

            ComposeUtils.setValue(
                errorHandler,
                localMap,
                ComposeNodeConstants.setLocalMap
            )

            val setKeyHash = ComposeNodeConstants.setKeyHash
            // The key hash is rewritten only on insertion, or when the remembered value differs
            // from the current hash.
            if (errorHandler.inserting || errorHandler.rememberedValue() != keyHash) {
                StringAppender.updateKeyHash(keyHash, errorHandler, keyHash, setKeyHash)
            }

            ComposeUtils.setValue(
                errorHandler,
                materialized,
                ComposeNodeConstants.setModifier
            )

            // The array has exactly two slots, matching the two locals provided to content.
            val providedValues = arrayOfNulls<ModifierFactoryHolder>(2)
            val style = LocalValues.read(ThemeLocals.styleLocal, errorHandler)
            val colorLocal = ColorLocals.contentColor
            providedValues[0] = ComposeHelper.resolveWithLong(colorArgb, colorLocal)
            providedValues[1] = TextStyleLocals.local.provides(style)

            // content runs inside the node just opened, so its children become children of this
            // box.
            MapContent.provide(providedValues, content, errorHandler, 8)

            errorHandler.endNode(true)
        } else {
            errorHandler.skipToGroupEnd()
        }
    }
}
