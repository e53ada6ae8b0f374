package unnamed

import android.content.Intent

// Android joins of the face-pass registration screen (TossFaceRegisterActivity).

/** Intent.hasExtra under the name the screen checks its link's extras by. */
fun Intent.containsExtra(name: String): Boolean = hasExtra(name)
