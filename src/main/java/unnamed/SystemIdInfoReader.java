/*
 * Looks up a work item's SystemIdInfo by work spec id and generation, inside a database
 * transaction.
 */
package unnamed;

import androidx.work.impl.model.SystemIdInfo;

public interface SystemIdInfoReader {
    default SystemIdInfo findSystemIdInfo(WorkGenerationalId workGenerationalId) {
        String workId = workGenerationalId.workSpecId;
        int generation = workGenerationalId.generation;
        // The default method casts this to SystemIdInfoReaderImpl, so any other implementer gets a
        // ClassCastException here.
        SystemIdInfoReaderImpl reader = (SystemIdInfoReaderImpl) this;
        SystemIdInfoDao$getSystemIdInfo$$inlined$runTransactionAndProcessResult$1 function0 = new SystemIdInfoDao$getSystemIdInfo$$inlined$runTransactionAndProcessResult$1(workId, generation, 0);
        // Runs the lookup through performTransaction on the implementation's database and casts
        // its result to SystemIdInfo.
        return (SystemIdInfo) ComposeHelpers.performTransaction(reader.database, true, false, function0);
    }
}
