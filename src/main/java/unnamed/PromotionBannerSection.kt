/*
 * A section of promotion banners whose id is "Promotion:" plus the banner ids joined with ", ", so
 * ids a and b give "Promotion:a, b".
 */
package unnamed

data class PromotionBannerSection(
    val items: List<BannerModel>
) : SectionBase(id = "Promotion:" + items.joinToString { it.id }) {

    override val sectionType: String = "PromotionBanner"
}
