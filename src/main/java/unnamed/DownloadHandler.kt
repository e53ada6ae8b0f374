package unnamed

import android.content.Context

/** Binding 104: built over the application context. */
class DownloadHandler(@JvmField val context: Context)
