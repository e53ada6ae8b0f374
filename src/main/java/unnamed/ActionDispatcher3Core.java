/*
 * Runs one of four bodies picked by the index fixed at construction: two SQLite statements on a
 * connection passed in as the argument, and two branches that cast the argument to FeedItem and
 * return it unchanged. Each statement is prepared, stepped and then closed on both the success
 * path and the failure path, so a thrown error still releases it. Any index other than 4, 5, 7 or
 * 11 throws.
 */
package unnamed;

// Moved out of ActionDispatcher3.java (R8-merged; its other cases stay there, out of the build): the search
// history queries LocalDatabase's SearchHistoryDao runs (4 delete all, 5 the five newest), case 7 (PageViewModel's) and case 11 (FeatureStore's
// scrap sync states, taken as they come). The column names are
// the schema's (LocalDatabase_Impl): region, query, createdAt.
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.bridero.kint5.data.database.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher3Core implements Function1 {
    /**
     * Final and set once, so a given instance runs the same branch on every invoke call.
     */
    public final int caseIndex;

    public ActionDispatcher3Core(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object sourceParams) {
        Object value;
        switch (this.caseIndex) {
            case 4:
                SQLiteConnection db = (SQLiteConnection) sourceParams;
                SQLiteStatement cursor = db.prepare("\n        DELETE FROM searchHistory\n        ");
                // The catch closes the statement before rethrowing, and the close after the try
                // covers success, so either way the statement is closed exactly once.
                try {
                    cursor.step();
                    // Counts the rows that this delete just removed. An empty table gives 0.
                    value = Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(db));
                } catch (Throwable thr) {
                    cursor.close();
                    throw thr;
                }
                cursor.close();
                break;
            case 5:
                SQLiteConnection db3 = (SQLiteConnection) sourceParams;
                SQLiteStatement cursor3 = db3.prepare("\n        SELECT * FROM searchHistory\n        ORDER BY createdAt DESC\n        LIMIT ?\n        ");
                try {
                    // Binds the LIMIT placeholder, whose SQLite index starts at 1, to 5. With
                    // eight rows stored, the five with the largest createdAt come back, newest
                    // first. An empty table gives an empty list.
                    cursor3.bindLong(1, 5L);
                    // Column positions are looked up once, before the loop. A missing column
                    // throws here, and the catch closes the statement.
                    int fromColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor3, "region");
                    int contentColumns = SQLiteStatementUtil.getColumnIndexOrThrow(cursor3, "query");
                    int createdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(cursor3, "createdAt");
                    ArrayList<SearchHistoryEntity> result = new ArrayList();
                    while (cursor3.step()) {
                        String regionId = cursor3.getText(fromColumn);
                        String query = cursor3.getText(contentColumns);
                        // A NULL createdAt reaches the converter as null. If the converter returns
                        // null, the whole query fails instead of building an entity without a
                        // date.
                        Long createdValue = cursor3.isNull(createdColumn) ? null : Long.valueOf(cursor3.getLong(createdColumn));
                        Date createdDate = SerializerHolder.toDate(createdValue);
                        if (createdDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        SearchHistoryEntity entity = new SearchHistoryEntity(regionId, query, createdDate);
                        result.add(entity);
                    }
                    value = result;
                } catch (Throwable thr) {
                    cursor3.close();
                    throw thr;
                }
                cursor3.close();
                break;
            case 7:
                FeedItem item = (FeedItem) sourceParams;
                value = item;
                break;
            case 11:
                FeedItem item2 = (FeedItem) sourceParams;
                FeedItemTypeCompanion companion = FeedItemType.Companion;
                value = item2;
                break;
            default:
                throw new IllegalStateException("ActionDispatcher3 case " + this.caseIndex + " is not in the build");
        }
        return value;
    }
}
