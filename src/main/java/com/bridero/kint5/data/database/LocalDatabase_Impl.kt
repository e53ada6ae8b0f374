/*
 * Backs LocalDatabase with the concrete Room behaviour: it creates, drops and checks the three
 * tables, and it hands out DAOs. When a connection opens, Room uses the open delegate to create
 * the tables in a fresh file or run migrations on an older one. It then compares the live schema
 * with the expected columns and keys in onValidateSchema. The invalidation tracker watches the
 * same three tables so observers hear about writes, and clearAllTables empties them. Each DAO is
 * built on first use and then reused.
 */
package com.bridero.kint5.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import unnamed.OfflineTicketDao
import unnamed.OfflineTicketDao_Impl
import unnamed.ScrapDao
import unnamed.ScrapDao_Impl
import unnamed.SearchHistoryDao
import unnamed.SearchHistoryDao_Impl

public class LocalDatabase_Impl : LocalDatabase() {
  /**
   * lazy builds each DAO on its first getter call and returns that same object on every later
   * call, so no DAO is built before it is needed.
   */
  private val _searchHistoryDao: kotlin.Lazy<SearchHistoryDao> = lazy {
    SearchHistoryDao_Impl(this)
  }

  private val _scrapDao: kotlin.Lazy<ScrapDao> = lazy {
    ScrapDao_Impl(this)
  }

  private val _offlineTicketDao: kotlin.Lazy<OfflineTicketDao> = lazy {
    OfflineTicketDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 2 matches the database annotation. Room stores the first hash in room_master_table
    // and compares it on open, so a file written with another schema is rejected instead of being
    // read wrongly.
    val _openDelegate = object : RoomOpenDelegate(2, "91f364576061eb357cd3730fef9c1392", "92cc1b0995e314505bcf90826a39b0e5") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // searchHistory has a composite key, so a region holds each query at most once; createdAt
        // is stored as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `searchHistory` (`region` TEXT NOT NULL, `query` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`region`, `query`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `scrap` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The primary key is b_date, b_date_seq and ticket_no together; only play_date and
        // end_date may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `offlineTicket` (`b_date` TEXT NOT NULL, `b_date_seq` TEXT NOT NULL, `ticket_no` TEXT NOT NULL, `ticket_barcode_no` TEXT NOT NULL, `goods_name` TEXT NOT NULL, `place_name` TEXT NOT NULL, `seat_no` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `price_grade_name` TEXT NOT NULL, `sales_price` TEXT NOT NULL, `birthday` TEXT NOT NULL, `play_date_time` TEXT NOT NULL, `play_date_week` TEXT NOT NULL, `play_date_array` TEXT NOT NULL, `play_date_time_array` TEXT NOT NULL, `play_date_week_array` TEXT NOT NULL, `play_date` TEXT, `end_date` TEXT, PRIMARY KEY(`b_date`, `b_date_seq`, `ticket_no`))")
        // Row 42 records the identity hash that later opens compare against; INSERT OR REPLACE
        // keeps only one such row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '91f364576061eb357cd3730fef9c1392')")
      }

