/*
 * Serializable value holding a product id and optional coordinates, with equality, hashing and
 * text form over all three fields.
 */
package unnamed

import java.io.Serializable

/**
 * ProductDataSource's loadProduct needs both coordinates to be non-null.
 */
class ProductMapParameter(val productId: String, val latitude: Double?, val longitude: Double?) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductMapParameter) return false
        return productId == other.productId
            && latitude == other.latitude
            && longitude == other.longitude
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // A null coordinate contributes 0, which is consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ProductMapParameter(productId=$productId, latitude=$latitude, longitude=$longitude)"

    companion object
}
