/*
 * A list section identified by sectionId, carrying its keywords, header and type. Through its
 * overrides it exposes an observable status starting at INITIAL and the fixed layout name "List".
 */
package unnamed

data class ListSection(
    val sectionId: String,
    val keywords: Keywords,
    val header: SectionHeader,
    val type: SectionType
) : SectionBase(sectionId), SectionEntry {

    /**
     * Declared in the body, so it is left out of data-class equals and copy. A copy starts again
     * at INITIAL.
     */
    val uiState: MutableValueState = androidx.compose.runtime.mutableStateOf(SectionStatus.INITIAL)

    val layoutName = "List"

    override fun stateHolder(): MutableValueState {
        return uiState
    }

    override fun id(): String {
        return sectionId
    }

    override fun keywordList(): Keywords { return keywords }

    override fun typeName(): String {
        return layoutName
    }
}
