package com.bridero.kint5.data.clientlog.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class ClientLogDatabase_Impl : ClientLogDatabase() {
  private val _clientEventDao: Lazy<ClientEventDao> = lazy {
    ClientEventDao_Impl(this)
  }


  override public fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "b5c945ed48190ee9eeaacb3d5ca862d6", "7a4fac60daedfa78fefe2c0d6bc5d833") {
      override public fun createAllTables(db: SQLiteConnection) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `client_event` (`event_id` TEXT NOT NULL, `payload` TEXT NOT NULL, `payload_size` INTEGER NOT NULL, `recorded_at` INTEGER NOT NULL, `attempt_count` INTEGER NOT NULL, PRIMARY KEY(`event_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5c945ed48190ee9eeaacb3d5ca862d6')")
      }

      public override fun dropAllTables(db: SQLiteConnection) {
        db.execSQL("DROP TABLE IF EXISTS `client_event`")
      }

      public override fun onCreate(db: SQLiteConnection) {
      }

      public override fun onOpen(db: SQLiteConnection) {
        internalInitInvalidationTracker(db)
      }

      public override fun onPreMigrate(db: SQLiteConnection) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SQLiteConnection) {
      }

      public override fun onValidateSchema(db: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsClientEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsClientEvent.put("event_id", TableInfo.Column("event_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsClientEvent.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsClientEvent.put("payload_size", TableInfo.Column("payload_size", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClientEvent.put("recorded_at", TableInfo.Column("recorded_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClientEvent.put("attempt_count", TableInfo.Column("attempt_count", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClientEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesClientEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoClientEvent: TableInfo = TableInfo("client_event", _columnsClientEvent,
            _foreignKeysClientEvent, _indicesClientEvent)
        val _existingClientEvent: TableInfo = read(db, "client_event")
        if (!_infoClientEvent.equals(_existingClientEvent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |client_event(com.bridero.kint5.data.clientlog.db.ClientEventEntity).
              | Expected:
              |""".trimMargin() + _infoClientEvent + """
              |
              | Found:
              |""".trimMargin() + _existingClientEvent)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override protected fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "client_event")
  }

  public override fun clearAllTables() {
    super.performClear(false, "client_event")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ClientEventDao::class, ClientEventDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun clientEventDao(): ClientEventDao = _clientEventDao.value
}
