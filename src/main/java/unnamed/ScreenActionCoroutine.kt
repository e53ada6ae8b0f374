package unnamed

import com.bridero.kint5.feature.auth.AcceptTermsActivity
import com.bridero.kint5.feature.auth.EmailUnregisterActivity
import com.bridero.kint5.feature.auth.FindPasswordActivity
import com.bridero.kint5.feature.growth.InvitationCodeActivity
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.feature.schedule.MemoEditorActivity
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

/**
 * A screen's long-running coroutine, chosen by [kind]. 0: the terms screen shows each failed request
 * (MultiCaseSuspendLambda 0). 27: the memo editor waits for its memo to be
 * saved, then logs it and closes (MemoEditorContentLambda 2). 12: the password-reset screen shows
 * each failed reset request (Lambda2 12 = ErrorHandler.handle). 9: the e-mail unregister screen shows each error
 * event of its view model (Lambda2 9). 16: the home loads its announcement and curation sections. 10: the Explore map loads its areas.
 */
class ScreenActionCoroutine(
    val target: Any?,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val activity = target as AcceptTermsActivity
                activity.viewModel.errors.collect { (MultiCaseSuspendLambda(activity, null, 0) as suspend (Any?) -> Any?)(it) }
            }
            12 -> {
                val activity = target as FindPasswordActivity
                (activity.viewModel.value as PreferenceObserver).errorMessage.filterNotNull().collect(Lambda2(activity, 12))
            }
            9 -> {
                val activity = target as EmailUnregisterActivity
                (activity.viewModel.value as ReauthController).errorEvents.flow.collect(Lambda2(activity, 9))
            }
            10 -> {
                // The Explore map's areas (GET /explore/areas): each area a region of the map, with the places within its
                // polygon's radius around its centre that lie inside it.
                val vm = target as PreferenceViewModel
                val app = vm.routeSource.context.applicationContext as ComponentOwner
                val retrofit = (app.generatedComponent() as ServiceContainer).serviceRegistry.get() as retrofit2.Retrofit
                val loaded = ServiceLookup.get(retrofit, ExploreApi::class.java).fetchAreas()
                vm.regions.value = loaded.map { ExploreRegion(it.id, it.geofence) }
                vm.areas.value = loaded.map { area ->
                    val center = BoundsUtils.boundsOf(GeometryUtils.positions(area.geofence))!!.center
                    val places = (vm.placeUseCase.repository as PoiRepository).fetch(emptyList(), listOf(CategoryType.ATTRACTION, CategoryType.RESTAURANT),
                        null, 50, center.latitude, center.longitude, area.polygon.radius.toInt())
                    ExploreArea(area.id, area.name, area.geofence,
                        places.filter { place -> place.position?.let { GeometryUtils.containsPoint(area.geofence, it.latitude, it.longitude) } == true })
                }
            }
            16 -> {
                // The home's load (PriceRepository.refresh): the service announcement and the curation sections.
                val repository = target as PriceRepository
                val announcement = AnnouncementFetcher(repository.broker.announcements).fetchAnnouncement()
                val sections = repository.broker.curations.fetchHomeSections().map { HomeSection.of(it) }
                repository.homeState.value = HomeLoaded(announcement, sections)
            }
            17 -> {
                val activity = target as InvitationCodeActivity
                activity.viewModelLazy.value.errorMessage.filterNotNull().collect(Lambda2(activity, 16))
            }
            18 -> {
                val activity = target as InviteFriendsActivity
                (activity.viewModel.value as InviteFriendsViewModel).errorMessage.filterNotNull().collect(Lambda2(activity, 17))
            }
            27 -> {
                val activity = target as MemoEditorActivity
                activity.viewModel.saved.collect { (scheduleId, length) ->
                    MemoEditorContentLambda(activity, 2).invoke(scheduleId, length)
                }
            }
        }
    }
}
