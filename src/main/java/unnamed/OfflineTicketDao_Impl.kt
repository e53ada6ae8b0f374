/*
 * Implements OfflineTicketDao over a Room database: the constructor keeps the database for
 * callers' own statements and builds one insert adapter that writes an OfflineTicketEntity into
 * the offlineTicket table, replacing any row that clashes with its key. Binding fills the query's
 * eighteen placeholders in column order, and the two date fields go through DateConverter first.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
import kotlin.reflect.KClass

public class OfflineTicketDao_Impl(
  __db: RoomDatabase,
) : OfflineTicketDao {
  override val database: RoomDatabase

  override val insertAdapter: EntityInsertAdapter<OfflineTicketEntity>
  init {
    this.database = __db
    this.insertAdapter = object : EntityInsertAdapter<OfflineTicketEntity>() {
      // The column list and the bind indexes below must stay in the same order; a column added
      // here needs its own placeholder and bind call, or values land in the wrong columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `offlineTicket` (`b_date`,`b_date_seq`,`ticket_no`,`ticket_barcode_no`,`goods_name`,`place_name`,`seat_no`,`customer_name`,`price_grade_name`,`sales_price`,`birthday`,`play_date_time`,`play_date_week`,`play_date_array`,`play_date_time_array`,`play_date_week_array`,`play_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfflineTicketEntity) {
        // Bind indexes start at 1, matching the first ? of the query.
        statement.bindText(1, entity.bDate)
        statement.bindText(2, entity.bDateSeq)
        statement.bindText(3, entity.ticketNo)
        statement.bindText(4, entity.ticketBarcodeNo)
        statement.bindText(5, entity.goodsName)
        statement.bindText(6, entity.placeName)
        statement.bindText(7, entity.seatNo)
        statement.bindText(8, entity.customerName)
        statement.bindText(9, entity.priceGradeName)
        statement.bindText(10, entity.salesPrice)
        statement.bindText(11, entity.birthday)
        statement.bindText(12, entity.playDateTime)
        statement.bindText(13, entity.playDateWeek)
        statement.bindText(14, entity.playDateArray)
        statement.bindText(15, entity.playDateTimeArray)
        statement.bindText(16, entity.playDateWeekArray)
        // When the converter yields null, the column is bound as SQL NULL, since bindText takes a
        // non-null String.
        val _tmp_playDate: String? = DateConverter.INSTANCE.fromLocalDate(entity.playDate)
        if (_tmp_playDate == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_playDate)
        }
        val _tmp_endDate: String? = DateConverter.INSTANCE.fromLocalDate(entity.endDate)
        if (_tmp_endDate == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_endDate)
        }
      }
    }
  }

  public companion object {
    /**
     * Returns no converter classes; DateConverter is reached through its INSTANCE in bind instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
