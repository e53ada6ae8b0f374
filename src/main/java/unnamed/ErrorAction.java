/*
 * A single Function1 that carries one string, used in a way chosen by an integer kind. invoke
 * casts its argument to a statement being built, a database connection or a string, depending on
 * the kind. Statement kinds write the string into WorkSpecBinder or WorkSpecColumns fields and
 * return Unit. Connection kinds prepare one SQL statement, bind the string to its first parameter,
 * read the results and close the statement in a finally block, on both return and throw. Results
 * include Boolean, lists of strings, Long, WorkSpec, WorkInfoState and row counts. Kinds with no
 * case of their own, such as 12 to 14, 16 to 18 and anything above 28, run the default branch.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import com.bridero.kint5.data.database.entity.OfflineTicketEntity;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Function bound to a single string whose action (statement bindings or database
 * queries) is selected by {@link #kind}.
 */
public final class ErrorAction implements Function1 {
    /**
     * The string every branch uses: a bound SQL parameter, a value written into a statement, or
     * the prefix or replacement in kind 19.
     */
    public final String value;
    /**
     * Chooses the branch in invoke and fixes what type the argument must be. Passing the wrong
     * type raises a ClassCastException at the cast.
     */
    public final int kind;

    public ErrorAction(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Holds the value RowChanges.count reports for kind 27 and for the default branch.
        int changedRows;
        int deletedTickets;
        DataContainer input;
        DataContainer output;
        int deletedExpired;
        Number number;
        ConstraintsRecord constraints;
        WorkInfoState state;
        BackoffPolicyType backoffPolicy;
        OutOfQuotaPolicyType outOfQuotaPolicy;
        LocalDate playDate;
        LocalDate endDate;
        switch (this.kind) {
            case 0:
                // The mode is set to 1 before the text is written. Kind 4 uses mode 0 and a label
                // instead.
                WorkSpecStatement statement = (WorkSpecStatement) obj;
                WorkSpecBinder.setMode(statement, 1);
                WorkSpecBinder.setText(statement, this.value);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 run the same steps. They wrap the string in a TextContent, pass it
                // through kotlin.collections.a.c, store the result under textValues, then set type
                // 0.
                WorkSpecStatement bindSpec = (WorkSpecStatement) obj;
                String agentId = this.value;
                bindSpec.set(WorkSpecColumns.textValues, kotlin.collections.a.c(new TextContent(agentId)));
                WorkSpecBinder.setType(bindSpec, 0);
                return Unit.INSTANCE;
            case 2:
                WorkSpecStatement bindSpec2 = (WorkSpecStatement) obj;
                String agentId2 = this.value;
                bindSpec2.set(WorkSpecColumns.textValues, kotlin.collections.a.c(new TextContent(agentId2)));
                WorkSpecBinder.setType(bindSpec2, 0);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 5 both only write the string as text and leave every other field
                // alone.
                WorkSpecBinder.setText((WorkSpecStatement) obj, this.value);
                return Unit.INSTANCE;
            case 4:
                WorkSpecStatement statement2 = (WorkSpecStatement) obj;
                WorkSpecBinder.setMode(statement2, 0);
                WorkSpecBinder.setLabel(statement2, this.value);
                return Unit.INSTANCE;
            case 5:
                WorkSpecBinder.setText((WorkSpecStatement) obj, this.value);
                return Unit.INSTANCE;
            case 6:
                WorkDatabase2 _connection = (WorkDatabase2) obj;
                // COUNT(*)>0 always yields a single row holding 1 or 0. For example, two
                // dependency rows whose prerequisite_id equals value give 2>0, which is 1, so the
                // result is true. If step finds no row, the result stays false.
                WorkQueryStatement query = _connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                boolean hasDependents = false;
                try {
                    query.bindText(1, this.value);
                    if (query.step() && ((int) query.getLong(0)) != 0) {
                        hasDependents = true;
                    }
                    return Boolean.valueOf(hasDependents);
                } finally {
                    query.close();
                }
            case 7:
                WorkDatabase2 _connection2 = (WorkDatabase2) obj;
                // Collects the work_spec_id of each dependency row that names value as its
                // prerequisite, in the order the cursor yields them. The list is empty when there
                // are no matches.
                WorkQueryStatement query2 = _connection2.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                try {
                    query2.bindText(1, this.value);
                    ArrayList arrayList = new ArrayList();
                    while (query2.step()) {
                        arrayList.add(query2.getText(0));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                }
            case 8:
                WorkDatabase2 _connection3 = (WorkDatabase2) obj;
                // True only when the work spec has no prerequisite whose state differs from 2. For
                // example, prerequisites A in state 2 and B in state 1 give COUNT 1, so 1=0 is
                // false. A spec with no dependency rows gives COUNT 0 and so returns true.
                WorkQueryStatement query3 = _connection3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                boolean prerequisitesDone = false;
                try {
                    query3.bindText(1, this.value);
                    if (query3.step() && ((int) query3.getLong(0)) != 0) {
                        prerequisitesDone = true;
                    }
                    return Boolean.valueOf(prerequisitesDone);
                } finally {
                    query3.close();
                }
            case 9:
                WorkSpecStatement statement3 = (WorkSpecStatement) obj;
                // Kinds 9 and 10 are identical: they write the label, then set type 5.
                WorkSpecBinder.setLabel(statement3, this.value);
                WorkSpecBinder.setType(statement3, 5);
                return Unit.INSTANCE;
            case 10:
                WorkSpecStatement statement4 = (WorkSpecStatement) obj;
                WorkSpecBinder.setLabel(statement4, this.value);
                WorkSpecBinder.setType(statement4, 5);
                return Unit.INSTANCE;
            case 11:
                WorkSpecStatement bindSpec3 = (WorkSpecStatement) obj;
                String agentId3 = this.value;
                WorkSpecBinder.setText(bindSpec3, agentId3);
                WorkSpecFloatColumn workSpecFloatColumn = WorkSpecColumns.floatValue;
                // The float column is reset to 0.0f in the same call that writes the text.
                bindSpec3.set(workSpecFloatColumn, 0.0f);
                return Unit.INSTANCE;
            case 15:
                WorkDatabase2 _connection7 = (WorkDatabase2) obj;
                // Returns null in two cases: when no row matches the key, and when the matching
                // row's long_value is NULL. The column name key is wrapped in backquotes as a
                // quoted identifier.
                WorkQueryStatement query7 = _connection7.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    query7.bindText(1, this.value);
                    Long longValue = null;
                    if (query7.step() && !query7.isNull(0)) {
                        longValue = Long.valueOf(query7.getLong(0));
                    }
                    return longValue;
                } finally {
                    query7.close();
                }
            case 19:
                String current = (String) obj;
                // When StringsKt.D(current) holds, the longer of current and value wins, and
                // current is kept on equal length. Otherwise value is put in front of current, so
                // value "ab" and current "c" give "abc". For example, when D holds with current
                // "x" and value "ab", the result is "ab" because 1 < 2.
                if (StringsKt.D(current)) {
                    if (current.length() < this.value.length()) {
                        return this.value;
                    }
                } else {
                    return this.value.concat(current);
                }
                return current;
            case 20:
                WorkDatabase2 _connection11 = (WorkDatabase2) obj;
                // Returns Unit whether any rows were deleted or not.
                WorkQueryStatement query11 = _connection11.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    query11.bindText(1, this.value);
                    query11.step();
                    return Unit.INSTANCE;
                } finally {
                    query11.close();
                }
            case 21:
                WorkSpecStatement bindSpec4 = (WorkSpecStatement) obj;
                String hostId = this.value;
                // Unlike kinds 1 and 2, the string is stored directly under the single textValue
                // column, with no wrapping.
                bindSpec4.set(WorkSpecColumns.textValue, hostId);
                return Unit.INSTANCE;
            case 22:
                WorkDatabase2 _connection12 = (WorkDatabase2) obj;
                // Returns every name linked to this work spec id, or an empty list.
                WorkQueryStatement query12 = _connection12.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    query12.bindText(1, this.value);
                    ArrayList arrayList3 = new ArrayList();
                    while (query12.step()) {
                        arrayList3.add(query12.getText(0));
                    }
                    return arrayList3;
                } finally {
                    query12.close();
                }
            case 23:
                WorkDatabase2 _connection13 = (WorkDatabase2) obj;
                // Removes the progress rows for this work spec and returns Unit whatever the
                // number of rows affected.
                WorkQueryStatement query13 = _connection13.prepare("DELETE from WorkProgress where work_spec_id=?");
                try {
                    query13.bindText(1, this.value);
                    query13.step();
                    return Unit.INSTANCE;
                } finally {
                    query13.close();
                }
            case 24:
                WorkDatabase2 _connection14 = (WorkDatabase2) obj;
                WorkQueryStatement query14 = _connection14.prepare("SELECT * FROM workspec WHERE id=?");
                try {
                    query14.bindText(1, this.value);
                    // Columns are looked up by name before the first step, so the mapping does not
                    // depend on the column order that SELECT * returns.
                    int idIndex = CursorColumns.columnIndex(query14, "id");
                    int stateIndex = CursorColumns.columnIndex(query14, "state");
                    int workerClassNameIndex = CursorColumns.columnIndex(query14, "worker_class_name");
                    int inputMergerClassNameIndex = CursorColumns.columnIndex(query14, "input_merger_class_name");
                    int inputIndex = CursorColumns.columnIndex(query14, "input");
                    int outputIndex = CursorColumns.columnIndex(query14, "output");
                    int initialDelayIndex = CursorColumns.columnIndex(query14, "initial_delay");
                    int intervalDurationIndex = CursorColumns.columnIndex(query14, "interval_duration");
                    int flexDurationIndex = CursorColumns.columnIndex(query14, "flex_duration");
                    int runAttemptCountIndex = CursorColumns.columnIndex(query14, "run_attempt_count");
                    int backoffPolicyIndex = CursorColumns.columnIndex(query14, "backoff_policy");
                    int backoffDelayDurationIndex = CursorColumns.columnIndex(query14, "backoff_delay_duration");
                    int lastEnqueueTimeIndex = CursorColumns.columnIndex(query14, "last_enqueue_time");
                    int minimumRetentionDurationIndex = CursorColumns.columnIndex(query14, "minimum_retention_duration");
                    int scheduleRequestedAtIndex = CursorColumns.columnIndex(query14, "schedule_requested_at");
                    int runInForegroundIndex = CursorColumns.columnIndex(query14, "run_in_foreground");
                    int outOfQuotaPolicyIndex = CursorColumns.columnIndex(query14, "out_of_quota_policy");
                    int periodCountIndex = CursorColumns.columnIndex(query14, "period_count");
                    int generationIndex = CursorColumns.columnIndex(query14, "generation");
                    int nextScheduleTimeOverrideIndex = CursorColumns.columnIndex(query14, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationIndex = CursorColumns.columnIndex(query14, "next_schedule_time_override_generation");
                    int stopReasonIndex = CursorColumns.columnIndex(query14, "stop_reason");
                    int traceTagIndex = CursorColumns.columnIndex(query14, "trace_tag");
                    int backoffOnSystemInterruptionsIndex = CursorColumns.columnIndex(query14, "backoff_on_system_interruptions");
                    int requiredNetworkTypeIndex = CursorColumns.columnIndex(query14, "required_network_type");
                    int requiredNetworkRequestIndex = CursorColumns.columnIndex(query14, "required_network_request");
                    int requiresChargingIndex = CursorColumns.columnIndex(query14, "requires_charging");
                    int requiresDeviceIdleIndex = CursorColumns.columnIndex(query14, "requires_device_idle");
                    int requiresBatteryNotLowIndex = CursorColumns.columnIndex(query14, "requires_battery_not_low");
                    int requiresStorageNotLowIndex = CursorColumns.columnIndex(query14, "requires_storage_not_low");
                    int triggerContentUpdateDelayIndex = CursorColumns.columnIndex(query14, "trigger_content_update_delay");
                    int triggerMaxContentDelayIndex = CursorColumns.columnIndex(query14, "trigger_max_content_delay");
                    int contentUriTriggersIndex = CursorColumns.columnIndex(query14, "content_uri_triggers");
                    WorkSpec workSpec;
                    // Reads at most the first row. A missing id gives null instead of throwing.
                    if (query14.step()) {
                        String id = query14.getText(idIndex);
                        state = WorkSpecConverters.intToState((int) query14.getLong(stateIndex));
                        String workerClassName = query14.getText(workerClassNameIndex);
                        String inputMergerClassName = query14.getText(inputMergerClassNameIndex);
                        byte[] inputBlob = query14.getBlob(inputIndex);
                        // The input and output blobs are turned back into DataContainer objects
                        // through DataContainer.Companion.fromByteArray.
                        input = DataContainer.Companion.fromByteArray(inputBlob);
                        byte[] outputBlob = query14.getBlob(outputIndex);
                        output = DataContainer.Companion.fromByteArray(outputBlob);
                        long initialDelay = query14.getLong(initialDelayIndex);
                        long intervalDuration = query14.getLong(intervalDurationIndex);
                        long flexDuration = query14.getLong(flexDurationIndex);
                        // Integer and enum columns are read as long and narrowed to int. Flag
                        // columns become true for any nonzero value.
                        int runAttemptCount = (int) query14.getLong(runAttemptCountIndex);
                        backoffPolicy = WorkSpecConverters.intToBackoffPolicy((int) query14.getLong(backoffPolicyIndex));
                        long backoffDelayDuration = query14.getLong(backoffDelayDurationIndex);
                        long lastEnqueueTime = query14.getLong(lastEnqueueTimeIndex);
                        long minimumRetentionDuration = query14.getLong(minimumRetentionDurationIndex);
                        long scheduleRequestedAt = query14.getLong(scheduleRequestedAtIndex);
                        boolean runInForeground = ((int) query14.getLong(runInForegroundIndex)) != 0;
                        outOfQuotaPolicy = WorkSpecConverters.intToOutOfQuotaPolicy((int) query14.getLong(outOfQuotaPolicyIndex));
                        int periodCount = (int) query14.getLong(periodCountIndex);
                        int generation = (int) query14.getLong(generationIndex);
                        long nextScheduleTimeOverride = query14.getLong(nextScheduleTimeOverrideIndex);
                        int nextScheduleTimeOverrideGeneration = (int) query14.getLong(nextScheduleTimeOverrideGenerationIndex);
                        int stopReason = (int) query14.getLong(stopReasonIndex);
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked with isNull, so they are the only fields that can come back
                        // null.
                        String traceTag = query14.isNull(traceTagIndex) ? null : query14.getText(traceTagIndex);
                        if (query14.isNull(backoffOnSystemInterruptionsIndex)) {
                            number = null;
                        } else {
                            number = (int) query14.getLong(backoffOnSystemInterruptionsIndex);
                        }
                        // Maps to three states: NULL stays null, 0 becomes false, and any other
                        // value, such as 1, becomes true.
                        Boolean backoffOnSystemInterruptions = number != null ? Boolean.valueOf(number.intValue() != 0) : null;
                        NetworkTypeEnum requiredNetworkType = WorkSpecConverters.intToNetworkType((int) query14.getLong(requiredNetworkTypeIndex));
                        NetworkRequestWrapper requiredNetworkRequest = WorkSpecConverters.toNetworkRequest$work_runtime_release(query14.getBlob(requiredNetworkRequestIndex));
                        boolean requiresCharging = ((int) query14.getLong(requiresChargingIndex)) != 0;
                        boolean requiresDeviceIdle = ((int) query14.getLong(requiresDeviceIdleIndex)) != 0;
                        boolean requiresBatteryNotLow = ((int) query14.getLong(requiresBatteryNotLowIndex)) != 0;
                        boolean requiresStorageNotLow = ((int) query14.getLong(requiresStorageNotLowIndex)) != 0;
                        long triggerContentUpdateDelay = query14.getLong(triggerContentUpdateDelayIndex);
                        long triggerMaxContentDelay = query14.getLong(triggerMaxContentDelayIndex);
                        byte[] triggersBlob = query14.getBlob(contentUriTriggersIndex);
                        // The eight network, device and trigger columns plus the decoded trigger
                        // set are gathered into one ConstraintsRecord before the WorkSpec is
                        // built.
                        constraints = new ConstraintsRecord(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, WorkSpecConverters.byteArrayToSetOfTriggers(triggersBlob));
                        workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                    } else {
                        workSpec = null;
                    }
                    return workSpec;
                } finally {
                    query14.close();
                }
            case 25:
                WorkDatabase2 _connection15 = (WorkDatabase2) obj;
                WorkQueryStatement query15 = _connection15.prepare("SELECT state FROM workspec WHERE id=?");
                try {
                    query15.bindText(1, this.value);
                    WorkInfoState workInfoState = null;
                    if (query15.step()) {
                        // A missing row and a NULL state both end in a null result.
                        Integer stateValue = query15.isNull(0) ? null : Integer.valueOf((int) query15.getLong(0));
                        if (stateValue != null) {
                            workInfoState = WorkSpecConverters.intToState(stateValue.intValue());
                        }
                    }
                    return workInfoState;
                } finally {
                    query15.close();
                }
            case 26:
                WorkDatabase2 _connection16 = (WorkDatabase2) obj;
                // Ids of work specs that carry this unique name and whose state is not 2, 3 or 5.
                WorkQueryStatement query16 = _connection16.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    query16.bindText(1, this.value);
                    ArrayList arrayList4 = new ArrayList();
                    while (query16.step()) {
                        arrayList4.add(query16.getText(0));
                    }
                    return arrayList4;
                } finally {
                    query16.close();
                }
            case 27:
                WorkDatabase2 _connection17 = (WorkDatabase2) obj;
                // The CASE reads the row's state as it was before the update, since SQL evaluates
                // an UPDATE's expressions against the old row. A row in state 1 gets stop_reason
                // 1, any other row gets -256, and both end in state 5.
                WorkQueryStatement query17 = _connection17.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    query17.bindText(1, this.value);
                    query17.step();
                    // The count is read from the connection right after step and before finally
                    // closes the statement.
                    changedRows = RowChanges.count(_connection17);
                    return Integer.valueOf(changedRows);
                } finally {
                    query17.close();
                }
            case 28:
                WorkDatabase2 _connection18 = (WorkDatabase2) obj;
                // Works like the unique-name lookup, but matches ids through the worktag table by
                // tag.
                WorkQueryStatement query18 = _connection18.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                try {
                    query18.bindText(1, this.value);
                    ArrayList arrayList5 = new ArrayList();
                    while (query18.step()) {
                        arrayList5.add(query18.getText(0));
                    }
                    return arrayList5;
                } finally {
                    query18.close();
                }
            default:
                WorkDatabase2 _connection19 = (WorkDatabase2) obj;
                // Resets the attempt counter for the id and returns the count from
                // RowChanges.count. Every kind without its own case runs this branch.
                WorkQueryStatement query19 = _connection19.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    query19.bindText(1, this.value);
                    query19.step();
                    changedRows = RowChanges.count(_connection19);
                    return Integer.valueOf(changedRows);
                } finally {
                    query19.close();
                }
        }
    }
}
