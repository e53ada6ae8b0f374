/*
 * Implements ClientEventDao over a RoomDatabase. The constructor builds one insert adapter that
 * binds each entity's five fields into an INSERT OR REPLACE. getOldest prepares its query, binds
 * the limit, maps each row to a ClientEventEntity and closes the statement. Both methods run
 * through performSuspending: insert as a write inside a transaction, getOldest as a read outside
 * one.
 */
package com.bridero.kint5.data.clientlog.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class ClientEventDao_Impl(
  __db: RoomDatabase,
) : ClientEventDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfClientEventEntity: EntityInsertAdapter<ClientEventEntity>
  init {
    this.__db = __db
    // Built once here and reused by every insert call. Its SQL and its bind order must stay in
    // step.
    this.__insertAdapterOfClientEventEntity = object : EntityInsertAdapter<ClientEventEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `client_event` (`event_id`,`payload`,`payload_size`,`recorded_at`,`attempt_count`) VALUES (?,?,?,?,?)"

      // Bind indices 1 to 5 follow the column list in createQuery. Reordering one without the
      // other writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: ClientEventEntity) {
        statement.bindText(1, entity.eventId)
        statement.bindText(2, entity.payload)
        statement.bindLong(3, entity.payloadSize.toLong())
        statement.bindLong(4, entity.recordedAt)
        statement.bindLong(5, entity.attemptCount.toLong())
      }
    }
  }

  /**
   * The false and true flags make this a write run in one transaction for the whole list.
   */
  public override suspend fun insert(events: List<ClientEventEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfClientEventEntity.insert(_connection, events)
  }

  /**
   * SQLite treats a negative LIMIT as no limit, so -1 returns every row and 0 returns an empty
   * list.
   */
  public override suspend fun getOldest(limit: Int): List<ClientEventEntity> {
    val _sql: String = "SELECT * FROM client_event ORDER BY recorded_at ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        // Throws if the result lacks the column, for example after a schema change that this
        // mapping does not follow.
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "event_id")
        val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
        val _columnIndexOfPayloadSize: Int = getColumnIndexOrThrow(_stmt, "payload_size")
        val _columnIndexOfRecordedAt: Int = getColumnIndexOrThrow(_stmt, "recorded_at")
        val _columnIndexOfAttemptCount: Int = getColumnIndexOrThrow(_stmt, "attempt_count")
        val _result: MutableList<ClientEventEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ClientEventEntity
          val _tmpEventId: String = _stmt.getText(_columnIndexOfEventId)
          val _tmpPayload: String = _stmt.getText(_columnIndexOfPayload)
          // The Int fields are stored as SQLite integers with bindLong and narrowed back here with
          // toInt.
          val _tmpPayloadSize: Int = _stmt.getLong(_columnIndexOfPayloadSize).toInt()
          val _tmpRecordedAt: Long = _stmt.getLong(_columnIndexOfRecordedAt)
          val _tmpAttemptCount: Int = _stmt.getLong(_columnIndexOfAttemptCount).toInt()
          _item = ClientEventEntity(_tmpEventId,_tmpPayload,_tmpPayloadSize,_tmpRecordedAt,_tmpAttemptCount)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when binding or mapping throws, so the statement is never left open.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to a plain String, Int or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
