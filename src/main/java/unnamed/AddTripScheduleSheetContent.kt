/*
 * Draws the add-trip-schedule sheet as a two-stage composable lambda. Mode 0 wraps the content in
 * AppTheme and hands it a remembered copy of this class in mode 1, and mode 1 builds the sheet.
 * Mode 1 remembers a coroutine scope, a SnackbarController, an open flag and a long value,
 * collects the view model's addCompleted flow, and passes these into the scaffold's host and body
 * lambdas. When addCompleted reads true, the sheet is marked closed, navigation runs, and the
 * activity finishes.
 */
package unnamed

import com.bridero.kint5.feature.trip.AddTripScheduleSheetActivity
import kotlin.coroutines.EmptyCoroutineContext

/**
 * mode picks the branch in invoke; the activity and the two strings are passed on to the mode 1
 * copy, the body lambda and the navigation call.
 */
class AddTripScheduleSheetContent(
    val activity: AddTripScheduleSheetActivity,
    val scheduleTitle: String,
    val subtitle: String,
    val mode: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
    ) {
        when (mode) {
            0 -> {
                val composer = arg1 as RecomposeContext
                val changed = arg2 as Int
                // The low bits of changed feed the skip check: changed = 3 passes 1 and true,
                // changed = 2 passes 0 and false; if the check fails the group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The mode 1 copy carries the same activity and strings, so the themed content
                    // runs the other branch of this invoke.
                    AppTheme.render(
                        null,
                        null,
                        null,
                        Builders.rememberLambda(
                            789551679,
                            AddTripScheduleSheetContent(activity, scheduleTitle, subtitle, 1),
                            composer
                        ),
                        composer,
                        3072,
                    )
                } else {
                    composer.skipGroup()
                }
            }
            else -> {
                val composer = arg1 as RecomposeContext
                val changed = arg2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Each block below creates and stores a value only when the read slot equals
                    // this marker; the cast after each block expects the type created there, so
                    // the blocks must stay in this order.
                    val empty = ComposerConstants.empty

                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === empty) {
                        // Only the wrapped coroutineScope is used afterwards, and it goes to
                        // SheetBody.
                        scopeValue = ScopeCanceller(CompositionScopes.createCoroutineScope(EmptyCoroutineContext, composer))
                        composer.updateRememberedValue(scopeValue)
                    }
                    val content = (scopeValue as ScopeCanceller).coroutineScope

                    var hostValue = composer.rememberedValue()
                    if (hostValue === empty) {
                        hostValue = SnackbarController()
                        composer.updateRememberedValue(hostValue)
                    }
                    val snackbarHostState = hostValue as SnackbarController

                    var openValue = composer.rememberedValue()
                    if (openValue === empty) {
                        // The flag starts true and is set false only by the save check at the end
                        // of this branch.
                        openValue = androidx.compose.runtime.mutableStateOf<Any?>(true)
                        composer.updateRememberedValue(openValue)
                    }
                    val isOpen = openValue as MutableValue

                    // The value is later cast to Boolean, so the flow must hold a non-null
                    // Boolean.
                    val scheduleSaved = FlowStates.collectAsState(
                        activity.viewModel.addCompleted,
                        composer,
                        0
                    )
                    val modifier = UiModifier.Companion

                    var timeValue = composer.rememberedValue()
                    if (timeValue === empty) {
                        timeValue = androidx.compose.runtime.mutableLongStateOf(0L)
                        composer.updateRememberedValue(timeValue)
                    }
                    val throttleTime = timeValue as MutableLongValue

                    val sourceValue = composer.rememberedValue()
                    // When the slot is empty, the source comes from RememberHelpers instead of
                    // being stored inline like the values above.
                    val interactionSource = (if (sourceValue === empty) {
                        RememberHelpers.rememberInteractionSource(composer)
                    } else {
                        sourceValue
                    }) as InteractionTracker

                    composer.startGroup(377071485)
                    composer.endGroup(false)
                    composer.startGroup(843466016)
                    // A click anywhere on the scaffold runs SheetClickAction with the long state
                    // and the activity.
                    val clickModifier = ClickModifiers.clickable(
                        modifier,
                        interactionSource,
                        null,
                        true,
                        null,
                        SheetClickAction(0, throttleTime, activity),
                        24
                    )
                    composer.endGroup(false)

                    val hostContent = Builders.rememberLambda(
                        1136509701,
                        HostContent(snackbarHostState, 0),
                        composer
                    )
                    ScreenScaffold.layout(
                        clickModifier,
                        null,
                        null,
                        hostContent,
                        null,
                        0,
                        ColorValue.sheetColor,
                        0L,
                        null,
                        Builders.rememberLambda(
                            494328270,
                            SheetBody(isOpen, activity, subtitle, scheduleTitle, content, snackbarHostState, 0),
                            composer
                        ),
                        composer,
                        806882304,
                        438,
                    )
                    // Runs after the scaffold during composition: the open flag is cleared first,
                    // then navigation uses the title and the intent's extras before finish().
                    if (scheduleSaved.value as Boolean) {
                        isOpen.value = false
                        val navigator = activity.navigator
                        IntentNavigator.navigate(navigator, null, scheduleTitle, activity.intent.extras, 1)
                        activity.finish()
                    }
                } else {
                    composer.skipGroup()
                }
            }
        }
    }
}
