/*
 * invoke builds a new instance for the same case, stores the arguments in firstArg and secondArg,
 * and runs invokeSuspend at once. No body suspends, so each call returns its result directly. The
 * bodies wrap a consent subscriber's source in a text transform, insert an announcement after the
 * first banner, report an error against the web activity, merge legacy preferences into a
 * preference map, compare two lists, and collect schedule summaries for one date.
 */
package unnamed

import com.bridero.kint5.feature.web.Kint5WebActivity

// One suspend lambda class shared by several call sites; caseIndex picks the body.
class SuspendTaskLambda : CoroutineLambda, TernaryFunction {
   @JvmField var firstArg: Any? = null
   @JvmField val caseIndex: Int
   @JvmField var secondArg: Any? = null

   constructor(arity: Int, caseIndex: Int, completion: CoroutineContinuation?) : super(arity, completion) {
      this.caseIndex = caseIndex
   }

   /**
    * Any case index other than 0, 2, 3, 5 and 6 lands in the last branch, which builds an instance
    * with index 7.
    */
   override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      return when (caseIndex) {
         0 -> {
            val lambda = SuspendTaskLambda(3, 0, p3 as CoroutineContinuation?)
            lambda.firstArg = p1
            lambda.secondArg = p2
            lambda.invokeSuspend(Unit)
         }

         2 -> {
            val lambda = SuspendTaskLambda(3, 2, p3 as CoroutineContinuation?)
            lambda.firstArg = p1
            lambda.secondArg = p2
            lambda.invokeSuspend(Unit)
         }

         3 -> {
            // Case 3 uses another constructor that receives this instance's secondArg, and keeps
            // only p2 as firstArg; p1 is not used.
            val lambda = SuspendTaskLambda(secondArg, p3 as CoroutineContinuation?, 3)
            lambda.firstArg = p2
            lambda.invokeSuspend(Unit)
         }

         5 -> {
            val lambda = SuspendTaskLambda(3, 5, p3 as CoroutineContinuation?)
            lambda.firstArg = p1
            lambda.secondArg = p2
            lambda.invokeSuspend(Unit)
         }

         6 -> {
            val lambda = SuspendTaskLambda(3, 6, p3 as CoroutineContinuation?)
            lambda.firstArg = p1
            lambda.secondArg = p2
            lambda.invokeSuspend(Unit)
         }

         else -> {
            val lambda = SuspendTaskLambda(3, 7, p3 as CoroutineContinuation?)
            lambda.firstArg = p1
            lambda.secondArg = p2
            lambda.invokeSuspend(Unit)
         }
      }
   }

   override fun invokeSuspend(result: Any?): Any? {
      when (caseIndex) {
         0 -> {
            CoroutineMarkers.COROUTINE_SUSPENDED
            ResultChecks.throwIfFailed(result)
            var consent = firstArg as ConsentSubscriber
            val text = secondArg as String
            // An empty text returns the subscriber unchanged; otherwise a new subscriber keeps the
            // scope and handler but reads through the mapped source in MAPPED mode.
            if (text.isNotEmpty()) {
               // wrap the source so it is transformed with the given text
               val transform = TextTransformLambda(text, null, 0)
               val mapped = MappedSource(12, consent.source, transform)
               consent = ConsentSubscriber(mapped, consent.scope, consent.handler, SubscriptionMode.MAPPED)
            }
            return consent
         }

         2 -> {
            val list = firstArg as List<*>
            val announcement = secondArg as Announcement?
            CoroutineMarkers.COROUTINE_SUSPENDED
            ResultChecks.throwIfFailed(result)
            // A null announcement or an empty list returns the input list unchanged.
            if (announcement != null && list.isNotEmpty()) {
               // without a banner the list stays as it is
               if (list.none { it is BannerSection }) {
                  return list
               }
               // A banner is known to exist here, so index ends at 0 or more, and the announcement
               // goes right after the first banner: [x, Banner, y] becomes [x, Banner,
               // Announcement, y].
               var index = -1
               for ((i, item) in list.withIndex()) {
                  if (item is BannerSection) {
                     index = i; break
                  }
               }
               val mutable = ArrayList(list)
               mutable.add(index + 1, AnnouncementSection(announcement))
               return mutable
            }
            return list
         }

         3 -> {
            val throwable = firstArg as Throwable
            CoroutineMarkers.COROUTINE_SUSPENDED
            ResultChecks.throwIfFailed(result)
            // The throwable is reported against the activity held in secondArg, and the result is
            // Unit.
            ErrorReporter.report(secondArg as Kint5WebActivity, throwable)
            return Unit
         }

         5 -> {
            CoroutineMarkers.COROUTINE_SUSPENDED
            ResultChecks.throwIfFailed(result)
            val prefs = firstArg as LegacyPrefs
            val source = secondArg as PreferenceMap
            // These are the names of keys already in the target map; legacy values under these
            // names are not taken over.
            val keys: Iterable<*> = source.asMap().keys
            val names = ArrayList<Any?>(CollectionSizes.size(keys, 10))
            for (key in keys) {
               names.add((key as PreferenceKey).name)
            }
            val all = prefs.preferences.all
            val filtered = LinkedHashMap<Any?, Any?>()
            for (entry in all.entries) {
               val key = entry.key
               val keyFilter = prefs.keyFilter
               // A null keyFilter takes every legacy entry; otherwise only the keys it contains
               // are taken.
               if (if (keyFilter != null) keyFilter.contains(key) else true) {
                  filtered[entry.key] = entry.value
               }
            }
            // copy sets so the result does not share them with the source
            val copied = LinkedHashMap<Any?, Any?>(MapCapacity.forSize(filtered.size))
            for (entry in filtered.entries) {
               val key = entry.key
               var value = entry.value
               if (value is Set<*>) {
                  value = value.toSet()
               }
               copied[key] = value
            }
            // only keys not yet present in the source are taken over
            val pending = LinkedHashMap<Any?, Any?>()
            for (entry in copied.entries) {
               if (!names.contains(entry.key)) {
                  pending[entry.key] = entry.value
               }
            }
            // Entries are merged into a copy of the source map, so the input map stays unchanged.
            val mutable = PreferenceMap(LinkedHashMap(source.asMap()), false)
            for (entry in pending.entries) {
               val key = entry.key as String
               val value = entry.value
               // Only Boolean, Float, Int, Long, String and Set values are taken over; values of
               // any other type are dropped without notice.
               when (value) {
                  is Boolean -> mutable.put(PreferenceKey(key), value)
                  is Float -> mutable.put(PreferenceKey(key), value)
                  is Int -> mutable.put(PreferenceKey(key), value)
                  is Long -> mutable.put(PreferenceKey(key), value)
                  is String -> mutable.put(PreferenceKey(key), value)
                  is Set<*> -> mutable.put(PreferenceKey(key), value)
               }
            }
            // Source {a=1} with legacy {a=5, b=true} gives {a=1, b=true}, because existing keys
            // win.
            return PreferenceMap(LinkedHashMap(mutable.asMap()), true)
         }

         6 -> {
            val a = firstArg as List<*>
            val b = secondArg as List<*>
            CoroutineMarkers.COROUTINE_SUSPENDED
            ResultChecks.throwIfFailed(result)
            // Returns true when the lists differ element by element, so two separate lists with
            // equal contents give false.
            return a != b
         }

         else -> {
            val list = firstArg as List<*>
            val filter = secondArg as DateHolder2?
            CoroutineMarkers.COROUTINE_SUSPENDED
            ResultChecks.throwIfFailed(result)
            // Without a date filter the result is DateFormats.EMPTY rather than a list of
            // summaries.
            if (filter == null) {
               return DateFormats.EMPTY
            }
            val entries = list.filterIsInstance<ScheduleEntry>()
            // Only ScheduleEntry items whose date equals filter.value are kept, and items of other
            // types are dropped.
            val matched = entries.filter { it.date == filter.value }
            // entries without a payload are skipped
            val summaries = ArrayList<ScheduleSummary>()
            for (entry in matched) {
               val payload = entry.payload
               val summary = if (payload != null) {
                  ScheduleSummary(entry.id, entry.name, entry.count, entry.label, entry.detail, payload)
               } else {
                  null
               }
               if (summary != null) {
                  summaries.add(summary)
               }
            }
            return summaries
         }
      }
   }
}
