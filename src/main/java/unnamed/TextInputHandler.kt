/*
 * Routes each call to one of four text actions on the node's text state, chosen by kind: 0 applies
 * a platform autofill value, 1 appends the current layout result to a list, 2 dispatches the given
 * text as search text, and any other kind inserts the text. Each action returns a Boolean that
 * tells whether it did anything.
 */
package unnamed

class TextInputHandler : Function1<Any?, Any?> {

    val kind: Int
    val node: AutofillTextModifierNode

    /**
     * Kinds 0, 1 and 2 pick the first three actions, and any other value falls through to
     * insertion.
     */
    constructor(node: AutofillTextModifierNode, kind: Int) {
        this.kind = kind
        this.node = node
    }

    // Always creates the text insertion handler (kind 3).
    internal constructor(
        node: AutofillTextModifierNode,
        marker: WorkSpecStatement,
    ) {
        kind = 3
        this.node = node
    }

    override fun invoke(p1: Any?): Any? {
        // Set to true only by kind 1 when a layout exists, and by insertion when the node is
        // editable.
        var handled = false
        return when (kind) {
            0 -> {
                val state = node.textState
                // Both flags are set before the value is checked, so a non-text value still marks
                // the field.
                state.autofillApplied.value = true
                state.autofillHighlight.value = true
                val autofillValue = (p1 as PlatformAutofillValue).value
                var charSequence: CharSequence? = null
                if (autofillValue.isText) {
                    charSequence = autofillValue.textValue
                }
                // A non-text autofill value leaves charSequence null, and nothing is dispatched.
                charSequence?.let {
                    AutofillTextModifierNode.dispatchSearchText(state, it.toString(), node.editable)
                }
                true
            }
            1 -> {
                val list = p1 as MutableList<Any?>
                // Without a layout result the list is left as it is and false is returned.
                if (node.textState.layoutResult() != null) {
                    val layoutResult = node.textState.layoutResult()
                    list.add(layoutResult!!.value)
                    handled = true
                }
                handled
            }
            2 -> {
                val text = p1 as StyledText
                AutofillTextModifierNode.dispatchSearchText(node.textState, text.text, node.editable)
                true
            }
            else -> {
                val text = p1 as StyledText
                // A read-only node gets no insertion and returns false.
                if (node.editable) {
                    val session = node.textState.session
                    // With a session the edit goes through the edit processor; without one, the
                    // text is spliced into the current value directly.
                    if (session != null) {
                        // Committing inserts the given text at the cursor, replacing the selection.
                        val commands = listOf(CommitTextCommand(text, 1))
                        val state = node.textState
                        val editProcessor = state.editProcessor
                        val onValueChange = state.onValueChange
                        val newValue = editProcessor.apply(commands)
                        // Only push the new value while this session is still the active one.
                        if (session.inputService.currentSession.get() == session) {
                            session.platformService.updateState(null, newValue)
                        }
                        onValueChange.invoke(newValue)
                    } else {
                        val current = node.textValue
                        val currentText = current.annotatedText.text
                        val selection = current.selection
                        // The selection packs the start in the high 32 bits and the end in the low 32 bits.
                        val newText = currentText.replaceRange(
                            (selection shr 32).toInt(),
                            (selection and 0xffffffffL).toInt(),
                            text,
                        ).toString()
                        val start = (node.textValue.selection shr 32).toInt()
                        // Example: text hello with selection 1 to 3 and inserted X gives hXlo, and
                        // the cursor collapses at 1 + 1 = 2, just after the inserted text.
                        val cursor = text.text.length + start
                        val newSelection = TextRanges.range(cursor, cursor)
                        node.textState.onValueChange.invoke(EditorValue(newText, newSelection, 4))
                    }
                    handled = true
                }
                handled
            }
        }
    }
}
