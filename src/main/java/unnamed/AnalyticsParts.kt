package unnamed

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The three parts ServiceContainer.createExecutor builds each AnalyticsTracker2 from (bindings 0, 3 and 4). Analytics
 * delivery is not rebuilt, so they only hold what they were made from.
 */
class AnalyticsWrapper(@JvmField val analytics: FirebaseAnalytics, @JvmField val config: AppBuildConfig)

class LocalStore(@JvmField val context: Context)

class PreferenceStorage(@JvmField val context: Context)
