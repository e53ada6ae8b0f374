/*
 * A UiEvent that carries one message string, and equality compares only that message.
 */
package unnamed

data class ShowDialogAndFinish(val message: String) : UiEvent {
}
