/*
 * Draws one piece of dialog content, chosen by the selector fixed at construction, whenever it is
 * invoked as a two-argument function with a composer and an Int of change flags. Selectors 0 to 5
 * each draw a single string resource as a label. Selectors 11 and 12 draw two bullet lists, each
 * coloured from the colour tokens read from CommonUtils.localColors. Selector 26 draws a map
 * placeholder. Every branch except 26 asks the composer whether to draw and otherwise skips to the
 * end of its group. Any other selector returns Unit and draws nothing.
 */
package unnamed

import com.bridero.kint5.R

/*
 * DialogContentLambda's class line and its text selectors (0 to 5: the cancel label, the update dialog's title and
 * message, the location-terms dialog's confirm, cancel and title), moved as they stand out of DialogContentLambda.kt,
 * which keeps the other selectors and stays out of the build (R8-merged); they move back when it comes in.
 */
class DialogContentLambda(val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The tag is ignored, so two instances built with different tags but the same selector behave
     * the same.
     */
    constructor(tag: Int, selector: Int) : this(selector)

    /**
     * p1 must be a UiComposerImpl and p2 an Int, or the casts throw ClassCastException. The result
     * is Unit in every case, so callers can use it as a Unit-returning content lambda.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // The low two bits of the flags decide this. For example, changed = 2 gives 2 and
                // 3 = 2, so notSkipping is false; changed = 3 gives 3, so notSkipping is true;
                // changed = 6 also gives 2 and is false.
                val notSkipping = (changed and 3) != 2
                // Only bit 0 of the flags is passed on, so changed = 3 passes 1 and changed = 2
                // passes 0.
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                // The composer decides from the two values above whether this group must be drawn
                // now or can be skipped.
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    // Only the looked-up string and the composer vary between branches 0 to 5. All
                    // the other arguments are the same zeros, nulls, false and fixed mask in every
                    // branch.
                    BasicLabel.render(
                        Pruner.getString(R.string.kint5_common_cancel, impl), null, 0L, 0L, 0L, null,
                        0L, 0, false, 0, 0, null, impl, 0, 0, 262142
                    )
                } else {
                    // When drawing is skipped, the composer must still move past this group, or
                    // the groups that follow would be read at the wrong position.
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    BasicLabel.render(
                        Pruner.getString(R.string.update_required_dialog_title, impl), null, 0L, 0L,
                        0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    BasicLabel.render(
                        Pruner.getString(R.string.update_required_dialog_message, impl), null, 0L,
                        0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    BasicLabel.render(
                        Pruner.getString(R.string.dialog_request_terms_of_location_confirm, impl),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    BasicLabel.render(
                        Pruner.getString(R.string.dialog_request_terms_of_location_cancel, impl),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    BasicLabel.render(
                        Pruner.getString(R.string.dialog_request_terms_of_location_title, impl),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    val title = Pruner.getString(R.string.delete_account_data_permanent_title, impl)
                    // The four items keep their numbered order, 1 to 4, in the list that is drawn.
                    val arr = arrayOf(
                        Pruner.getString(R.string.delete_account_data_permanent_item_1, impl),
                        Pruner.getString(R.string.delete_account_data_permanent_item_2, impl),
                        Pruner.getString(R.string.delete_account_data_permanent_item_3, impl),
                        Pruner.getString(R.string.delete_account_data_permanent_item_4, impl)
                    )
                    val items = ArrayUtils.listOf(*arr)
                    // The colour tokens are read from this local once for each of the two lists,
                    // so both lists use the colour that is current when they are drawn.
                    val local = CommonUtils.localColors
                    // The first list uses bulletTextColor and the second list, built below, uses
                    // the same colour with a single retained item.
                    BulletSection.BulletList(title, items, (impl.readLocal(local) as ColorTokens).bulletTextColor, impl, 0)
                    BulletSection.BulletList(
                        Pruner.getString(R.string.delete_account_data_retained_title, impl),
                        listOf(Pruner.getString(R.string.delete_account_data_retained_item_1, impl)),
                        (impl.readLocal(local) as ColorTokens).bulletTextColor,
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    val string = Pruner.getString(R.string.delete_account_rejoin_passport_title, impl)
                    val items = listOf(Pruner.getString(R.string.delete_account_rejoin_passport_description, impl))
                    val local = CommonUtils.localColors
                    // Selector 12 colours both lists with noteTextColor instead of the
                    // bulletTextColor that selector 11 uses.
                    BulletSection.BulletList(string, items, (impl.readLocal(local) as ColorTokens).noteTextColor, impl, 0)
                    BulletSection.BulletList(
                        Pruner.getString(R.string.delete_account_rejoin_membership_title, impl),
                        listOf(Pruner.getString(R.string.delete_account_rejoin_membership_description, impl)),
                        (impl.readLocal(local) as ColorTokens).noteTextColor,
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val composer = p1 as UiComposer
                // The flags are cast only to check their type. This branch never consults
                // shouldCompose or skipToGroupEnd, so it always calls the placeholder.
                p2 as Int
                // The flags passed on are built from the constant 1, not from the caller's changed
                // value.
                MapComposablesScreens.MapPlaceholder(ChangedFlags.update(1), composer)
                return Unit
            }
        }
        // The other selectors are in DialogContentLambda.kt, out of the build.
        return Unit
    }
}
