/*
 * Gathers unrelated helpers in one object: Compose pieces for a route result screen and a paged
 * list, conversion of network models into route and reservation models, reflective lookup of
 * kotlinx serializers, precondition checks that either report or throw, resolution of an
 * activity's parent from manifest data, and walks over the modifier node tree that find callback
 * nodes by key. The four walk methods share one pattern: only nodes whose kind set has the 0x40000
 * bit are examined, a delegating node is opened up into its delegates, and a side stack holds the
 * delegates when more than one qualifies. The object has no mutable fields, so no call order is
 * needed between its methods; the tree walks do require the starting node to be attached. The two
 * pack helpers at the end build on packLongWithFloatBits.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberUpdatedState

import com.facebook.AccessToken
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.bridero.kint5.R
import com.bridero.kint5.data.network.model.route.RoutePathsApiModel
import com.bridero.kint5.data.network.model.schedule.ReservationApiModel
import com.bridero.kint5.model.schedule.Reservation
import com.bridero.kint5.model.user.UserActivityCounts

import java.io.File
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier as ReflectModifier

import kotlinx.serialization.KSerializer

/**
 * The extension functions declared inside this object are members, so callers must have
 * ResourceIds in scope as a receiver (for example with with(ResourceIds)) to call them on a model.
 */
object ResourceIds {

    /**
     * All three constants are 0, so code that compares a value against them cannot tell them
     * apart.
     */
    public const val UNSET_A = 0
    public const val UNSET_B = 0
    public const val UNSET_C = 0


    /**
     * Returns name unchanged when it is non-empty; only an empty name falls back to the formatted
     * resource, where the companions are joined with ", " (for example ["A", "B"] becomes "A, B").
     * Because it reads a string resource it can only run inside composition, and being
     * non-restartable it recomposes together with its caller.
     */
    @Composable
    @NonRestartableComposable
    fun tripNameOrJoinedList(name: String, companionNames: ArrayList<String>): String {
        return name.ifEmpty {
            stringResource(
                R.string.format_trip_name,
                companionNames.joinToString(", ")
            )
        }
    }

    /**
     * Equal start and end give one formatted date; otherwise both are formatted and joined with "
     * - ", with a space on each side of the hyphen. Equality uses the equals of whatever type
     * start and end have.
     */
    fun formatDateRange(dateFormatter: DateFormatter, dto: Trip): String {
        return if (dto.start == dto.end) {
            dateFormatter.format(dto.start)
        } else {
            "${dateFormatter.format(dto.start)} - ${dateFormatter.format(dto.end)}"
        }
    }

    /**
     * Joins the three parts with underscores; a null salt or null value contributes nothing, so
     * ("SHA-256", null, "x") gives "SHA-256__x" with two underscores, the same key an empty salt
     * value gives. loginSecret is written through its toString.
     */
    fun buildCacheKey(hashAlgorithm: String, salt: Salt?, loginSecret: Any): String {
        return "${hashAlgorithm}_${salt?.value.orEmpty()}_$loginSecret"
    }

    /**
     * Builds a POST to "me/staging_resources" whose parameters hold a single "file" entry. The
     * scheme test ignores case, so "FILE" and "Content" are accepted. A file Uri is opened here as
     * a read-only descriptor, while a content Uri is handed to the wrapper unopened.
     */
    @Throws(FileNotFoundException::class)
    public fun createImageUploadRequest(
        accessToken: AccessToken,
        imageUri: Uri,
        callback: Callback
    ): GraphApiRequest {

        // Read once, because a file Uri is only taken down the descriptor branch when this path is
        // non-null; a file Uri with a null path fails the first test, fails the content test and
        // ends in the throw.
        val imageUriPath = imageUri.path
        // The capacity of 1 matches the single "file" entry each branch stores.
        val params = Bundle(1)

        return if ("file".equals(imageUri.scheme, ignoreCase = true) && imageUriPath != null) {
            // Opening eagerly means a missing or unreadable file surfaces as FileNotFoundException
            // from this call, before any request object is built.
            val descriptor = ParcelFileDescriptor.open(
                File(imageUriPath),
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            val parcelable = ParcelableResourceWithMimeType(descriptor)
            params.putParcelable("file", parcelable)

            GraphApiRequest(
                accessToken, "me/staging_resources", params,
                HttpMethod.POST, callback
            )
        } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
            // The Uri itself is wrapped, so reading the content is left to whatever later consumes
            // the parcelable.
            val parcelable = ParcelableResourceWithMimeType(imageUri)
            params.putParcelable("file", parcelable)

            GraphApiRequest(
                accessToken, "me/staging_resources", params,
                HttpMethod.POST, callback
            )
        } else {
            // Reached for any other scheme, including a null scheme and http or https Uris.
            throw ExceptionHelper(
                "The image Uri must be either a file:// or content:// Uri"
            )
        }
    }

    /**
     * Puts the raw 32 IEEE bits of float into the low half and keeps base's bits. The mask is
     * needed because Int.toLong sign-extends: for -1f the raw bits 0xBF800000 become
     * 0xFFFFFFFFBF800000, and masking leaves 0x00000000BF800000, so with base 0x100000000 the
     * result is 0x1BF800000 and the high half keeps only base's bits. Base's low bits are ORed
     * with the float bits, so callers pass a base whose low 32 bits are zero.
     */
    fun packLongWithFloatBits(base: Long, float: Float): Long =
        base or float.toRawBits().toLong().and(0xFFFFFFFFL)

