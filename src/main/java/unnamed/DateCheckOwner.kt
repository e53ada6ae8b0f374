package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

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
     * Today's tickets, again on each change of the ticket table: MultiCaseSuspendLambda 22's query (the tickets whose
     * days hold today, ErrorAction 13) over the ticket DAO's database.
     */
    @Suppress("UNCHECKED_CAST")
    val tickets: StateFlow<List<OfflineTicketEntity>> = createFlow(
        repository.database.db, false, arrayOf("offlineTicket"),
        ErrorActionCore(LocalDate.now().format(repository.dateFormatter), 13) as (SQLiteConnection) -> List<OfflineTicketEntity>,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
