/*
 * Runs one coroutine body, chosen by caseIndex, against a target that is an activity, a worker or
 * a view model. Most bodies collect a view model's side-effect flow, handing each item to a
 * collector object keyed by a number, so they last until the flow ends or the scope is cancelled.
 * Other bodies do one-off work: sync notification channels from remote config, load the user into
 * profile-edit state, run a write on a store's database, or drop a pending deep link. invoke only
 * forwards to runCase, and each branch's cast throws ClassCastException when target does not match
 * its case.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.bridero.kint5.R
import com.bridero.kint5.integration.notification.model.NotificationChannelInfo
import com.bridero.kint5.worker.NotificationChannelUpdateWorker
import com.bridero.kint5.feature.auth.ParentEmailVerificationActivity
import com.bridero.kint5.feature.auth.RegisterActivity
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.auth.RegisterEmailVerificationActivity
import com.bridero.kint5.feature.auth.SentEmailForPasswordResetActivity
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.onboarding.OnboardingActivity
import com.bridero.kint5.feature.notification.NotificationActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import com.bridero.kint5.feature.report.ReportFormActivity
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import com.bridero.kint5.feature.settings.TermsOfLocationAgreementActivity
import com.bridero.kint5.feature.ticket.OfflineTicketActivity
import kotlinx.coroutines.flow.filterNotNull

/**
 * Runs one of several coroutine bodies, chosen by [caseIndex], against [target].
 */
