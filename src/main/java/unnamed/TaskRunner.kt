/*
 * Packs many small callbacks into one no-argument function. kind picks a branch, and first and
 * second carry that branch's inputs, cast to whatever the branch expects. A kind paired with the
 * wrong argument types fails with ClassCastException. The branches cover search-result clicks with
 * analytics, choosing a paging source per search tab, network-callback cleanup, sending a
 * classified-text intent, opening URL links, placing a text magnifier, toggling checked state and
 * haptic actions. Kinds 7, 8, 11 and 15 and the fallback return a value; the rest return Unit.
 */
package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassification
import com.bridero.kint5.feature.search.SearchMapActivity
import im.toss.facepay.register.ui.RegisterValues
import java.util.Locale

/** Zero-argument action whose behaviour is selected by [kind]. */
class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    /**
     * Builds a kind-16 runner: holder becomes first and opener second, and scope is not stored.
     */
    constructor(scope: LinkScope, holder: LinkHolder, opener: UriOpener) : this(16, holder, opener)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val item = first as SearchPlaceItem
                val activity = second as SearchMapActivity
                // Attractions and restaurants are logged as POI and festivals as FESTA; any other
                // category skips logging but still opens the detail screen.
                if (item.category() != PlaceCategory.ATTRACTION && item.category() != PlaceCategory.RESTAURANT) {
                    if (item.category() == PlaceCategory.FESTA) {
                        activity.analytics().logSelect(
                            item.placeId(), ContentType.FESTA, ScreenName.지도_검색결과.label, activity.intent.extras
                        )
                    }
                } else {
                    activity.analytics().logSelect(
                        item.placeId(), ContentType.POI, ScreenName.지도_검색결과.label, activity.intent.extras
                    )
                }
                Navigator.openPlaceDetail(activity, item.placeId(), PlaceCategoryMapper.toDetailType(item.category()))
                return Unit
            }
            // Kinds 1 to 5, 9, 19 and 22 cast second to the matching type and pass it to the
            // one-argument callback in first.
            1 -> {
                (first as (Any?) -> Any?).invoke(second as ArticleSearchResult)
                return Unit
            }
            2 -> {
                (first as (Any?) -> Any?).invoke(second as PoiSearchResult)
                return Unit
            }
            3 -> {
                (first as (Any?) -> Any?).invoke(second as ProductSearchResult)
                return Unit
            }
            4 -> {
                (first as (Any?) -> Any?).invoke(second as FestaSearchResult)
                return Unit
            }
            5 -> {
                (first as (Any?) -> Any?).invoke(second as UserSearchResult)
                return Unit
            }
            6 -> {
                val scope = first as TaskScope
                val controller = second as ActionController
                CoreUtils.launch(scope, null, null, ControllerBlock(controller, null, 1), 3)
                return Unit
            }
            7 -> {
                val tab = first as SearchTab
                val items = second as PagingItems
                val ordinal = tab.ordinal
                // True only for tab ordinals 0 to 2 when the paged list has at least one item;
                // e.g. ordinal 3 with 10 items gives false.
                return (ordinal == 0 || ordinal == 1 || ordinal == 2) && items.itemCount() > 0
            }
            8 -> {
                val state = first as SearchListState
                val tab = second as SearchTab
                var query = state.query
                // A missing query falls back to an empty SearchQuery, so the paging source always
                // gets one.
                if (query == null) {
                    query = SearchQuery("", null, 14)
                }
                val sources = state.sources
                val repository = sources.primary as SearchRepository
                // Each ordinal from 0 to 6 maps to one source over the primary repository, and
                // only ordinal 4 also reads the secondary entry as UserSettings. Any other ordinal
                // calls WhenBranches.unmatched(), and the branch returns null if that call
                // returns.
                val source: SearchSource = when (tab.ordinal) {
                    0 -> RepositorySource(repository, 10)
                    1 -> CombinedSource(repository)
                    2 -> RepositorySource(repository, 24)
                    3 -> MultiSource(repository, 11)
                    4 -> {
                        val settings = sources.secondary as UserSettings
                        CombinedSource(repository, settings)
                    }
                    5 -> KeyedSource(repository, 23)
                    6 -> PlanSource(repository)
                    else -> {
                        WhenBranches.unmatched()
                        return null
                    }
                }
                return SearchPagingSource(source, query)
            }
            9 -> {
                (first as (Any?) -> Any?).invoke(second as Locale)
                return Unit
            }
            10 -> {
                val listener = first as ConstraintListener
                val connectivityManager = second as ConnectivityManager
                // Holding the lock makes the removal and the emptiness check one step for all code
                // that synchronizes on the same lock.
                synchronized(NetworkCallbackRegistry.lock) {
                    val requests = NetworkCallbackRegistry.requests
                    requests.remove(listener)
                    // The shared callback goes away with the last listener.
                    if (requests.isEmpty()) {
                        WorkLogger.get().debug(
                            NetworkConstraintTags.TAG,
                            "NetworkRequestConstraintController unregister shared callback"
                        )
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.callback)
                        // The cached network and capabilities are cleared and registered is set
                        // false together with the unregister, so the registry no longer describes
                        // a live callback.
                        NetworkCallbackRegistry.network = null
                        NetworkCallbackRegistry.capabilities = null
                        NetworkCallbackRegistry.registered = false
                    }
                }
                return Unit
            }
            11 -> {
                // Mode 0 is Context.MODE_PRIVATE.
                return (first as Context).getSharedPreferences(second as String, 0)
            }
            12 -> {
                val selection = first as Selection
                val manager = second as SelectionManager
                // Nothing happens when the selection is already the manager's current one.
                // Otherwise, matching items are removed and the invalidator is called if one is
                // set.
                if (selection != manager.current) {
                    ListOps.removeMatching(manager.items, MatchPredicate(selection, 17))
                    val invalidator = manager.invalidator
                    if (invalidator != null) {
                        invalidator.invalidate()
                    }
                }
                return Unit
            }
            13 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the text's hash, or 0 when there is no text; a
                // classification without an intent throws NullPointerException at the !! check.
                val activity = PendingIntent.getActivity(
                    context, text?.hashCode() ?: 0, classification.intent!!, 201326592
                )
                // On API 34 and above the send goes through PendingIntentCompat34; older versions
                // call send directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    PendingIntentCompat34.sendAllowingBackgroundStart(activity)
                } else {
                    activity.send()
                }
                return Unit
            }
            14 -> {
                val scope = first as TaskScope
                val callback = second as (Any?) -> Any?
                CoreUtils.launch(scope, null, StartMode.UNDISPATCHED, CallbackBlock(callback, null, 1), 1)
                return Unit
            }
            15 -> {
                // Magnifier center for the dragged handle; stays unspecified when it cannot be placed.
                val controller = first as TextSelectionController
                val magnifierSize = ((second as StateHolder).getValue() as PackedSize).packed
                val dragPosition = controller.currentDragPosition()
                var packedResult = 9205357640488583168L
                if (dragPosition != null) {
                    val dragPacked = dragPosition.packed
                    val visibleText = controller.visibleText()
                    if (visibleText != null && visibleText.text.length != 0) {
                        val handle = (controller.draggingHandle as StateCell).getValue() as DragHandle?
                        if (handle != null) {
                            // The cursor and start handles read the high 32 bits of the packed
                            // selection, and the end handle reads the low 32 bits.
                            val rawOffset: Long = when (handle) {
                                DragHandle.CURSOR, DragHandle.SELECTION_START ->
                                    controller.fieldValue().selection shr 32
                                DragHandle.SELECTION_END ->
                                    controller.fieldValue().selection and 0xffffffffL
                                else -> {
                                    WhenBranches.unmatched()
                                    return null
                                }
                            }
                            val originalOffset = rawOffset.toInt()
                            val fieldState = controller.fieldState
                            val layoutProxy = fieldState?.layoutResult()
                            if (layoutProxy != null) {
                                val currentState = controller.fieldState
                                val fieldText = if (currentState != null) currentState.textDelegate.text else null
                                if (fieldText != null) {
                                    // The offset is mapped into the transformed text and clamped
                                    // to 0..length; e.g. a mapped 15 in a 12-character text
                                    // becomes 12.
                                    val offset = Ranges.clampInt(
                                        controller.offsetMapping.toTransformed(originalOffset), 0, fieldText.text.length
                                    )
                                    // Only x of the drag point is used, taken from the high 32
                                    // bits of its position in the layout's inner coordinates.
                                    val dragX = Float.fromBits((layoutProxy.toInnerCoordinates(dragPacked) shr 32).toInt())
                                    val layout = layoutProxy.layout
                                    val paragraphs = layout.paragraphs
                                    val line = paragraphs.lineForOffset(offset)
                                    val left = layout.lineLeft(line)
                                    val right = layout.lineRight(line)
                                    // min and max allow the line's left and right edges to arrive
                                    // in either order.
                                    val clampedX = Ranges.clampFloat(dragX, Math.min(left, right), Math.max(left, right))
                                    // With a non-zero magnifier size whose high bits give width
                                    // 100, a drag at 180 on a line ending at 120 is 60 past it,
                                    // which is more than 50, so the result stays unspecified.
                                    val tooFar = !PackedSize.sameAs(magnifierSize, 0L) &&
                                        Math.abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2
                                    if (!tooFar) {
                                        val top = paragraphs.lineTop(line)
                                        // y is the line's vertical middle, e.g. top 40 and bottom
                                        // 60 give 50; the float bits of x and y are packed into
                                        // the high and low halves.
                                        val centerY = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                        packedResult = (clampedX.toRawBits().toLong() shl 32) or
                                            (centerY.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                            }
                        }
                    }
                }
                return PackedOffset(packedResult)
            }
            16 -> {
                val holder = first as LinkHolder
                val opener = second as UriOpener
                val link = holder.target as LinkTarget
                // Only URL link targets are opened; any other target does nothing.
                if (link is UrlLinkTarget) {
                    try {
                        val url = link.url
                        try {
                            val context = opener.context
                            val uri = Uri.parse(url)
                            context.startActivity(Intent("android.intent.action.VIEW", uri))
                        } catch (e: ActivityNotFoundException) {
                            // A missing handler for the VIEW intent is rethrown as
                            // IllegalArgumentException naming the URL, and the outer catch handles
                            // it along with any other IllegalArgumentException from this block.
                            val message = InlineHelpers.wrapMessage('.', "Can't open ", url)
                            throw IllegalArgumentException(message, e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                }
                return Unit
            }
            17 -> {
                val callback = first as (Any?, Any?) -> Any?
                val state = second as StateSource
                // The state is read separately for title and description, and both are passed to
                // the two-argument callback.
                callback.invoke((state.getValue() as PreviewModel).title, (state.getValue() as PreviewModel).description)
                return Unit
            }
            18 -> {
                val model = first as PreviewModel
                val callback = second as (Any?) -> Any?
                val url = model.url
                // The callback runs only when the model has a URL.
                if (url != null) {
                    callback.invoke(url)
                }
                return Unit
            }
            19 -> {
                (first as (Any?) -> Any?).invoke(second as ChipItem)
                return Unit
            }
            20 -> {
                val toggle = first as ToggleState
                val callback = second as (Any?) -> Any?
                val checked = toggle.checked
                // Kinds 20 and 21 invert the checked state, read it back and pass the new value to
                // the callback; e.g. false becomes true and the callback gets true.
                val flipped = !((checked as StateCell).getValue() as Boolean)
                (checked as StateCell).setValue(flipped)
                val value = (checked as StateCell).getValue() as Boolean
                callback.invoke(value)
                return Unit
            }
            21 -> {
                val toggle = first as SwitchState
                val callback = second as (Any?) -> Any?
                val checked = toggle.checked
                val flipped = !((checked as StateCell).getValue() as Boolean)
                (checked as StateCell).setValue(flipped)
                val value = (checked as StateCell).getValue() as Boolean
                callback.invoke(value)
                return Unit
            }
            22 -> {
                (first as (Any?) -> Any?).invoke(second as SortOption)
                return Unit
            }
            23 -> {
                val view = first as View
                val action = second as () -> Any?
                if (Build.VERSION.SDK_INT >= 30) {
                    // Haptic feedback is performed only on API 30 and above, while the action runs
                    // on every version.
                    Haptics.perform(view, 13)
                }
                action.invoke()
                return Unit
            }
            else -> return RegisterValues.resolve(first as RegisterValues, second as () -> Any?)
        }
    }
}
