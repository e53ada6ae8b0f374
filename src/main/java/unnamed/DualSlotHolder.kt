package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bridero.kint5.R
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity
import com.bridero.kint5.model.Paging
import com.bridero.kint5.model.request.MemoScheduleRequest
import java.io.File
import java.io.FileWriter
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject

// The class line, its slots kind, first and second, six constructors, submitSchedule and onPermissionResult were moved to DualSlotHolderSlots.kt.

    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(context: Context) {
        kind = 9
        UiCommonUtils.checkNotNull(context)
        val resources = context.resources
        val str = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
        this.first = resources
        this.second = str
    }

    constructor(b: WorkProcessor, c: SerialTaskExecutor) {
        kind = 24
        this.first = b
        this.second = c
    }

    constructor(b: FeatureRepository, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                this.first = b
                this.second = ConverterFunction(14)
            }
            else -> {
                this.first = b
                this.second = ElementTransform(16)
            }
        }
    }

    constructor(b: TokenStore) {
        kind = 10
        this.first = b
        this.second = Any()
    }

    constructor(b: LayoutOrientation) {
        kind = 19
        this.first = b
        val ib = BoundFlags()
        // The reusable flag holder starts with no flags set.
        ib.flags = 0
        this.second = ib
    }

    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        this.first = o
        this.second = o1
    }

    constructor(b: ComponentActivity) {
        kind = 8
        this.first = b
        this.second = ExceptionHelper(9)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                this.first = KeyedFactory(11)
                this.second = KeyedHandler(16)
            }
            20 -> {
                this.first = HolderRecordMap(0)
                this.second = HolderLongArray(null)
            }
            22 -> {
                // The reference array starts with 16 slots.
                this.first = ImeRequestQueue(arrayOfNulls<Reference<Any>>(16))
                this.second = ReferenceQueue<Any>()
            }
            27 -> {
                // Both maps hold weak keys and are synchronized, so entries can be removed from
                // completion callbacks on other threads.
                this.first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                this.second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            28 -> {
                val d = Availability.DEFAULT
                this.first = SparseIntArray()
                this.second = d
            }
            else -> {
                this.first = LinkedHashMap<Any?, Any?>()
                this.second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    suspend fun checkAndCommit(force: Boolean): Boolean {
        val b = first as AuthRepositoryImpl
        if (!b.isAuthenticated()) return false
        val c = second as AppVersionChecker
        val versionSource = c.versionSource
        val r = versionSource.check()
        // True only when authenticated, the version check passes and force is false.
        return r && !force
    }

    fun isFocusCandidate(view: View): Boolean {
        val c = second as BoundFlags
        val b = first as LayoutOrientation
        val k = b.parentStart()
        val l = b.parentEnd()
        val h = b.childStart(view)
        val s = b.childEnd(view)
        c.parentStart = k
        c.parentEnd = l
        c.childStart = h
        c.childEnd = s
        // Uses a fixed flag set. The same BoundFlags instance is reused by every call, so calls
        // must not overlap.
        c.flags = 24579
        return c.matches()
    }

    fun consumeCallback(jo: ItemViewHolder, i: Int): HolderInfo? {
        val b = first as HolderRecordMap
        val e = b.indexOfKey(jo)
        if (e >= 0) {
            val jd = b.valueAt(e) as HolderRecord?
            if (jd != null) {
                val a = jd.flags
                if (a and i != 0) {
                    // Flag 4 marks the pre-layout info and 8 the post-layout info; the requested
                    // bit is cleared from the record before the info is picked.
                    jd.flags = a and i.inv()
                    val i1 = jd.flags
                    val b1: HolderInfo? = when (i) {
                        4 -> {
                            jd.preInfo
                        }
                        8 -> {
                            jd.postInfo
                        }
                        else -> {
                            Logger4.error("Must provide flag PRE or POST")
                            return null
                        }
                    }
                    // Mask 12 covers both info bits. Once neither remains, the record is unmapped,
                    // wiped and returned to the pool, so a pooled record keeps no old infos.
                    if (i1 and 12 == 0) {
                        b.removeAt(e)
                        jd.flags = 0
                        jd.preInfo = null
                        jd.postInfo = null
                        HolderRecord.POOL.release(jd)
                    }
                    return b1
                }
            }
        }
        return null
    }

    fun clearPendingFlag(jo: ItemViewHolder) {
        val b = first as HolderRecordMap
        val jd = b.get(jo) as HolderRecord? ?: return
        // Clears only bit 1 and leaves the pre and post bits and their infos alone.
        jd.flags = jd.flags and 1.inv()
    }

    fun removeEntry(jo: ItemViewHolder) {
        val c = second as HolderLongArray
        // Scans from the end and stops at the first slot holding this holder. The slot is marked
        // DELETED and garbage is set rather than shifting the arrays.
        var i = c.size() - 1
        while (i >= 0) {
            if (jo === c.valueAt(i)) {
                val c1 = c.values
                val o = c1[i]
                val i1 = SparseMarkers.DELETED
                // A slot already marked DELETED is left as is and does not set garbage again.
                if (o !== i1) {
                    c1[i] = i1
                    c.garbage = true
                }
                break
            } else {
                i--
            }
        }
        val b = first as HolderRecordMap
        val jd = b.remove(jo) as HolderRecord?
        if (jd != null) {
            jd.flags = 0
            jd.preInfo = null
            jd.postInfo = null
            HolderRecord.POOL.release(jd)
        }
    }

    fun registerPreDrawListener(c: DrawCondition) {
        // The condition is stored before the listener is added, so the listener can read it
        // through this holder.
        this.second = c
        val b = first as ComponentActivity
        val contentView = b.findViewById<View>(android.R.id.content)
        val view = contentView
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnPreDrawListener(PreDrawGate(this, view, 0))
    }

    fun enqueueCallback(z: WorkRequestHolder, fx: ContextHolder) {
        val c = second as SerialTaskExecutor
        val task = DeferredTask(this, z, fx, 19)
        c.execute(task)
    }

    fun enqueueNotify(z: WorkRequestHolder, i: Int) {
        val b = first as WorkProcessor
        val c = second as SerialTaskExecutor
        val task = StopTokenTask(b, z, false, i)
        c.execute(task)
    }

    fun failPendingResults(status: Status, z: Boolean) {
        // Both maps are copied under their own locks, so failing results and completing sources
        // runs outside the locks.
        val map = synchronized(first!!) {
            HashMap(first as Map<*, *>)
        }
        val map1 = synchronized(second!!) {
            HashMap(second as Map<*, *>)
        }
        for (entry in map.entries) {
            // When z is false, only entries whose value is true are failed. When z is true, every
            // entry is.
            if (!z && !(entry.value as Boolean)) continue
            val pendingResult = entry.key as BasePendingResult<*>
            pendingResult.forceFailureUnlessReady(status)
        }
        for (entry in map1.entries) {
            if (!z && !(entry.value as Boolean)) continue
            val taskCompletionSource = entry.key as TaskCompletionSource<*>
            val exception = StatusException(status)
            // trySetException leaves a source that is already complete unchanged.
            taskCompletionSource.trySetException(exception)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun mapper(): Function1<Any?, Any?> {
        return when (kind) {
            // Kind 0 uses the ElementTransform in second; every other kind casts second to
            // ConverterFunction.
            0 -> second as ElementTransform
            else -> second as ConverterFunction
        } as Function1<Any?, Any?>
    }

    override fun fetchPage(bf: SearchQuery, vu: SuspendWorker): Serializable {
        return ItemSource2.defaultFetchPage(this, bf, vu)
    }

    @Suppress("UNCHECKED_CAST")
    override fun applyFunction(o: Any?): Any? {
        return (second as Function1<Any?, Any?>).invoke(o)
    }

    override fun getLocked(dl: WorkGenerationalId): WorkRequestHolder {
        // For kind 10, second is the plain object made in the constructor. Every token-store
        // access locks on it.
        return synchronized(second!!) {
            (first as TokenStore).tokenFor(dl)
        }
    }

    override fun onClear() {
    }

    override fun getCallback(dl: WorkGenerationalId): WorkRequestHolder {
        return synchronized(second!!) {
            (first as TokenStore).removeToken(dl)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeWith(a: CallContext, o: Any?): Any? {
        return (first as Function2<CallContext, Any?, Any?>).invoke(a, o)
    }

    override fun containsKey(dl: WorkGenerationalId): Boolean {
        return synchronized(second!!) {
            (first as TokenStore).tokens.containsKey(dl)
        }
    }

    override fun fetchPageCallback(bf: SearchQuery, paging: Paging, pg: PageCallback): Serializable {
        return PagedMapper.defaultFetchPageCallback(this, bf, paging, pg)
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val b = first as SheetInsetsState
        val c = second as InitialPadding
        val a = c.start
        val b1 = c.end
        val c1 = c.bottom
        val f = compat.e(InsetsTypes.systemBars())
        val f1 = compat.e(InsetsTypes.mandatorySystemGestures())
        val b2 = b.behavior as BottomSheetBehavior<*>
        b2.x = f.top
        val layoutDirection = view.layoutDirection
        // Layout direction 1 is right-to-left, where the stored start and end paddings swap sides
        // before the system-bar insets are added.
        val i2 = if (layoutDirection == 1) 1 else 0
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val p = b2.p
        if (p) {
            val bottomInset = compat.h()
            b2.w = bottomInset
            paddingBottom = bottomInset + c1
        }
        if (b2.q) {
            paddingLeft = (if (i2 != 0) b1 else a) + f.left
        }
        if (b2.r) {
            paddingRight = (if (i2 != 0) a else b1) + f.right
        }
        var z = false
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        if (b2.t) {
            val leftMargin = layoutParams.leftMargin
            val i3 = f.left
            // A margin is written only when it differs. Layout params are reassigned only if one
            // changed, which avoids a needless relayout.
            if (leftMargin != i3) {
                layoutParams.leftMargin = i3
                z = true
            }
        }
        if (b2.u) {
            val rightMargin = layoutParams.rightMargin
            val i4 = f.right
            if (rightMargin != i4) {
                layoutParams.rightMargin = i4
                z = true
            }
        }
        if (b2.v) {
            val topMargin = layoutParams.topMargin
            val i5 = f.top
            if (topMargin != i5) {
                layoutParams.topMargin = i5
                z = true
            }
        }
        if (z) {
            view.layoutParams = layoutParams
        }
        // Top padding is kept; only the sides and bottom follow the insets.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val a1 = b.applyGestureInsets
        if (a1) {
            b2.n = f1.bottom
        }
        // M() runs only when the bottom inset or the gesture inset was applied in this pass.
        if (p || a1) {
            b2.M()
        }
        return compat
    }

    override fun findForwardBoundary(i: Int): Int {
        val b = first as CharSequence
        var currentIndex = i
        while (true) {
            val c = second as BoundaryIterator
            currentIndex = c.following(currentIndex)
            // Reaching the end of the text counts as no boundary, the same as the iterator
            // returning -1.
            if (currentIndex == -1 || currentIndex == b.length) {
                return -1
            }
            // A boundary that lands on whitespace is skipped and the search goes on. In "ab  cd",
            // a boundary at index 2 is passed over.
            if (!Character.isWhitespace(b[currentIndex])) {
                return currentIndex
            }
        }
    }

    override fun findBackwardBoundary(i: Int): Int {
        var currentIndex = i
        while (true) {
            val c = second as BoundaryIterator
            currentIndex = c.preceding(currentIndex)
            // Index 0 has no preceding character, so it is reported as no boundary.
            if (currentIndex == -1 || currentIndex == 0) {
                return -1
            }
            // The character before the boundary is tested, unlike the forward search, which tests
            // the one at it.
            if (!Character.isWhitespace((first as CharSequence)[currentIndex - 1])) {
                return currentIndex
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            25 -> {
                val b = first as TaskTracker
                val c = second as TaskCompletionSource<*>
                // Kind 25 removes the source from the tracker while holding the tracker's own
                // lock.
                synchronized(b.lock) {
                    b.pendingSources.remove(c)
                    Unit
                }
            }
            else -> {
                val c = second as DualSlotHolder
                @Suppress("UNCHECKED_CAST")
                val map = c.second as MutableMap<Any?, Any?>
                // Here first is the source and second is another holder. The finished source is
                // dropped from that holder's second map, the one failPendingResults walks.
                map.remove(first as TaskCompletionSource<*>)
            }
        }
    }

    override fun findForwardNonSpace(i: Int): Int {
        var currentIndex = i
        while (true) {
            val c = second as BoundaryIterator
            currentIndex = c.preceding(currentIndex)
            if (currentIndex == -1) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence)[currentIndex])) {
                return currentIndex
            }
        }
    }

    override fun findBackwardNonSpace(i: Int): Int {
        var currentIndex = i
        while (true) {
            val c = second as BoundaryIterator
            currentIndex = c.following(currentIndex)
            if (currentIndex == -1) {
                return -1
            }
            if (!Character.isWhitespace((first as CharSequence)[currentIndex - 1])) {
                return currentIndex
            }
        }
    }

    override fun fetchItems(bf: SearchQuery, se: LoadCallback): Any? {
        val b = first as FeatureRepository
        // Items are always fetched with Paging(30, 0), whatever paging the caller uses.
        return b.getItems(bf, Paging(30, 0), se)
    }

    override fun remove(s: String): List<*>? {
        return synchronized(second!!) {
            (first as TokenStore).remove(s)
        }
    }

    fun putCallback(jo: ItemViewHolder, c: HolderInfo) {
        val b = first as HolderRecordMap
        val jd = (b.get(jo) as HolderRecord?) ?: run {
            val a = HolderRecord.obtain()
            b.put(jo, a)
            a
        }
        jd.postInfo = c
        // Sets the post-layout bit 8 on a record taken from the pool when the holder had none.
        // consumeCallback later clears it.
        jd.flags = jd.flags or 8
    }

    override suspend fun requestPage(bf: SearchQuery, paging: Paging): Any? {
        val b = first as FeatureRepository
        return b.getPage(bf, paging)
    }

    override fun then(o: Void?): Task<Void?> {
        val c = second as CrashSettingsLoader
        val b = first as SettingsFetchJob
        val worker = b.worker
        val executor = worker.executor
        val future = executor.submit(SettingsCallable(this, 4))
        @Suppress("DEPRECATION")
        val await: Any? = future.get()
        // A null JSON object skips caching and publishing, yet the task still completes with null.
        val x1 = await as JSONObject?
        if (x1 != null) {
            val cd = c.parser as SoftKeyboardController
            val xp = cd.parseSettings(x1)
            val f = c.cacheFile as SettingsCacheFile
            val c1 = xp.expiresAt
            // Level 2 is Log.VERBOSE.
            val isLoggable = Log.isLoggable("FirebaseCrashlytics", 2)
            if (isLoggable) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            var fileWriter: FileWriter? = null
            try {
                // The expiry is stored into the JSON before it is written, so the cached copy
                // carries it.
                x1.put("expires_at", c1)
                val b2 = f.file as File
                fileWriter = FileWriter(b2)
                fileWriter.write(x1.toString())
                fileWriter.flush()
            } catch (exc: Exception) {
                // A failed cache write is only logged. The settings are still published below.
                Log.e("FirebaseCrashlytics", "Failed to cache settings", exc)
            } finally {
                EmptySerializers.closeOrLog(fileWriter, "Failed to close settings writer.")
            }
            CrashSettingsLoader.logSettings("Loaded settings: ", x1)
            val idProvider = c.idSource as InstallIdProvider
            val f2 = idProvider.instanceId
            val a = c.context as Context
            // Mode 0 is Context.MODE_PRIVATE.
            val sharedPref = a.getSharedPreferences("com.google.firebase.crashlytics", 0)
            sharedPref.edit().putString("existing_instance_identifier", f2).apply()
            @Suppress("UNCHECKED_CAST")
            val h = c.settingsRef as AtomicReference<Any?>
            h.set(xp)
            val taskRef = c.taskRef as AtomicReference<*>
            @Suppress("UNCHECKED_CAST")
            val taskCompletionSource = taskRef.get() as TaskCompletionSource<Any?>
            // trySetResult has no effect if the shared source was already completed.
            taskCompletionSource.trySetResult(xp)
        }
        return Tasks.forResult(null)
    }

    override fun getPageSize(): Int {
        // Always reports 0.
        return 0
    }

    fun searchCandidate(i: Int, i1: Int, b: Int, b1: Int): View? {
        var view: View? = null
        val c = second as BoundFlags
        val b2 = first as LayoutOrientation
        val k = b2.parentStart()
        val l = b2.parentEnd()
        // Walks from i toward i1, which is excluded, one step at a time in either direction.
        val i2 = if (i1 > i) 1 else -1
        var i3 = i
        while (i3 != i1) {
            val view1 = b2.childAt(i3)
            val h = b2.childStart(view1)
            val s = b2.childEnd(view1)
            c.parentStart = k
            c.parentEnd = l
            c.childStart = h
            c.childEnd = s
            // A child matching the b flags is returned at once. A b1 match is only remembered, so
            // the last b1 match is returned if no b match is found. A zero value turns that test
            // off.
            if (b != 0) {
                c.flags = b
                if (c.matches()) {
                    return view1
                }
            }
            if (b1 != 0) {
                c.flags = b1
                if (c.matches()) {
                    view = view1
                }
            }
            i3 += i2
        }
        // Null when no child matched either set of flags.
        return view
    }

    fun parseRollouts(x: PersonalizationConfig): RolloutsSnapshot {
        val g = x.rolloutMetadata
        val f = x.templateVersion
        val set = HashSet<Any?>()
        for (i in 0 until g.length()) {
            try {
                val jsonObject = g.getJSONObject(i)
                val string = jsonObject.getString("rolloutId")
                val jsonArray = jsonObject.getJSONArray("affectedParameterKeys")
                // Only the first affected key is kept. An empty key array yields "" through
                // optString.
                if (jsonArray.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys."
                                + "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            string,
                            jsonArray
                        )
                    )
                }
                val s = jsonArray.optString(0, "")
                var string1: String? = null
                val b = first as ConfigStore
                val c = b.current()
                if (c != null) {
                    try {
                        string1 = c.configValues.getString(s)
                    } catch (ignored: JSONException) {
                    }
                }
                // The value is looked up in the first store, then the second. If neither has it,
                // it falls back to "".
                if (string1 == null) {
                    val b2 = second as ConfigStore
                    val c2 = b2.current()
                    var s1: String? = null
                    if (c2 != null) {
                        try {
                            s1 = c2.configValues.getString(s)
                        } catch (ignored: JSONException) {
                        }
                    }
                    string1 = s1 ?: ""
                }
                val b3 = RolloutAssignmentBuilder()
                if (string == null) {
                    throw NullPointerException("Null rolloutId")
                }
                b3.rolloutId = string
                val string2 = jsonObject.getString("variantId")
                if (string2 == null) {
                    throw NullPointerException("Null variantId")
                }
                b3.variantId = string2
                if (s == null) {
                    throw NullPointerException("Null parameterKey")
                }
                b3.parameterKey = s
                b3.parameterValue = string1
                b3.templateVersion = f
                b3.setFlags = b3.setFlags or 1
                set.add(b3.build())
            } catch (exception: JSONException) {
                // Any JSON error in one rollout aborts the whole parse.
                throw RolloutParseException("Exception parsing rollouts metadata to create RolloutsState.", exception)
            }
        }
        return RolloutsSnapshot(set)
    }

    fun getStringResource(s: String): String? {
        val c = second as String
        val b = first as Resources
        val i = b.getIdentifier(s, "string", c)
        // getIdentifier returns 0 when no such string exists in the package held in second.
        return if (i == 0) {
            null
        } else {
            b.getString(i)
        }
    }

    fun applySplashTheme() {
        val typedValue = TypedValue()
        val b = first as ComponentActivity
        val theme = b.theme
        val z = true
        // The results of the background and icon-size lookups are not used.
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, z)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, z)) {
            val resourceId = typedValue.resourceId
            CoroutineUtils.setSplashIcon(b, resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, z)
        // The post-splash theme is applied only when it resolves to a non-zero resource id.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, z)) {
            val postSplashScreenTheme = typedValue.resourceId
            if (postSplashScreenTheme != 0) {
                b.setTheme(postSplashScreenTheme)
            }
        }
    }

    suspend fun filterAndMapResults(a: List<*>, i: Int, b: DispatchLambda2): List<Any?> {
        val c = ArrayList<Any>()
        for (obj in a) {
            if (obj is LocalMedia) {
                c.add(obj)
            }
        }
        val b2 = first as MediaUploader
        val arrayList = ArrayList<Any?>(CollectionUtil.sizeOrDefault(c, 10))
        for (obj in c) {
            arrayList.add((obj as LocalMedia).source)
        }
        val mapToPartsMap = SwitchSuspendLambda(this, null, 7)
        @Suppress("DEPRECATION")
        val dispatcher = DispatcherPool.io.limitedParallelism(5)
        val mapPartWithRetry = UploadAllBlock(arrayList, b2, i, mapToPartsMap, null)
        @Suppress("UNCHECKED_CAST")
        val result = CommonUtils.runWithContext(dispatcher, mapPartWithRetry) as List<Any?>
        // Results are paired with inputs by position and keyed by source. If two items share a
        // source, both get the upload paired last.
        val pairs = c.zip(result)
        val capacity = HashCapacity.forSize(CollectionUtil.sizeOrDefault(pairs, 10))
        // The initial capacity never goes below 16.
        val initialCapacity = if (capacity < 16) 16 else capacity
        val linkedHashMap = LinkedHashMap<Any?, Any?>(initialCapacity)
        for (obj in pairs) {
            val pair = obj as Pair<*, *>
            val a3 = pair.first
            val a4 = a3 as LocalMedia
            val second = pair.second as UploadedMedia
            linkedHashMap[a4.source] = second
        }
        val arrayList2 = ArrayList<Any?>()
        for (mx0 in a) {
            var mx: Any? = mx0
            // A local item without an upload result is dropped. Items that are not LocalMedia pass
            // through in their original order.
            if (mx is LocalMedia) {
                val hashMap1 = linkedHashMap[mx.source] as UploadedMedia?
                if (hashMap1 != null) {
                    mx = RemoteMedia(hashMap1)
                } else {
                    mx = null
                }
            }
            if (mx != null) {
                arrayList2.add(mx)
            }
        }
        // The callback receives the mixed list, while only the uploaded parts of remote items are
        // returned.
        b.invoke(arrayList2)
        val arrayList3 = ArrayList<Any?>()
        for (obj in arrayList2) {
            if (obj is RemoteMedia) {
                arrayList3.add(obj)
            }
        }
        val arrayList4 = ArrayList<Any?>(CollectionUtil.sizeOrDefault(arrayList3, 10))
        for (obj in arrayList3) {
            arrayList4.add((obj as RemoteMedia).uploaded)
        }
        return arrayList4
    }
}
