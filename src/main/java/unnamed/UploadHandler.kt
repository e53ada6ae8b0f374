package unnamed

import android.content.Context

/** Binding 105: built over the application context. */
class UploadHandler(@JvmField val context: Context)
