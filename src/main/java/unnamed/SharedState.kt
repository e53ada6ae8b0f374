package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.opengl.EGL14
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.Surface

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.l

import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService

// The class line, its slots primary, secondary, tertiary and quaternary, the no-argument and graph constructors, logOut and
// checkLocationEnabled were moved to SharedStateSlots.kt.

    constructor(source: bu4?) {
        primary = source
        secondary = EMPTY_BYTES
        tertiary = IntArray(32)
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    constructor(mode: Int) {
        when (mode) {
            23 -> {
                primary = Any()
                secondary = Handler(Looper.getMainLooper(), q50(this, 2))
            }
            6 -> {
                primary = yc6(10)
                secondary = kw7(0)
                tertiary = ArrayList<Any>()
                quaternary = HashSet<Any>()
            }
            8 -> {
                primary = ArrayList<Any>()
                secondary = HashMap<Any, Any>()
                tertiary = HashMap<Any, Any>()
            }
            26 -> {
                primary = zz(0)
                secondary = SparseArray<Any>()
                tertiary = nt4(null)
                quaternary = zz(0)
            }
            else -> {
                primary = null
                secondary = null
                tertiary = null
                quaternary = ArrayDeque<Any>()
            }
        }
    }

    constructor(specs: kq?) {
        primary = specs
    }

    constructor(spec: o03?) : this(nq3(spec))

    /**
     * Each entry's codepoint is written as up to two UTF-16 chars, so the char array holds two
     * slots per entry, and entry i starts at index i * 2. A missing list field (offset 0) gives a
     * count of 0 and an empty array.
     */
    constructor(typeface: Typeface?, metadata: s45) {
        quaternary = typeface
        primary = metadata
        tertiary = u45(1024)
        val listOffset = metadata.a(6)
        var count = 0
        if (listOffset != 0) {
            // The field offset is relative to the table start. The int stored there is a further
            // relative offset to the vector, whose first int is its length.
            var position = listOffset + metadata.a_3
            position = (metadata.d as ByteBuffer).getInt(position) + position
            count = (metadata.d as ByteBuffer).getInt(position)
        }
        secondary = CharArray(count * 2)
        val listOffset2 = metadata.a(6)
        var entryCount = 0
        if (listOffset2 != 0) {
            var position = listOffset2 + metadata.a_3
            position = (metadata.d as ByteBuffer).getInt(position) + position
            entryCount = (metadata.d as ByteBuffer).getInt(position)
        }
        for (index in 0 until entryCount) {
            val item = uz8(this, index)
            val entry = item.b()
            val idOffset = entry.a(4)
            Character.toChars((if (idOffset != 0) (entry.d as ByteBuffer).getInt(idOffset + entry.a_3) else 0), secondary as CharArray, index * 2)
            val entry1 = item.b()
            val codepointsOffset = entry1.a(16)
            var metadataLength = 0
            if (codepointsOffset != 0) {
                var position = codepointsOffset + entry1.a_3
                position = (entry1.d as ByteBuffer).getInt(position) + position
                metadataLength = (entry1.d as ByteBuffer).getInt(position)
            }
            // An entry with no codepoints would make the end index below -1, so it is rejected
            // before being inserted into the tree.
            sj4.h("invalid metadata codepoint length", metadataLength > 0)
            val tree = tertiary as u45
            val entry2 = item.b()
            val codepointsOffset2 = entry2.a(16)
            var codepointsLength = 0
            if (codepointsOffset2 != 0) {
                var position = codepointsOffset2 + entry2.a_3
                position = (entry2.d as ByteBuffer).getInt(position) + position
                codepointsLength = (entry2.d as ByteBuffer).getInt(position)
            }
            // The tree is given the inclusive index range 0 to length - 1 of the entry's
            // codepoints.
            tree.a(item, 0, codepointsLength - 1)
        }
    }

    companion object {
        const val MODE_DEFAULT = 0

        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        @JvmField
        var instance: SharedState? = null

        @JvmField
        var mainInstance: SharedState? = null

        // Instance backed by a handler on the main looper.
        @JvmStatic
        fun getMainInstance(): SharedState {
            if (mainInstance == null) {
                mainInstance = SharedState(23)
            }
            return mainInstance!!
        }

        @JvmStatic
        fun checkEglError(operation: String) {
            val eglError = android.opengl.EGL14.eglGetError()
            if (eglError != android.opengl.EGL14.EGL_SUCCESS) {
                // The message appends the code in hex, e.g. error 12301 becomes "...: EGL error:
                // 0x300d".
                throw java.lang.RuntimeException(j83.t(operation, ": EGL error: 0x").append(java.lang.Integer.toHexString(eglError)).toString())
            }
        }

        // Picks the valley between the two highest histogram peaks.
        @JvmStatic
        @Throws(kj5::class)
        fun computeThresholdShift(buckets: IntArray): Int {
            // After this loop, maxGradient is the index of the first tallest bucket, and second
            // holds the largest bucket value.
            val arrayLength = buckets.size
            var max = 0
            var maxGradient = 0
            var second = 0
            for (i in 0 until arrayLength) {
                if (buckets[i] > max) {
                    maxGradient = i
                    max = buckets[i]
                }
                if (buckets[i] > second) {
                    second = buckets[i]
                }
            }

            var iMax = 0

            // The second peak is the bucket with the largest count weighted by squared distance
            // from the tallest one, so a small bucket far away can beat a tall neighbour.
            var maxSquare = 0
            for (i in 0 until arrayLength) {
                val subI = i - maxGradient
                val square = subI * subI * buckets[i]

                if (square > maxSquare) {
                    iMax = i
                    maxSquare = square
                }
            }

            // The two peaks are reordered so that maxGradient is the lower index and iMax the
            // higher one.
            if (maxGradient > iMax) {
                val temp = maxGradient
                maxGradient = iMax
                iMax = temp
            }
            // The peaks must be more than size / 16 buckets apart, e.g. more than 2 apart with 32
            // buckets, or kj5.c is thrown.
            if (iMax - maxGradient <= arrayLength / 16) {
                throw kj5.c
            }
            var dist = -1
            var threshold = iMax - 1
            var i = iMax - 1
            while (i > maxGradient) {
                val subI = i - maxGradient

                // The valley score grows with distance from the low peak, with distance to the
                // high peak, and with how far the bucket sits below the tallest count.
                val thresholdSquare = subI * subI * ((iMax - i) * (second - buckets[i]))

                if (thresholdSquare > dist) {
                    threshold = i
                    dist = thresholdSquare
                }
                i--
            }
            // Bucket indexes are scaled by 8, e.g. bucket 12 gives a threshold of 96.
            return threshold shl 3
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): SharedState {
            if (instance == null) {
                instance = SharedState(0)
            }
            return instance!!
        }
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        // The result of the first check is cached in tertiary. Later calls skip the permission
        // check but still log if it was denied.
        if (tertiary as Boolean? == null) {
            val hasPermission = (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                    == PackageManager.PERMISSION_GRANTED)
            tertiary = hasPermission
        }
        if (!(tertiary as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: " + Manifest.permission.ACCESS_NETWORK_STATE
                    + " this should normally be included by the manifest merger, but may needed "
                    + "to be manually added to your manifest")
        }
        return tertiary as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // The result is cached in secondary the same way, so the permission is checked once per
        // instance.
        if (secondary as Boolean? == null) {
            val hasPermission =
                (context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK)
                        == PackageManager.PERMISSION_GRANTED)
            secondary = hasPermission
        }
        if (!(secondary as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: " + Manifest.permission.WAKE_LOCK + " this should normally be included by the manifest merger, but may needed " + "to be manually added to your manifest"
            )
        }
        return secondary as Boolean
    }

    suspend fun resolveTarget(targetId: String?): ye3 {
        val store = quaternary as zu8
        // A null or empty id falls back to the store's default entry.
        val gtEntry: gt8? = if (targetId == null || targetId.length == 0) {
            store.e()
        } else {
            store.d(targetId)
        }
        if (gtEntry != null) {
            val resolved = au5.W(bf3(gtEntry, this, null)) as ye3?
            if (resolved != null) {
                return resolved
            }
        }
        // If no entry is found or it resolves to nothing, a result built from empty values is
        // returned instead of null.
        val empty = sg2.a
        return ye3(null, empty, empty, empty)
    }

    fun isCurrentTarget(vc: vc0?): Boolean {
        val current = (tertiary as zy7?)
        // This is an identity comparison, so an equal but different vc0 does not count as current.
        return current != null && vc != null && current.a.get() === vc
    }

    fun addActiveFragment(fragmentState: l) {
        val c = fragmentState.c
        val str = c.e
        val active = secondary as HashMap<String?, l?>
        // A state already registered under this fragment key is kept, and the new one is ignored.
        if (active[str] != null) {
            return
        } else {
            active[c.e] = fragmentState
            if (c.h0) {
                if (c.g0) {
                    (quaternary as w83).a(c)
                } else {
                    (quaternary as w83).e(c)
                }
                // The pending h0 flag is cleared only after the fragment has been handed to w83
                // for adding or removing.
                c.h0 = false
            }
            if (FragmentManager.L(Log.VERBOSE)) {
                Log.v("FragmentManager", "Added fragment to active set $c")
            }
        }
    }

    fun removeActiveFragment(fragmentState: l) {
        val active = secondary as HashMap<String?, l?>
        val c = fragmentState.c
        if (c.g0) {
            (quaternary as w83).e(c)
        }
        // The entry is cleared only if it still maps to this exact state object. The key stays
        // with a null value, so activeFragmentList reports a null slot for it while
        // activeFragments skips it.
        if (active[c.e] === fragmentState && active.put(c.e, null) != null && FragmentManager.L(Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set $c")
        }
    }

    fun startScope() {
        dw.C(
            au5.G((primary as qh1).plus(ae4.d())),
            ny4.i(), null,
            ao5(this, null, 1), 2
        )
    }

    fun cancelPendingRelease(vc: vc0) {
        // primary is the lock shared by the pause, resume and promotion paths.
        synchronized(primary!!) {
            if (isCurrentTarget(vc)) {
                val c = tertiary as zy7
                // c.c marks a paused timeout. Pausing drops any pending message for this token,
                // and resuming reposts a full delay.
                if (!c.c) {
                    c.c = true
                    (secondary as Handler).removeCallbacksAndMessages(c)
                }
            }
        }
    }

    fun resumePendingRelease(vc: vc0) {
        synchronized(primary!!) {
            if (isCurrentTarget(vc)) {
                val c: zy7 = tertiary as zy7
                if (c.c) {
                    c.c = false
                    postDelayedMessage(c)
                }
            }
        }
    }

    fun clearPendingRelease() {
        // A queued token in quaternary is promoted to current. If its target is already gone,
        // current is cleared as well.
        val next = quaternary as zy7?
        if (next != null) {
            tertiary = next
            quaternary = null
            val vc = next.a.get() as vc0?
            if (vc != null) {
                val h = yc0.x
                // Sending stops at the first live target, and current stays set until that message
                // is handled.
                h.sendMessage(h.obtainMessage(0, vc.a))
                return
            }
            tertiary = null
        }
    }

    fun dispatchRelease(ib: ib6) {
        // The state is reset to NotDispatching afterwards, but a missing layout returns before
        // that reset.
        if (secondary as xb6? == xb6.Dispatching) {
            val coordinates = primary as gc4?
            if (coordinates == null) {
                ThrowHelpers.j("layoutCoordinates not set")
                return
            }
            hg4.o0(
                ib,
                coordinates.L(0L),
                yb6(quaternary as zb6, 1),
                true
            )
        }
        secondary = xb6.NotDispatching
    }

    fun scheduleRemoval(z: z28) {
        val pz = pz4(7, this, z)
        // The map is guarded by the tertiary lock, while posting to the handler happens outside
        // it.
        synchronized(tertiary!!) {
            (quaternary as LinkedHashMap<z28, Runnable>).put(z, pz)
        }
        ((primary as r17).a as Handler).postDelayed(pz, 5400000L)
    }

    fun removeCallbacks2(z: z28) {
        val runnable: Runnable?
        synchronized(tertiary!!) {
            // The runnable is taken out under the lock, so the removal and schedule paths never
            // both own it.
            runnable = (quaternary as LinkedHashMap<z28, Runnable>).remove(z)
        }
        if (runnable != null) {
            ((primary as r17).a as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * -2 means the token is never scheduled. -1 gives 1500 ms, and 0 or any other negative value
     * gives 2750 ms.
     */
    fun postDelayedMessage(zy: zy7) {
        val handler = secondary as Handler
        var timeUntilDisconnectMs: Int = zy.b
        if (timeUntilDisconnectMs == -2) {
            return
        }
        // Non-positive durations fall back to the short (-1) or long default delay.
        if (timeUntilDisconnectMs <= 0) {
            timeUntilDisconnectMs = if (timeUntilDisconnectMs == -1) 1500 else 2750
        }
        // Earlier messages for the same token are removed first, so at most one timeout per token
        // is pending.
        handler.removeCallbacksAndMessages(zy)
        handler.sendMessageDelayed(
            Message.obtain(handler, 0, zy), timeUntilDisconnectMs.toLong()
        )
    }

    fun setSavedState(who: String?, state: Bundle?): Bundle? {
        val savedStates = tertiary as HashMap<String?, Bundle?>
        // A null state deletes the saved entry. Both paths return the previous bundle or null.
        if (state != null) {
            return savedStates.put(who, state)
        }
        return savedStates.remove(who)
    }

    /**
     * Any pending timeout for this token is cancelled before the event is forwarded. false is
     * returned if the target is already gone.
     */
    fun scheduleMessage(zy: zy7, event: Int): Boolean {
        val vc = zy.a.get() as vc0?
        return if (vc != null) {
            (secondary as Handler).removeCallbacksAndMessages(zy)

            val h = yc0.x

            h.sendMessage(h.obtainMessage(1, event, 0, vc.a))
            true
        } else {
            false
        }
    }

    /**
     * This is a depth-first post-order visit, so a node is appended only after all its
     * dependencies. Nodes already sorted are skipped.
     */
    fun topologicalVisit(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (sorted.contains(node)) {
            return
        }
        // A node reached again while still on the current path means a cycle. It is reported, and
        // that branch is abandoned.
        if (visiting.contains(node)) {
            hz4.j("This graph contains cyclic dependencies")
            return
        }
        visiting.add(node)
        val dependencies = (secondary as kw7).get(node) as ArrayList<Any?>?
        if (dependencies != null) {
            for (i in 0 until dependencies.size) {
                topologicalVisit(dependencies[i], sorted, visiting)
            }
        }
        visiting.remove(node)
        sorted.add(node)
    }

    fun notifyInteraction(ib: ib6, consume: Boolean) {
        val d = quaternary as zb6
        val changes = ib.a
        val size = changes.size
        var i = 0
        // If any change has b() set, the whole event goes to dispatchRelease and no further
        // processing happens.
        while (i < size) {
            val change = changes[i] as sb6
            if (change.b()) {
                dispatchRelease(ib)
                return
            } else {
                i++
            }
        }
        val coordinates = primary as gc4?
        if (coordinates != null) {
            hg4.o0(
                ib,
                coordinates.L(0L),
                lj(12, this, d),
                false
            )
            if (secondary as xb6? == xb6.Dispatching) {
                // While dispatching, consume marks every change in the event by calling a().
                if (consume) {
                    val size2 = changes.size
                    var i2 = 0
                    while (i2 < size2) {
                        val change2 = changes[i2] as sb6
                        change2.a()
                        i2++
                    }
                }
                val status: h2a? = ib.b
                if (status != null) {
                    // The status flag is the inverse of d.c.
                    status.a = !d.c
                }
            }
        } else {
            ThrowHelpers.j("layoutCoordinates not set")
            return
        }
    }

    override fun d(initialValue: jq, targetValue: jq, initialVelocity: jq): Long {
        var j = 0L
        var i = 0
        val b = initialValue.b()

        while (i < b) {
            // The total duration is the longest of the per-dimension durations.
            j = Math.max(j, (primary as kq).get(i).c(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))
            i++
        }

        return j
    }

    override fun q(playTime: Long, initialValue: jq, targetValue: jq, initialVelocity: jq): jq {
        // The result vectors are allocated once on first use and reused. Each call overwrites the
        // previously returned object, so callers must copy it to keep values.
        if (secondary == null) {
            secondary = initialValue.c()
        }
        val valueVector = (secondary as jq)
        val size = valueVector.b()
        var i = 0
        while (i < size) {
            valueVector.e((primary as kq).get(i).e(playTime, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)), i)
            i++
        }
        return valueVector
    }

    override fun r(initialValue: jq, targetValue: jq, initialVelocity: jq): jq {
        if (quaternary == null) {
            quaternary = initialVelocity.c()
        }

        val endVelocityVector = quaternary as jq
        val size = endVelocityVector.b()
        var i = 0
        while (i < size) {
            endVelocityVector.e((primary as kq).get(i).d(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)), i)
            i++
        }
        return endVelocityVector
    }

    override fun j(playTime: Long, initialValue: jq, targetValue: jq, initialVelocity: jq): jq {
        if (tertiary == null) {
            tertiary = initialVelocity.c()
        }
        val velocityVector = tertiary as jq
        val size: Int = velocityVector.b()
        var i = 0
        while (i < size) {
            (tertiary as jq).e((primary as kq).get(i).b(playTime, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)), i)
            i++
        }
        return tertiary as jq
    }

    override fun b(): Boolean {
        return false
    }

    override fun c(decoded: zk, presentationTimeNs: Long) {
        val encoder = primary as k15
        val input = decoded.c as ByteBuffer?
        if (input == null) {
            Log.e("PassthroughSwRenderer", "Null or empty input frame provided")
            return
        }
        // The input frame may be larger than one encoder buffer, so it is split across as many
        // input buffers as needed.
        var firstPass = true
        var hasMore: Boolean

        var source: ByteBuffer? = null
        do {
            // A timeout of 0 makes dequeue non-blocking. -1 is MediaCodec.INFO_TRY_AGAIN_LATER,
            // and that frame is dropped.
            val index: Int = (encoder.b as MediaCodec).dequeueInputBuffer(0L)
            hasMore = false
            if (index >= 0) {
                val frame: zk? = if ((index >= 0)) {
                    val buffer: ByteBuffer? = (encoder.b as MediaCodec).getInputBuffer(index)
                    zk(index, buffer, null)
                } else null
                if (frame == null) {
                    Log.e("PassthroughSwRenderer", "No input frame returned by an encoder, dropping a frame")
                    return
                }
                val info = frame.d as MediaCodec.BufferInfo
                val target = frame.c as ByteBuffer
                if (firstPass) {
                    // A read-only view is used so the decoded buffer's own position and limit are
                    // left untouched.
                    source = input.asReadOnlyBuffer()
                    (source as Buffer).rewind()
                    firstPass = false
                }
                val targetRemaining = target.remaining()
                val sourceRemaining = source!!.remaining()
                val lim = source.limit()
                // The limit is capped temporarily so the copy cannot overrun the target buffer,
                // then restored so the rest of the frame stays readable.
                if (targetRemaining < sourceRemaining) {
                    (source as Buffer).limit(source.position() + targetRemaining)
                }
                (secondary as d20).i(
                    source,
                    target,
                    tertiary as MediaFormat?, quaternary as MediaFormat?
                )
                (source as Buffer).limit(lim)
                hasMore = source.hasRemaining()
                info.offset = 0
                // The target position after the copy is the number of bytes written.
                info.size = target.position()

                // The time is converted from ns to µs, e.g. 33366000 ns becomes 33366 µs. Every
                // chunk gets the same time and the decoded frame's flags.
                info.presentationTimeUs = presentationTimeNs / 1000
                info.flags =
                    (decoded.d as MediaCodec.BufferInfo).flags
                (encoder.b as MediaCodec).queueInputBuffer(
                    frame.b,
                    info.offset,
                    info.size,
                    info.presentationTimeUs,
                    info.flags
                )
            } else if (index == -1) {
                Log.e("PassthroughSwRenderer", "Encoder input frame timeout, dropping a frame")
                return
            } else {
                Log.e(
                    "PassthroughSwRenderer",
                    "Unhandled value $index when receiving decoded input frame"
                )
                return
            }
        } while (hasMore)
    }

    override fun e(surface: Surface?, inputFormat: MediaFormat?, outputFormat: MediaFormat?) {
        f(inputFormat, outputFormat)
    }

    override fun f(inputFormat: MediaFormat?, outputFormat: MediaFormat?) {
        tertiary = inputFormat
        quaternary = outputFormat
        // The converter is rebuilt only when both formats are known. t45 is chosen when the input
        // sample rate exceeds the output rate, and h99 otherwise.
        if (inputFormat != null && outputFormat != null) {
            secondary =
                if (inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE) > (quaternary as MediaFormat).getInteger(
                        MediaFormat.KEY_SAMPLE_RATE
                    )
                ) {
                    t45(7)
                } else {
                    h99(9)
                }
        }
    }

    fun addFragmentOnce(fragment: Fragment) {
        // The contains check runs outside the lock. A fragment already in the list is reported
        // through hz4.x instead.
        if (!(primary as ArrayList<Fragment>).contains(fragment)) {
            synchronized((primary as ArrayList<Fragment>)) { (primary as ArrayList<Fragment>).add(fragment) }
            fragment.O = true
            return
        }
        hz4.x(fragment, "Fragment already added: ")
    }

    suspend fun lockAndRun() {
        val ready = (secondary as q11)
        // This is a fast path when already ready. The check is repeated under the mutex so only
        // one caller runs awaitReady.
        if (ready.H()) return
        val mutex = primary as mb5
        mutex.b()
        try {
            if (!ready.H()) {
                awaitReady()
                ready.J(Unit)
            }
        } finally {
            // The mutex is released even if awaitReady throws.
            mutex.f(null)
        }
    }

    suspend fun awaitReady() {
        val store = (quaternary as vr1)
        val pending = tertiary as List<Any?>?
        val result: bq1 = if (pending != null && !pending.isEmpty()) {
            val runner = store.h()
            runner.b(fr1(store, this, null))
        } else {
            vr1.g(store, false)
        }
        store.h.z(result)
    }

    fun startTranscode(str: String?, list: ArrayList<aq8>, listener: pq8?) {
        val d = quaternary as HashMap<String?, Any?>
        // Request ids must be unique. A duplicate id is reported and nothing is submitted.
        if (d.containsKey(str)) {
            ThrowHelpers.e(bb1.n("Request with id ", str, " already exists"))
            return
        }

        val size = list.size
        for (i in 0 until size) {
            val aq = list[i]
            val f = aq.f
            val a = aq.a
            // Only tracks without a preset format whose c.b() is true get a target format derived
            // from the source track.
            if (f == null && aq.c != null) {
                if ((aq.c)!!.b()) {
                    val a1 = a.a
                    var createAudioFormat: MediaFormat?
                    val g = aq.g
                    var string: String? = null
                    val trackFormat = a1.getTrackFormat(g)
                    if (trackFormat.containsKey(MediaFormat.KEY_MIME)) {
                        string = trackFormat.getString(MediaFormat.KEY_MIME)
                    }
                    if (string != null) {
                        if (string.startsWith("video")) {
                            val videoFormat =
                                MediaFormat.createVideoFormat(
                                    string,
                                    trackFormat.getInteger(MediaFormat.KEY_WIDTH),
                                    trackFormat.getInteger(MediaFormat.KEY_HEIGHT)
                                )
                            createAudioFormat = videoFormat
                            val trackFormat1 = a1.getTrackFormat(g)
                            val integer: Int
                            integer = if (trackFormat1.containsKey(MediaFormat.KEY_BIT_RATE)) {
                                trackFormat1.getInteger(MediaFormat.KEY_BIT_RATE)
                            } else {
                                val f1 =
                                    trackFormat1.getLong(MediaFormat.KEY_DURATION) / 1000000.0f
                                // Without a source bit rate, a zero duration gives bit rate 0.
                                if (f1 == 0.0f) 0
                                else {
                                    // Remaining byte budget is shared among video tracks by pixel-seconds.
                                    var f2 = a.d
                                    val j1 = a1.trackCount
                                    var f3 = 0.0f
                                    var i1 = 0
                                    while (i1 < j1) {
                                        val trackFormat2 = a1.getTrackFormat(i1)
                                        if (trackFormat2.containsKey(MediaFormat.KEY_MIME)) {
                                            if (trackFormat2.containsKey(MediaFormat.KEY_BIT_RATE)
                                                && trackFormat2.containsKey(MediaFormat.KEY_DURATION)
                                            ) {
                                                val integer1: Int = trackFormat2.getInteger(MediaFormat.KEY_BIT_RATE)
                                                f2 -=
                                                    trackFormat2.getLong(MediaFormat.KEY_DURATION) / 1000000.0f * integer1 / 8.0f
                                            } else if (trackFormat2.getString(MediaFormat.KEY_MIME)!!
                                                    .startsWith("video")
                                            ) {
                                                f3 +=
                                                    (trackFormat2.getInteger(MediaFormat.KEY_WIDTH) * trackFormat2.getInteger(
                                                        MediaFormat.KEY_HEIGHT
                                                    )).toFloat() * (trackFormat2.getLong(MediaFormat.KEY_DURATION)
                                                        .toFloat() / 1000000.0f)
                                            }
                                        }
                                        i1++
                                    }
                                    val f4: Float =
                                        (trackFormat1.getInteger(MediaFormat.KEY_WIDTH) * trackFormat1.getInteger(
                                            MediaFormat.KEY_HEIGHT
                                        )) * f1
                                    val f5: Float
                                    if (f3 > 0.0f) {
                                        f5 = (f2 * f4) / f3
                                    } else f5 = f2
                                    ((8.0f * f5) / f1).toInt()
                                }
                            }
                            videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, integer)
                            // The source I-frame interval is kept if present. Otherwise the
                            // interval is 5.
                            videoFormat.setInteger(
                                MediaFormat.KEY_I_FRAME_INTERVAL,
                                if (trackFormat.containsKey(MediaFormat.KEY_I_FRAME_INTERVAL)) trackFormat.getInteger(
                                    MediaFormat.KEY_I_FRAME_INTERVAL
                                ) else 5
                            )
                            if (trackFormat.containsKey(MediaFormat.KEY_PROFILE) && trackFormat.containsKey(
                                    MediaFormat.KEY_MIME
                                )
                            ) {
                                val integer1: Int = trackFormat.getInteger(MediaFormat.KEY_PROFILE)
                                val string1: String? = videoFormat.getString(MediaFormat.KEY_MIME)
                                val maxProfileRank: Int
                                // A source profile of -1 places no upper bound on the profile
                                // rank.
                                if (integer1 == -1) {
                                    yx0.a
                                    maxProfileRank = Int.MAX_VALUE
                                } else {
                                    maxProfileRank = yx0.d(integer1, string1)
                                }
                                // The chosen profile is the highest-ranked encoder profile for
                                // this MIME type whose rank does not exceed the source's. If none
                                // qualifies, no profile is set.
                                val codecInfos: Array<MediaCodecInfo> = MediaCodecList(
                                    MediaCodecList.ALL_CODECS
                                ).codecInfos
                                val length1 = codecInfos.size
                                var highestProfileSupported = -1
                                for (k1 in 0 until length1) {
                                    val mediaCodecInfo = codecInfos[k1]
                                    val supportedTypes = mediaCodecInfo.supportedTypes
                                    val typeCount = supportedTypes.size
                                    for (typeIndex in 0 until typeCount) {
                                        val type: String = supportedTypes[typeIndex]
                                        if (TextUtils.equals(string1, type)) {
                                            if (mediaCodecInfo.isEncoder) {
                                                for (level in mediaCodecInfo.getCapabilitiesForType(
                                                    string1
                                                ).profileLevels) {
                                                    if (yx0.d(level.profile, string1) > yx0.d(
                                                            highestProfileSupported,
                                                            string1) && yx0.d(
                                                            level.profile,
                                                            string1
                                                        ) <= maxProfileRank) {
                                                        highestProfileSupported = level.profile
                                                    }
                                                }
                                            }
                                            // Only the first matching type of each codec is
                                            // examined.
                                            break
                                        }
                                    }
                                }

                                if (highestProfileSupported != -1) {
                                    videoFormat.setInteger(
                                        MediaFormat.KEY_PROFILE, highestProfileSupported
                                    )
                                }
                            }
                        } else {
                            // Non-video tracks other than audio get a null format.
                            createAudioFormat = if (string.startsWith("audio")) {
                                val createAudioFormat1: MediaFormat = MediaFormat.createAudioFormat(
                                    string,
                                    trackFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
                                    trackFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                                )
                                createAudioFormat1.setInteger(
                                    MediaFormat.KEY_BIT_RATE,
                                    trackFormat.getInteger(MediaFormat.KEY_BIT_RATE)
                                )
                                createAudioFormat1
                            } else null
                        }
                    } else {
                        createAudioFormat = null
                    }
                    list[i] = aq8(
                        aq.g,
                        aq.h,
                        aq.b,
                        aq.d,
                        a,
                        aq.e,
                        aq.c,
                        createAudioFormat
                    )
                }
            }
        }
        val looper = tertiary as Looper?
        val mo = SharedState()
        mo.tertiary = Bundle()
        mo.primary = d
        mo.secondary = listener
        if (looper != null) {
            mo.quaternary = ae(looper, listener)
        }
        // The Future is stored under the request id, which is what makes later duplicate ids
        // rejected.
        d[str] = (secondary as ExecutorService).submit(oq8(str, list, mo))
    }

    suspend fun handleIntent(intent: Intent): Any {
        val d = quaternary as qe5
        val invitationCode = intent.getStringExtra("invitationCode")
        // Checks run in priority order: invitation code first, then a message id with a url, then
        // the state flag, then the sign-in redirect.
        if (invitationCode != null && invitationCode.length > 0) {
            return l34(tertiary as ox1?, d, intent)
        }
        if (intent.extras?.getString("google.message_id") != null && intent.extras?.getString("url") != null) {
            return l34(primary as ex?, d, intent)
        }
        if ((secondary as rj3).b.d()) {
            return kr5(d, 0)
        }
        if (intent.getBooleanExtra("redirect_to_sign_in", false)) {
            return kr5(d, 1)
        }
        return k02(d, intent)
    }

    fun getActiveFragment(who: String?): Fragment? {
        val fragmentState: l? = (secondary as HashMap<String?, l?>).get(who)
        return if (fragmentState != null) fragmentState.c else null
    }

    fun getFragmentByWho(who: String): Fragment? {
        for (fragmentState in (secondary as HashMap<String?, l?>).values) {
            if (fragmentState != null) {
                var fragment: Fragment? = fragmentState.c
                // If this fragment's key does not match, the search continues into its child
                // manager.
                if (who != fragment!!.e) {
                    fragment = fragment.Z.c.getFragmentByWho(who)
                }
                if (fragment != null) {
                    return fragment
                }
            }
        }
        return null
    }

    val activeFragments: ArrayList<Any?>
        get() {
            val arrayList = ArrayList<Any?>()
            val iterator: Iterator<*> = (secondary as HashMap<String?, l?>).values.iterator()
            while (iterator.hasNext()) {
                val fragmentState: l? = iterator.next() as l?
                if (fragmentState != null) {
                    arrayList.add(fragmentState)
                }
            }
            return arrayList
        }

    val activeFragmentList: ArrayList<Any?>
        get() {
            val arrayList = ArrayList<Any?>()
            val iterator: Iterator<*> = (secondary as HashMap<String?, l?>).values.iterator()

            while (iterator.hasNext()) {
                val fragmentState: l? = iterator.next() as l?
                if (fragmentState != null) {
                    arrayList.add(fragmentState.c)
                } else {
                    arrayList.add(null)
                }
            }

            return arrayList
        }

    val addedFragments: List<Any>
        get() {
            // The list is copied under its lock so callers never iterate the live list. An empty
            // list returns the shared immutable empty list.
            return if ((primary as ArrayList<*>).isEmpty()) {
                Collections.EMPTY_LIST
            } else {
                synchronized((primary as ArrayList<*>)) {
                    return ArrayList(
                        (primary as ArrayList<Any>)
                    )
                }
            }
        }

}
