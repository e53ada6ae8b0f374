package unnamed

import androidx.room.Dao
import androidx.room.EntityInsertAdapter
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.bridero.kint5.data.database.entity.SearchHistoryEntity

/**
 * Callers run their own statements on [database] and insert through [insertAdapter].
 */
@Dao
interface SearchHistoryDao {
    val database: RoomDatabase

    val insertAdapter: EntityInsertAdapter<SearchHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SearchHistoryEntity): Long

    @Query("\n        SELECT * FROM searchHistory\n        ORDER BY createdAt DESC\n        LIMIT ?\n        ")
    suspend fun getRecent(limit: Int): List<SearchHistoryEntity>

    @Query("\n        DELETE FROM searchHistory\n        ")
    suspend fun deleteAll()
}
