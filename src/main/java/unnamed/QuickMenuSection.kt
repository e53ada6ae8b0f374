/*
 * A section named QuickMenu that holds a list of items of any type.
 */
package unnamed

data class QuickMenuSection(val items: ArrayList<*>) : SectionBase("QuickMenu") {

    override val title: String
        get() = "QuickMenu"
}
