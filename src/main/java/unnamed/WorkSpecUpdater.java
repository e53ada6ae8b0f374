/*
 * Database callback that writes a timestamp into one workspec row chosen by id. Kind 0 sets
 * schedule_requested_at and returns the number of changed rows. Any other kind sets
 * last_enqueue_time and returns Unit. Each kind prepares its statement, binds the time to the
 * first placeholder and the id to the second, steps once, and closes the statement in a finally
 * block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdater implements Function1 {
    public final long time;
    public final String workSpecId;

    public final int kind;

    public WorkSpecUpdater(int kind, String workSpecId, long time) {
        this.kind = kind;
        this.time = time;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int intValue;
            SupportSqliteDatabase connection = (SupportSqliteDatabase) obj;
            int i = this.kind;
            String str = this.workSpecId;
            long j = this.time;
            switch (i) {
                case 0: {
                    connection.getClass();
                    SupportSqliteCursor statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");

                    try {
                        statement.bindLong(1, j);
                        statement.bindText(2, str);
                        statement.step();
                        // The change count is read right after the step and before the statement
                        // is closed.
                        intValue = ComposerKt.countChanges(connection);
                    } finally {
                        statement.close();
                    }
                    return intValue;
                }
                default: {
                    connection.getClass();
                    SupportSqliteCursor statement = connection.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");

                    try {
                        statement.bindLong(1, j);
                        statement.bindText(2, str);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the database are rethrown unchanged, even though invoke
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
