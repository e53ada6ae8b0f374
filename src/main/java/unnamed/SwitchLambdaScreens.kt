package unnamed

import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.settings.SettingsActivity
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * One callable that runs one of 29 actions picked by kind. Kinds 0 to 28 have their own branch and
 * any other value takes the last one. The three slots hold that action's captured values, and each
 * branch casts them to the types it expects.
 */
class SwitchLambda : () -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            23 -> {
                val selection = first as RegionSelection
                val onSelected = second as Function1<Any?, Any?>
                val onDeselected = third as Function1<Any?, Any?>
                // This flips the stored flag, then reads it back to pick which callback receives
                // the region.
                val isSelected = !((selection.selected as SnapshotState).value as Boolean)
                val selected = selection.selected
                (selected as SnapshotState).value = isSelected
                val value = (selected as SnapshotState).value as Boolean
                val region = selection.region
                if (value) {
                    onSelected.invoke(region)
                } else {
                    onDeselected.invoke(region)
                }
                return Unit
            }
            28 -> {
                val dialogState = first as MutableState<Any?>
                val activity = second as SettingsActivity
                val itemsState = third as AnimatableValue
                dialogState.value = true
                // The dialog always opens, but the load is started only when the item list is
                // still empty.
                if ((itemsState.value as List<*>).isEmpty()) {
                    val viewModel = activity.viewModelLazy.value as CurrencyViewModel
                    val job = CommonUtils.launch(
                        viewModelScope(viewModel),
                        SettingsErrorHandler(viewModel, 0),
                        null,
                        SettingsLoadSuspendLambda(viewModel, null, 17),
                        2
                    )
                    val loadingState = viewModel.isLoadingState
                    loadingState.tryEmit(null, true)
                    job.invokeOnCompletion(SettingsStopCallback(viewModel, 0))
                }
                return Unit
            }

            else -> {
                val activity = first as LocationAccessRequestActivity
                val dialogState = second as MutableState<Any?>
                val resultState = third as MutableState<Any?>
                val viewModel = activity.viewModelLazy.value as StateHolder2
                val onResult = CaptureLambda(19, activity, resultState)
                val setter = StateSetterLambda(dialogState, 14)
                // The loading flag is raised after launch, and the completion callback runs when
                // the job ends. The dialog closes without waiting for the job.
                val job = CommonUtils.launch(
                    ViewModelScopes.viewModelScope(viewModel),
                    StateCollector(setter, viewModel),
                    null,
                    MultiStepCoroutine(viewModel, onResult, null, 11),
                    2
                )
                val loadingState = viewModel.isLoadingState
                loadingState.value = true
                job.invokeOnCompletion(StopCallback(viewModel, 9))
                dialogState.value = false
                return Unit
            }
        }
    }
}
