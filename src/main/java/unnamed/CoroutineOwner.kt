/*
 * Each getter reads one field from the repository's data by suspending until `awaitFirst` yields a
 * first value. Every call awaits again, so two getters called in turn may read from different
 * snapshots.
 */
package unnamed

class CoroutineOwner(val dataSource: SessionRepository) {

    suspend fun fetchShouldShowOnboarding(): Boolean = dataSource.data.awaitFirst().shouldShowOnboarding

    suspend fun fetchLastSuggestedAppVersion(): String = dataSource.data.awaitFirst().lastSuggestedAppVersion

    suspend fun fetchShouldShowOptionalPermissionGuideDialog(): Boolean = dataSource.data.awaitFirst().shouldShowOptionalPermissionGuideDialog

    suspend fun fetchShouldShowNotificationPermissionDialog(): Boolean = dataSource.data.awaitFirst().shouldShowNotificationPermissionDialog

    suspend fun fetchShouldShowLocationPermissionDialog(): Boolean = dataSource.data.awaitFirst().shouldShowLocationPermissionDialog
}
