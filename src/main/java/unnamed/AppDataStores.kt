package unnamed

import android.content.Context

object AppDataStores {

    /**
     * The file name fixes where each store lives on disk, so renaming one leaves previously saved
     * data unread. The serializer, not the extension, decides the format.
     */
    val Context.appInfoDataStore by EmptySerializers.dataStore("app_info.json", AppInfoSerializer)

    val Context.userAccountDataStore by EmptySerializers.dataStore("user_account.pb", UserAccountSerializer)

    val Context.userSettingsDataStore by EmptySerializers.dataStore("user_settings.json", UserSettingsSerializer)

    val Context.growthDecisionsDataStore by EmptySerializers.dataStore("growth_decisions.json", GrowthDecisionsSerializer)

    val Context.userEngagementDataStore by EmptySerializers.dataStore("user_engagement.json", UserEngagementSerializer)
}
