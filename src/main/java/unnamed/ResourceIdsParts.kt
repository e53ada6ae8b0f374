package unnamed

/**
 * The members of the app's merged object ResourceIds that callers outside it use and that need nothing else,
 * moved as they stand out of ResourceIds.kt (which stays out of the build: R8 names with several meanings):
 * interleaveBits (updateChangedFlags, called statically from Java restart lambdas) and clampFloat.
 * When ResourceIds.kt comes in, they move back into it.
 */
object ResourceIds {

    /**
     * The search's empty view, moved out of ResourceIds.kt (written there as source-level Compose, which needs the
     * compiler plugin) in its lowered form: a column padded 40 dp at the sides, centered, with the title, a 6 dp gap
     * and the description, both centered.
     */
    @JvmStatic
    fun ComposeEmptySearchView(
        modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        composer.startReplaceGroup(-1935260117)
        val policy = ColumnPolicies.columnPolicy(androidx.compose.foundation.layout.Arrangement.Center, androidx.compose.ui.Alignment.CenterHorizontally, composer, 54)
        val hash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(composer, PaddingJoins.S(modifier, 40.0f, 0.0f))
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeSetters.nodeFactory) else composer.useNode()
        NodeUpdaters.update(composer, policy, NodeSetters.setMeasurePolicy)
        NodeUpdaters.update(composer, locals, NodeSetters.setLocals)
        NodeUpdaters.updateKeyHash(composer, hash, NodeSetters.setKeyHash)
        NodeUpdaters.reconcile(composer, NodeSetters.initNode)
        NodeUpdaters.update(composer, materialized, NodeSetters.setModifier)
        TextComposables.text(
            ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.search_result_empty_view_title, composer), null,
            ThemeHelpers.colors(composer).titleColor, 0L, 0L, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0,
            ThemeHelpers.typography(composer).title, composer, 0, 0, 131002
        )

        // Serves as a fixed-height gap between the title and the description.
        ComposeIconBox(composer, SizeJoins.d(androidx.compose.ui.Modifier, 6.0f))

        TextComposables.text(
            ComposeJavaJoins.stringResource(com.bridero.kint5.R.string.search_result_empty_view_description, composer), null,
            ThemeHelpers.colors(composer).subtitleColor, 0L, 0L, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0,
            ThemeHelpers.typography(composer).body, composer, 0, 0, 131002
        )
        composer.end(true)
        composer.endReplaceGroup()
    }

    /**
     * The app's spacer under the name its callers use (ResourceIds.kt's ComposeIconBox: a Layout with no content and
     * an empty measure policy, in its lowered form (composer, modifier): Spacer(modifier).
     */
    @JvmStatic
    fun ComposeIconBox(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = xh4.e(composer, modifier)


    /**
     * In every 3-bit group, the middle bit becomes (upper or middle) and the upper bit
     * becomes (upper and middle); the lowest bit stays.
     */
    @JvmStatic
    fun interleaveBits(value: Int): Int {
        val middle = 0x12492492 and value
        val upper = 0x24924924 and value
        // Bits 30 and 31 are in the keep mask and pass through unchanged. Examples within one
        // group: 0b100 becomes 0b010, 0b010 stays 0b010, 0b110 stays 0b110, and 0b001 stays 0b001.
        return (value and 0xc9249249.toInt()) or ((upper shr 1) or middle) or ((middle shl 1) and upper)
    }

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float {
        return when {
            // min is tested first, so if min > max, any value below min returns min. For example,
            // clampFloat(1f, 4f, 2f) gives 4f.
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /** A saved-state value by its key (the trip editor's "trip_id"). */
    @JvmStatic
    fun lookup(savedState: androidx.lifecycle.SavedStateHandle, key: String): Any? = savedState.get<Any?>(key)
}
