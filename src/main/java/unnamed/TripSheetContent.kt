/*
 * Draws the trip action sheet as a Compose function that takes a composer and a changed mask. Kind
 * 0 only wraps a kind 1 instance in AppTheme.Content. Kind 1 collects the view model's UI state
 * and lays out one column: title, period, cancel and, when the state holds a trip id, done and
 * delete. Clicks hand work back to the view model. The period emits a picker event on the view
 * model's scope, done launches saveTrip, and delete raises a flag. The two confirm dialogs are
 * drawn from boolean states that a click raises and a dismiss clears: one remembered here, one
 * held by the view model.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.bridero.kint5.R
import com.bridero.kint5.feature.trip.TripActionSheetActivity
import com.bridero.kint5.model.request.TripRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * TripActionSheetActivity's content: kind 0 wraps kind 1 in the app theme; kind 1 is the sheet: its
 * title (create or edit), the trip period, which opens the date range picker when clicked, and the
 * cancel action (TripActionSheetAction 0).
 */
class TripSheetContent(val activity: TripActionSheetActivity, val referrer: String, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val impl = p1 as UiComposer
        val changed = p2 as Int
        // The second argument is false only when the two low bits of changed equal 2. When
        // shouldExecute refuses, the whole group is skipped and nothing is redrawn.
        if (!impl.shouldExecute(changed and 1, (changed and 3) != 2)) {
            impl.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            // Kind 0 hands a kind 1 instance, with the same activity and referrer, to the theme as
            // its content.
            0 -> AppTheme.Content(null, null, null, ComposeJavaJoins.rememberLambda(-1707395124, TripSheetContent(activity, referrer, 1), impl), impl, 3072)
            else -> {
                val viewModel = activity.viewModel
                // The state is read through collectAsState, so each new value of uiStateFlow
                // recomposes the sheet with fresh start, end and tripId.
                val state = ComposeJavaJoins.collectAsState(viewModel.uiStateFlow, impl, 0).value as TripActionSheetUiState
                val companion = Modifier.Companion
                // The column fills the width and is padded symmetrically by 20 and 0.
                val columnModifier = Typography2.symmetricPadding(SpacerModifiers.fillMaxWidth(companion, 1.0f), 20.0f, 0.0f, 2)
                val columnPolicy = ColumnPolicies.columnPolicy(LayoutAlignment.columnArrangement, Alignments.start, impl, 0)
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
                // Opens the column's layout node, creating it while inserting and reusing it
                // otherwise. The following updates set its measure policy, locals, key hash and
                // modifier, and impl.end(true) closes it after the last child.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeSetters.nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdaters.update(impl, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdaters.update(impl, columnLocals, NodeSetters.setLocals)
                NodeUpdaters.updateKeyHash(impl, columnHash, NodeSetters.setKeyHash)
                NodeUpdaters.reconcile(impl, NodeSetters.initNode)
                NodeUpdaters.update(impl, columnMaterialized, NodeSetters.setModifier)
                TextComposables.text(
                    viewModel.screenTitle.value, SpacerModifiers.fillMaxWidth(companion, 1.0f),
                    ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).headingStyle,
                    impl, 48, 0, 131064
                )
                xh4.e(impl, SpacerModifiers.height(companion, 20.0f))
                TextComposables.text(
                    StringResources.stringResource(R.string.trip_create_trip_sheet_period_label, impl), companion,
                    ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle,
                    impl, 48, 0, 131064
                )
                xh4.e(impl, SpacerModifiers.height(companion, 8.0f))
                // The period opens the date range picker on the dates picked so far.
                val period = if (state.start != null && state.end != null) {
                    "${state.start} ~ ${state.end}"
                } else {
                    StringResources.stringResource(R.string.trip_create_trip_sheet_period_placeholder, impl)
                }
                val openPicker = {
                    viewModel.viewModelScope.launch {
                        viewModel.events.emit(TripSheetEvent.NavigateToDateRangePicker(state.start, state.end))
                    }
                    Unit
                }
                TextComposables.text(
                    period, companion.clickable(onClick = openPicker), ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, ThemeHelpers.typography(impl).headingStyle, impl, 0, 0, 131064
                )
                xh4.e(impl, SpacerModifiers.height(companion, 20.0f))
                val cancel = TripActionSheetAction(activity, referrer, 0)
                // Leaving an edited trip asks first (DialogActionLambda 2's message); a new trip's sheet closes at once.
                var cancelDialogValue = impl.rememberedValue()
                // The flag survives recomposition. It is created as false only on the first
                // composition, when rememberedValue returns the empty marker.
                if (cancelDialogValue === UiComposer.empty) {
                    cancelDialogValue = androidx.compose.runtime.mutableStateOf(false)
                    impl.updateRememberedValue(cancelDialogValue)
                }
                val cancelDialog = cancelDialogValue as MutableValueHolder
                // With a tripId, the click only raises the flag, and the dialog at the end of the
                // column asks before leaving. Without a tripId, TripActionSheetAction 0 runs at
                // once.
                TextComposables.text(
                    StringResources.stringResource(R.string.kint5_common_cancel, impl), companion.clickable(onClick = { if (state.tripId != null) cancelDialog.value = true else cancel.invoke(); Unit }),
                    ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeHelpers.typography(impl).bodyStyle,
                    impl, 0, 0, 131064
                )
                // An edited trip is saved with done; delete asks first (ActionDispatcher2 2, DialogActionLambda 4's message)
                // and deletes with ok (TripActionSheetAction 1).
                val tripId = state.tripId
                if (tripId != null) {
                    val textStyle = ThemeHelpers.typography(impl).bodyStyle
                    // Done: the sheet's dates under the trip's title (DispatchingLambda2 0) are saved.
                    val save = DispatchingLambda2(state, viewModel.title.orEmpty(), { request: TripRequest ->
                        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, e -> viewModel.handleError(e) }) { viewModel.saveTrip(request) }; Unit }, 0)
                    xh4.e(impl, SpacerModifiers.height(companion, 20.0f))
                    // Done calls the DispatchingLambda2, which hands its request to the lambda
                    // above. saveTrip runs on the view model's scope, and a failure there goes to
                    // handleError rather than out of the click.
                    TextComposables.text(StringResources.stringResource(R.string.kint5_common_done, impl), companion.clickable(onClick = { save(); Unit }),
                        ThemeHelpers.colors(impl).titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0, 0, 131064)
                    val askDelete = ActionDispatcher2(viewModel.deleteDialog, activity, referrer, 2)
                    xh4.e(impl, SpacerModifiers.height(companion, 20.0f))
                    // The delete text does not delete by itself: its click hands tripId to
                    // ActionDispatcher2 2, which was given the view model's deleteDialog state.
                    TextComposables.text(StringResources.stringResource(R.string.trip_delete_trip_action, impl), companion.clickable(onClick = { askDelete(tripId); Unit }),
                        ThemeHelpers.colors(impl).subtitleColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 0, 0, 131064)
                    // The delete dialog is composed only while deleteDialog is true. Ok runs
                    // TripActionSheetAction 1, and dismiss sets the flag back to false.
                    if (viewModel.deleteDialog.value == true) {
                        confirmDialog(4, TripActionSheetAction(activity, referrer, 1), { viewModel.deleteDialog.value = false }, impl)
                    }
                }
                // This check sits outside the tripId branch, but the flag can only be raised by
                // the cancel click when a tripId exists.
                if (cancelDialog.value == true) {
                    confirmDialog(2, cancel, { cancelDialog.value = false }, impl)
                }
                impl.end(true)
            }
        }
        return Unit
    }
}

