package unnamed

import com.bridero.kint5.model.curation.BannerItem
import com.bridero.kint5.model.curation.QuickMenuItem

// The home section models' names (BannerSection.kt, QuickMenuSection2.kt, PromotionBannerSection.kt,
// QuickMenuSection.kt), declared nowhere in the tree; written from their lines.

/** The base of the home page's section models: BannerSection (the highlight carousel's) and QuickMenuSection2. */
abstract class Section

typealias MenuSection = Section

/** A banner section's layout: the curation's layout. */
typealias BannerLayout = CuratedLayout

/** A quick menu section's entry. */
typealias ReelActionItem = QuickMenuItem

/** A promotion section's banner. */
typealias BannerModel = BannerItem

/**
 * The base of the sections with an id, a type name and a title (ListSection, PromotionBannerSection,
 * QuickMenuSection; R8 named it BannerSection in the last two, SectionBase in ListSection).
 */
abstract class SectionBase(val id: String) {
    open val sectionType: String = ""
    open val title: String = ""
}

/** The highlight carousel's banners (ScreenComponents.BannerCarousel reads them). */
val BannerSection.banners: List<Any?> get() = items
