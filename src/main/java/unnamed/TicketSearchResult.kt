/*
 * Ticket entry in search results that reports its id, its title and the fixed TICKET category
 * through SearchResult's getters. equals and hashCode both cover every field, including the dates,
 * so two results match only when all of their values agree.
 */
package unnamed

import java.time.LocalDate

class TicketSearchResult(
    private val id: String,
    private val title: String,
    val thumbnail: String,
    val placeCode: String,
    val placeName: String,
    val goodsCode: String,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
) : SearchResult() {
    /**
     * The same constant for every instance, so it never makes two TicketSearchResult objects
     * unequal.
     */
    private val type = SearchCategory.TICKET
    
    override fun getId(): String = id
    override fun getTitle(): String = title
    override fun getType(): SearchCategory = type

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TicketSearchResult) {
            return false
        }
        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (thumbnail != other.thumbnail) return false
        if (placeCode != other.placeCode) return false
        if (placeName != other.placeName) return false
        if (goodsCode != other.goodsCode) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        return true
    }

    /**
     * Combines the fields in the order equals compares them, multiplying by 31 at each step; a
     * null startDate or endDate adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + thumbnail.hashCode()
        result = result * 31 + placeCode.hashCode()
        result = result * 31 + placeName.hashCode()
        result = result * 31 + goodsCode.hashCode()
        result = result * 31 + (startDate?.hashCode() ?: 0)
        result = result * 31 + (endDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including the private id and title.
     */
    override fun toString(): String =
        "TicketSearchResult(id=$id, type=$type, title=$title, thumbnail=$thumbnail, placeCode=$placeCode, " +
            "placeName=$placeName, goodsCode=$goodsCode, startDate=$startDate, endDate=$endDate)"
}
