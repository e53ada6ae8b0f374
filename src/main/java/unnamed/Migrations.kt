package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Upgrades of triple-global.db (LocalDatabase, version 2).
 */
object Migrations {
    /**
     * Version 1 held searchHistory only; version 2 adds scrap and offlineTicket.
     */
    @JvmField
    val FIRST_MIGRATION: Migration = object : Migration(1, 2) {
        override fun migrate(connection: SQLiteConnection) {
            connection.execSQL("CREATE TABLE IF NOT EXISTS `scrap` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `offlineTicket` (`b_date` TEXT NOT NULL, `b_date_seq` TEXT NOT NULL, `ticket_no` TEXT NOT NULL, `ticket_barcode_no` TEXT NOT NULL, `goods_name` TEXT NOT NULL, `place_name` TEXT NOT NULL, `seat_no` TEXT NOT NULL, `customer_name` TEXT NOT NULL, `price_grade_name` TEXT NOT NULL, `sales_price` TEXT NOT NULL, `birthday` TEXT NOT NULL, `play_date_time` TEXT NOT NULL, `play_date_week` TEXT NOT NULL, `play_date_array` TEXT NOT NULL, `play_date_time_array` TEXT NOT NULL, `play_date_week_array` TEXT NOT NULL, `play_date` TEXT, `end_date` TEXT, PRIMARY KEY(`b_date`, `b_date_seq`, `ticket_no`))")
        }
    }

    /**
     * Version 2 is the only change (FIRST_MIGRATION reaches it), so there is no second schema change:
     * ALL_MIGRATIONS' second entry is the same 1 -> 2 step.
     */
    @JvmField
    val SECOND_MIGRATION: Migration = FIRST_MIGRATION
}
