package unnamed

import androidx.datastore.core.DataStore
import com.bridero.kint5.data.datastore.model.AppInfo
import kotlinx.coroutines.flow.first

/** Binding 70: built over the app info repository (case 16). */
class AppInfoLoader(@JvmField val appInfoRepository: AppInfoRepository) {
    /** The stored deep links: the deferred deep link and the invitation link of the app info store. */
    @JvmField
    val store: DeepLinkStore = DeepLinkStore(appInfoRepository.store)

    /** MainActivity reaches the store through this name. */
    val localDataSource: AppInfoLoader
        get() = this

    suspend fun getDeferredDeepLink(): String? = appInfoRepository.getDeferredDeepLink()

    suspend fun getInvitationLink(): String? = store.dataStore.data.first().invitationLink

    suspend fun hasPendingDeepLink(): Boolean = getDeferredDeepLink() != null || getInvitationLink() != null

    suspend fun saveDeepLink(link: String) {
        store.dataStore.updateData { it.copy(deferredDeepLink = link) }
    }

    suspend fun saveInvitationLink(link: String) {
        store.dataStore.updateData { it.copy(invitationLink = link) }
    }
}

/** The deep-link repository the screens are given is binding 70. */
typealias DeepLinkRepository = AppInfoLoader

class DeepLinkStore(@JvmField val dataStore: DataStore<AppInfo>) {
    suspend fun update(transform: suspend (AppInfo) -> AppInfo): AppInfo = dataStore.updateData(transform)
}

/**
 * Sets the stored deferred deep link and invitation link to the given values; a screen passes
 * (null, null) once it has handled them. mask is the defaults mask of the call and is not read.
 */
class DeepLinkState(
    private val deferredDeepLink: String?,
    private val invitationLink: String?,
    private val mask: Int,
) : suspend (AppInfo) -> AppInfo {
    override suspend fun invoke(appInfo: AppInfo): AppInfo =
        appInfo.copy(deferredDeepLink = deferredDeepLink, invitationLink = invitationLink)
}

typealias DeepLinkClearTransform = DeepLinkState
