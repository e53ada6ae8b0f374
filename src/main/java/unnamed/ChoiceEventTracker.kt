/*
 * Logs one analytics event through the given AnalyticsTracker3, passing the type and item id plus
 * the optional item name, goods, place and review codes as named parameters; the shared instance
 * serves as a function value.
 */
package unnamed

class ChoiceEventTracker : (AnalyticsTracker3, String, String, String?, String?, String?, String?) -> Unit {
    companion object {
        @JvmField
        val instance = ChoiceEventTracker()
    }

    override operator fun invoke(
        interaction: AnalyticsTracker3,
        type: String,
        itemId: String,
        itemName: String?,
        goodsCode: String?,
        placeCode: String?,
        reviewId: String?,
    ) {
        // Null optional values are handed to logEvent unchanged.
        interaction.logEvent(
            "\ub4f1\ub85d\uc644\ub8cc_\uc120\ud0dd",
            "type" to type,
            "item_id" to itemId,
            "item_name" to itemName,
            "goods_code" to goodsCode,
            "place_code" to placeCode,
            "review_id" to reviewId,
        )
    }
}
