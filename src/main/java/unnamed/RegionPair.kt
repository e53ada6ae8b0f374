package unnamed

import java.io.Serializable

/**
 * A region picked on RegionSelectActivity, handed back to the caller under "selected_region" (one) or
 * "selected_regions" (a list); FestaListActivity reads it as Region.
 */
data class RegionPair(val id: String, val name: String) : Serializable

typealias Region = RegionPair
