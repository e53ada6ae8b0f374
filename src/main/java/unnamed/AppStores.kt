package unnamed

import androidx.datastore.core.DataStore
import com.bridero.kint5.data.datastore.model.GrowthDecisions
import com.bridero.kint5.model.engagement.UserEngagement
import kotlinx.coroutines.flow.first

/** The user engagement store (AppDataStores, user_engagement.json) as ComponentProvider binds it. */
class AppStateStore(val store: DataStore<UserEngagement>)

/** The scrap counts kept in the user engagement store, for the conditions read over it. */
class ScrapStore(val appStateStore: AppStateStore)

/**
 * The growth decisions store (AppDataStores, growth_decisions.json) as AppVersionChecker reads it:
 * the app version last suggested to the user, empty when none was.
 */
class AppVersionStore(val store: DataStore<GrowthDecisions>) {
    suspend fun getVersion(): String = store.data.first().lastSuggestedAppVersion

    suspend fun shouldShowOnboarding(): Boolean = store.data.first().shouldShowOnboarding
}

typealias VersionSource = AppVersionStore
