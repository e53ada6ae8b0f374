package unnamed

import android.content.Context

/** Binding 97: built over the application context. */
class UrlResolver(@JvmField val context: Context)
