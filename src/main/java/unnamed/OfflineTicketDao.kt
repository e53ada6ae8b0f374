package unnamed

import androidx.room.Dao
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.bridero.kint5.data.database.entity.OfflineTicketEntity

/**
 * Callers run their own statements on [database] (ErrorActionCore 12-14, Formatter 22) and insert through
 * [insertAdapter] (ActionLambda 7).
 */
@Dao
interface OfflineTicketDao {
    val database: RoomDatabase

    val insertAdapter: EntityInsertAdapter<OfflineTicketEntity>
}
