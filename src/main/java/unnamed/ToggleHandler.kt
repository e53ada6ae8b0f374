/*
 * Focus-change handler for a text input field. It records the new focus, then opens an input
 * session or ends one, scrolls the field into view on focus, and clears the selection on blur.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ToggleHandler(
    val fieldState: InputFieldState,
    val enabled: Boolean,
    val sessionHost: InputSessionHost,
    val value: TextValue,
    val options: InputOptions,
    val mapping: ValueMapping,
    val selectionManager: SelectionManager,
    val scope: TaskScope,
    val viewTarget: ScrollTarget,
    ) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        val focus = event as FocusEvent
        val state = fieldState
        // An event whose focus matches the stored state returns early, so no session is restarted.
        if (state.isFocused() == focus.isFocused()) {
            return Unit
        }
        (state.focusedState as SnapshotCell).value = focus.isFocused()
        val value = this.value
        val mapping = this.mapping
        if (state.isFocused() && enabled) {
            // The action captures this ref while it is still empty; the ref is filled once the
            // session exists, so callbacks can reach that session later.
            val ref = Ref.ObjectRef<InputSession>()
            val action = CapturedAction(state.processor, state.valueCallback, ref, 29)
            val host = sessionHost
            val service = host.service
            service.startInput(value, options, action, state.actionCallback)
            val session = InputSession(host, service)
            host.current.set(session)
            ref.element = session
            state.session = session
            FieldFocusHelpers.notifyFocused(state, value, mapping)
        }
        else {
            // Losing focus or being disabled both end any session.
            FieldFocusHelpers.endSession(state)
        }
        if (focus.isFocused()) {
            val layout = state.layoutInfo()
            // Scrolling is skipped while no layout is available.
            if (layout != null) {
                val task = FocusScrollTask(viewTarget, value, state, layout, mapping, null, 3)
                CoroutineBuilders.launch(scope, null, null, task, 3)
            }
        }
        if (!focus.isFocused()) {
            selectionManager.setState(null)
        }
        return Unit
    }
}
