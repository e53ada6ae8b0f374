/*
 * Data class pairing a banner section's id and layout with its items.
 */
package unnamed

import java.util.ArrayList

data class BannerSection(val id: String, val items: ArrayList<Any?>, val layout: BannerLayout) : Section()