      // Drops only the entity tables and leaves room_master_table in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `searchHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `scrap`")
        connection.execSQL("DROP TABLE IF EXISTS `offlineTicket`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up the invalidation tracker on each open so table-change notifications work for this
      // connection.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Clears any full-text sync triggers before migrations run so they cannot fire on
      // half-migrated tables; this schema declares no FTS tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks each table in turn and returns at the first mismatch. The message names the table
      // and entity and prints the expected and found TableInfo, which makes a bad migration easy
      // to spot.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsSearchHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the position in the primary key: region is 1 and query is 2, and
        // 0 marks a column outside the key.
        _columnsSearchHistory.put("region", TableInfo.Column("region", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("query", TableInfo.Column("query", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSearchHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSearchHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSearchHistory: TableInfo = TableInfo("searchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory)
        val _existingSearchHistory: TableInfo = read(connection, "searchHistory")
        // TableInfo equality compares columns, foreign keys and indices, so an extra index or a
        // changed nullability also fails validation.
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |searchHistory(com.bridero.kint5.data.database.entity.SearchHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoSearchHistory + """
              |
              | Found:
              |""".trimMargin() + _existingSearchHistory)
        }
        // scrap keeps createdAt and updatedAt as TEXT, so the LocalDate values go through a
        // converter.
        val _columnsScrap: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsScrap.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScrap.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScrap.put("updatedAt", TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScrap: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScrap: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScrap: TableInfo = TableInfo("scrap", _columnsScrap, _foreignKeysScrap, _indicesScrap)
        val _existingScrap: TableInfo = read(connection, "scrap")
        if (!_infoScrap.equals(_existingScrap)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |scrap(com.bridero.kint5.data.database.entity.ScrapEntity).
              | Expected:
              |""".trimMargin() + _infoScrap + """
              |
              | Found:
              |""".trimMargin() + _existingScrap)
        }
        // The key order here, b_date, b_date_seq then ticket_no, must match the PRIMARY KEY clause
        // in createAllTables.
        val _columnsOfflineTicket: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOfflineTicket.put("b_date", TableInfo.Column("b_date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("b_date_seq", TableInfo.Column("b_date_seq", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("ticket_no", TableInfo.Column("ticket_no", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("ticket_barcode_no", TableInfo.Column("ticket_barcode_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("goods_name", TableInfo.Column("goods_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("place_name", TableInfo.Column("place_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("seat_no", TableInfo.Column("seat_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("customer_name", TableInfo.Column("customer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("price_grade_name", TableInfo.Column("price_grade_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("sales_price", TableInfo.Column("sales_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("birthday", TableInfo.Column("birthday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("play_date_time", TableInfo.Column("play_date_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("play_date_week", TableInfo.Column("play_date_week", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("play_date_array", TableInfo.Column("play_date_array", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("play_date_time_array", TableInfo.Column("play_date_time_array", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("play_date_week_array", TableInfo.Column("play_date_week_array", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // These are the only nullable columns, in line with the nullable LocalDate fields of the
        // entity.
        _columnsOfflineTicket.put("play_date", TableInfo.Column("play_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineTicket.put("end_date", TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOfflineTicket: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOfflineTicket: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOfflineTicket: TableInfo = TableInfo("offlineTicket", _columnsOfflineTicket, _foreignKeysOfflineTicket, _indicesOfflineTicket)
        val _existingOfflineTicket: TableInfo = read(connection, "offlineTicket")
        if (!_infoOfflineTicket.equals(_existingOfflineTicket)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |offlineTicket(com.bridero.kint5.data.database.entity.OfflineTicketEntity).
              | Expected:
              |""".trimMargin() + _infoOfflineTicket + """
              |
              | Found:
              |""".trimMargin() + _existingOfflineTicket)
        }
        // Valid only when all three tables matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables and no views, so only the three named tables are tracked.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "searchHistory", "scrap", "offlineTicket")
  }

  public override fun clearAllTables() {
    // false says no table has foreign keys, which matches the empty foreign-key sets checked
    // above; Room deletes the rows but keeps the tables.
    performClear(false, "searchHistory", "scrap", "offlineTicket")
  }

  /**
   * Maps each DAO to the converter classes its queries use, so Room can check those converters are
   * available when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(SearchHistoryDao::class, SearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ScrapDao::class, ScrapDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OfflineTicketDao::class, OfflineTicketDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so every upgrade relies on the manual migrations passed in
   * build.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter reads its lazy holder, so repeated calls return the same DAO.
   */
  public override fun getSearchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

  public override fun getScrapDao(): ScrapDao = _scrapDao.value

  public override fun getOfflineTicketDao(): OfflineTicketDao = _offlineTicketDao.value
}