/** The sheet's alert: the text of DialogActionLambda [textKind] (2 leave the edit, 4 delete the trip); ok runs [onConfirm], cancel [onDismiss]. */
private fun confirmDialog(textKind: Int, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: UiComposer) {
    // The group key is offset by textKind, so the leave dialog gets -1747215302 and the delete
    // dialog gets -1747215304, and both can be composed in one pass without sharing slots.
    composer.startReplaceGroup(-1747215300 - textKind)
    // onDismiss is passed both as the dialog's first argument and behind the cancel button. The ok
    // button runs onConfirm.
    ScreenComponents.SlotAlertDialog(
        onDismiss,
        ComposeJavaJoins.rememberLambda(-1747215301, p81(onConfirm, ComposeJavaJoins.stringResource(R.string.kint5_common_ok, composer), 0), composer),
        null,
        ComposeJavaJoins.rememberLambda(-1747215302, p81(onDismiss, ComposeJavaJoins.stringResource(R.string.kint5_common_cancel, composer), 0), composer),
        null,
        ComposeJavaJoins.rememberLambda(-1747215303, DialogActionLambdaScreens(textKind), composer),
        null, null, null, composer, 0, 452
    )
    // Must stay paired with startReplaceGroup above, or the composer's group nesting no longer
    // matches.
    composer.endReplaceGroup()
}
