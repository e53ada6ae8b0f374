/*
 * Exposes five typed DataStores as Context extension properties, each bound through an
 * AppDataStores delegate that pairs one file name with its serializer; the properties array
 * reaches them by index.
 */
package unnamed

import android.content.Context
import androidx.datastore.dataStore
import kotlin.reflect.KProperty

/**
 * The androidx dataStore delegate builds one store per file for the process on first read and
 * reuses it afterwards, so the same file must not be opened through a second DataStore.
 */
val Context.appInfoDataStore by AppDataStores.appInfoDelegate

val Context.userAccountDataStore by AppDataStores.userAccountDelegate

val Context.userSettingsDataStore by AppDataStores.userSettingsDelegate

val Context.growthDecisionsDataStore by AppDataStores.growthDecisionsDelegate

val Context.userEngagementDataStore by AppDataStores.userEngagementDelegate

object AppDataStores {

    /**
     * Each file name must stay unique and unchanged, since a new name points the store at a new,
     * empty file.
     */
    @JvmField val appInfoDelegate = dataStore("app_info.json", AppInfoSerializer.INSTANCE)

    @JvmField val userAccountDelegate = dataStore("user_account.pb", UserAccountSerializer)

    @JvmField val userSettingsDelegate = dataStore("user_settings.json", UserSettingsSerializer)

    @JvmField val growthDecisionsDelegate = dataStore("growth_decisions.json", GrowthDecisionsSerializer)

    @JvmField val userEngagementDelegate = dataStore("user_engagement.json", UserEngagementSerializer)

    /** The stores' properties by index, as ComponentProvider reads them: 0 app info, 1 user account, 2 user settings, 3 growth decisions, 4 user engagement. */
    @JvmField val properties: Array<KProperty<*>> = arrayOf(Context::appInfoDataStore, Context::userAccountDataStore,
        Context::userSettingsDataStore, Context::growthDecisionsDataStore, Context::userEngagementDataStore)
}
