/*
 * Modifier element that holds the arguments of a ToggleNode. create builds the node once, and when
 * a new element is not equal to the previous one, update writes its arguments into the existing
 * node instead of replacing it.
 */
package unnamed

internal class ToggleNodeElement(
    val interactionSource: InteractionSource?,
    val indication: Indication?,
    val enabled: Boolean,
    val selected: Boolean,
    val description: String?,
    val role: Role?,
    val onClick: () -> Unit
) : ModifierNodeElement<ToggleNode>() {
    override fun create() = ToggleNode(interactionSource, indication, enabled, selected, description, role, onClick)

    override fun update(node: ToggleNode) {
        node.updateArguments(interactionSource, indication, enabled, selected, description, role, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ToggleNodeElement
        // onClick is compared by identity, so passing a fresh lambda on each recomposition counts
        // as a change and triggers update.
        return interactionSource == other.interactionSource &&
            indication == other.indication &&
            enabled == other.enabled &&
            selected == other.selected &&
            description == other.description &&
            role == other.role &&
            onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = (interactionSource?.hashCode() ?: 0) * 31
        result = HashCodes.combine(
            HashCodes.combine((result + (indication?.hashCode() ?: 0)) * 31, 31, enabled),
            31,
            selected
        )
        result = (result + (description?.hashCode() ?: 0)) * 31
        // Uses the role's value rather than the Role itself, and null fields contribute 0.
        result = (result + (role?.value?.hashCode() ?: 0)) * 31
        return onClick.hashCode() + result
    }
}
