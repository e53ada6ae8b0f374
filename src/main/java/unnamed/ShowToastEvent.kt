/*
 * Toast event that carries the message text, with a short toString.
 */
package unnamed

data class ShowToastEvent(
   val message: String
) : ToastEvent {
   override fun toString(): String = "ShowToast(message=$message)"
}
