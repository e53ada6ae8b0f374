package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.bridero.kint5.data.database.entity.ScrapEntity
import kotlin.reflect.KClass

public class ScrapDao_Impl(
  __db: RoomDatabase,
) : ScrapDao {
  override val database: RoomDatabase

  override val insertAdapter: EntityInsertAdapter<ScrapEntity>
  init {
    this.database = __db
    this.insertAdapter = object : EntityInsertAdapter<ScrapEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `scrap` (`id`,`createdAt`,`updatedAt`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ScrapEntity) {
        statement.bindText(1, entity.id)
        val _tmp: String? = DateConverter.INSTANCE.fromLocalDate(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = DateConverter.INSTANCE.fromLocalDate(entity.updatedAt)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
      }
    }
  }

  public override suspend fun insert(entity: ScrapEntity): Unit = performSuspending(database, false, true) { _connection ->
    insertAdapter.insert(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<ScrapEntity>): Unit = performSuspending(database, false, true) { _connection ->
    insertAdapter.insert(_connection, entities)
  }

  public override suspend fun exists(id: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM scrap WHERE id = ?)"
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _result: Boolean
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(id: String) {
    val _sql: String = "DELETE FROM scrap WHERE id = ?"
    return performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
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
