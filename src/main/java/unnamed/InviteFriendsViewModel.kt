/*
 * Holds the invite-friends screen state as mutable flows, each exposed through a FusedStateFlow
 * wrapper. The invite image and the description labels are read from remote config during
 * construction and picked for the current language code. init launches the load task in the view
 * model's scope, raises the loading flag and attaches a completion callback.
 */
package unnamed

import com.bridero.kint5.model.LocalizedString
import com.bridero.kint5.model.LocalizedStringArray
import com.bridero.kint5.model.user.InvitationInfo

class InviteFriendsViewModel(
    val repository: CurrencyRepository,
    remoteConfig: RemoteConfig
) : BaseViewModel() {

    val isLoading = FlowFactory.mutable(false)

    val errorMessage = FlowFactory.mutable<Throwable?>(null)

    val selectedLabel = FlowFactory.mutable<InvitationInfo?>(null)

    /**
     * Any failure to read or decode the config JSON leaves the image URL null.
     */
    val imageUrl = FlowFactory.mutable(runCatching {

        val key = remoteConfig.getString("img_invite_friends_image")
        (remoteConfig.json.decodeFromString(key, LocalizedString.serializer()) as LocalizedString)
            .get(BaseDao.getLanguageCode())

    }.getOrNull())

    @JvmField val isLoadingState = FusedStateFlow(isLoading)

    val errorMessageState = FusedStateFlow(errorMessage)

    @JvmField val selectedLabelState = FusedStateFlow(selectedLabel)

    @JvmField val imageUrlState = FusedStateFlow(imageUrl)

    /**
     * Labels fall back to an empty list whenever reading or decoding fails.
     */
    @JvmField val labelsState = FusedStateFlow(FlowFactory.mutable(runCatching {

        val key = remoteConfig.getString("invite_friends_invitation_description_labels")
        (remoteConfig.json.decodeFromString(key, LocalizedStringArray.serializer()) as LocalizedStringArray)
            .get(BaseDao.getLanguageCode())

    }.getOrElse { emptyList() }))

    init {

        val job = CoroutineLauncher.launch(
            ViewModels.viewModelScope(this),
            ErrorHandlerLambda(this),
            null,
            InviteFriendsLoadTask(this, null, 22),
            2
        )

        // Loading is raised only after the job has been launched, and the completion callback
        // below is attached after that.
        isLoading.updateState(null, true)

        job.invokeOnCompletion(StopCallback(this, 7))
    }
}
