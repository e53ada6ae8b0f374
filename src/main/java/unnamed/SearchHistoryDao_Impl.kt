/*
 * Implements the search-history DAO over a Room database by keeping the database and building an
 * insert adapter, which writes each history row with INSERT OR REPLACE, so a row clashing with an
 * existing key replaces it; a null converted creation time is stored as SQL NULL.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.bridero.kint5.data.database.entity.SearchHistoryEntity
import kotlin.reflect.KClass

public class SearchHistoryDao_Impl(
  __db: RoomDatabase,
) : SearchHistoryDao {
  override val database: RoomDatabase

  override val insertAdapter: EntityInsertAdapter<SearchHistoryEntity>
  init {
    this.database = __db
    this.insertAdapter = object : EntityInsertAdapter<SearchHistoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `searchHistory` (`region`,`query`,`createdAt`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryEntity) {
        // Binding indexes start at 1 and follow the column order region, query, createdAt.
        statement.bindText(1, entity.regionId)
        statement.bindText(2, entity.query)
        val _tmp: Long? = SerializerHolder.fromDate(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
