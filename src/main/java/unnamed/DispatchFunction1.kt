/*
 * Runs one of eight unrelated function bodies, chosen by kind, so that a single function class can
 * stand in for many lambdas. Each branch casts payload and the argument to the types it expects,
 * so a kind paired with the wrong payload or argument fails with ClassCastException. The branches
 * cover a set-membership test, descriptor building, a type reference, item mapping, click
 * forwarding, a tagged work-spec query, a JS result handler and a padding update.
 */
package unnamed

import android.view.View
import im.toss.facepay.register.intro.IntroHandler
import im.toss.facepay.register.layout.PaddingAdjuster
import im.toss.facepay.register.motion.MotionData
import im.toss.facepay.register.motion.MotionTracker
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// Several lambda bodies share this class; kind picks the one to run.
class DispatchFunction1(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Gives true only for a KeyedEntry whose key is in the set; any other entry, including
            // null, gives false.
            0 -> { val set = payload as HashSet<Any?>; val entry = o as DatedEntry; return entry is KeyedEntry && set.contains(entry.key) }
            // Adds the three elements in the fixed order first, second, third, each using the
            // descriptor of the matching serializer in the triple.
            1 -> { val triple = payload as SerializerTriple; val builder = o as DescriptorBuilder; builder.element("first", triple.first.descriptor, SerializerHolder); builder.element("second", triple.second.descriptor, SerializerHolder); builder.element("third", triple.third.descriptor, SerializerHolder); return Unit }
            2 -> return TypeReference.a(payload as TypeReference, o as KTypeProjection)
            // A WrappedItem is returned as it is, and an ErrorPainter whose result holds an
            // ErrorType is rebuilt with the mapper only when the mapper is non-null; every other
            // item, null included, is returned unchanged.
            3 -> { val mapper = payload as Mapper?; var item = o as Item?; if (item is WrappedItem) item = item as Item
                   else if (item is ErrorPainter) { val painter = item; val result = painter.result; if (result.value is ErrorType && mapper != null) item = ErrorPainter(mapper, result) }; return item }
            4 -> { val listener = payload as View.OnClickListener; val view = o as View; listener.onClick(view); return Unit }
            5 -> { val loader = payload as TagLoader; val db = o as SupportSqliteDatabase
                   // Selects every workspec row whose id has the bound tag in worktag; the column
                   // order here fixes the indexes read below.
                   val statement = db.query("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)")
                   val list: java.util.ArrayList<WorkSpec>
                   // The finally block closes the statement even when a read or a loader throws.
                   try {
                       statement.bindString(1, "CLD")
                       // First pass collects the ids so the related rows can be loaded in bulk.
                       val tagsById = TagMap<String, java.util.ArrayList<String>>(0)
                       // Both maps are keyed by the id in column 0, and each id gets one empty
                       // list, so a repeated id is skipped.
                       val prerequisitesById = TagMap<String, java.util.ArrayList<String>>(0)
                       while (statement.moveToNext()) {
                           val tagKey = statement.getString(0); if (!tagsById.containsKey(tagKey)) tagsById.put(tagKey, java.util.ArrayList())
                           val prerequisiteKey = statement.getString(0); if (!prerequisitesById.containsKey(prerequisiteKey)) prerequisitesById.put(prerequisiteKey, java.util.ArrayList())
                       }
                       // Rewinds the cursor so that the second loop reads the same rows again;
                       // without it that loop would see no rows.
                       statement.reset()
                       // The loaders fill the prepared lists in place, so an id with no tags or
                       // prerequisites keeps an empty list.
                       loader.loadTags(db, tagsById); loader.loadPrerequisites(db, prerequisitesById)
                       list = java.util.ArrayList()
                       while (statement.moveToNext()) {
                           // Indexes follow the SELECT list; for example, 14 is initial_delay and
                           // 22 is stop_reason.
                           val id = statement.getString(0); val state = WorkConverters.intToState(statement.getLong(1).toInt()); val blob = statement.getBlob(2)
                           val output = DataContainer.fromByteArray(blob); val runAttemptCount = statement.getLong(3).toInt(); val generation = statement.getLong(4).toInt()
                           val initialDelay = statement.getLong(14); val intervalDuration = statement.getLong(15); val flexDuration = statement.getLong(16)
                           val backoffPolicy = WorkConverters.intToBackoffPolicy(statement.getLong(17).toInt()); val backoffDelayDuration = statement.getLong(18); val lastEnqueueTime = statement.getLong(19)
                           val periodCount = statement.getLong(20).toInt(); val nextScheduleTimeOverride = statement.getLong(21); val stopReason = statement.getLong(22).toInt()
                           val networkType = WorkConverters.intToNetworkType(statement.getLong(5).toInt()); val networkRequest = WorkConverters.toNetworkRequest(statement.getBlob(6))
                           // Each requirement flag is stored as an integer, and any non-zero value
                           // reads as true.
                           val requiresCharging = statement.getLong(7).toInt() != 0; val requiresDeviceIdle = statement.getLong(8).toInt() != 0
                           val requiresBatteryNotLow = statement.getLong(9).toInt() != 0; val requiresStorageNotLow = statement.getLong(10).toInt() != 0
                           val triggerContentUpdateDelay = statement.getLong(11); val triggerMaxContentDelay = statement.getLong(12)
                           val contentUriTriggers: Set<ContentUriTrigger> = WorkConverters.byteArrayToSetOfTriggers(statement.getBlob(13))
                           val constraints = Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers)
                           // The non-null assertion holds because the first pass added a list for
                           // every id that this pass reads.
                           val tags = MapLookup.valueFor(statement.getString(0), tagsById)!! as List<String>
                           val prerequisites = MapLookup.valueFor(statement.getString(0), prerequisitesById)!! as List<String>
                           list.add(WorkSpec(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, prerequisites))
                       }
                   } finally { statement.close() }; return list }
            // Any other kind, negative ones included, falls through to the padding branch.
            6 -> return IntroHandler.handleJsResultStatic(payload as IntroHandler, o as String)
            else -> return PaddingAdjuster.applyPaddingTo(payload as PaddingAdjuster, o as Float?)
        }
    }
}
