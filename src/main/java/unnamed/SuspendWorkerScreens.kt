/*
 * Runs one of five suspend bodies picked by an Int kind. Each body reads up to three captured
 * values, and their meaning depends on the kind: deleting a trip entry and then running a done
 * callback (25), saving a search keyword to history and logging it (13), searching around a map
 * point and turning the results into map markers and list cards (6), signing in with the form's
 * username and password (16), and checking whether a sign-up e-mail is already registered (17).
 * The constructors only reorder their arguments into the captured, argument and data slots, so
 * each body's casts must match the constructor its caller used. A kind outside these five does
 * nothing when invoked.
 */
package unnamed

import com.bridero.kint5.data.database.entity.SearchHistoryEntity
import com.bridero.kint5.model.search.SearchLocation
import java.util.Date
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDateTime
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Moved out of SuspendWorker.kt (R8-merged; the rest of its kinds stay there, out of the build): the class
// with the kinds the start chain uses (25: the trip action sheet deletes its trip; 16: the e-mail sign-in; 17: the
// sign-up's address check), the map search (6) and the search history's keep (13).

/**
 * Suspend block shared by several screens; [kind] selects the body that runs.
 */
class SuspendWorker private constructor(
    private val kind: Int,
    private val captured: Any?,
    private val argument: Any?,
    private val data: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Stores the view model as captured, value as argument and text as data. Kind 25 reads them
     * back as the trip editor, the done action and the string passed to delete.
     */
    constructor(viewModel: BaseViewModel, text: String?, value: Any?, kind: Int) :
        this(kind, viewModel, value, text)

    /** The search history's keep (13): the view model, the keyword and where it was searched from. */
    constructor(viewModel: SearchViewModel, query: String, source: SearchSource?, kind: Int) :
        this(kind, viewModel, source, query)

    /** The map search (6): the view model and the point searched around. */
    constructor(viewModel: PageViewModel, point: com.google.android.gms.maps.model.LatLng, completion: Any?, kind: Int) :
        this(kind, null, viewModel, point)

    /**
     * Keeps the arguments in order: first becomes captured, second becomes argument and third
     * becomes data.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /** The e-mail sign-in's form (16): the view model, then the success and failure callbacks. */
    constructor(viewModel: BaseViewModel, onSuccess: Function0<*>, onFailure: Function2<*, *, *>, kind: Int) :
        this(kind, viewModel, onSuccess, onFailure)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // The receiver is never read, so only kind and the three slots decide the work. The when
        // has no else branch, so an unknown kind returns without any effect.
        when (kind) {
            25 -> clearAndNotify()
            13 -> {
                val query = data as String
                val viewModel = captured as SearchViewModel
                val historyDao = viewModel.searchRepository.historyDao
                // The history row is built from the keyword and the current time as a Date.
                val entity = SearchHistoryEntity("", query, Date())
                val dao = historyDao as SearchHistoryDaoImpl
                // The insert runs through RoomCalls with the DAO's database and a PairBlock of
                // kind 24 that holds the DAO and the row, with the two flags passed as false and
                // true. It is awaited before the analytics step, so if it throws, nothing is
                // logged.
                RoomCalls.performSuspending(dao.database, false, true, PairBlock(24, dao, entity))
                // A null source still saves the keyword but logs no search event; with a source,
                // the event carries the screen name, the keyword and the source's code.
                val source = argument as SearchSource?
                if (source != null) {
                    viewModel.analytics.log(SearchEvent(viewModel.screen.name, query, source.code, 4))
                }
            }
            6 -> {
                val viewModel = argument as MapSearchViewModel
                val markers = viewModel.markers
                val cards = viewModel.cards
                // Cards switch to the loading state before the search suspends, so the list shows
                // loading while strategy.search runs.
                cards.update { CardListLoading }
                // One timestamp is taken up front and reused for every place card's open status
                // and time, so all cards are judged against the same moment.
                val now = LocalDateTime.now()
                val strategy = viewModel.strategy
                val keyword = viewModel.parameter.keyword
                val filters = viewModel.parameter.filters
                // The radius may be null, and it goes into the query unchanged.
                val radius = viewModel.radius.value as Int?
                val position = data as LatLng
                val request = SearchQuery(
                    keyword,
                    filters,
                    radius,
                    SearchLocation(position.latitude, position.longitude),
                )
                // The results are walked twice below, once for markers and once for cards, in the
                // same order.
                val results = strategy.search(request)

                // Map pins for every result that has a position and a known category.
                val markerList = ArrayList<MapMarker>()
                for (result in results) {
                    val point = result.position
                    val marker = if (point != null) {
                        // Kind ordinals 2, 3 and 4 map to ATTRACTION, RESTAURANT and FESTA. Any
                        // other kind, for example ordinal 1, becomes null, so that result gets no
                        // pin.
                        val category = when (result.kind.ordinal) {
                            2 -> PlaceCategory.ATTRACTION
                            3 -> PlaceCategory.RESTAURANT
                            4 -> PlaceCategory.FESTA
                            else -> null
                        }
                        if (category != null) {
                            MapMarker(
                                result.id,
                                category,
                                point,
                                result.rating,
                                result.name,
                                result.thumbnail?.url(),
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (marker != null) {
                        markerList.add(marker)
                    }
                }
                // The marker list is assigned as a whole, so observers see one new value instead
                // of items added one at a time.
                markers.value = markerList
                // The first pin is marked selected after assignment. With no markers, firstOrNull
                // gives null and nothing is selected.
                markers.value.firstOrNull()?.setSelected(true)

                val cardList = ArrayList<ResultCard>()
                for (result in results) {
                    val bookmarked = result.isBookmarked
                    val thumbnail = result.thumbnail
                    val summary = result.summary
                    val point = result.position
                    // Uses the same ordinal mapping as the markers, but a result without a
                    // position still reaches the card choice below.
                    val category = when (result.kind.ordinal) {
                        2 -> PlaceCategory.ATTRACTION
                        3 -> PlaceCategory.RESTAURANT
                        4 -> PlaceCategory.FESTA
                        else -> null
                    }
                    val card: ResultCard? = if (category != null) {
                        // Category ordinals 0 and 1 build a PlaceCard and ordinal 2 builds a
                        // FestivalCard, and both need a position. Any other ordinal, or a missing
                        // position, leaves that result out of the card list.
                        when (category.ordinal) {
                            0, 1 -> if (point != null) {
                                // A null summary becomes an empty text. The open status comes from
                                // the shared now and the result's opening hours. The bookmark flag
                                // is set after construction.
                                PlaceCard(
                                    result.id,
                                    result.name,
                                    summary ?: "",
                                    thumbnail?.url(),
                                    result.region,
                                    point,
                                    category,
                                    result.detailLabel,
                                    result.rating,
                                    result.likeCount,
                                    result.reviewCount,
                                    OpenStatus.of(now, result.openingHours),
                                    now.toLocalTime(),
                                    result.isReservable,
                                ).also { it.setBookmarked(bookmarked) }
                            } else {
                                null
                            }
                            2 -> if (point != null) {
                                val startDate = result.startDate
                                val endDate = result.endDate
                                val imageUrl = thumbnail?.url()
                                // The period text exists only when both dates are present: both
                                // are formatted with FestivalCard's formatter and joined by " - ".
                                // If either date is missing, the period is null.
                                val period = if (startDate != null && endDate != null) {
                                    val formatter = FestivalCard.dateFormatter
                                    "${formatter.format(startDate)} - ${formatter.format(endDate)}"
                                } else {
                                    null
                                }
                                FestivalCard(
                                    result.id,
                                    result.name,
                                    summary ?: "",
                                    imageUrl,
                                    result.region,
                                    point,
                                    result.detailLabel,
                                    period,
                                    result.isOngoing,
                                    result.likeCount,
                                    result.reviewCount,
                                ).also { it.setBookmarked(bookmarked) }
                            } else {
                                null
                            }
                            else -> null
                        }
                    } else {
                        null
                    }
                    if (card != null) {
                        cardList.add(card)
                    }
                }
                cards.value = CardListState.from(cardList)
                // Loading turns off only after both lists are set. If the search throws, neither
                // this line nor the card update runs.
                viewModel._isLoading.update { false }
            }
            16 -> {
                val viewModel = captured as SignInViewModel
                val password = viewModel.password
                val username = viewModel.username
                // Only a SignInException reaches the failure callback, which gets the username and
                // password values as they stand at that moment. Any other exception propagates out
                // of invoke.
                try {
                    val session = (viewModel.authRepository as AuthRepositoryImpl)
                        .signIn(username.value, password.value)
                    // The session is saved before the success callback, so the callback runs with
                    // the session already stored.
                    viewModel.sessionStore.save(session)
                    (argument as SuccessCallback).invoke()
                } catch (e: SignInException) {
                    (data as FailureCallback).invoke(username.value, password.value)
                }
            }
            17 -> {
                // Kind 17 reports its answer through the continuation held in argument instead of
                // a return value. It resumes with true only when the e-mail is not yet registered.
                val continuation = argument as Continuation<Boolean>
                val viewModel = captured as SignUpViewModel
                val emailStatus = viewModel.emailStatus
                try {
                    val registered = (viewModel.authRepository as AuthRepositoryImpl)
                        .remote.api.members.isRegistered(data as String?)
                    // For example, a registered address sets ALREADY_SIGNED_UP and resumes false,
                    // while a new address sets VALIDATED and resumes true.
                    if (registered) {
                        emailStatus.update { EmailStatus.ALREADY_SIGNED_UP }
                    } else {
                        emailStatus.update { EmailStatus.VALIDATED }
                    }
                    continuation.resume(!registered)
                } catch (e: CancellationException) {
                    emailStatus.update { EmailStatus.NONE }
                    continuation.resume(false)
                } catch (e: Exception) {
                    emailStatus.update { EmailStatus.NONE }
                    viewModel.error.update { e }
                    continuation.resume(false)
                }
            }
        }
    }

    /**
     * The done action runs only after delete returns. If delete throws, the action is skipped.
     */
    private suspend fun clearAndNotify() {
        (captured as EntryViewModel).entryRepository.delete(data as String?)
        (argument as DoneAction).invoke()
    }
}

// The trip action sheet's delete (TripActionSheetAction 1 launches SuspendWorker 25 on TripEditor).
typealias EntryViewModel = TripEditor

/**
 * Exposes tripRepository under the entryRepository name that clearAndNotify reads.
 */
val TripEditor.entryRepository: TripRepository get() = tripRepository

typealias DoneAction = Function0<Any?>
