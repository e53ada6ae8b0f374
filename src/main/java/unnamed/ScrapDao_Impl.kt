/*
 * Room's implementation of ScrapDao. Every call goes through performSuspending on database: the
 * read passes isReadOnly true, and writes pass a transaction. The actual statements run in
 * ActionLambda or ErrorActionCore objects chosen by number, receiving this DAO or the id. The
 * insert adapter binds one ScrapEntity to an INSERT OR REPLACE, so an existing id is overwritten.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.bridero.kint5.data.database.entity.ScrapEntity
import kotlin.reflect.KClass

public class ScrapDao_Impl(
  __db: RoomDatabase,
) : ScrapDao {
  override val database: RoomDatabase

  override val insertAdapter: ScrapInsertAdapter
  init {
    this.database = __db
    this.insertAdapter = object : ScrapInsertAdapter() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `scrap` (`id`,`createdAt`,`updatedAt`) VALUES (?,?,?)"

      // Binds in column order: 1 is id, 2 is createdAt, 3 is updatedAt. A date that DateConverter
      // turns into null is stored as SQL NULL.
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

  public override suspend fun insert(entity: ScrapEntity) {
    performSuspending(database, false, true, ActionLambda(22, this, entity))
  }

  public override suspend fun insertAll(entities: List<ScrapEntity>) {
    // The list is copied into a new ArrayList first, so later changes to the caller's list do not
    // reach the batch.
    performSuspending(database, false, true, ActionLambda(21, this, ArrayList(entities)))
  }

  /**
   * The block's untyped result is cast to Boolean.
   */
  public override suspend fun exists(id: String): Boolean = performSuspending(database, true, false, ErrorActionCore(id, 17)) as Boolean

  public override suspend fun delete(id: String) {
    performSuspending(database, false, true, ErrorActionCore(id, 16))
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
