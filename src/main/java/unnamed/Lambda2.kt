package unnamed

import android.os.Build
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import com.bridero.kint5.feature.auth.EmailUnregisterActivity
import com.bridero.kint5.feature.auth.FindPasswordActivity
import com.bridero.kint5.feature.festa.FestaListActivity
import com.bridero.kint5.feature.growth.InvitationCodeActivity
import com.bridero.kint5.feature.growth.InviteFriendsActivity
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.map.ContentMapActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.notification.NotificationActivity
import com.bridero.kint5.feature.poi.PoiListActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import com.bridero.kint5.feature.schedule.MemoEditorActivity
import com.bridero.kint5.feature.settings.AccountEditActivity
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import com.bridero.kint5.feature.ticket.OfflineTicketActivity
import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import com.bridero.kint5.feature.voucher.RedeemOfflineVoucherActivity
import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// The class line and kinds 0, 9, 11, 12, 16, 17, 21, 22, 23, 27, 28 and else were moved to Lambda2Screens.kt.

    /**
     * Kind 5 passes every value unchanged to the given channel.
     */
    constructor(channel: ValueChannel) : this(channel, 5)

    /**
     * An item sent after the receiving channel has closed is dropped here, so the collecting flow
     * does not fail.
     */
    suspend fun forwardItem(item: ChannelItem) {
        try {
            (target as ItemForwarder).channel.send(item)
        } catch (e: ChannelClosedException) {
            // the receiving side is closed, so the item is dropped
        }
    }

    /**
     * Only ON_START can trigger a refresh. The check runs on the refresher's dispatcher, but
     * refresh is invoked in the collector's context.
     */
    suspend fun onLifecycleEvent(event: Lifecycle.Event) {
        val refresher = target as StartRefresher
        if (event != Lifecycle.Event.ON_START) {
            return
        }
        val shouldRefresh = withContext(refresher.dispatcher) { refresher.shouldRefresh() }
        if (shouldRefresh) {
            refresher.refresh.invoke()
        }
    }

    /**
     * The emitter always receives each indexed value before the consumer does.
     */
    suspend fun emitIndexed(value: IndexedValue<*>) {
        val forwarder = target as IndexedForwarder
        (forwarder.emitter as ValueEmitter).emit(value)
        (forwarder.consumer as IndexedConsumer).accept(value)
    }

    /**
     * The kinds left here are matched explicitly; the others and any other kind (a RegionSelectActivity
     * error) stand in Lambda2Screens.kt. A target or value of the wrong type fails with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Each Throwable kind hands the error to the shared handler, with its own screen as
            // the target.
            1 -> ErrorHandler.handle(target as AddTripScheduleSheetActivity, value as Throwable)
            2 -> {
                val host = target as ViewHost
                // Api34Impl is only called on API level 34 and up. On older devices the emission
                // does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Impl.apply(host.owner(), host.view as View)
                }
            }
            3 -> {
                // The list holds only interactions still in progress. Each end event removes its
                // paired start event, so an end without a matching start leaves the list
                // unchanged.
                val interaction = value as Interaction
                @Suppress("UNCHECKED_CAST")
                val interactions = target as SnapshotStateList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
            4 -> emitIndexed(value as IndexedValue<*>)
            5 -> (target as ValueChannel).send(value)
            6 -> ErrorHandler.handle(target as ContentMapActivity, value as Throwable)
            7 -> {
                val loader = target as Loader
                // A new load is not started while the current state is LoadingState, so repeated
                // emissions cannot overlap loads.
                if (loader.state.current() !is LoadingState) {
                    Loader.load(loader, true)
                }
            }
            8 -> onLifecycleEvent(value as Lifecycle.Event)
            // Fragment kinds route the error through the fragment's host activity.
            10 -> ErrorHandler.handle((target as ContentFragment).hostActivity(), value as Throwable)
            // null values travel through the channel as a marker object
            13 -> (target as ChannelSource).channel.send(value ?: NullMarker.NULL)
            14 -> ErrorHandler.handle((target as SectionFragment).hostActivity(), value as Throwable)
            15 -> {
                // The emitted value is ignored. Each emission refreshes from the store's current
                // source.
                val store: BaseStore = target as RefreshingStore
                BaseStore.refresh(store.source(), store)
            }
            // The value must be a StateValue, or the cast fails before anything is set.
            18 -> ((target as ValueHolder).state as MutableValue).setValue(value as StateValue)
            19 -> ErrorHandler.handle(target as LocationAccessRequestActivity, value as Throwable)
            20 -> ErrorHandler.handle(target as MemoEditorActivity, value as Throwable)
            24 -> forwardItem(value as ChannelItem)
            25 -> (target as UnitSignal).offer(value as Unit)
            26 -> ErrorHandler.handle(target as PoiListActivity, value as Throwable)
        }
    }
}
