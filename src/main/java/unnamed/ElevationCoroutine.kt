/*
 * Moves the image loader's float value to threshold. It animates when expanded and a spec can be
 * chosen, and snaps otherwise. It first reads the current value from valueState and returns early
 * if that already equals threshold. It then picks a ShapeSpec from the fallback event if one was
 * given, or else from an event derived from the current value.
 */
package unnamed

class ElevationCoroutine(
    val viewModel: ImageLoader,
    val threshold: Float,
    val expanded: Boolean,
    modifier: ComposedModifier?,
    val fallback: ListEvent?
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val currentElevation: Float = ((viewModel.valueState as ObservableValue).value as FloatComparison).value


        if (FloatComparison.areEqual(currentElevation, threshold)) return

        if (expanded) {
            val offset: ListEvent? = when {
                FloatComparison.areEqual(currentElevation, 0.0f) -> TabAdded(0L)
                FloatComparison.areEqual(currentElevation, 0.0f) -> ItemAdded()
                FloatComparison.areEqual(currentElevation, 0.0f) -> ItemInserted()
                else -> {
                    null
                }
            }

            // A given fallback event decides the spec; otherwise the event derived from the current value does
            val nodeElevation : ShapeSpec? = if (fallback != null) {
                when (fallback) {
                    is TabAdded, is ItemMoved,
                        is ItemAdded, is ItemInserted -> ElevationSpecs.fallbackSpec
                    else -> null
                }
            } else {
                when (offset) {
                    is TabAdded, is ItemMoved -> ElevationSpecs.primarySpec
                    is ItemAdded -> ElevationSpecs.secondarySpec
                    is ItemInserted -> ElevationSpecs.primarySpec
                    else -> null
                }
            }

            // If fallback is non-null but is none of the four listed kinds, the spec is null and
            // the value snaps instead of animating.
            if (nodeElevation != null){
                viewModel.animateTo(FloatComparison(threshold), nodeElevation)
            }else {
                viewModel.snapTo(FloatComparison(threshold))
            }
        }else{
            // When not expanded, the value always snaps, whatever fallback holds.
            val t = FloatComparison(threshold)
            viewModel.snapTo(t)
        }
    }
}
