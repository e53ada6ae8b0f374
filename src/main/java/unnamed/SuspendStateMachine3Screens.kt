/*
 * Holds several suspend bodies in one class, and caseId in invokeSuspend chooses which one runs.
 * The bodies load a voucher and publish its state, redeem a voucher, save a web download, prepare
 * and submit an invitation code, check location access, and save a search query. Each body is a
 * small state machine: label 0 starts the work and, when a later step needs a value, stores it in
 * firstArg before a suspending call, and label 1 or 2 carries on from the result. create copies
 * the arguments into a fresh instance, choosing the constructor by caseId, and invoke starts that
 * copy with Unit. Results reach screens through compareAndSet loops on view-model state or through
 * callbacks passed in thirdArg.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.bridero.kint5.R
import com.bridero.kint5.data.network.model.voucher.RedeemVoucherRequest
import com.bridero.kint5.feature.web.Kint5WebActivity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Moved out of SuspendStateMachine3.kt (R8-merged; the rest of its kinds stay there, out of the build): the
// class with the kinds the start chain uses (27 loads and 28 redeems the voucher of RedeemOfflineVoucherActivity; 8
// checks and accepts an invitation code; 10 saves the in-app web page's downloads; 13 is the location-access screen's
// first check; 25 keeps and submits a search query).

/**
 * Suspend lambda shared by several call sites; [caseId] selects the body that runs,
 * [label] is the resume point inside that body.
 */
