package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.bridero.kint5.data.database.entity.SearchHistoryEntity
import java.util.Date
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

  public override suspend fun insert(entity: SearchHistoryEntity): Long = performSuspending(database, false, true) { _connection ->
    insertAdapter.insertAndReturnId(_connection, entity)
  }

  public override suspend fun getRecent(limit: Int): List<SearchHistoryEntity> {
    val _sql: String = "\n        SELECT * FROM searchHistory\n        ORDER BY createdAt DESC\n        LIMIT ?\n        "
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        val _columnIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "region")
        val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<SearchHistoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpRegionId: String = _stmt.getText(_columnIndexOfRegionId)
          val _tmpQuery: String = _stmt.getText(_columnIndexOfQuery)
          val _tmp: Long? = if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpCreatedAt: Date = SerializerHolder.toDate(_tmp)
              ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          _result.add(SearchHistoryEntity(_tmpRegionId,_tmpQuery,_tmpCreatedAt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "\n        DELETE FROM searchHistory\n        "
    return performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
