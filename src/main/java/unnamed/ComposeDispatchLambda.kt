/*
 * A two-argument function object that, when called with a composer and a changed value, forwards
 * its stored fields to one of three composable calls picked by kind. It casts each Any? field back
 * to the type that call expects and passes flags, with its lowest bit set, through
 * ChangedFlags.update.
 */
package unnamed

internal class ComposeDispatchLambda constructor(
    val owner: Any?,
    val modifier: ComposeState,
    val callback: Any?,
    val content: Any?,
    val slot: ComposeSlot,
    val flags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Used for kind 2. Content and callback swap places here, so the else branch reads the
     * SpringConfig from content and the function from callback.
     */
    constructor(
        owner: SwitchState,
        modifier: ComposeState,
        callback: SpringConfig,
        content: Function1<*, *>,
        slot: ComposeSlot,
        flags: Int,
    ) : this(owner, modifier, content, callback, slot, flags, 2)

    override fun invoke(composer: Any?, changed: Any?) {
        val uiComposer = composer as UiComposer
        (changed as Number).toInt()
        val updatedFlags = ChangedFlags.update(flags or 1)
        when (kind) {
            0 -> AuthComposables.showAnimatedSwitch(
                owner as SwitchState,
                modifier,
                callback as Function1<*, *>,
                content as Function1<*, *>,
                slot,
                uiComposer,
                updatedFlags,
            )
            1 -> SecpConstants.showSpringContent(
                owner as SpringOwner,
                modifier,
                callback as SpringConfig,
                content as String,
                slot,
                uiComposer,
                updatedFlags,
            )
            else -> SecpConstants.showSpringPanel(
                owner as SwitchState,
                modifier,
                content as SpringConfig,
                callback as Function1<*, *>,
                slot,
                uiComposer,
                updatedFlags,
            )
        }
    }
}