class SuspendStateMachine3 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run, then 1 or 2 after a suspending call depending on the body; any other
     * value is rejected with IllegalStateException.
     */
    var label: Int = 0
    /**
     * Chooses the body in invokeSuspend and the constructor in create; cases 8, 10, 13, 25, 27 and
     * 28 are handled, and any other case throws.
     */
    val caseId: Int
    /**
     * Its meaning depends on the case: the view model kept across the suspension in checkVoucher
     * and read in redeemVoucher, the input in submitInvitation, the trimmed query in submitQuery,
     * the first DownloadRequest argument in download, and the activity in case 13.
     */
    var firstArg: Any? = null
    /**
     * The saved state in checkVoucher, the voucher in redeemVoucher, the submitter in
     * submitInvitation, the SearchViewModel in submitQuery, the second DownloadRequest argument in
     * download, and a MutableValue in case 13.
     */
    var secondArg: Any? = null
    /**
     * The view model, code, activity, callback or MutableValue that the chosen body finishes with.
     */
    val thirdArg: Any?

    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Sets only thirdArg; firstArg and secondArg start null.
     */
    constructor(thirdArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.thirdArg = thirdArg
    }

    /**
     * Used by create for cases 10, 13 and 28, whose bodies read firstArg as input rather than as a
     * scratch slot.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Returns Unit without loading anything when voucher_id is missing. Otherwise it loads the
     * voucher and publishes Redeemed, Expired or Available, checked in that order, so a voucher
     * that is both redeemed and expired shows as redeemed.
     */
    private fun checkVoucher(result: Any?): Any? {
        val viewModel: VoucherViewModel
        val loaded: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val voucherId = SavedStates.get(secondArg as SavedState, "voucher_id") as String? ?: return Unit
                viewModel = thirdArg as VoucherViewModel
                val repository = viewModel.voucherRepository
                // Only the view model is needed after the resume at label 1, so it is parked in
                // firstArg.
                firstArg = viewModel
                label = 1
                loaded = repository.getVoucher(voucherId, this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                viewModel = firstArg as VoucherViewModel
                loaded = result.also { it.throwOnFailure() }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val voucher = loaded as Voucher
        val uiState = viewModel.uiState
        if (voucher.isRedeemed) {
            // Each of these loops retries compareAndSet until the new state replaces whatever
            // value is current.
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, RedeemedVoucher(voucher, voucher.redeemedDate))) break
            }
        } else if (voucher.isExpired) {
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, ExpiredVoucher(voucher))) break
            }
        } else {
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, AvailableVoucher(voucher))) break
            }
        }
        return Unit
    }

    /**
     * Sends the code in thirdArg as a redeem request for the voucher in secondArg, then marks the
     * voucher redeemed. The call's return value is not used; only a failure, whether thrown by the
     * call or rethrown at label 1, stops the state change.
     */
    private fun redeemVoucher(result: Any?): Any? {
        val voucher = secondArg as Voucher
        val viewModel = firstArg as VoucherViewModel
        when (label) {
            0 -> {
                result.throwOnFailure()
                val repository = viewModel.voucherRepository
                val voucherId = voucher.id
                val code = thirdArg as String
                label = 1
                val remote = repository.remote
                val request = RedeemVoucherRequest(code)
                if (remote.service.redeemVoucher(voucherId, request, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val uiState = viewModel.uiState
        while (true) {
            val current = uiState.value
            // The redeemed date is the local date at this moment, not one read from the response.
            if (uiState.compareAndSet(current, RedeemedVoucher(voucher, LocalDate.now()))) break
        }
        return Unit
    }

    /** Saves the file of a download the page started, and shows how it went. */
    private fun download(result: Any?): Any? {
        // The activity supplies the handler dispatcher, its environment, and the context for the
        // toasts.
        val activity = thirdArg as Kint5WebActivity
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The name has the form yyyyMMdd_HHmmss with the year first, so names sort in time
                // order.
                val timestamp = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").format(LocalDateTime.now())
                val fileName = DownloadFileName(timestamp)
                val request = DownloadRequest(firstArg as String, secondArg as String, fileName)
                val dispatcher = activity.dispatcher
                label = 1
                var matched: DownloadHandler? = null
                // The first handler that supports the URL is used: type 0 accepts only data: URLs,
                // type 1 only http or https, and any other type accepts every URL. With no match,
                // a new type 2 handler is used, which accepts anything.
                for (candidate in dispatcher.handlers) {
                    val handler = candidate as DownloadHandler
                    val url = request.url
                    val supported = when (handler.type) {
                        0 -> url.startsWith("data:")
                        1 -> url.startsWith("http://") || url.startsWith("https://")
                        else -> true
                    }
                    if (supported) {
                        matched = handler
                        break
                    }
                }
                outcome = (matched ?: DownloadHandler(2)).download(request, dispatcher.environment, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Success shows one toast and either failure kind shows another; any other result type
        // throws.
        when (outcome as DownloadResult) {
            is DownloadSuccess -> Toasts.show(activity, activity.getString(R.string.webview_download_success))
            is DownloadFailure, is DownloadError ->
                Toasts.show(activity, activity.getString(R.string.webview_download_failed))
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Checks the invitation code typed in ([secondArg]'s input: prepare), then accepts it (submit), and hands over to
     * [thirdArg] (InvitationCodeAction 1).
     */
    private fun submitInvitation(result: Any?): Any? {
        // The repository is read on every entry, so the submit step has it after any resume.
        val submitter = secondArg as InputSubmitter
        val repository = submitter.repository
        val input: String
        when (label) {
            0 -> {
                result.throwOnFailure()
                input = submitter.input.value as String
                // Kept for the label 1 resume, where submit needs the same input.
                firstArg = input
                label = 1
                if (repository.remote.service.prepare(input, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                input = firstArg as String
                result.throwOnFailure()
            }
            // Resumed after submit: the callback runs and the body ends.
            2 -> {
                result.throwOnFailure()
                (thirdArg as DoneCallback).invoke()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached from label 0 without a suspension or from label 1; the input is held in a local
        // by now, so the slot is cleared before submit.
        firstArg = null
        label = 2
        if (repository.remote.service.submit(input, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        (thirdArg as DoneCallback).invoke()
        return Unit
    }

    /**
     * Saves a trimmed, non-empty query to history and publishes it, then removes any keyword
     * pending removal, clears pendingRemoval and calls the done callback. A blank query skips
     * saving and publishing: "  " trims to empty, so only the removal steps run.
     */
    private fun submitQuery(result: Any?): Any? {
        val viewModel = secondArg as SearchViewModel
        val pendingRemoval = viewModel.pendingRemoval
        val searchHistory = viewModel.historyStore
        var query: String? = null
        var removed = false
        when (label) {
            0 -> {
                result.getOrThrow()
                val trimmed = (viewModel.queryInput.value as String).trim()
                if (trimmed.length > 0) {
                    firstArg = trimmed
                    label = 1
                    if ((searchHistory as SearchHistoryStore).saveKeyword(trimmed, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    query = trimmed
                }
            }
            1 -> {
                query = firstArg as String
                result.getOrThrow()
            }
            // Resumed after removeKeyword: setting removed skips the publish and removal steps, so
            // they do not run twice.
            2 -> {
                result.getOrThrow()
                removed = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!removed) {
            // Null when the trimmed query was empty.
            if (query != null) {
                val submitted = viewModel.submittedQuery
                while (true) {
                    val current = submitted.value
                    if (submitted.compareAndSet(current, query)) break
                }
            }
            val keyword = pendingRemoval.value as String?
            if (keyword != null) {
                firstArg = null
                label = 2
                if ((searchHistory as SearchHistoryStore).removeKeyword(keyword, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        // Cleared on every path that completes, whether or not a keyword was pending.
        while (true) {
            val current = pendingRemoval.value
            if (pendingRemoval.compareAndSet(current, null)) break
        }
        (thirdArg as SearchDoneCallback).invoke()
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            10 -> return download(result)
            8 -> return submitInvitation(result)
            // Loads the location permission status and acts on it. If location is off, secondArg's
            // value is set to true. If permission is not granted, the location group is requested.
            // If it is granted but not precise, access is asked for again; otherwise the activity
            // finishes. An enabled value of null does not count as off.
            13 -> {
                val activity = firstArg as LocationAccessRequestActivity
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val getLocationPermissionStatus = activity.getLocationPermissionStatus
                        label = 1
                        loaded = getLocationPermissionStatus.execute(this)
                        if (loaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> loaded = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val status = loaded as LocationPermissionStatus
                if (status.enabled == false) {
                    (secondArg as MutableValue).value = true
                } else if (!status.granted) {
                    val dialogState = thirdArg as MutableValue
                    val requester = activity.permit
                    val callback = PermissionStateLambda(2, status, activity)
                    val group = PermissionGroup.LOCATION
                    requester.request(group, callback, RequestCallback(15, requester, group))
                } else if (!status.precise) {
                    activity.requestLocationAccess()
                } else {
                    activity.finish()
                }
                return Unit
            }
            25 -> return submitQuery(result)
            27 -> return checkVoucher(result)
            28 -> return redeemVoucher(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Cases 10, 13 and 28 read firstArg in their body, so create copies all three arguments for
     * them; the other cases copy only secondArg and thirdArg and start firstArg as null.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (caseId) {
            10, 13, 28 ->
                SuspendStateMachine3(firstArg, secondArg, thirdArg, continuation, caseId)
            else -> SuspendStateMachine3(secondArg, thirdArg, continuation, caseId)
        }
        return created as Continuation<Unit>
    }

    /**
     * Every call starts a new copy at label 0, so the receiver's own label is never advanced by
     * invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendStateMachine3).invokeSuspend(Unit)
    }
}
