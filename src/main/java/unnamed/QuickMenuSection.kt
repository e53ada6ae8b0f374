package unnamed

data class QuickMenuSection(val items: ArrayList<*>) : BannerSection("QuickMenu") {

    /**
     * The title always equals the name passed to BannerSection.
     */
    override val title: String
        get() = "QuickMenu"
}
