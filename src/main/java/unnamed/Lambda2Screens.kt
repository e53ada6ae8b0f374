/*
 * Routes the values a flow emits to the error handling of the screen that collects it. kind
 * decides which activity target is cast to, and each value is passed to ErrorHandler.handle with
 * that activity. Any kind not matched falls through to RegionSelectActivity, so a kind paired with
 * the wrong target fails on the cast instead of reaching another screen's handler.
 */
package unnamed

import com.bridero.kint5.feature.auth.EmailUnregisterActivity
import com.bridero.kint5.feature.auth.FindPasswordActivity
import com.bridero.kint5.feature.festa.FestaListActivity
import com.bridero.kint5.feature.growth.InvitationCodeActivity
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.notification.NotificationActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import com.bridero.kint5.feature.settings.AccountEditActivity
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import com.bridero.kint5.feature.ticket.OfflineTicketActivity
import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity
import kotlinx.coroutines.flow.FlowCollector

/** Shared flow collector; [kind] selects what is done with each emitted value and [target]. */
class Lambda2(val target: Any?, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Every kind except 9 casts the value to Throwable, so these kinds only suit flows
            // that emit errors.
            0 -> ErrorHandler.handle(target as AccountEditActivity, value as Throwable)
            9 -> {
                // Kind 9 takes a nullable ErrorEvent and hands its error, not the event itself, to
                // the handler.
                val event = value as ErrorEvent?
                if (event != null) {
                    ErrorHandler.handle(target as EmailUnregisterActivity, event.error)
                } else {
                    // A null event never reaches the handler, and Failures.missingValue is called
                    // instead.
                    Failures.missingValue()
                }
            }
            11 -> ErrorHandler.handle(target as FestaListActivity, value as Throwable)
            12 -> ErrorHandler.handle(target as FindPasswordActivity, value as Throwable)
            16 -> ErrorHandler.handle(target as InvitationCodeActivity, value as Throwable)
            17 -> ErrorHandler.handle(target as InviteFriendsActivity, value as Throwable)
            21 -> ErrorHandler.handle(target as NotificationActivity, value as Throwable)
            22 -> ErrorHandler.handle(target as NotificationSettingActivity, value as Throwable)
            23 -> ErrorHandler.handle(target as OfflineTicketActivity, value as Throwable)
            27 -> ErrorHandler.handle(target as ProfileEditActivity, value as Throwable)
            28 -> ErrorHandler.handle(target as RedeemOfflineVoucherActivity, value as Throwable)
            else -> ErrorHandler.handle(target as RegionSelectActivity, value as Throwable)
        }
    }
}
