/*
 * Serves as a two-argument composable body whose branch depends on variant: the first argument is
 * the composer and the second the caller's change flags. Variant 0 draws a full-width list row of
 * height 48 showing body as text, with content passed as the handler to both the row and its inner
 * RowContent. Any other variant passes body as the modifier and content as the child lambda to
 * Containers.content. dirty holds the flags captured when the lambda was built.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentLambda(
    @JvmField val body: Any?,
    @JvmField val content: FunctionLike,
    @JvmField val dirty: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val dirty = this.dirty
        val content = this.content
        val body = this.body
        when (variant) {
            0 -> {
                val handler = content as ActionLambda
                val composer = p1 as UiComposer
                // Skip when nothing changed and the composer allows it.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerState).isSkipping()) {
                    (composer as ComposerState).skipToGroupEnd()
                } else {
                    CompositionLocals.contentLocal
                    // The flags keep dirty's 0xe bits, set 0x180, and move bits 0x1c00 down by
                    // six; e.g. dirty 0x402 gives 0x2 | 0x180 | 0x10 = 0x192.
                    ListRows.row(
                        body as String,
                        handler,
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(UiModifier.Companion, 1.0f), 48.0f),
                        false, null, null, null, false, 0, 0, null, null, null, null,
                        CoreUtils.composableLambda(composer, 645544522, RowContent(body as String, dirty, handler)),
                        composer,
                        (dirty and 0xe) or 0x180 or ((dirty shr 6) and 0x70),
                        196608,
                        32760
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as UiComposer
                (p2 as Number).toInt()
                // dirty is forwarded with its lowest bit set; p2 is only cast, so a non-number
                // still fails above.
                Containers.content(
                    body as UiModifier,
                    content as (Any?, Any?) -> Any?,
                    composer,
                    ComposeFlags.updateChanged(dirty or 1)
                )
                return Unit
            }
        }
    }
}
