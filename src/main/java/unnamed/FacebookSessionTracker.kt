package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzaic
import com.google.android.gms.internal.measurement.zzaiu
import com.google.android.gms.internal.measurement.zzaix
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.ref.ReferenceQueue
import java.util.Locale

// The class line, its type constructor and clone, equals and toString were moved to FacebookSessionTrackerCore.kt.

    override fun a(): Float = 0.0f

    override  fun density(context: ContextWrapper) = context.resources.displayMetrics.density

    override fun isEnabled() = true

    override fun createReference(binding: ViewDataBinding, localFieldId: Int, referenceQueue: ReferenceQueue<*>?)= WeakBindingReference(binding, localFieldId, referenceQueue).listener

    /**
     * Any direction other than Ltr, including null, places with the last flag set to true.
     */
    override  fun f(density: DensityScope, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection?, out: IntArray){
        return if(layoutDirection == LayoutDirection.Ltr) LayoutAlignment.placeAtStart(totalSize, sizes, out, false)
        else LayoutAlignment.placeAtStart(totalSize, sizes, out, true)
    }

    /**
     * Does nothing once this object is in crashedObjects; a failure while taking the lock is
     * reported, not thrown.
     */
    fun flushPendingEvents() {
            if (ErrorReporter3.crashedObjects.contains(this)) return
            try {
                synchronized(SdkState.lock) {}
            } catch (th: Throwable) {
                ErrorReporter3.report(this, th)
            }
        }

    override fun j(density: DensityScope, totalSize: Int, sizes: IntArray, out: IntArray) {
        LayoutAlignment.placeAtStart(totalSize, sizes, out, false)
    }

    override fun shutdown() {
    }
    /**
     * A bundle holding the "google.messenger" key resolves to null; any other bundle, including
     * null, passes through unchanged.
     */
    override fun then(intent: Bundle?): Task<Bundle?> {
        val tracker = MessagingRpc.status
        return if (intent != null && intent.containsKey("google.messenger")) {
            Tasks.forResult(null)
        } else Tasks.forResult(intent)
    }

    companion object {
        @JvmField val TYPE_ZERO = FacebookSessionTracker(0)
        /**
         * Nineteen ascending bucket bounds in milliseconds, e.g. index 0 is 5 * 60 * 1000 = 300000
         * and index 18 is 365 days.
         */
        @JvmField val SESSION_QUANTA_MS = LongArray(19) { it ->
            when (it) {
                0 -> 5UL * 60UL * 1000UL
                1 -> 15UL * 60UL * 1000UL
                2 -> 30UL * 60UL * 1000UL
                3 -> 60UL * 60UL * 1000UL
                4 -> 6UL * 60UL * 60UL * 1000UL
                5 -> 12UL * 60UL * 60UL * 1000UL
                6 -> 24UL * 60UL * 60UL * 1000UL
                7 -> 2UL * 24UL * 60UL * 60UL * 1000UL
                8 -> 3UL * 24UL * 60UL * 60UL * 1000UL
                9 -> 7UL * 24UL * 60UL * 60UL * 1000UL
                10 -> 14UL * 24UL * 60UL * 60UL * 1000UL
                11 -> 21UL * 24UL * 60UL * 60UL * 1000UL
                12 -> 28UL * 24UL * 60UL * 60UL * 1000UL
                13 -> 60UL * 24UL * 60UL * 60UL * 1000UL
                14 -> 90UL * 24UL * 60UL * 60UL * 1000UL
                15 -> 120UL * 24UL * 60UL * 60UL * 1000UL
                16 -> 150UL * 24UL * 60UL * 60UL * 1000UL
                17 -> 180UL * 24UL * 60UL * 60UL * 1000UL
                18 -> 365UL * 24UL * 60UL * 60UL * 1000UL
                else -> 0UL
            }.toLong()
        }

        @JvmField val TYPE_ONE = FacebookSessionTracker(1)
        @JvmField val TYPE_TWO = FacebookSessionTracker(2)
        @JvmField val TYPE_THREE = FacebookSessionTracker(3)
        @JvmField val TYPE_FOUR = FacebookSessionTracker(4)
        @JvmField val TYPE_THIRTEEN = FacebookSessionTracker(13)
        @JvmField val TYPE_FOURTEEN = FacebookSessionTracker(14)
        @JvmField val TYPE_FIFTEEN = FacebookSessionTracker(15)
        @JvmField val TYPE_SIXTEEN = FacebookSessionTracker(16)
        @JvmField val TYPE_SEVENTEEN = FacebookSessionTracker(17)
        @JvmField val TYPE_EIGHTEEN = FacebookSessionTracker(18)
        @JvmField val TYPE_NINETEEN = FacebookSessionTracker(19)
        @JvmField val TYPE_TWENTY = FacebookSessionTracker(20)

        @JvmStatic
        fun logActivateApp(context: Context, applicationId:String, accessToken: String?){
            val crashedObjects = ErrorReporter3.crashedObjects
            if (crashedObjects.contains(FacebookSessionTracker::class.java)) return
            try{
                val extraParams = Bundle()
                extraParams.putString("fb_mobile_launch_source", "Unclassified")

                val tracker = EventLogger(applicationId, accessToken)

                if (UserSettings.isAutoLogAppEventsEnabled()) {
                    tracker.logEvent("fb_mobile_activate_app", extraParams)
                }
                // Flush mode 2 leaves the queue unflushed here; any other mode flushes right after
                // the activate event.
                if (FlushSettings.getFlushMode() != 2 && !crashedObjects.contains(tracker)) {
                    try {
                        EventQueue.flush(1)
                    } catch (th: Throwable) {
                        ErrorReporter3.report(tracker, th)
                    }
                }
            } catch (th: Throwable) {
                ErrorReporter3.report(FacebookSessionTracker::class.java, th)
            }
        }

        @JvmStatic
        fun logDeactivateApp(applicationId: String, cp: SessionInfo?, accessToken: String?)
        {
            if(ErrorReporter3.crashedObjects.contains(FacebookSessionTracker::class.java)) return
            if (cp != null) {
                val tracker = TYPE_ZERO
                try{
                    // A missing time between sessions counts as 0, and a negative one is clamped
                    // to 0.
                    var quanta: Long = cp.timeBetweenSessions ?: 0
                    if(quanta < 0){
                        tracker.flushPendingEvents()
                        quanta = 0
                    }
                    val startTime = cp.startTime
                    val lastEventTime = cp.lastEventTime
                    // Length is 0 when either timestamp is missing, and a negative difference is
                    // clamped to 0.
                    var sessionLength = if (startTime != null && lastEventTime != null) lastEventTime - startTime else 0L
                    if(sessionLength < 0){
                        tracker.flushPendingEvents()
                        sessionLength = 0
                    }
                    val bundle = Bundle()
                    bundle.putInt("fb_mobile_app_interruptions", cp.interruptionCount)

                    val locale = Locale.ROOT
                    // Index of the first quantum that is not shorter than the time between sessions
                    var quantaIndex = 0
                    if (!ErrorReporter3.crashedObjects.contains(FacebookSessionTracker::class.java)){
                        try{
                            // E.g. 1200000 ms (20 min) passes 300000 and 900000 and stops at
                            // 1800000, giving index 2; above 365 days the index is 19.
                            while (quantaIndex < 19 && SESSION_QUANTA_MS[quantaIndex] < quanta){
                                quantaIndex++
                            }
                        } catch (th: Throwable){
                            ErrorReporter3.report(FacebookSessionTracker::class.java, th)
                        }
                    }
                    // Locale.ROOT keeps the digits ASCII whatever the device locale.
                    bundle.putString("fb_mobile_time_between_sessions", String.format(locale, "session_quanta_%d", quantaIndex))
                    bundle.putString("fb_mobile_launch_source", cp.sourceApplication?.toString() ?: "Unclassified")
                    // The log time is in seconds; a missing last event time gives 0.
                    bundle.putLong("_logTime", (cp.lastEventTime ?: 0L) / 1000L)

                    val logger = EventLogger(applicationId, accessToken)
                    // Milliseconds become fractional seconds, e.g. 90500 ms gives 90.5.
                    val sessionSeconds = sessionLength / 1000.0

                    if (UserSettings.isAutoLogAppEventsEnabled() && !ErrorReporter3.crashedObjects.contains(logger)) {
                        try {
                            EventLogger.logEventWithValue(logger, "fb_mobile_deactivate_app", sessionSeconds, bundle, false, ActivityLifecycle.getSessionId())
                        } catch (th: Throwable) {
                            ErrorReporter3.report(logger, th)
                        }
                    }
                } catch (th: Throwable){
                    ErrorReporter3.report(FacebookSessionTracker::class.java, th)
                }
            }
        }
    }
    override fun zza(): Any = when(type){
        13 -> zzags.zzb()
        14 -> zzags.zzV()
        15 -> zzags.zzG()
        16 ->      zzaic.zza()
        17 ->      zzags.zzae()
        18 ->      zzags.zzD().toInt()
        19 ->      zzaix.zza()
        else ->      zzaiu.zza()
    }
}
