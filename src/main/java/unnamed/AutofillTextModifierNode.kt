/*
 * Fills a text-field semantics node. It writes the text, selection, autofill value and content
 * type, then registers set-text, insert, selection, IME, click, copy, cut and paste actions
 * depending on the editable, read-only and selection flags. The lateinit text state, text value
 * and IME options must be assigned before applySemantics runs, or reading them throws. The
 * companion routes a new search string either through an active input session's edit buffer or
 * straight to the value callback.
 */
package unnamed

import android.view.autofill.AutofillValue

class AutofillTextModifierNode : ComposeHostBase(), SemanticsNodeOwner {

    lateinit var textFieldState: TextContent

    lateinit var textValue: AnnotatedText

    lateinit var valueState: SearchCategory

    var singleLine: Boolean = false

    var readOnly: Boolean = false

    var focusRequester: MessageBuilder2? = null

    var keyboardOptions: TextTransform? = null

    lateinit var imeOptions: KeyboardConfig

    var visualTransform: MapMarkers? = null

    override val mergesDescendants: Boolean
        get() = true

    override fun applySemantics(receiver: WorkSpecStatement) {
        val isReadOnly = readOnly

        receiver.set(WorkSpecColumns.EditableText, textValue.text)
        receiver.set(WorkSpecColumns.InputText, textFieldState.text)
        receiver.set(WorkSpecColumns.TextSelectionRange, SelectionUtils(textValue.selection))
        receiver.set(WorkSpecColumns.ContentDataType, ContentDataTypes.Text)
        receiver.set(WorkSpecColumns.FillableData, AutofillData(AutofillValue.forText(textValue.text)))

        WorkSpecBinder.bindTextLayout(receiver, TextNodeLambda(this, 0))

        // Autofill content type follows the keyboard type
        val keyboardType = imeOptions.keyboardType
        // For example, keyboard type 6 gives EmailAddress, 7 or 8 gives Password and 4 gives
        // PhoneNumber; any other type leaves ContentType unset.
        if (keyboardType == 6) {
            receiver.set(WorkSpecColumns.ContentType, ContentTypes.EmailAddress)
        } else if (keyboardType == 7 || keyboardType == 8) {
            receiver.set(WorkSpecColumns.ContentType, ContentTypes.Password)
        } else if (keyboardType == 4) {
            receiver.set(WorkSpecColumns.ContentType, ContentTypes.PhoneNumber)
        }

        if (!singleLine) receiver.set(WorkSpecColumns.Disabled, Unit)

        if (isReadOnly) receiver.set(WorkSpecColumns.IsSensitiveData, Unit)

        val editable = singleLine
        receiver.set(WorkSpecColumns.IsEditable, editable)

        WorkSpecBinder.bindClick(receiver, TextNodeLambda(this, 1))

        // Set-text and insert-at-cursor actions are added only when the node is marked editable.
        if (editable) {
            receiver.set(ActionKeys.SetText, LabeledAction(null, TextNodeLambda(this, 2)))
            receiver.set(ActionKeys.InsertTextAtCursor, LabeledAction(null, TextNodeLambda(this, receiver)))
        }

        // Selection, IME, click and long-click actions are set whatever the flags are.
        receiver.set(ActionKeys.SetSelection, LabeledAction(null, SelectionAction(this, 4)))

        val imeAction = imeOptions.imeAction
        val onImeAction = TextNodeAction(this, 6)
        receiver.set(WorkSpecColumns.ImeAction, ImeActionValue(imeAction))
        receiver.set(ActionKeys.OnImeAction, LabeledAction(null, onImeAction))
        receiver.set(ActionKeys.OnClick, LabeledAction(null, TextNodeAction(this, 7)))
        receiver.set(ActionKeys.OnLongClick, LabeledAction(null, TextNodeAction(this, 1)))

        // Copy needs a non-collapsed selection and a writable field; cut additionally needs
        // singleLine.
        if (!SelectionUtils.isCollapsed(textValue.selection) && !isReadOnly) {
            receiver.set(ActionKeys.CopyText, LabeledAction(null, TextNodeAction(this, 2)))
            if (singleLine) {
                receiver.set(ActionKeys.CutText, LabeledAction(null, TextNodeAction(this, 3)))
            }
        }

        if (singleLine) {
            receiver.set(ActionKeys.PasteText, LabeledAction(null, TextNodeAction(this, 5)))
        }
    }

    companion object {
        @JvmStatic
        fun dispatchSearchText(state: SearchCategory, text: String, enabled: Boolean) {
            if (!enabled) return
            val session = state.inputSession
            val onValueChange = state.onValueChange
            if (session != null) {
                val commands = ListUtils.listOf(ClearTextCommand(), InsertTextCommand(text, 1))
                val newValue = state.editBuffer.applyCommands(commands)
                // Only the currently active session pushes the new state to the platform input
                if (session.inputService.sessionRef.get() == session) {
                    session.platformInput.updateState(null, newValue)
                }
                onValueChange.invoke(newValue)
                return
            }
            val length = text.length
            // Without a session the selection collapses to the end of the text, so "abc" gives
            // range(3, 3).
            onValueChange.invoke(AnnotatedText(text, TextRanges.range(length, length), 4))
        }
    }

}
