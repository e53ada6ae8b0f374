package unnamed

import android.content.Context

/** Binding 76: built from the application context and the API base URL. */
class UserAgentProvider(@JvmField val context: Context, @JvmField val baseUrl: String)
