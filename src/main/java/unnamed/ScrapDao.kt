package unnamed

import androidx.room.Dao
import androidx.room.EntityInsertAdapter
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import com.bridero.kint5.data.database.entity.ScrapEntity

/**
 * Callers run their own statements on [database] and insert through [insertAdapter].
 */
@Dao
interface ScrapDao {
    val database: RoomDatabase

    val insertAdapter: EntityInsertAdapter<ScrapEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ScrapEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<ScrapEntity>)

    @Query("SELECT EXISTS(SELECT 1 FROM scrap WHERE id = ?)")
    suspend fun exists(id: String): Boolean

    @Query("DELETE FROM scrap WHERE id = ?")
    suspend fun delete(id: String)
}
