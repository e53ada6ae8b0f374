/*
 * Keeps insets in Compose mutable state, so readers of the side getters are recomposed when
 * setInsets replaces the value; density and layout direction are ignored.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class NamedInsets(insets: Insets, private val name: String) : ReviewStyle {
    private val insetsState = mutableStateOf(insets)

    fun getInsets() = insetsState.value

    override fun top(density: DensityScope) = getInsets().top

    override fun right(density: DensityScope, layoutDirection: LayoutDirection) = getInsets().right

    override fun bottom(density: DensityScope) = getInsets().bottom

    override fun left(density: DensityScope, layoutDirection: LayoutDirection) = getInsets().left

    fun setInsets(insets: Insets) {
        insetsState.value = insets
    }

    /**
     * Equality and hash use only the current insets and never the name, so instances with
     * different names but equal insets compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return other is NamedInsets && getInsets() == other.getInsets()
    }

    override fun hashCode(): Int = getInsets().hashCode()

    override fun toString(): String =
        "$name(left=${getInsets().left}, top=${getInsets().top}, right=${getInsets().right}, bottom=${getInsets().bottom})"
}