    /**
     * Maps an integer mode code to a [PorterDuff.Mode], falling back to [defaultMode].
     */
    fun toPorterDuffMode(mode: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        // Only the six listed codes map to a mode; any other value, including 0 and negatives,
        // returns defaultMode, which may itself be null.
        return when (mode) {
            3  -> PorterDuff.Mode.SRC_OVER
            5  -> PorterDuff.Mode.SRC_IN
            9  -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defaultMode
        }
    }

    /**
     * Walks the ancestors of [node] and calls [block] on every traversable node whose key
     * equals [key]; stops as soon as [block] returns false.
     * The bit 0x40000 in a kind set marks traversable nodes.
     */
    fun visitAncestorsOfKey(
        node: LayoutNodeHolder,
        key: Any?,
        block: (LayoutAwareCallbackNode) -> Boolean
    ) {
        // Precondition: the node must be attached; otherwise throwIllegalState is called before
        // any parent link or layout node is read.
        if (!(node as ModifierNode).node.isAttached) {
            throwIllegalState("visitAncestors called on an unattached node")
        }
        // The walk starts at the parent within the node's own chain, so the starting node itself
        // is never passed to block.
        var nextParent: ModifierNode? = node.node.parent
        // The outer loop climbs layout nodes; the inner loop climbs the modifier chain inside each
        // one.
        var layoutNode: LayoutTreeNode? = requireLayoutNode(node)
        while (layoutNode != null) {
            // Checking the head's aggregate set first lets a layout node whose chain holds no node
            // with the bit be passed over without walking its chain.
            if (layoutNode.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
                while (nextParent != null) {
                    if (nextParent.kindSet and 0x40000 != 0) {
                        // Created lazily, only once some delegating node has two or more
                        // qualifying delegates; for the common one-delegate case no stack is
                        // allocated.
                        var delegates: Stack<ModifierNode>? = null
                        var next: ModifierNode? = nextParent
                        while (next != null) {
                            // A callback node is treated as a leaf: its own delegates are not
                            // opened up.
                            if (next is LayoutAwareCallbackNode) {
                                var proceed = true
                                // Compared with ==, so a null key matches callback nodes whose key
                                // is also null.
                                if (key == next.key) {
                                    proceed = block(next)
                                }
                                // A false result ends the whole walk at once, including every
                                // layout node further up.
                                if (!proceed) {
                                    return
                                }
                            } else if (next.kindSet and 0x40000 != 0 &&
                                next is DelegatingNode
                            ) {
                                // The count separates one qualifying delegate, which is followed
                                // directly, from several, which all go through the stack. With
                                // qualifying delegates A, B and C: next becomes A, then at B, A
                                // and B are pushed and next is cleared, then C is pushed; popping
                                // visits C, B, A.
                                var count = 0
                                var delegate: ModifierNode? = next.delegate
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            next = delegate
                                        } else {
                                            if (delegates == null) {
                                                delegates = Stack(arrayOfNulls(16))
                                            }
                                            // On the second qualifying delegate the first one,
                                            // still held in next, is moved onto the stack so it is
                                            // not lost.
                                            if (next != null) {
                                                delegates.add(next)
                                                next = null
                                            }
                                            delegates.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    // Exactly one qualifying delegate: loop again with it as next
                                    // and skip the pop below.
                                    continue
                                }
                            }
                            // Zero or several qualifying delegates: continue with the most
                            // recently pushed one; null, when the stack is empty or was never
                            // created, ends the loop for this chain node.
                            next = popOrNull(delegates)
                        }
                    }
                    nextParent = nextParent.parent
                }
            }
            // After the chain of one layout node is done, the walk moves to its parent layout node
            // and starts at that node's tail, then climbs toward its head through parent links.
            layoutNode = layoutNode.parent
            nextParent = layoutNode?.nodes?.tail
        }
    }

    /**
     * Walks the ancestors of [node] and calls [block] on every traversable node that has the
     * same key and the same class as [node]; stops as soon as [block] returns false.
     */
    fun visitAncestorsOfSameType(
        node: LayoutAwareCallbackNode,
        block: (LayoutAwareCallbackNode) -> Boolean
    ) {
        // Same attachment precondition as visitAncestorsOfKey; the walk below repeats its
        // traversal and differs only in the match test.
        if (!(node as ModifierNode).node.isAttached) {
            throwIllegalState("visitAncestors called on an unattached node")
        }
        var nextParent: ModifierNode? = node.node.parent
        var layoutNode: LayoutTreeNode? = requireLayoutNode(node)
        while (layoutNode != null) {
            if (layoutNode.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
                while (nextParent != null) {
                    if (nextParent.kindSet and 0x40000 != 0) {
                        var delegates: Stack<ModifierNode>? = null
                        var next: ModifierNode? = nextParent
                        while (next != null) {
                            if (next is LayoutAwareCallbackNode) {
                                var proceed = true
                                // Both key and exact runtime class must match; javaClass is
                                // compared by identity, so a subclass of the node's class never
                                // matches.
                                if (node.key == next.key && node.javaClass === next.javaClass) {
                                    proceed = block(next)
                                }
                                if (!proceed) return
                            } else if (next.kindSet and 0x40000 != 0 &&
                                next is DelegatingNode
                            ) {
                                var count = 0
                                var delegate: ModifierNode? = next.delegate
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            next = delegate
                                        } else {
                                            if (delegates == null) {
                                                delegates = Stack(arrayOfNulls(16))
                                            }
                                            if (next != null) {
                                                delegates.add(next)
                                                next = null
                                            }
                                            delegates.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Same stack handling as in visitAncestorsOfKey: null here ends the
                            // expansion of the current chain node.
                            next = popOrNull(delegates)
                        }
                    }
                    nextParent = nextParent.parent
                }
            }
            layoutNode = layoutNode.parent
            nextParent = layoutNode?.nodes?.tail
        }
    }

    /**
     * Traverses the subtree below [node] depth-first and calls [block] on every traversable
     * node whose key equals [key]. The returned [TraversalAction] decides whether the
     * traversal goes on, skips the current subtree or stops.
     */
    public fun visitSubtreeByKey(
        node: LayoutNodeHolder,
        key: String,
        block: (LayoutAwareCallbackNode) -> TraversalAction
    ) {
        // Precondition: the starting node must be attached before its chain or children are read.
        if (!(node as ModifierNode).node.isAttached) {
            throwIllegalState("visitSubtreeIf called on an unattached node")
        }
        // A last-in, first-out work list of chain starts, which makes the traversal depth-first.
        val child = Stack(arrayOfNulls<ModifierNode>(16))

        val self = node.node
        val start = self.child
        // When the node has a child in its own chain the walk starts there; otherwise it is seeded
        // with the entries addChildren produces for the node itself.
        if (start == null) addChildren(child, self) else child.add(start)

        outer@ while (true) {
            val size = child.size
            if (size == 0) return
            // Popping from the end takes the most recently pushed entry first.
            val current = child.removeAt(size - 1)

            // An entry whose aggregate set lacks the bit is not walked, but the addChildren call
            // at the bottom still runs for it, so its descendants are still searched.
            if (current.aggregateChildKindSet and 0x40000 != 0) {
                var next: ModifierNode? = current
                // Walks down the chain through child links and stops at the first detached node.
                while (next != null && next.isAttached) {
                    if (next.kindSet and 0x40000 != 0) {
                        var delegate: ModifierNode? = next
                        var delegates: Stack<ModifierNode>? = null
                        while (delegate != null) {
                            if (delegate is LayoutAwareCallbackNode) {
                                // key is a non-null String, so only callback nodes with an equal
                                // non-null key are passed to block; all others count as
                                // ContinueTraversal.
                                val action = if (key == delegate.key) {
                                    block(delegate)
                                } else {
                                    TraversalAction.ContinueTraversal
                                }
                                // Cancel returns at once; entries still on the work list are never
                                // visited.
                                if (action === TraversalAction.CancelTraversal) return
                                // Skip jumps straight to the next work-list entry, so the rest of
                                // the current chain is not walked and addChildren is never called
                                // for the current entry, leaving its descendants unvisited.
                                if (action === TraversalAction.SkipSubtreeAndContinueTraversal) continue@outer
                            } else if (delegate.kindSet and 0x40000 != 0 && delegate is DelegatingNode) {
                                // Same delegate expansion as in the ancestor walks: one qualifying
                                // delegate is followed in place, several go through the delegates
                                // stack.
                                var count = 0
                                var nextElement: ModifierNode? = delegate.delegate
                                while (nextElement != null) {
                                    if (nextElement.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            delegate = nextElement
                                        } else {
                                            if (delegates == null) {
                                                delegates = Stack(arrayOfNulls(16))
                                            }
                                            if (delegate != null) {
                                                delegates.add(delegate)
                                                delegate = null
                                            }
                                            delegates.add(nextElement)
                                        }
                                    }
                                    nextElement = nextElement.child
                                }
                                if (count == 1) continue
                            }
                            delegate = popOrNull(delegates)
                        }
                    }
                    next = next.child
                }
            }

            // Descendants are pushed after the chain is walked, so they are popped before any
            // sibling entry pushed earlier.
            addChildren(child, current)
        }
    }

    /**
     * Like [visitSubtreeByKey], but matches nodes that have the same key and the same class
     * as [node].
     */
    public fun visitSubtreeOfSameType(
        node: LayoutAwareCallbackNode,
        block: (LayoutAwareCallbackNode) -> TraversalAction
    ) {
        // Same attachment precondition as visitSubtreeByKey; only the match test differs.
        if (!(node as ModifierNode).node.isAttached) {
            throwIllegalState("visitSubtreeIf called on an unattached node")
        }
        val child = Stack(arrayOfNulls<ModifierNode>(16))

        val self = node.node
        val start = self.child
        if (start == null) addChildren(child, self) else child.add(start)

        outer@ while (true) {
            val size = child.size
            if (size == 0) return
            val current = child.removeAt(size - 1)

            if (current.aggregateChildKindSet and 0x40000 != 0) {
                var next: ModifierNode? = current
                while (next != null && next.isAttached) {
                    if (next.kindSet and 0x40000 != 0) {
                        var delegate: ModifierNode? = next
                        var delegates: Stack<ModifierNode>? = null
                        while (delegate != null) {
                            if (delegate is LayoutAwareCallbackNode) {
                                // Needs both an equal key and the exact same runtime class as the
                                // starting node.
                                val action = if (node.key == delegate.key && node.javaClass === delegate.javaClass) {
                                    block(delegate)
                                } else {
                                    TraversalAction.ContinueTraversal
                                }
                                if (action === TraversalAction.CancelTraversal) return
                                // As in visitSubtreeByKey, skipping abandons the current entry
                                // before its descendants are pushed.
                                if (action === TraversalAction.SkipSubtreeAndContinueTraversal) continue@outer
                            } else if (delegate.kindSet and 0x40000 != 0 && delegate is DelegatingNode) {
                                var count = 0
                                var nextElement: ModifierNode? = delegate.delegate
                                while (nextElement != null) {
                                    if (nextElement.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            delegate = nextElement
                                        } else {
                                            if (delegates == null) {
                                                delegates = Stack(arrayOfNulls(16))
                                            }
                                            if (delegate != null) {
                                                delegates.add(delegate)
                                                delegate = null
                                            }
                                            delegates.add(nextElement)
                                        }
                                    }
                                    nextElement = nextElement.child
                                }
                                if (count == 1) continue
                            }
                            delegate = popOrNull(delegates)
                        }
                    }
                    next = next.child
                }
            }

            addChildren(child, current)
        }
    }

    /**
     * Names the three codes 0, 1 and 2; for any other value throwUnreachable is called, and null
     * is returned only if that call comes back normally.
     */
    fun granularityName(granularity: Int): String? = when (granularity) {
        0 -> "GRANULARITY_PERMISSION_LEVEL"
        1 -> "GRANULARITY_COARSE"
        2 -> "GRANULARITY_FINE"
        else -> {
            throwUnreachable()
            null
        }
    }

    @Composable
    fun ComposeRouteSheet(
        modifier: Modifier,
        imageUrl: ListState,
        resultType: PaddingValues,
        isExpanded: Boolean,
        isSwipeHandlerLaunched: FlingBehavior,
        isCompact: Boolean,
        contentMaxHeight: OverscrollEffect?,
        pageSize: HorizontalAlignment? = null,
        bottomPadding: VerticalArrangement? = null,
        expandedContentPadding: VerticalAlignment? = null,
        expandedContentSpacing: HorizontalArrangement? = null,
        onImageLoadFailed: (String) -> Unit
    ) {
        // Holds the latest callback so the derived state below always reads the current lambda
        // without the item provider being rebuilt on every recomposition.
        val latestContent = rememberUpdatedState(onImageLoadFailed)
        // Keyed only on imageUrl; what is remembered is a reference to the derived state's value
        // getter, so each caller reads the current provider when it asks rather than a captured
        // one.
        val itemProvider = remember(imageUrl) {
            val rangeState = VisibleRangeState()
            // Both indexes start at Int.MAX_VALUE.
            rangeState.startIndex = mutableIntStateOf(Int.MAX_VALUE)
            rangeState.endIndex = mutableIntStateOf(Int.MAX_VALUE)
            // The structural policy means dependents recompute only when the new intervals differ
            // by equals from the previous ones.
            val intervalContentState = derivedStateOf(StructuralPolicy) {
                ListIntervals(latestContent.value)
            }
            // Rebuilt only when the intervals change; imageUrl and rangeState are fixed for the
            // life of this remembered block.
            val itemProviderState = derivedStateOf(StructuralPolicy) {
                ListItemProvider(intervalContentState.value, imageUrl, rangeState)
            }
            itemProviderState::value
        }
        // Recreated whenever imageUrl or isExpanded changes.
        val semanticState = remember(imageUrl, isExpanded) {
            ListSemanticState(imageUrl, isExpanded)
        }
        val coroutineScope = rememberCoroutineScope()
        val graphicsHandle = LocalGraphicsHandle.current
        // Sticky placement is on by default and turned off only when LocalStickyDisabled provides
        // true.
        val stickyPlacement: StickyPlacement? =
            if (!LocalStickyDisabled.current) StickyPlacement.Default else null

        // The literal false and 0 keys never change, so the policy is rebuilt only when one of the
        // other keys changes; coroutineScope is not a key and is passed as it stands when the
        // policy is built.
        val measurePolicy = remember(
            imageUrl, resultType, false, isExpanded, 0, pageSize, expandedContentPadding,
            expandedContentSpacing, bottomPadding, graphicsHandle, stickyPlacement
        ) {
            ListMeasurePolicy(
                imageUrl, isExpanded, resultType, itemProvider, bottomPadding, expandedContentSpacing,
                coroutineScope, graphicsHandle, stickyPlacement, pageSize, expandedContentPadding
            )
        }
        // isExpanded picks the axis: true scrolls vertically, false horizontally.
        val orientation = if (isExpanded) Orientation.Vertical else Orientation.Horizontal
        // The beyond-bounds state exists only while isCompact is true; when it flips to false the
        // remembered state leaves composition, and a later true creates a fresh one.
        val beyondBoundsModifier = if (isCompact) {
            val beyondBoundsState = remember(imageUrl, 0) { ListBeyondBoundsState(imageUrl) }
            Modifier.beyondBounds(beyondBoundsState, imageUrl.beyondBoundsInfo, orientation)
        } else {
            Modifier
        }
        // The item provider function is passed both to the layout and to the semantics modifier,
        // so both read the same current provider.
        ListLayout(
            itemProvider,
            modifier
                .then(imageUrl.remeasureModifier)
                .then(imageUrl.layoutWaitModifier)
                .listSemantics(itemProvider, semanticState, orientation, isCompact)
                .then(beyondBoundsModifier)
                .then(imageUrl.animator.modifier)
                .scrollableList(
                    imageUrl, orientation, contentMaxHeight, isCompact,
                    isSwipeHandlerLaunched, imageUrl.interactionSource, null
                ),
            imageUrl.prefetchState,
            measurePolicy
        )
    }

    /**
     * Picks one content composable from resultState, and Empty draws nothing. Each branch gets
     * only the callbacks it uses; the Detail branch also gets the flags, counts, scores and feed
     * item. onSelectFromHistory is told about the list state once per listState instance and
     * receives null on each resultState change.
     */
    @Composable
    fun ComposeResultContent(
        onSelectFromHistory: (Any?) -> Unit,
        onSwapLocations: () -> Unit,
        onChangeFromLocation: () -> Unit,
        onChangeToLocation: () -> Unit,
        onSwipeDragStarted: (String?) -> Unit,
        onMapLayoutPositioned: () -> Unit,
        onSwipeClosed: () -> Unit,
        onCollapseOrSurface: () -> Unit,
        onRouteInfoPopupDismissed: () -> Unit,
        onRouteStepClicked: () -> Unit,
        onStepDetailsDismissed: () -> Unit,
        onDateTimeSelectionChanged: (String?) -> Unit,
        onImageLoaded: () -> Unit,
        onImageLoadError: () -> Unit,
        onReportButtonClicked: () -> Unit,
        onReportModalDismissed: () -> Unit,
        onAddToScheduleClicked: () -> Unit,
        onExpandContent: () -> Unit,
        onSectionSelected: (String?) -> Unit,
        onBackClicked: () -> Unit,
        onRetryClicked: () -> Unit,
        onShareClicked: () -> Unit,
        onMoreClicked: () -> Unit,
        onCloseClicked: () -> Unit,
        staticContentOnly: Boolean,
        isClDtPickerVisible: Boolean,
        isReportButtonVisible: Boolean,
        reportReason: String,
        activityCounts: UserActivityCounts,
        userScores: Int?,
        apiResult: FeedItem,
        resultState: ResultState,
        isSwipeHandlerVisible: Boolean,
        modifier: Modifier
    ) {
        // One list state object is passed to both the Loaded and the Detail content.
        val listState = rememberResultListState()

        when (resultState) {
            is ResultState.Empty -> {}

            is ResultState.Loaded -> {
                ResultLoadedContent(
                    onSwapLocations, onImageLoaded, onImageLoadError, onReportButtonClicked,
                    onRetryClicked, onShareClicked, onMoreClicked, onCloseClicked, listState, modifier
                )
            }

            is ResultState.Error -> {
                // Only the error content gets isSwipeHandlerVisible, through
                // LocalSwipeHandlerVisible instead of a parameter.
                CompositionLocalProvider(LocalSwipeHandlerVisible provides isSwipeHandlerVisible) {
                    ResultErrorContent(
                        onImageLoaded, onImageLoadError, onReportModalDismissed, onAddToScheduleClicked, modifier
                    )
                }
            }

            is ResultState.Detail -> {
                ResultDetailContent(
                    onChangeToLocation, onSwipeDragStarted, onMapLayoutPositioned, onSwipeClosed,
                    onCollapseOrSurface, onRouteInfoPopupDismissed, onRouteStepClicked, onStepDetailsDismissed,
                    onChangeFromLocation, onImageLoaded, onImageLoadError, onReportButtonClicked,
                    onDateTimeSelectionChanged, onExpandContent, onSectionSelected, onBackClicked,
                    onRetryClicked, onShareClicked, onMoreClicked, onCloseClicked, listState,
                    resultState.detail, staticContentOnly, isClDtPickerVisible, isReportButtonVisible,
                    reportReason, activityCounts, userScores, apiResult, modifier
                )
            }
        }

        // Restarts only when listState changes identity, sending that state to
        // onSelectFromHistory.
        LaunchedEffect(listState) {
            onSelectFromHistory(listState)
        }
        // Relaunches every time resultState changes by equals, sending null each time.
        LaunchedEffect(resultState) {
            onSelectFromHistory(null)
        }
    }

    /**
     * Shows nothing when pageCount is 0 or 1. currentIndex is zero-based: index 2 of 5 pages shows
     * "3 / 5" with only the "3" bold.
     */
    @Composable
    fun ComposePageIndicator(
        pageCount: Int,
        currentIndex: Int
    ) {
        if (pageCount > 1) {
            Box(
                modifier = Modifier
                    .background(LocalAppColors.current.indicatorBackground, roundedShape(100f))
                    .padding(horizontal = 8f, vertical = 4f),
                contentAlignment = Alignment.Center
            ) {
                val builder = AnnotatedStringBuilder()
                val styleIndex = builder.pushStyle(SpanStyle(fontWeight = FontWeight.Strong))
                // The finally keeps the builder's style stack balanced even if append throws, so "
                // / total" below is never drawn bold.
                try {
                    builder.append((currentIndex + 1).toString())
                } finally {
                    builder.pop(styleIndex)
                }
                builder.append(" / $pageCount")
                val label = builder.toAnnotatedString()
                // The label style passes through adaptTextStyle before use, while the text color
                // comes straight from LocalAppColors.
                val style = adaptTextStyle(LocalAppTypography.current.indicatorLabel)
                Text(
                    text = label,
                    color = LocalAppColors.current.indicatorText,
                    style = style
                )
            }
        }
    }

    // Empty layout node that only takes the size given by the modifier.
    @Composable
    @NonRestartableComposable
    fun ComposeIconBox(
        modifier: Modifier
    ) {
        Layout(measurePolicy = EmptyMeasurePolicy, modifier = modifier)
    }

    /**
     * The type string is matched case-insensitively against the enum names. Only TNA decodes the
     * payload; any other entry, or a string matching no entry, gives null. Decoding errors from
     * json are not caught here.
     */
    fun ReservationApiModel.toReservationModel(): ReservationModel? {
        return when (ReservationType.entries.find { it.name.equals(this.reservationType, ignoreCase = true) }) {
            ReservationType.TNA -> {
                json.decodeFromJsonElement(Reservation.TNA.serializer(), this.payload)
            }

            else -> null
        }
    }

    /**
     * Enum fields (path type, walk type, section type) are matched case-insensitively by name, and
     * a string with no matching entry becomes null instead of failing. Null stations, bus or
     * subway data stay null.
     */
    fun RoutePathsApiModel.toRouteResult(): RouteResult = RouteResult(
        start = LatLng(start.lat, start.lng),
        end = LatLng(end.lat, end.lng),
        pathsCount = pathsCount,
        paths = paths.map { path ->
            RoutePath(
                totalTime = path.totalTime,
                totalDistance = path.totalDistance,
                totalPayment = path.totalPayment,
                pathType = PathType.entries.find { it.name.equals(path.pathType, ignoreCase = true) },
                walkType = WalkType.entries.find { it.name.equals(path.walkType, ignoreCase = true) },
                sections = path.sections.map { section ->
                    RouteSection(
                        type = Type.entries.find { it.name.equals(section.sectionType, ignoreCase = true) },
                        duration = section.duration,
                        distance = section.distance,
                        points = buildList {
                            // The graph string holds points separated by "|", each written as
                            // longitude then latitude with one space; "127.0 37.5|127.1 37.6"
                            // yields two points, the first with latitude 37.5 and longitude 127.0.
                            section.graph.split("|").forEach {
                                val position = it.split(" ")
                                val lng = position[0].toDoubleOrNull()
                                val lat = position[1].toDoubleOrNull()
                                // Points with a non-numeric part are dropped; LatLng takes
                                // latitude first, the reverse of the string's order.
                                if (lat != null && lng != null) add(LatLng(lat, lng))
                            }
                        },
                        stations = section.stations?.map { stations ->
                            Station(
                                stationId = stations.id,
                                stationName = stations.name,
                                stationKoreanName = stations.koreanName,
                                lngLat = LatLng(stations.location.lat, stations.location.lng)
                            )
                        },
                        bus = section.bus?.let { bus ->
                            BusInfo(
                                name = bus.name,
                                type = bus.type
                            )
                        },
                        subway = section.subway?.let { subway ->
                            SubwayInfo(
                                name = subway.name,
                                type = subway.type,
                                way = subway.way,
                                startExitNo = subway.startExitNo,
                                endExitNo = subway.endExitNo
                            )
                        }
                    )
                }
            )
        }
    )

    /**
     * Only a false expression reaches ErrorReporter.fail with the given message; true does
     * nothing.
     */
    public fun checkCondition(message: String, expression: Boolean) {
        if (!expression) {
            ErrorReporter.fail(message)
        }
    }

    /**
     * A false value goes to throwUnreachable; there is no message to pass.
     */
    public fun checkState(value: Boolean) {
        if (!value) {
            throwUnreachable()
        }
    }

    /**
     * The message is formatted only when the check fails, so a passing check costs no formatting;
     * args fill the format's placeholders in order.
     */
    public fun checkArgumentFormat(expression: Boolean, format: String, vararg args: Any?) {
        if (!expression) {
            throw IllegalArgumentException(String.format(format, *args))
        }
    }

    /**
     * Fails unless the calling thread runs the handler's own looper; a thread with no looper
     * yields null, which never equals a looper, and is named "null current looper" in the message.
     */
    fun checkSameLooper(handler: Handler) {

        val currentThreadLooper = Looper.myLooper()

        if (currentThreadLooper != handler.looper) {
            val currentThreadName = currentThreadLooper?.thread?.name ?: "null current looper"
            val callbackThreadName = handler.looper.thread.name
            throw IllegalStateException(
                "Must be called on $callbackThreadName thread, but got $currentThreadName."
            )
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one is reported.
     */
    fun checkNotEmpty(value: String?) {
        if (TextUtils.isEmpty(value)) {
            ErrorReporter.fail("Given String is empty or null")
        }
    }

    public fun checkNotEmptyWithMessage(value: String?, message: String) {
        if (TextUtils.isEmpty(value)) {
            ErrorReporter.fail(message)
        }
    }

    /**
     * Logs only when the caller runs on the main thread; calls from other threads are silent.
     */
    public fun logIfMainThread(message: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ErrorReporter.log(message)
        }
    }

    /**
     * A null reference is only logged; nothing is thrown and the caller carries on.
     */
    fun checkNotNull(reference: Any?) {
        if (reference != null) {
            return
        }

        LogTag.log("null reference")
    }

    fun checkNotNullWithMessage(reference: Any?, message: String) {
        if (reference != null) {
            return
        }

        LogTag.log(message)
    }

    /**
     * Logs only when expression is false.
     */
    fun logIfConditionFails(message: String, expression: Boolean) {
        if (expression) {
            return
        }
        ErrorReporter.log(message)
    }

    /**
     * min is tested before max, so when min exceeds max a low value returns min and a high one
     * returns max: clampInt(5, 10, 3) gives 10, clampInt(20, 10, 3) gives 3.
     */
    fun clampInt(value: Int, min: Int, max: Int): Int {
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    /**
     * Tries sources in a fixed order and returns the first hit: a plain enum serializer for enums
     * lacking both annotations, a serializer method on the Companion, a no-argument serializer on
     * an object's INSTANCE, the nested class annotated with Serializer, the nested "$serializer"
     * INSTANCE, then a polymorphic serializer for annotated classes. Null means none of these
     * applied.
     */
    fun createSerializerForClass(clazz: Class<*>, vararg args: KSerializer<*>): KSerializer<*>? {
        // Enums without serialization annotations get a plain enum serializer
        if (clazz.isEnum && (clazz.getAnnotation(Serializable2::class.java) == null) && (clazz.getAnnotation(
                SerializableJvm::class.java
            ) == null)
        ) return EnumSerializer(clazz.enumConstants as Array<Enum<*>>, clazz.canonicalName)
        // Copies the vararg array so each lookup gets its own array rather than the caller's.
        val serializerArgs = java.util.Arrays.copyOf(args, args.size)

        // Any failure, including a class with no Companion field, becomes null and the search goes
        // on.
        val kotlinObject = try {
            clazz.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
        } catch (e: Throwable) {
            null
        }
        val serializer1: KSerializer<*>? = kotlinObject?.lookupCompanionSerializer(*serializerArgs)
        if (serializer1 != null) return serializer1
        val name = clazz.canonicalName
        var serializer2: KSerializer<*>? = null
        // Classes with no canonical name (local or anonymous ones) and those in the java. and
        // kotlin. namespaces skip the INSTANCE lookup.
        if (name != null && !name.startsWith("java.") && !name.startsWith("kotlin.")) {
            // singleOrNull requires exactly one matching static INSTANCE field of the class's own
            // type.
            val uniqueField = clazz.declaredFields.singleOrNull {
                it.name == "INSTANCE" && it.type == clazz && ReflectModifier.isStatic(it.modifiers)
            }
            if (uniqueField != null) {
                val companion = uniqueField.get(null)
                // clazz.methods lists public methods, inherited ones included; exactly one must
                // match, and its return type must be KSerializer itself, not a subtype.
                val uniqueMethod: Method? = clazz.methods.singleOrNull {
                    it.name == "serializer" &&
                            it.parameterTypes.isEmpty() &&
                            it.returnType == KSerializer::class.java
                }
                // Exceptions thrown inside the invoked method propagate; a non-serializer result
                // becomes null.
                serializer2 = uniqueMethod?.invoke(companion) as? KSerializer<*>
            }
        }
        if (serializer2 != null) return serializer2

        val args = java.util.Arrays.copyOf(args, args.size)
        var serializer: KSerializer<*>?
        val container = clazz.declaredClasses.find {
            it.getAnnotation(Serializer::class.java) != null
        }
        val kotlinObject2: Any? = container?.run {
            // Reads a field on clazz named after the annotated nested class; any failure becomes
            // null.
            kotlin.runCatching { clazz.getDeclaredField(simpleName).apply { isAccessible = true }.get(null) }.getOrNull()
        }
        serializer = kotlinObject2?.lookupCompanionSerializer(*args)
        if (serializer == null) {
            serializer = try {
                // The escaped dollar makes this the literal name "$serializer".
                val serializerClass = clazz.declaredClasses.singleOrNull {
                    it.simpleName == "\$serializer"
                }
                val kotlinObject = serializerClass?.getField("INSTANCE")?.let { field ->
                    if (serializerClass != null && field != null) {
                        field.get(null)
                    } else {
                        null
                    }
                }
                kotlinObject as? KSerializer<*>
            } catch (e: NoSuchFieldException) {
                null
            }
        }
        if (serializer != null) return serializer
        // Polymorphic only when the class carries SerializableJvm or its Serializable2 annotation
        // names PolymorphicSerializer as its with argument.
        if (clazz.getAnnotation(SerializableJvm::class.java) != null ||
            clazz.getAnnotation(Serializable2::class.java)?.with == PolymorphicSerializer::class
        ) {
            return PolymorphicSerializer(clazz.kotlin)
        }
        return null
    }

    /**
     * Looks for a serializer method declared on the receiver's own class taking one KSerializer
     * parameter per argument, so zero arguments look for serializer() with no parameters. A
     * missing method gives null.
     */
    fun Any.lookupCompanionSerializer(vararg args: KSerializer<*>): KSerializer<*>? {
        return try {
            val argsClasses = Array<Class<*>>(args.size) { KSerializer::class.java }
            javaClass.getDeclaredMethod("serializer", *argsClasses).invoke(this, *args) as? KSerializer<*>
        } catch (e: NoSuchMethodException) {
            null
        } catch (e: InvocationTargetException) {
            // Rethrow with the message of the exception thrown by the invoked method
            val cause = e.cause ?: throw e
            // The rethrown exception carries the invoked method's exception as cause and its
            // message, falling back to the original message when the cause has none.
            throw InvocationTargetException(cause, cause.message ?: e.message)
        }
    }

    /**
     * The activity's own parentActivityName wins; otherwise the "android.support.PARENT_ACTIVITY"
     * meta-data value is used, and a missing bundle or key gives null. A name starting with '.' is
     * made absolute with the package name: ".Main" in package "p.q" becomes "p.q.Main".
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, componentName: ComponentName): String? {
        val metadata: ActivityInfo =
            context.packageManager.getActivityInfo(
                componentName,
                269222528
            )

        if (metadata.parentActivityName != null) {
            return metadata.parentActivityName
        }

        val metaData: Bundle = metadata.metaData ?: return null
        var parentActivity =
            metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
        if (parentActivity[0] == '.') {
            parentActivity = context.packageName + parentActivity
        }
        return parentActivity
    }

    fun getParentActivityIntent(activity: ActivityHolder): Intent? {

        // The activity's own parentActivityIntent is used first; the manifest is only consulted
        // when it is null.
        val parentActivity = activity.parentActivityIntent
        if (parentActivity != null) {
            return parentActivity
        }

        // A missing entry for the activity itself is passed to ErrorHandler and yields null, as
        // does an activity with no parent declared.
        val parentName = try {
            getParentActivityName(activity, activity.componentName)
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorHandler.handle(e)
            return null
        } ?: return null

        // Built with the activity as context, so the parent is looked up in the activity's own
        // package.
        val target = ComponentName(activity, parentName)
        try {
            // A parent that itself has no parent becomes a main-activity intent (ACTION_MAIN with
            // the launcher category); otherwise a plain intent naming only the component is
            // returned.
            return if (getParentActivityName(
                    activity,
                    target
                ) == null
            ) {
                Intent.makeMainActivity(target)
            } else Intent().setComponent(target)
        } catch (e: PackageManager.NameNotFoundException) {
            // Only the parent lookup failing is logged; the method then returns null instead of
            // throwing.
            Log.e(
                "NavUtils", "getParentActivityIntent: bad parentActivityName '"
                        + parentName + "' in manifest"
            )
            return null
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityIntent(activity: ActivityHolder, componentName: ComponentName): Intent? {

        // Unlike the one-argument overload, NameNotFoundException propagates to the caller here.
        val parentName = getParentActivityName(activity, componentName) ?: return null

        // Uses the package of componentName rather than the context's package.
        val target = ComponentName(componentName.packageName, parentName)

        return if (getParentActivityName(
                activity,
                target
            ) == null
        ) {
            Intent.makeMainActivity(
                target
            )
        } else Intent().setComponent(target)
    }

    /**
     * Climbs by jumping from each node to its parent's lookahead root and stops when there is no
     * parent or the parent has no lookahead root; the coordinates of the last node reached are
     * returned. The final !! throws when toCoordinates returns null.
     */
    fun findOutermostLayoutNode(coordinates: LookaheadCoordinates): LookaheadCoordinates {
        var layoutNode: LayoutTreeNode = coordinates.coordinator.layoutNode
        while (layoutNode.parent?.lookaheadRoot != null) {
            layoutNode.parent?.lookaheadRoot!!
            layoutNode = layoutNode.parent!!.lookaheadRoot!!
        }
        return layoutNode.nodes.innerCoordinator.toCoordinates()!!
    }

    fun packDoubleAsLong(value: Double): Long {
        // The base sets bit 32 and the value is narrowed to a float first: 1.0 has float bits
        // 0x3F800000, so the result is 0x13F800000.
        return packLongWithFloatBits(0x100000000L, value.toFloat())
    }

    /**
     * Same packing for an int id: 2 becomes 2f with bits 0x40000000, giving 0x140000000.
     */
    fun packIntAsLong(id: Int): Long {
        return packLongWithFloatBits(0x100000000L, id.toFloat())
    }
}
