package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * OfflineTicketActivity's view model (ProviderFactory2 21): today's offline tickets from [repository],
 * checked again whenever the date in [store] changes (runDateCheck); [sideEffect] carries what the
 * screen must do (MultiTaskSuspendLambda 3).
 */
class DateCheckOwner(
    val repository: OfflineTicketStore,
    val store: DateFormatHolder,
) : ViewModel() {
    val sideEffect = LocationConfig(0)

    /**
     * Today's tickets as the card shows them, again on each change of the ticket table (runDateCheck 1: MultiCaseSuspendLambda
     * 22's query over the ticket DAO's database) and of the date in [store] (runDateCheck 0).
     */
    val tickets = MutableStateFlow<List<TicketData>>(emptyList())

    // GUESS: the view model's start (declared nowhere) runs today's query and then watches the date store, whose stream
    // has no current value (DispatchingSuspendLambda 14 checks again only on a date change, and launches the query this way).
    init {
        CoroutineLauncher.launch(viewModelScope, ErrorHandlerLambda(this), null, DateCheckCoroutine(this, null, 1), 2)
        CoroutineLauncher.launch(viewModelScope, null, null, DateCheckCoroutine(this, null, 0), 3)
    }
}

/** runDateCheck as a coroutine body (DispatchingSuspendLambda 14 launches variant 1 on a date change). */
class DateCheckCoroutine(private val owner: DateCheckOwner, private val continuation: Any?, private val variant: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = owner.runDateCheck(variant)
}

// runDateCheck's name for the repository's dispatcher.
val OfflineTicketStore.dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = dispatchers

/** Each new date in the store (variant 0's collector): DispatchingSuspendLambda 14 checks again. */
class FlowCollectorBlock(private val owner: DateCheckOwner, private val continuation: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) { (DispatchingSuspendLambdaScreens(owner, null, 14) as suspend (Any?) -> Any?).invoke(value) }
}

/** The query flow of [date]'s tickets: MultiCaseSuspendLambda 22 (SuspendTask is its R8 name at this call). */
@Suppress("UNCHECKED_CAST")
fun SuspendTask(store: OfflineTicketStore, date: LocalDate, continuation: Any?, kind: Int) =
    MultiCaseSuspendLambda(store, date, continuation as kotlin.coroutines.Continuation<Any?>?, kind)

// MultiCaseSuspendLambda 22's names: the ticket store, its DAO, Room's table-observing flow and the ticket query.
typealias OfflineTicketRepository = OfflineTicketStore
val OfflineTicketStore.ticketDao: OfflineTicketDao get() = database
typealias OfflineTicketDaoImpl = OfflineTicketDao_Impl
typealias TicketQueryLambda = ErrorActionCore
object DatabaseFlows {
    @Suppress("UNCHECKED_CAST")
    fun observeTables(db: androidx.room.RoomDatabase, tables: Array<String>, query: Any): kotlinx.coroutines.flow.Flow<List<OfflineTicketEntity>> =
        createFlow(db, false, tables, query as (SQLiteConnection) -> List<OfflineTicketEntity>)
}

/** Kind 2: the query's tickets as the ticket card shows them (TicketData, the barcode number decrypted by [store]). */
class TicketFlowMapper(
    private val upstream: kotlinx.coroutines.flow.Flow<List<OfflineTicketEntity>>, private val store: OfflineTicketStore,
    private val date: LocalDate, private val kind: Int,
) : kotlinx.coroutines.flow.Flow<List<TicketData>> {
    override suspend fun collect(collector: FlowCollector<List<TicketData>>) =
        upstream.collect { tickets -> collector.emit(tickets.map { it.toTicketData(store) }) }
}

/** The query's tickets become the screen's (variant 1's collector). */
@Suppress("UNCHECKED_CAST")
fun SuspendTask(owner: DateCheckOwner, continuation: Any?, kind: Int): suspend (Any?) -> Unit = { owner.tickets.value = it as List<TicketData> }
