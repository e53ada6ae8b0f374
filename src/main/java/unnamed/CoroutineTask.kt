package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bridero.kint5.feature.auth.UnregisterActivity
import com.bridero.kint5.feature.trip.TripActionSheetActivity
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import com.bridero.kint5.model.user.request.UserCountryInfoRequest
import com.bridero.kint5.receiver.TimeChangedReceiver
import java.util.Locale
import java.util.TimeZone

// suspend functions

// The class line and kinds 6 and 7 were moved to CoroutineTaskScreens.kt.
    /**
     * The argument must be the type the chosen branch casts to, or the cast throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: TaskScope) {
        when(switchCase){
            0 -> {
                val loader = argument as MenuListLoader
                val menuList = MenuList()
                // This suspends for as long as the updates flow runs, and the same menuList is
                // passed to the collector for every emission.
                loader.repository.updates.collect(MenuListCollector(menuList, loader))
            }
            1 -> {
                val receiver = argument as TimeChangedReceiver
                receiver.eventFlow.emit(TimeChangedEvent())
            }
            2 -> {
                val action = argument as SuspendAction
                action.invoke()
            }
            3 ->{
                val activity = argument as TossFaceRegisterActivity
                val logOutUseCase = activity.logOutUseCase
                logOutUseCase.logOut()
            }
            4 -> {
                val job = argument as BackgroundJob
                job.execute()
            }
            5 ->{
                val activity = argument as TripActionSheetActivity
                val viewModel = activity.getViewModel()
                val events = viewModel.actionEvents
                // Collection suspends here until the flow completes or this coroutine is
                // cancelled.
                events.source.collect(ActivityEventCollector(activity, 12))
            }
            else ->{
                    val updater = argument as CountryInfoUpdater
                    val context:Context = updater.context
                    // Any failure during the connectivity lookup counts as no VPN, so the country
                    // info update is still sent.
                    val isVpnConnected:Boolean = try {
                        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = manager.activeNetwork
                        // With no active network there are no capabilities, so the VPN flag ends
                        // up false.
                        val capabilities: NetworkCapabilities? = if (activeNetwork != null) {
                            manager.getNetworkCapabilities(activeNetwork)

                        } else {
                            null
                        }
                        // transport 4 is the VPN transport
                        if (capabilities != null) {
                            capabilities.hasTransport(4)
                        }else false
                    }catch (e:Throwable) {
                        false
                    }
                    // Time zone and language tag are read from the device defaults each time this
                    // runs.
                    val timeZoneId: String = TimeZone.getDefault().id
                    val languageTag: String = Locale.getDefault().toLanguageTag()
                    val request: UserCountryInfoRequest = UserCountryInfoRequest(isVpnConnected, timeZoneId, languageTag)
                    updater.userService.api.updateCountryInfo(request)
                }
        }
    }

}
