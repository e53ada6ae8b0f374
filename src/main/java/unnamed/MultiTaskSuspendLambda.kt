package unnamed

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.bridero.kint5.R
import com.bridero.kint5.feature.auth.ParentEmailVerificationActivity
import com.bridero.kint5.feature.auth.RegisterActivity
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import com.bridero.kint5.feature.auth.RegisterEmailVerificationActivity
import com.bridero.kint5.feature.auth.SentEmailForPasswordResetActivity
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.feature.my.ProfileEditActivity
import com.bridero.kint5.feature.notification.NotificationActivity
import com.bridero.kint5.feature.onboarding.OnboardingActivity
import com.bridero.kint5.feature.region.RegionSelectActivity
import com.bridero.kint5.feature.report.ReportFormActivity
import com.bridero.kint5.feature.settings.NotificationSettingActivity
import com.bridero.kint5.feature.settings.TermsOfLocationAgreementActivity
import com.bridero.kint5.feature.start.StartActivity
import com.bridero.kint5.feature.ticket.OfflineTicketActivity
import com.bridero.kint5.integration.notification.model.NotificationChannelInfo
import com.bridero.kint5.model.region.NamedGeotag
import com.bridero.kint5.model.region.PoiCategory
import com.bridero.kint5.worker.NotificationChannelUpdateWorker

// The class line, runCase's head and kinds 0 to 3, 6, 8, 11 to 16, 18, 20, 21, 23, 24 and 28 (there the else) were moved
// to MultiTaskScreens.kt.
            4 -> runCase4(target as AwaitThenNavigateTask)
            5 -> runCase5(target as PhotoCheckDialogHost)
            7 -> runCase7(target as AgeVerificationModel)
            9 -> runPoiCategories(target as PoiCategoryModel)
            10 -> runCase10(target as EmailChangeModel)
            17 -> runCase17(target as UpdateStreamOwner)
            19 -> runCase19(target as ReviewRepository2)
            22 -> runCase22(target as kotlinx.coroutines.Deferred<*>)
            25 -> runCase25(target as StrategyFactoryOwner)
            26 -> runStart(target as StartActivity)
            27 -> runCase27(target as androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode)
            else -> runCase29(target as JobSwitcher)
        }
    }

    private suspend fun runCase4(task: AwaitThenNavigateTask): Any? {
        (task.awaitHandle as AwaitHandle).source.await()
        val navigator: SuspendNavigator = task.navigator as PageNavigator
        navigator.navigateTo(NavigationTargets.DEFAULT_TARGET)
        return Unit
    }

    private suspend fun runCase5(host: PhotoCheckDialogHost): Any? {
        // If the coroutine is cancelled during this 1000 ms wait, the dialog is never shown.
        DelayUtils.delay(1000L)
        host.showMoveToPhotoCheckPageDialog()
        return Unit
    }

    private suspend fun runCase7(model: AgeVerificationModel): Any? {
        val isAgeOverFourteen = AgeVerificationModel.loadAgeCheck(model)
        // The restriction is shown when loading fails or the value is false. Only a successful
        // true hides it.
        model.showRestriction.update(!isAgeOverFourteen.isSuccess() || !(isAgeOverFourteen.getValue() as Boolean))
        return Unit
    }

    private suspend fun runPoiCategories(model: PoiCategoryModel): Any? {
        val selection = model.selection
        val poiCategory = model.poiType
        val iterable = model.poiRepository.api.getCategoryGroups("19ac0dda-8654-4273-aca7-d7d4e50c90bc")
        val categoryGroups = model.categoryGroups
        // Compare-and-set loop. If categoryGroups changed while the list was being built, the
        // whole list is rebuilt from the same fetched iterable and the swap is retried.
        do {
            val current = categoryGroups.getValue()
            val arrayList = ArrayList<CategoryUiModel>(iterable.size)
            for (poiCategoryUiModel in iterable) {

                // Only ordinals 0 and 1 are handled. Any other poiType ordinal throws.
                val list = when (poiCategory.ordinal) {
                    0 -> poiCategoryUiModel.primaryGeotags
                    1 -> poiCategoryUiModel.secondaryGeotags
                    else -> throw NoWhenBranchMatchedException()
                }
                arrayList.add(
                    CategoryUiModel(
                        poiCategoryUiModel.id,
                        poiCategoryUiModel.name,
                        list.map<NamedGeotag, GeotagUiModel>({
                            GeotagUiModel(
                                it.id,
                                it.type,
                                it.name
                            )
                        })
                    )
                )
            }
        } while (!categoryGroups.compareAndSet(current, arrayList))

        // Preselects the category passed in through the saved state, if any.
        val categoryId = SavedStateLookup.get(model.savedStateHandle, "category_id") as String?
        if (categoryId != null) {
            // The group is looked up by the currently selected groupId, not by categoryId. If the
            // group, its category list or the category is missing, the selection is left
            // unchanged.
            val group = iterable.firstOrNull { it.id == selection.getValue().groupId }
            if (group != null) {
                val categories = group.categoriesFor(poiCategory)
                if (categories != null) {
                    val category: PoiCategory? = categories.firstOrNull { it.id == categoryId }
                    if (category != null) {
                        // Retries until no concurrent update slips in between read and write. copy
                        // keeps every field other than selectedCategory.
                        do {
                            val state = selection.getValue()
                            val id = category.id
                            val name = category.source.name
                            val onIconUrl = category.source.icons?.on?.url
                            val offIconUrl = category.source.icons?.off?.url
                            val updated = state.copy(selectedCategory = CategoryChipUiModel(id, name, onIconUrl, offIconUrl))
                        } while (!selection.compareAndSet(state, updated))
                    }
                }
            }
        }
        return Unit
    }

    private suspend fun runCase10(model: EmailChangeModel): Any? {
        // Suspends until the first event that satisfies the predicate and returns that event.
        return FlowUtils.firstMatching(model.events, EventPredicate(2, null))
    }

    private suspend fun runCase17(owner: UpdateStreamOwner): Any? {
        FlowUtils.limitTo(owner.updates, 2).collect {}
        return Unit
    }

    private suspend fun runCase19(owner: ReviewRepository2): Any? {
        FlowUtils.collectLatest(owner.ticketInput.events as EventFlow, IndexedFlowAction(owner, null, 18))
        return Unit
    }

    private suspend fun runCase22(task: kotlinx.coroutines.Deferred<*>): Any? {
        val suspendTask: kotlinx.coroutines.Deferred<*> = task
        // The awaited result is returned unchanged to the caller of runCase.
        return suspendTask.await()
    }

    private suspend fun runCase25(owner: StrategyFactoryOwner): Any? {
        owner.strategyFactory.prepare()
        return Unit
    }

    private suspend fun runStart(activity: StartActivity): Any? {
        val strategyFactory = activity.strategyFactory
        val intent: Intent = activity.intent
        // The strategy is chosen from the intent that started the activity.
        val startActivityStrategy = strategyFactory.create(intent)
        startActivityStrategy.execute()
        // finish runs only after execute returns. If execute throws, the activity stays open.
        activity.finish()
        return Unit
    }

    private suspend fun runCase27(node: androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode): Any? {
        val handler: PointerInputEventHandler = node.pointerInputEventHandler
        with(handler) { (node as androidx.compose.ui.input.pointer.PointerInputScope).invoke() }
        return Unit
    }

    private suspend fun runCase29(owner: JobSwitcher): Any? {
        kotlinx.coroutines.coroutineScope(MultiCaseSuspendLambda(owner, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        return Unit
    }
}
