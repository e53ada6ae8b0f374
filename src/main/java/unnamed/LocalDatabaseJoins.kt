package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

// LocalDatabase's query bodies (ActionLambda 7/21/22/24, Formatter 22) name Room's connection and its
// changed-row count under these names.

typealias WorkDatabase2 = SQLiteConnection

typealias DbConnection = SQLiteConnection

object CoreUtils {
    fun totalChangedRows(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}
