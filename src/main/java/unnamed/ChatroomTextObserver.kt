/*
 * Updates a chatroom edit fragment's views as observed values change: kind 0 or 1 sends a name or
 * description string to its length counter, and any other kind sets the option label from a
 * chatroom option.
 */
package unnamed

import com.bridero.kint5.R

class ChatroomTextObserver(
    @JvmField val fragment: ChatroomEditFragment,
    @JvmField val kind: Int,
) : ChangeObserver {

    override fun onChanged(value: Any?) {
        val host = fragment
        when (kind) {
            0 -> {
                val name = value as String?
                val counter = host.binding.nameLengthText
                // A null name throws here; formatLength receives the max-length integer resource
                // id together with the text.
                counter.setText(host.formatLength(R.integer.max_chatroom_name_length, name!!))
            }
            1 -> {
                val description = value as String?
                val counter = host.binding.descriptionLengthText
                counter.setText(host.formatLength(R.integer.max_chatroom_description_length, description!!))
            }
            else -> {
                val option = value as ChatroomOption?
                if (option != null) {
                    val titleRes = option.titleRes
                    host.binding.optionText.setText(host.hostContext().getString(titleRes))
                }
            }
        }
    }
}
