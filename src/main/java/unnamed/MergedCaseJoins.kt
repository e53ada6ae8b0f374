package unnamed

import com.bridero.kint5.model.media.MediaUploadMetadata
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The project's own suspend members in the lowered form the merged lambda files call them (the lambda passes itself
// as the continuation and gets back a result or the suspension marker).

/** SwitchSuspendLambda 7/8: the media upload's createMediaModel. */
@Suppress("UNCHECKED_CAST")
fun MediaUploadRepository.createMediaModel(metadata: MediaUploadMetadata?, continuation: Continuation<*>): Any? =
    (suspend { createMediaModel(metadata!!) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** SwitchSuspendLambda 6 reaches the token check through the repository's data source: AuthRepositoryImpl does it itself. */
val AuthRepository.dataSource: AuthRepository get() = this

@Suppress("UNCHECKED_CAST")
fun AuthRepository.verifyAuthToken(authToken: String?, continuation: Continuation<*>): Any? =
    (suspend { verifyAuthToken(authToken!!) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** DispatchFunction 15 types into the invitation code under the name inviteCode: InvitationViewModel's input. */
val InvitationViewModel.inviteCode get() = input

/** MultiCaseFunction0 27 (file alias UserInteractionTracker): the screen tracker's event without parameters. */
fun AnalyticsTracker3.Companion.track(tracker: AnalyticsTracker3, action: String) = tracker.track(action, emptyMap())
