/*
 * Runs one parameterized SQLite statement on the connection handed to invoke, with kind choosing
 * the statement and the stored string bound to every placeholder it has. An instance is built once
 * per string and kind and then applied to a SQLiteConnection. What comes back depends on kind: a
 * changed-row count for the deletes that report one, a list of OfflineTicketEntity, a Boolean, or
 * Unit. Every statement is closed in a finally block, whether stepping it returns or throws.
 */
package unnamed;

// Moved out of ErrorAction.java (R8-merged; its WorkManager statement kinds stay there, out of the build): the
// bodies of LocalDatabase's queries, which the DAOs run (12-14 offline tickets, 16-17 scraps, 18 search history).
// The column names are the schema's (LocalDatabase_Impl, the entities' @ColumnInfo): snake_case.
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.bridero.kint5.data.database.entity.OfflineTicketEntity;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function bound to a single string whose action (statement bindings or database
 * queries) is selected by {@link #kind}.
 */
public final class ErrorActionCore implements Function1 {
    /**
     * The one bound value; statements with several placeholders bind this same string to each of
     * them.
     */
    public final String value;
    /**
     * Selects the statement in invoke; kinds other than 12, 13, 14, 16, 17 and 18 throw
     * IllegalStateException there.
     */
    public final int kind;

    public ErrorActionCore(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    /**
     * obj must be a SQLiteConnection for every handled kind; the cast fails with
     * ClassCastException otherwise.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int changedRows;
        int deletedTickets;
        int deletedExpired;
        LocalDate playDate;
        LocalDate endDate;
        switch (this.kind) {
            case 12:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                // Deletes a ticket once the value is past its end_date, or past its play_date when
                // it has no end_date. Both sides are compared as stored, so the value must be
                // written in the same form as the date columns.
                SQLiteStatement query4 = _connection4.prepare("\n    DELETE FROM offlineTicket\n    WHERE (? > end_date)\n    OR  (? > play_date AND end_date IS NULL)\n    ");
                try {
                    query4.bindText(1, this.value);
                    query4.bindText(2, this.value);
                    query4.step();
                    // Reads the connection's changed-row count right after the single step, so it
                    // counts only this DELETE.
                    deletedExpired = SQLiteConnectionUtil.getTotalChangedRows(_connection4);
                    return Integer.valueOf(deletedExpired);
                } finally {
                    query4.close();
                }
            case 13:
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                // Selects tickets whose play_date to end_date range contains the value, or whose
                // play_date equals it when end_date is NULL. With a NULL end_date the first test
                // yields NULL rather than true, so only the second one can match such a row.
                SQLiteStatement query5 = _connection5.prepare("\n        SELECT * FROM offlineTicket\n        WHERE (? >= play_date AND ? <= end_date)\n        OR  (? == play_date AND end_date IS NULL)\n        ");
                try {
                    query5.bindText(1, this.value);
                    query5.bindText(2, this.value);
                    query5.bindText(3, this.value);
                    // Every column index is resolved once before the loop; a missing column throws
                    // here, before any row is read.
                    int bDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "b_date");
                    int bDateSeqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "b_date_seq");
                    int ticketNoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "ticket_no");
                    int ticketBarcodeNoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "ticket_barcode_no");
                    int goodsNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "goods_name");
                    int placeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "place_name");
                    int seatNoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "seat_no");
                    int customerNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "customer_name");
                    int priceGradeNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "price_grade_name");
                    int salesPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "sales_price");
                    int birthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "birthday");
                    int playDateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "play_date_time");
                    int playDateWeekIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "play_date_week");
                    int playDateArrayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "play_date_array");
                    int playDateTimeArrayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "play_date_time_array");
                    int playDateWeekArrayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "play_date_week_array");
                    int playDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "play_date");
                    int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(query5, "end_date");
                    ArrayList arrayList2 = new ArrayList();
                    // Each step moves to the next row; an empty result leaves the list empty
                    // rather than returning null.
                    while (query5.step()) {
                        String bDate = query5.getText(bDateIndex);
                        String bDateSeq = query5.getText(bDateSeqIndex);
                        String ticketNo = query5.getText(ticketNoIndex);
                        String ticketBarcodeNo = query5.getText(ticketBarcodeNoIndex);
                        String goodsName = query5.getText(goodsNameIndex);
                        String placeName = query5.getText(placeNameIndex);
                        String seatNo = query5.getText(seatNoIndex);
                        String customerName = query5.getText(customerNameIndex);
                        String priceGradeName = query5.getText(priceGradeNameIndex);
                        String salesPrice = query5.getText(salesPriceIndex);
                        String birthday = query5.getText(birthdayIndex);
                        String playDateTime = query5.getText(playDateTimeIndex);
                        String playDateWeek = query5.getText(playDateWeekIndex);
                        String playDateArray = query5.getText(playDateArrayIndex);
                        String playDateTimeArray = query5.getText(playDateTimeArrayIndex);
                        String playDateWeekArray = query5.getText(playDateWeekArrayIndex);
                        // Only play_date and end_date are checked for NULL, because DateConverter
                        // turns a null text into the entity's date; the other columns go to
                        // getText unchecked.
                        String playDateText = query5.isNull(playDateIndex) ? null : query5.getText(playDateIndex);
                        DateConverter localDateConverter = DateConverter.INSTANCE;
                        playDate = localDateConverter.toLocalDate(playDateText);
                        endDate = localDateConverter.toLocalDate(query5.isNull(endDateIndex) ? null : query5.getText(endDateIndex));
                        arrayList2.add(new OfflineTicketEntity(bDate, bDateSeq, ticketNo, ticketBarcodeNo, goodsName, placeName, seatNo, customerName, priceGradeName, salesPrice, birthday, playDateTime, playDateWeek, playDateArray, playDateTimeArray, playDateWeekArray, playDate, endDate));
                    }
                    return arrayList2;
                } finally {
                    query5.close();
                }
            case 14:
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                // Deletes by ticket number; the returned count is 0 when no ticket matches and can
                // exceed 1 if several rows share the number.
                SQLiteStatement query6 = _connection6.prepare("\n        DELETE FROM offlineTicket\n        WHERE `ticket_no` = ?\n        ");
                try {
                    query6.bindText(1, this.value);
                    query6.step();
                    deletedTickets = SQLiteConnectionUtil.getTotalChangedRows(_connection6);
                    return Integer.valueOf(deletedTickets);
                } finally {
                    query6.close();
                }
            case 16:
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                // Removes a scrap by id and reports nothing, unlike the other deletes, so a caller
                // cannot tell whether a row existed.
                SQLiteStatement query8 = _connection8.prepare("DELETE FROM scrap WHERE id = ?");
                try {
                    query8.bindText(1, this.value);
                    query8.step();
                    return Unit.INSTANCE;
                } finally {
                    query8.close();
                }
            case 17:
                SQLiteConnection _connection9 = (SQLiteConnection) obj;
                // EXISTS always yields one row holding 0 or 1.
                SQLiteStatement query9 = _connection9.prepare("SELECT EXISTS(SELECT 1 FROM scrap WHERE id = ?)");
                boolean exists = false;
                try {
                    query9.bindText(1, this.value);
                    // The step's result is checked first, so a statement that yields no row still
                    // answers false instead of reading a column that is not there.
                    if (query9.step() && ((int) query9.getLong(0)) != 0) {
                        exists = true;
                    }
                    return Boolean.valueOf(exists);
                } finally {
                    query9.close();
                }
            case 18:
                SQLiteConnection _connection10 = (SQLiteConnection) obj;
                // Clears every search history row whose query text equals the value exactly; the
                // count tells how many were removed.
                SQLiteStatement query10 = _connection10.prepare("\n        DELETE FROM searchHistory\n        WHERE `query` = ?\n        ");
                try {
                    query10.bindText(1, this.value);
                    query10.step();
                    changedRows = SQLiteConnectionUtil.getTotalChangedRows(_connection10);
                    return Integer.valueOf(changedRows);
                } finally {
                    query10.close();
                }
            default:
                // Any other kind reaches here; the message names the kind so a wrong constructor
                // argument shows up at once.
                throw new IllegalStateException("ErrorAction kind " + this.kind + " is not in the build");
        }
    }
}
