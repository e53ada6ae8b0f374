package unnamed

import androidx.room.Dao
import androidx.room.EntityInsertAdapter
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.bridero.kint5.data.database.entity.OfflineTicketEntity

/**
 * Callers run their own statements on [database] and insert through [insertAdapter].
 */
@Dao
interface OfflineTicketDao {
    val database: RoomDatabase

    val insertAdapter: EntityInsertAdapter<OfflineTicketEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: OfflineTicketEntity): Long

    @Query("\n        DELETE FROM offlineTicket\n        ")
    suspend fun deleteAll()
}
