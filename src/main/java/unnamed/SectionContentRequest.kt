/*
 * Pairs a section id with a list of resource ids and compares requests by value, field by field.
 */
package unnamed

class SectionContentRequest(
    val sectionId: String,
    val resourceIds: List<*>
) {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is SectionContentRequest -> return false
            this.sectionId != other.sectionId -> return false
            this.resourceIds != other.resourceIds -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        // Both equality fields feed the hash; a section hash of 2 and a list hash of 5 give 67.
        var result = this.sectionId.hashCode() * 31
        result += this.resourceIds.hashCode()
        return result
    }

    override fun toString(): String = "SectionContentRequest(sectionId=${this.sectionId}, resourceIds=${this.resourceIds})"
}
