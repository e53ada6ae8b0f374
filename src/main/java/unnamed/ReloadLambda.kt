/*
 * Collects primaryFlow for variant 0 and secondaryFlow for any other value, each through a
 * CouponCollector given the source.
 */
package unnamed

internal suspend fun DatePickerPresenter.reload(
    source: ConsentRequest,
    variant: Int
) {
    when (variant) {
        0 -> FlowUtils.awaitCollect(
            primaryFlow,
            CouponCollector(source, null, 0)
        )

        else -> FlowUtils.awaitCollect(
            secondaryFlow,
            CouponCollector(source, null, 1)
        )
    }
}
