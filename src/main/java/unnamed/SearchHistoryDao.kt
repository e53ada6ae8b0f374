package unnamed

import androidx.room.Dao
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.bridero.kint5.data.database.entity.SearchHistoryEntity

/**
 * Callers run their own statements on [database] (ActionDispatcher3Core 4-5, ErrorActionCore 18) and insert
 * through [insertAdapter] (ActionLambda 24).
 */
@Dao
interface SearchHistoryDao {
    val database: RoomDatabase

    val insertAdapter: EntityInsertAdapter<SearchHistoryEntity>
}
