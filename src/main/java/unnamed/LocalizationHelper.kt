package unnamed

import android.content.Context

/** Binding 97: built over the application context. */
class LocalizationHelper(@JvmField val context: Context)
