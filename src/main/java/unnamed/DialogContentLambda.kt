/*
 * Routes one two-argument function object to one of many unrelated bodies, chosen by selector.
 * These include composable content blocks that take a composer and changed flags, and coroutine
 * context folds. There is also a DataStore failure callback, state savers that flatten picker
 * state into lists, and an equality check. Each branch casts its arguments to the types it
 * expects, so a wrong argument type throws ClassCastException.
 */
package unnamed

import com.bridero.kint5.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Any selector without its own branch, including 11, 12 and 26, falls through to the else branch
 * and renders EmptyState.Content.
 */
class DialogContentLambda(val selector: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The tag argument is dropped; only selector affects behaviour.
     */
    constructor(tag: Int, selector: Int) : this(selector)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            6 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // notSkipping is false only when the two low bits of changed equal 2: changed = 2
                // gives 2 and 3 = 2, so false, while changed = 3 gives true. Together with the low
                // bit, it goes to shouldCompose, which decides between emitting content and
                // skipToGroupEnd.
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    // Draws a loading indicator in the app's indicator colour.
                    ScreenComponents.LoadingIndicator(null, AppColor.indicatorColor, impl, 48, 1)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    // Selectors 7, 8 and 9 emit nothing beyond the trace marker when composing.
                    ComposeTrace.marker
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    // Places a plus icon ahead of the localized add-button title.
                    ErrorReporter.icon(R.drawable.ic_plus_12_line, null, 0L, impl, 0, 14)
                    BasicLabel.render(
                        Pruner.getString(R.string.search_popular_pois_add_button_title, impl), null,
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    // Renders the localized view-map label.
                    BasicLabel.render(
                        Pruner.getString(R.string.search_result_view_map, impl), null, 0L, 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                val notSkipping = (changed and 3) != 2
                val firstBit = changed and 1
                val impl = composer as UiComposerImpl
                if (impl.shouldCompose(firstBit, notSkipping)) {
                    ComposeTrace.marker
                    // Renders only the filled map icon.
                    ErrorReporter.icon(R.drawable.ic_map_16_fill, null, 0L, impl, 0, 14)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                val composer = p1 as UiComposer
                // p2 is only checked to be an Int; the flags passed on come from
                // ChangedFlags.update(1), not from the caller.
                p2 as Int
                ReqArguments.render(ChangedFlags.update(1), composer)
                return Unit
            }

            16 -> {
                val composer = p1 as UiComposer
                p2 as Int
                ReqArguments.renderAlternate(ChangedFlags.update(1), composer)
                return Unit
            }

            17 -> {
                p1 as Int
                val entry = p2 as ItemEntry
                // The Int argument is ignored and the entry's content is returned.
                return entry.content()
            }

            18 -> {
                // Adds the element to the context, keeping any continuation interceptor last
                val left = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // If removing the element's key leaves an empty context, the result is the element
                // alone, so an existing element with the same key is replaced.
                val subResult = left.minusKey(element.key)
                if (subResult !== EmptyCoroutineContext) {
                    val interceptor = subResult[ContinuationInterceptor]
                    if (interceptor == null) {
                        result = kotlin.coroutines.c_2(element, subResult)
                    } else {
                        val minusInterceptor = subResult.minusKey(ContinuationInterceptor)
                        // When the interceptor was the only other element, just the interceptor
                        // and the new element are combined.
                        result = if (minusInterceptor === EmptyCoroutineContext) {
                            kotlin.coroutines.c_2(interceptor, result)
                        } else {
                            kotlin.coroutines.c_2(interceptor, kotlin.coroutines.c_2(element, minusInterceptor))
                        }
                    }
                }
                return result
            }

            19 -> {
                val flag = p1 as Boolean
                p2 as CoroutineContext.Element
                // Passes the Boolean accumulator through unchanged whatever the element is.
                return flag
            }

            20 -> {
                // Selectors 20 and 21 both fold the element in with CoroutineContext.plus.
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            21 -> {
                return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            }

            22 -> {
                val args = p1 as FlowArgs
                val error = p2 as Throwable?
                args.deferred.fail(
                    error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                )
                return Unit
            }

            23 -> {
                p1 as SaverContext
                val state = p2 as PickerState
                val selected = state.selectedValue()
                val displayed = ((state.displayState as StateCell).getValue() as CalendarEntry).value
                val range = state.range
                // Flattens a picker into five entries in this order: selection, displayed value,
                // the range's a and b, and display mode.
                return ArrayUtils.listOf(selected, displayed, range.a, range.b, state.displayMode())
            }

            24 -> {
                p1 as SaverContext
                val state = p2 as RangePickerState
                val start = state.startValue()
                val end = state.endValue()
                val displayed = ((state.displayState as StateCell).getValue() as CalendarEntry).value
                val range = state.range
                val lower = range.a
                val upper = range.b
                val mode = state.displayMode()
                // The range picker adds an end value ahead of the displayed value, so it yields
                // six entries.
                return ArrayUtils.listOf(start, end, displayed, lower, upper, mode)
            }

            25 -> {
                p1 as SaverContext
                val state = p2 as BiasState
                return ArrayUtils.listOf(
                    state.primaryValue(),
                    MathClamp.clamp(state.bias(), -0.5f, 0.5f),
                    state.secondaryValue()
                )
            }

            27 -> {
                // Structural equality through equals, not reference identity.
                return p1 == p2
            }

            28 -> {
                val composer = p1 as UiComposer
                p2 as Int
                // Renders BaseRecord.Content with flags from ChangedFlags.update(1), whatever Int
                // p2 holds.
                BaseRecord.Content(ChangedFlags.update(1), composer)
                return Unit
            }

            else -> {
                val composer = p1 as UiComposer
                p2 as Int
                EmptyState.Content(ChangedFlags.update(1), composer)
                return Unit
            }
        }
    }
}
