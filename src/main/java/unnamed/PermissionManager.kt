package unnamed

import android.content.Context

/** Binding 105: built over the application context. */
class PermissionManager(@JvmField val context: Context)
