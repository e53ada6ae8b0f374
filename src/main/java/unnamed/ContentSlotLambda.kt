/*
 * Composable slot body that draws an icon button with the stored click handler, or skips the group
 * when nothing changed.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentSlotLambda(val changed: Int, val onClick: Function0<*>) : Lambda<Any?>(3), SlotFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as SlotScope
        val composer = p2 as UiComposer
        val flags = (p3 as Number).toInt()
        // For example, flags 0x10 masks to 16, so a skipping composer jumps straight to the group
        // end.
        if ((flags and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            IconButtons.iconButton(
                onClick,
                null,
                false,
                null,
                SlotLambdas.iconContent,
                composer,
                changed shr 12 and 0xe or 0x30000
            )
        }
        return Unit
    }

}
