package unnamed

import android.content.Intent

// Android joins of the face-pass registration screen (TossFaceRegisterActivity).

/** Intent.hasExtra under the name the screen checks its link's extras by. */
fun Intent.containsExtra(name: String): Boolean = hasExtra(name)

/** The error of a failed face-pass check as an analytics parameter. */
fun sj4.B(error: Throwable): Pair<String, String?> = "error" to error.message
