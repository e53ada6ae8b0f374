/*
 * Gives composable code a ValueHolder pairing an arrangement and an alignment. The default pair
 * always gets the one shared DefaultTextStyle. Any other pair gets a holder remembered in the
 * composition and rebuilt only when an input changes.
 */
package unnamed

object TextStyleHolder {
    val DefaultTextStyle = ValueHolder(
        ColorDefaults.DEFAULT,
        SpacingDefaults.DEFAULT
    )

    fun rememberTextStyle(
        arrangement: LayoutArrangement,
        alignment: LayoutAlignment,
        composer: UiComposer,
        composed: Int
    ): ValueHolder {
        // The default pair allocates nothing. Its empty group still records this branch in the
        // composition.
        if (arrangement == ColorDefaults.DEFAULT && alignment == SpacingDefaults.DEFAULT) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startGroup(-1446604504)
            composerImpl.endGroup(false)
            return DefaultTextStyle
        }
        val composerImpl = composer as UiComposerImpl
        composerImpl.startGroup(-1446550657)
        // True when either the caller's flags or composer.changed report a new arrangement or
        // alignment.
        val changed =
            ((((composed and 0xe) xor 6) > 4 && composerImpl.changed(arrangement)) || (composed and 6) == 4) or
                ((((composed and 0x70) xor 0x30) > 32 && composerImpl.changed(alignment)) || (composed and 0x30) == 32)
        var current = composerImpl.rememberedValue()
        // The holder is rebuilt on a change or on first composition (Empty). Otherwise callers
        // keep getting the same instance.
        if (changed || current === UiComposer.Empty) {
            current = ValueHolder(arrangement, alignment)
            composerImpl.updateRememberedValue(current)
        }
        val holder = current as ValueHolder
        composerImpl.endGroup(false)
        return holder
    }
}
