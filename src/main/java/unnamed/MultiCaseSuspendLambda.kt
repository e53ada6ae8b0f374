/*
 * Runs one of many unrelated bodies, chosen by caseIndex, inside a single SuspendLambda subclass;
 * each body reads its inputs from the two fields argument and captured. A caller builds an
 * instance holding the body's captured value and invokes it as a two-argument function with a
 * value and a continuation. invoke first calls create to get a fresh copy carrying the argument,
 * then calls invokeSuspend to run the chosen body. invokeSuspend is not a suspend function, so
 * every body runs to its end in that one call. The bodies update view-model state through
 * compare-and-set loops, launch further coroutines, save a data URL through MediaStore, schedule
 * timers on lifecycle events and map records to UI models.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import com.bridero.kint5.feature.auth.AcceptTermsActivity
import com.bridero.kint5.feature.auth.ParentEmailVerificationActivity
import com.bridero.kint5.feature.auth.RegisterEmailFillInEmailActivity
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The arity 2 given to SuspendLambda matches Function2: the first parameter is the body's input
 * value and the second is the completion continuation.
 */
class MultiCaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in create, invoke and invokeSuspend; any value without its own branch in
     * invokeSuspend falls into the final email-validation branch.
     */
    val caseIndex: Int
    /**
     * Per-call input: create copies it from the invocation value for most cases, but the cases
     * listed in create keep the value given at construction.
     */
    var argument: Any? = null
    /**
     * The object the chosen body works on, such as a view model, a Context or a state holder; each
     * branch casts it to the type it needs.
     */
    val captured: Any?

    constructor(captured: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Used for bodies that carry both values from construction, so the invocation value is not
     * needed.
     */
    constructor(argument: Any?, captured: Any?, continuation: Continuation<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.argument = argument
        this.captured = captured
    }

    /**
     * Builds a new instance for each call so the per-call argument never overwrites the template's
     * fields. For example, a case 1 template invoked with event e yields a copy whose argument is
     * e, while a case 3 copy keeps the scope it was built with, whatever value is passed.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val newContinuation = when (caseIndex) {
            // These bodies keep their second captured value instead of the invocation argument
            3, 6, 7, 8, 11, 14, 19, 20, 22, 24, 27 ->
                MultiCaseSuspendLambda(argument, captured, continuation, caseIndex)
            else -> MultiCaseSuspendLambda(captured, continuation, caseIndex).also { it.argument = value }
        }
        return newContinuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation, because create casts it to one.
        val lambda = create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda
        val result = lambda.invokeSuspend(Result.success(Unit))
        // For case 6 the value DownloadSaved is returned here directly; it is also what that body
        // returns.
        return when (caseIndex) {
            6 -> DownloadSaved
            17 -> throw NullPointerException()
            else -> result
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Cases 0, 14, 15, 22, 25 and 28 (the latter as its else) were moved to MultiCaseScreens.kt.
            /* RequestViewModel */
            1 -> {
                // Launches the request work for this id with an error handler attached, and marks
                // the view model as loading.
                val grantEvent = argument as RequestEvent
                val permissionDelegate = captured as RequestViewModel
                val requestId = grantEvent.requestId
                val job = nl9.O(permissionDelegate).launch(
                    RequestErrorHandler(permissionDelegate, 1),
                    block = RequestLambda(permissionDelegate, requestId, null, 5)
                )
                permissionDelegate.isLoading.value = true
                // invokeOnCompletion also runs the handler at once if the job has already
                // finished, so the handler sees the job's end even when it finishes before this
                // line.
                job.invokeOnCompletion(RequestCompletionHandler(permissionDelegate, 1))
                return Unit
            }
            /* ItemListViewModel */
            2 -> {
                val coroutineContext = argument as ToggleEvent
                // A ToggleOnEvent switches matching items on; any other ToggleEvent switches them
                // off.
                val permissionResult = coroutineContext is ToggleOnEvent
                val currentState = (captured as ItemListViewModel).contentState.value
                // Nothing changes unless content is loaded. Matches are gathered first and toggled
                // afterwards; with item ids [a, b, a] and an on event for a, both a items become
                // toggled.
                if (currentState is LoadedContent) {
                    val permissionDelegates = currentState.items
                    val matchingDelegates = ArrayList<ToggleableItem>()
                    for (permissionDelegate in permissionDelegates) {
                        if (permissionDelegate.itemId() == coroutineContext.itemId)
                            matchingDelegates.add(permissionDelegate)
                    }
                    for (permissionDelegate in matchingDelegates) {
                        permissionDelegate.setToggled(permissionResult)
                    }
                }
                return Unit
            }
            /* OwnerTaskLambda */
            3 -> {
                // The local argument shadows the field; it is the scope fixed at construction,
                // because case 3 ignores the invocation value.
                val argument = argument as CoroutineScope
                argument.launch(block = OwnerTaskLambda(2, null, captured))
                return Unit
            }
            /* JobSwitcher */
            4 -> {
                val coroutineScope = argument as CoroutineScope
                val listener = captured as JobSwitcher
                // Takes the previous job out of the slot and hands it to ReplaceJobLambda along
                // with the switcher, then tries to install the newly launched job.
                val requestId = listener.currentJob.getAndSet(null)
                val newJob = coroutineScope.launch(block = ReplaceJobLambda(requestId, listener, null, 2))
                while (true) {
                    // Returns true when the new job was stored; returns false when another caller
                    // filled the slot first, and repeats only when the swap failed but the slot
                    // still reads empty.
                    if (listener.currentJob.compareAndSet(null, newJob)) {
                        return true
                    }
                    // Retry only while the slot is still empty
                    if (listener.currentJob.get() != null) {
                        return false
                    }
                }
            }
            /* NumberedEntry */
            5 -> {
                val maxPriceEngine = argument
                // True only when the argument is a NumberedEntry whose rank is at most the
                // captured one: rank 3 against 5 gives true, 5 against 3 gives false, and null
                // gives false.
                return maxPriceEngine is NumberedEntry && maxPriceEngine.rank <= (captured as NumberedEntry).rank
            }
            /* DataUrlDownload */
            6 -> {
                val argument = argument as DataUrlDownload
                val cacheFilePathInCache = argument.dataUrl
                val fileNameComponents = argument.target
                // If the URL has no comma, indexOf gives -1, so the substring below is the whole
                // string.
                val commaIndex = cacheFilePathInCache.indexOf(",")
                val cacheFilePath = argument.dataUrl
                val base64Data = cacheFilePath.substring(commaIndex + 1)
                var mimeType = argument.mimeType

                // Falls back to the URL header when no MIME type was supplied:
                // "data:image/png;base64,..." splits on ";" to "data:image/png", then on ":" to
                // "image/png". Without a "data:" prefix the type stays empty.
                if (mimeType.isEmpty()) {
                    var type: String? = null
                    if (cacheFilePath.startsWith("data:")) {
                        val metadata = cacheFilePath.split(";")
                        val firstPart = metadata.getOrNull(0)
                        if (firstPart != null) {
                            val typeAndEncoding = firstPart.split(":")
                            val typeString = typeAndEncoding.getOrNull(1)
                            type = typeString
                        }
                    }
                    mimeType = type ?: ""
                }

                // Base64.decode throws IllegalArgumentException on malformed input, and the
                // download then fails before anything is inserted.
                val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
                // An unknown or empty MIME type gives an empty extension, so the file name ends
                // with a bare dot.
                val fileExtension =
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
                val fileName = fileNameComponents.fileName + "." + fileExtension

                // The MIME type prefix picks both the collection and the top folder; anything
                // other than image, video or audio goes to Documents through the generic files
                // collection.
                val (contentUri, directory) = when {
                    mimeType.startsWith("image/") -> {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_PICTURES
                    }
                    mimeType.startsWith("video/") -> {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MOVIES
                    }
                    mimeType.startsWith("audio/") -> {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MUSIC
                    }
                    else -> {
                        MediaStore.Files.getContentUri("external") to Environment.DIRECTORY_DOCUMENTS
                    }
                }

                // For example, an image with folder name F is stored under Pictures/F.
                val relativePath = "$directory/${fileNameComponents.folderName}"
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                }

                val contentResolver = (captured as Context).contentResolver
                val uri = contentResolver.insert(contentUri, values)

                // If the insert returns null, nothing is written, yet the body still returns
                // DownloadSaved.
                if (uri != null) {
                    contentResolver.openOutputStream(uri)?.use { outputStream ->
                        outputStream.write(decodedBytes)
                    }
                }
                return DownloadSaved
            }
            /* Function1 with captured value */
            7 -> {
                // Both values are fixed at construction: the stored function is called with the
                // captured value.
                val eventHandler = argument as Function1<Any?, Any?>
                eventHandler.invoke(captured)
                return Unit
            }
            /* MutableState */
            8 -> {
                // The analytics event is logged only when the observed state is EmptyContent.
                val isAllLoaded = (captured as androidx.compose.runtime.MutableState<Any?>).value
                if (isAllLoaded is EmptyContent) {
                    val onLoaded = argument as EventTracker
                    Analytics.logEvent(onLoaded, "빈화면_노출")
                }
                return Unit
            }
            /* ItemFeedViewModel */
            9 -> {
                val permissionResult = argument as ToggleEvent
                val permissionResultBoolean = permissionResult is ToggleOnEvent
                val currentState = (captured as ItemFeedViewModel).contentState.value
                if (currentState is LoadedContent) {
                    val permissionDelegates = currentState.items
                    val matchingDelegates = ArrayList<ToggleableItem>()
                    for (permissionDelegate in permissionDelegates) {
                        if (permissionDelegate.itemId() == permissionResult.itemId)
                            matchingDelegates.add(permissionDelegate)
                    }
                    for (permissionDelegate in matchingDelegates) {
                        permissionDelegate.setToggled(permissionResultBoolean)
                    }
                }
                return Unit
            }
            /* PeriodicRefresher */
            10 -> {
                val lifecycleEvent = argument as Lifecycle.Event
                val captured = captured as PeriodicRefresher
                val timerTask = captured.timerTask
                // On ON_START the old task is cancelled and a new one is scheduled to run at once
                // and then every periodMillis. A cancelled TimerTask cannot be scheduled again, so
                // a fresh one is needed each time.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    timerTask?.cancel()

                    val newTimerTask = RefreshTimerTask(captured, 0)
                    captured.timerTask = newTimerTask
                    captured.timer.schedule(newTimerTask, 0L, captured.periodMillis)
                } else {
                    // Any other event only cancels the task; the cancelled task stays in the field
                    // until the next ON_START replaces it.
                    timerTask?.cancel()
                }
                return Unit
            }
            /* ValueErrorEvent */
            11 -> {
                // Passes the captured event's value to the handler fixed at construction.
                val eventHandler = argument as Function1<Any?, Any?>
                val errorScreenEvent = captured as ValueErrorEvent
                eventHandler.invoke(errorScreenEvent.value)
                return Unit
            }
            /* Function0<?> */
            12 -> {
                val coroutineScope = argument as CoroutineScope
                val block = captured as Function0<*>
                val currentContext = coroutineScope.coroutineContext

                try {
                    // Creates the ek8 state with field f set from the current coroutine context,
                    // then checks its state before running the block.
                    val threadState = ek8()
                    threadState.f = nl9.S(nl9.M(currentContext), threadState)
                    val stateUpdater = ek8.i
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        // State 0 is swapped to 0 and the block runs; states 2 and 3 also run the
                        // block; any other state goes to ek8.m.
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                // ek8.m reports the invalid state and does not return
                                ek8.m(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return block.invoke()
                        } finally {
                            threadState.l()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt while blocking is turned into a CancellationException, with the
                    // InterruptedException kept as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            /* PreviewLoadLambda */
            13 -> {
                val coroutineScope = argument as CoroutineScope
                val itemPreviewViewModel = captured
                // Starts three sibling loads, PreviewLoadLambda cases 0, 1 and 2, in the given
                // scope; this body returns without waiting for them.
                coroutineScope.launch(block = PreviewLoadLambda(itemPreviewViewModel, null, 0))
                coroutineScope.launch(block = PreviewLoadLambda(itemPreviewViewModel, null, 1))
                coroutineScope.launch(block = PreviewLoadLambda(itemPreviewViewModel, null, 2))
                return Unit
            }
            /* Kint5WebActivity */
            /* ActiveStateHolder */
            /* EventDispatcher */
            16 -> {
                val eventHandler = argument as DispatchedEvent
                val preferenceScreenEvent = captured as EventDispatcher
                // Forwards the event to the dispatcher's own invoke.
                preferenceScreenEvent.invoke(eventHandler)
                return Unit
            }
            17 -> {
                throw NullPointerException()
            }
            /* FeatureFlagViewModel */
            18 -> {
                val argument = argument as RemoteFlags
                val captured = captured as FeatureFlagViewModel
                // Each flag is set from its remote key with a compare-and-set loop that retries if
                // the value changed between the read and the swap. The three flags are updated one
                // after another, so a reader may see some updated and others not.
                while (true) {
                    val currentInvitationState = captured.invitationEnabled.value as Boolean
                    if (captured.invitationEnabled.compareAndSet(currentInvitationState, argument.getBoolean("enable_invitation_feature"))) {
                        break
                    }
                }
                while (true) {
                    val currentFaceAuthState = captured.ekycVerificationEnabled.value as Boolean
                    if (captured.ekycVerificationEnabled.compareAndSet(currentFaceAuthState, argument.getBoolean("enable_ekyc_verification_feature"))) {
                        break
                    }
                }
                while (true) {
                    val currentFacePassState = captured.facePassEnabled.value as Boolean
                    if (captured.facePassEnabled.compareAndSet(currentFacePassState, argument.getBoolean("enable_facepass_feature"))) {
                        break
                    }
                }
                return Unit
            }
            /* MutableState */
            19 -> {
                val argument = argument as LinkedHashMap<*, *>
                // Every Refreshable in the map is refreshed, but only while the observed state
                // holds a non-null value.
                if ((captured as androidx.compose.runtime.MutableState<Any?>).value != null) {
                    for (item in argument.values) {
                        (item as Refreshable).refresh()
                    }
                }
                return Unit
            }
            /* TaskSelectionEvent */
            20 -> {
                val onComplete = argument as Function1<Any?, Any?>
                val taskManagerAction = captured as TaskSelectionEvent
                // Passes the captured event's task to the callback fixed at construction.
                onComplete.invoke(taskManagerAction.task)
                return Unit
            }
            /* TimestampSource */
            21 -> {
                val argument = argument as SourceEntry
                val captured = captured as TimestampSource
                // Pairs the incoming entry with the source's current timestamp.
                val invoke = TimestampedItem(argument, captured.timestamp)
                return invoke
            }
            /* ImagesViewModel */
            23 -> {
                val argument = argument as List<*>
                val mImages = (captured as ImagesViewModel).images
                // Replaces the whole image list; the loop retries until no concurrent write slips
                // in between the read and the swap.
                while (true) {
                    val old = mImages.value
                    if (mImages.compareAndSet(old, argument)) {
                        break
                    }
                }
                return Unit
            }
            /* ReactionRequest */
            24 -> {
                val reactionUi = (argument as ReactionHolder).reactionService
                val captured = captured as ReactionRequest
                // Returns whatever react produces for the captured request.
                return reactionUi.react(captured)
            }
            /* ParentEmailVerificationActivity */
            /* LocalDateTime */
            26 -> {
                val argument = argument as PoiDetail
                val currentDateTime = captured as LocalDateTime
                // Missing descriptions become "", and the category is the first category's name or
                // null. Open status and local time come from the same captured date-time, so they
                // always agree.
                val invoke = PoiUiModel(
                    argument.id,
                    argument.position,
                    argument.name,
                    argument.description ?: "",
                    argument.address,
                    argument.images,
                    when ((argument.images ?: emptyList<Any?>()).size.coerceAtLeast(1)) {
                        1 -> ThumbnailLayout.TYPE_1
                        2 -> ThumbnailLayout.TYPE_2
                        3 -> ThumbnailLayout.TYPE_3
                        4 -> ThumbnailLayout.TYPE_4
                        else -> ThumbnailLayout.TYPE_5
                    },
                    argument.reviewCount,
                    argument.visitCount,
                    argument.rating,
                    argument.categories?.firstOrNull()?.name,
                    argument.summary(),
                    argument.tag,
                    OpenStatus.Companion.from(currentDateTime, argument.openingHours),
                    currentDateTime.toLocalTime(),
                    argument.isBookmarked,
                    argument.isFeatured
                )
                return invoke
            }
            /* PriorityItem */
            27 -> {
                val uiPriorities = (argument as PriorityEditor).selection
                val currentPriority = captured as PriorityItem
                val currentList = uiPriorities.items as SnapshotStateList<PriorityItem>
                // An item whose id is already present leaves the list unchanged and unsorted.
                if (currentList.isNotEmpty()) {
                    for (priority in currentList) {
                        if (priority.getId() == currentPriority.getId()) return Unit
                    }
                }
                // The new item is added, then the whole list is re-sorted with
                // PriorityComparator(14), so insertion order does not decide its position.
                currentList.add(currentPriority)
                currentList.sortWith(PriorityComparator(14))
                return Unit
            }
            /* RegisterEmailFillInEmailActivity */
            /* EmailInputViewModel */
            else -> {
                val captured = captured as EmailInputViewModel
                val state = captured.validationState
                val email = argument as String
                while (true) {
                    state.value.let {
                        // The email is checked against Patterns.EMAIL_ADDRESS and the state
                        // becomes VALIDATED on a match or NONE otherwise. The check runs again on
                        // each retry, and the body returns once the swap succeeds.
                        if (state.compareAndSet(it, if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) EmailValidation.VALIDATED else EmailValidation.NONE)) {
                            return Unit
                        }
                    }
                }
            }
        }
    }
}