internal class MultiTaskSuspendLambda(private val target: Any, private val caseIndex: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {

    /** The form the launch sites use: (target, completion, case), started as the coroutine's block. */
    constructor(target: Any, completion: Continuation<*>?, caseIndex: Int) : this(target, caseIndex)

    /**
     * The scope argument is not used; the chosen body runs in the calling coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = runCase()
    
    suspend fun runCase(): Any? {
        // Numbers without a branch (4, 5, 7, 9, 10, 17, 19, 22, anything above 24 or negative)
        // fall to else, which casts target to TermsOfLocationAgreementActivity.
        return when (caseIndex) {
            0 -> runNotificationActivity(target as NotificationActivity)
            1 -> runNotificationChannelUpdate(target as NotificationChannelUpdateWorker)
            2 -> runNotificationSetting(target as NotificationSettingActivity)
            3 -> runOfflineTicket(target as OfflineTicketActivity)
            6 -> runOnboarding(target as OnboardingActivity)
            8 -> runParentEmailVerification(target as ParentEmailVerificationActivity)
            11 -> runProfileEdit(target as ProfileEditActivity)
            12 -> runCase12(target as ProfileEditViewModel)
            13 -> runRegionSelect(target as RegionSelectActivity)
            14 -> runRegister(target as RegisterActivity)
            15 -> runRegisterEmailFillIn(target as RegisterEmailFillInEmailActivity)
            16 -> runRegisterEmailVerification(target as RegisterEmailVerificationActivity)
            18 -> runReportForm(target as ReportFormActivity)
            20 -> runRouteFinder(target as RouteFinderActivity)
            21 -> runCase21(target as DirectionsViewModel)
            23 -> runSearch(target as SearchViewModel)
            24 -> runSentEmail(target as SentEmailForPasswordResetActivity)
            else -> runTermsOfLocation(target as TermsOfLocationAgreementActivity)
        }
    }

    /**
     * Creates the channel group, creates every channel listed in remote config, then deletes the
     * device's channels that are not listed. Any exception along the way is logged and turned into
     * WorkFailure, so a bad config never leaves the worker throwing.
     */
    private suspend fun runNotificationChannelUpdate(worker: NotificationChannelUpdateWorker): Any? {
        try {
            // Suspends until the config flow emits; only its first value is read.
            val response = FlowUtils.awaitFirst(worker.remoteConfig)
            val applicationContext: Context = worker.applicationContext
            val notificationManager: NotificationManager = NotificationManagerWrapper(applicationContext).notificationManager
            // The group is created before the channels so that channels referring to it can find
            // it.
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(
                    worker.applicationContext.getString(R.string.notification_channel_group_id),
                    worker.applicationContext.getString(R.string.android_notification_channel_group_name)
                )
            )
            val channelsJson = response.getString("notification_channels")
            // A malformed notification_channels string makes decoding throw, which ends in the
            // catch as WorkFailure before any channel is created or deleted.
            val json = JsonFactory.create(IndexedJsonConfig(20))
            val notificationChannels = json.decodeFromString(
                channelsJson,
                ListDeserializer(NotificationChannelInfo.serializer(), 0)
            ) as List<NotificationChannelInfo>
            for (notificationChannel in notificationChannels) {
                notificationManager.createNotificationChannel(ChannelMapper.toNotificationChannel(notificationChannel))
            }
            val notificationChannelIds = notificationChannels.map { notificationChannel -> notificationChannel.id }
            // Channels that are no longer listed are removed.
            for (notificationChannel: NotificationChannel in notificationManager.getNotificationChannels()) {
                // A channel stays if its own id is listed or, on API 30 and up, if the id from
                // Api30Channels.parentChannelIdOf is listed. E.g. with listed ids [a], a channel b
                // whose parent is a is kept on API 30+ but deleted below it.
                if (notificationChannelIds.contains(notificationChannel.getId()) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && notificationChannelIds.contains(Api30Channels.parentChannelIdOf(notificationChannel))) {
                    continue
                }
                notificationManager.deleteNotificationChannel(notificationChannel.getId())
            }
            AppLog.tree.info("Notification channels updated")
            // Reached only after every listed channel was created and every unlisted one checked.
            return WorkSuccess()
        } catch (exc: Exception) {
            AppLog.tree.error(exc)
            return WorkFailure()
        }
    }
    private suspend fun runCase12(model: ProfileEditViewModel): Any? {
        // getUser is called with false.
        val winterOlympicUser = (model.userRepository as UserRepositoryImpl).getUser(false)
        model.emailState.setValue(winterOlympicUser.email)
        // A null nickname becomes "", and the same value goes into both nickname states, so the
        // edited and initial nicknames start equal.
        model.nicknameState.updateState(null, winterOlympicUser.nickname ?: "")
        model.initialNicknameState.updateState(null, winterOlympicUser.nickname ?: "")
        return Unit
    }

    private suspend fun runSearch(owner: SearchViewModel): Any? {
        val store = owner.store
        // Passes the store DAO's database, the flags false and true, and the block
        // IndexedDbBlock(4) to DatabaseOps.runWrite.
        DatabaseOps.runWrite((store.dao as StoreDaoImpl).database, false, true, IndexedDbBlock(4))
        return Unit
    }

    private suspend fun runNotificationActivity(activity: NotificationActivity): Any? {
        // collect returns only when the flow completes, so this case occupies the coroutine while
        // the screen's scope lives; Lambda2 with key 21 handles each item in order.
        return (activity.viewModel.value as CategoryController).sideEffect.flow.collect(Lambda2(activity, 21))
    }

    private suspend fun runNotificationSetting(activity: NotificationSettingActivity): Any? {
        return (activity.viewModelLazy.value as ViewModelState).sideEffect.flow.collect(Lambda2(activity, 22))
    }

    private suspend fun runOfflineTicket(activity: OfflineTicketActivity): Any? {
        return activity.viewModel.sideEffect.flow.collect(Lambda2(activity, 23))
    }

    private suspend fun runOnboarding(activity: OnboardingActivity): Any? {
        try {
            val deepLinkRepository = activity.deepLinkRepository
            if (deepLinkRepository.hasPendingDeepLink()) {
                // The deep link is cleared only when one is pending.
                deepLinkRepository.store.dataStore.updateData(DeepLinkClearTransform(null, null, 2))
            }
        } finally {
            // The activity finishes even when the check or the update throws; that exception still
            // propagates after finish.
            activity.finish()
        }
        return Unit
    }

    private suspend fun runParentEmailVerification(activity: ParentEmailVerificationActivity): Any? {
        // collectLatest cancels the handler still running for the previous item when a new item
        // arrives, unlike the plain collect of the other screens.
        FlowUtils.collectLatest(activity.getViewModel().sideEffect.flow, MultiCaseSuspendLambda(activity, null, 25))
        return Unit
    }

    private suspend fun runProfileEdit(activity: ProfileEditActivity): Any? {
        return (activity.viewModel.value as ProfileEditViewModel).sideEffect.flow.collect(Lambda2(activity, 27))
    }

    private suspend fun runRegister(activity: RegisterActivity): Any? {
        // ScreenSideEffectCollector takes a per-screen key: 0 here, 1, 3, 6 and 11 for the report
        // form, route finder, sent-email and location-terms screens.
        return activity.viewModel.sideEffect.flow.collect(ScreenSideEffectCollector(activity, 0))
    }

    private suspend fun runRegisterEmailFillIn(activity: RegisterEmailFillInEmailActivity): Any? {
        FlowUtils.collectLatest((activity.viewModel.value as EmailState).sideEffect.flow, MultiCaseSuspendLambda(activity, null, 28))
        return Unit
    }

    private suspend fun runRegisterEmailVerification(activity: RegisterEmailVerificationActivity): Any? {
        // ActionCoroutine key 0 serves this screen; key 1 serves the directions case.
        FlowUtils.collectLatest(activity.getViewModel().sideEffect.flow, ActionCoroutine(activity, null, 0))
        return Unit
    }

    private suspend fun runReportForm(activity: ReportFormActivity): Any? {
        return (activity.viewModelLazy.value as TripSearchViewModel).sideEffect.flow.collect(ScreenSideEffectCollector(activity, 1))
    }

    private suspend fun runRouteFinder(activity: RouteFinderActivity): Any? {
        return activity.viewModel.sideEffect.flow.collect(ScreenSideEffectCollector(activity, 3))
    }

    private suspend fun runRegionSelect(activity: RegionSelectActivity): Any? {
        return activity.viewModel.sideEffect.flow.collect(Lambda2(activity, 29))
    }

    private suspend fun runCase21(owner: DirectionsViewModel): Any? {
        // Only non-null selected routes reach ActionCoroutine(owner, null, 1), and a newer
        // selection cancels the handling of the older one.
        FlowUtils.collectLatest(MappedStateFlow(owner.selectedStepFlow, 7), ActionCoroutine(owner, null, 1))
        return Unit
    }

    private suspend fun runSentEmail(activity: SentEmailForPasswordResetActivity): Any? {
        return (activity.viewModel.value as SessionSaveState).sideEffect.flow.collect(ScreenSideEffectCollector(activity, 6))
    }

    private suspend fun runTermsOfLocation(activity: TermsOfLocationAgreementActivity): Any? {
        // This body is also what every unmatched case number runs.
        return (activity.viewModelLazy.value as ProfileViewModel).sideEffect.flow.collect(ScreenSideEffectCollector(activity, 11))
    }
}

/** Case 21's mapped flow (kind 7) over the selected route (selectedStepFlow, set by selectRoute): the route once one is chosen, for ActionCoroutine 1 to fit the camera to. */
internal fun MappedStateFlow(flow: kotlinx.coroutines.flow.Flow<Any?>, kind: Int): kotlinx.coroutines.flow.Flow<Any?> =
    flow.filterNotNull()
