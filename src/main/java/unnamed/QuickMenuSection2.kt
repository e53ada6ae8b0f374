/*
 * `toString` replaces the generated one and prints the label "QuickMenuSection".
 */
package unnamed

data class QuickMenuSection2(
    val id: String,
    val items: ArrayList<ReelActionItem>
) : MenuSection() {
    override fun toString(): String = "QuickMenuSection(id=$id, items=$items)"
}
