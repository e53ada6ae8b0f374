package unnamed

import com.bridero.kint5.feature.auth.FindPasswordActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.notification.NotificationActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import com.bridero.kint5.feature.ticket.OfflineTicketActivity
import kotlinx.coroutines.flow.FlowCollector

/** Shared flow collector; [kind] selects what is done with each emitted value and [target]. */
class Lambda2(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    /**
     * Kinds 0 to 28 are matched explicitly. Any other kind is handled as a RegionSelectActivity
     * error. A target or value of the wrong type fails with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            12 -> ErrorHandler.handle(target as FindPasswordActivity, value as Throwable)
            21 -> ErrorHandler.handle(target as NotificationActivity, value as Throwable)
            22 -> ErrorHandler.handle(target as NotificationSettingActivity, value as Throwable)
            23 -> ErrorHandler.handle(target as OfflineTicketActivity, value as Throwable)
            27 -> ErrorHandler.handle(target as ProfileEditActivity, value as Throwable)
            else -> ErrorHandler.handle(target as RegionSelectActivity, value as Throwable)
        }
    }
}
