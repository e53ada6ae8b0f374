/*
 * Forwards statement preparation and database access to one of two connection kinds, chosen by
 * kind. A kind of 0 means the delegate is a ThreadLocalValue; any other value means a
 * ReaderConnection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DualDelegate implements StatementScope, ConnectionHolder {
    public final int kind;
    /**
     * Must agree with kind. A delegate of the other type makes every call fail with
     * ClassCastException.
     */
    public final Object delegate;

    public DualDelegate(Object delegate, int index) {
        this.kind = index;
        this.delegate = delegate;
    }

    @Override
    public final Object usePrepared(String sql, Function1 block, InterceptingContinuation continuation) {
        int index = this.kind;
        Object target = this.delegate;
        switch (index) {
            case 0:
                return ((ThreadLocalValue) target).usePrepared(sql, block, continuation);
            default:
                return ((ReaderConnection) target).usePrepared(sql, block, continuation);
        }
    }

    @Override
    public final SupportSqliteDatabase getDatabase() {
        int index = this.kind;
        Object target = this.delegate;
        switch (index) {
            case 0:
                return ((ThreadLocalValue) target).database;
            default:
                return ((ReaderConnection) target).database;
        }
    }
}
