package unnamed

import androidx.room.Dao
import androidx.room.EntityInsertAdapter
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.bridero.kint5.data.database.entity.ScrapEntity

/**
 * The scrap table's statements (ErrorActionCore 16-17, ActionLambda 21-22) on [database].
 */
@Dao
interface ScrapDao {
    val database: RoomDatabase

    val insertAdapter: ScrapInsertAdapter

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ScrapEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<ScrapEntity>)

    @Query("SELECT EXISTS(SELECT 1 FROM scrap WHERE id = ?)")
    suspend fun exists(id: String): Boolean

    @Query("DELETE FROM scrap WHERE id = ?")
    suspend fun delete(id: String)
}

/** The scrap insert adapter, with the bind the batch insert (ActionLambda 21) calls over its untyped list. */
abstract class ScrapInsertAdapter : EntityInsertAdapter<ScrapEntity>() {
    @JvmName("bindAny")
    fun bind(statement: SQLiteStatement, entity: Any) = bind(statement, entity as ScrapEntity)
}
