/*
 * Bundles many unrelated jobs into one class that holds three untyped slots (primary, secondary,
 * tertiary) and an integer tag, kind1. Each constructor sets the tag and fills the slots for one
 * job: connectivity tracking, styled-attribute reading, JSON request bodies, WebView setup, paged
 * fetching, per-thread values, job replacement under a lock, user-agent building, upload results
 * and throttled telemetry. Methods cast the slots to the types their job expects, so a method
 * called on an instance built by another constructor fails with a cast exception. The interface
 * overrides that several jobs share (transform, fetchPage, mapper, getPageSize, toString) branch
 * on kind1 to pick the right slot layout.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.webkit.WebView

import androidx.work.impl.foreground.SystemForegroundService

import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zzom
import com.google.android.gms.measurement.internal.zzr
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.bridero.kint5.model.Currency
import com.bridero.kint5.model.Paging

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.time.LocalDateTime
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlinx.serialization.KSerializer

import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ContextHolder : ValueTransformer, PagedSource, NetworkObserver, Shutdownable, OnCompleteListener<Any>, UploadResultListener {
    companion object {
        @JvmField
        var instance: ContextHolder? = null

        @JvmField
        var fallbackInstance: ContextHolder? = null

        /**
         * Reports connectivity as true when any network has capability 12. For the network that
         * raised the event, the caller's available flag is used instead of querying it. For
         * example, with networks [A, B], network B, available false and A lacking the capability,
         * the result is false.
         */
        @JvmStatic
        fun updateNetworkAvailability(holder: ContextHolder, network: Network, available: Boolean) {
            var hasNetworkCapability = false
            // The holder must come from the ConnectivityManager constructor (kind 8), whose
            // primary is the manager and whose secondary is the shared ConnectivityState.
            val networks = (holder.primary as ConnectivityManager).allNetworks
            for (network2 in networks) {
                val hasCapability = if (network2 == network) available else {
                    val capabilities = (holder.primary as ConnectivityManager).getNetworkCapabilities(network2)
                    capabilities != null && capabilities.hasCapability(12)
                }
                if (hasCapability) {
                    hasNetworkCapability = true
                    break
                }
            }
            val state = holder.secondary as ConnectivityState
            // The listener check and the write happen under the state's own monitor, so a
            // concurrent update cannot set connected between them; a state whose listener has been
            // released is reset instead of updated.
            synchronized(state) {
                val listener = state.listenerRef.get() as ConnectivityListener?
                if (listener != null) {
                    state.connected = hasNetworkCapability
                } else {
                    state.reset()
                }
            }
        }

        /**
         * Takes defStyleAttr and defStyleRes before context, unlike obtainStyledAttributes itself.
         * The returned kind 16 holder owns the TypedArray and must be released with
         * recycleAttributes once reading is done.
         */
        @JvmStatic
        fun fromStyledAttributes(
            defStyleAttr: Int,
            defStyleRes: Int,
            context: Context,
            attrs: AttributeSet?,
            styleable: IntArray
        ): ContextHolder {
            return ContextHolder(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes))
        }
    }

    // kind1, primary, secondary and tertiary, the session constructor (kind 21) and awaitUnregister are in
    // ContextHolderCore.kt, in the build.

    constructor(host: MapHost, delegate: MapDelegateProxy) {
        // The delegate is stored before the host is null-checked; requestService later sends calls
        // through this delegate.
        kind1 = 26
        secondary = delegate
        Checks.checkNotNull(host)
        primary = host
    }

    constructor(context: Context, service: MeasurementService) {
        kind1 = 28
        // A value of -1 marks that telemetry was never logged, which makes the first
        // recordTelemetry call always send.
        tertiary = AtomicLong(-1L)
        val options = TelemetryOptions("measurement:api")
        val settings = ApiSettings.DEFAULT
        val api = TelemetryClient.API
        secondary = TelemetryClient(context, null, api, options, settings)
        primary = service
    }

    /**
     * Kinds 11 and 12 differ only in the factory type; transform picks the factory cast by kind1.
     */
    constructor(mediaType: MediaType, serializer: KSerializer<*>, factory: JsonRequestConverterFactory) {
        kind1 = 11
        primary = mediaType
        secondary = serializer
        tertiary = factory
    }

    constructor(mediaType: MediaType, serializer: KSerializer<*>, factory: JsonBodyConverterFactory) {
        kind1 = 12
        primary = mediaType
        secondary = serializer
        tertiary = factory
    }

    /**
     * The header provider may be null, and loadUrl then loads pages without extra headers. Both
     * clients report to the same listener, and downloads reach PageDownloadListener with this
     * holder.
     */
    constructor(webView: WebView, listener: PageEventListener, headerProvider: HeaderProvider?) {
        kind1 = 23
        primary = webView
        secondary = listener
        tertiary = headerProvider
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setGeolocationEnabled(true)
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.mixedContentMode = 2
        webView.webChromeClient = PageChromeClient(listener)
        webView.webViewClient = PageViewClient(listener)
        webView.setDownloadListener(PageDownloadListener(this))
    }

    /**
     * Does no checking: the caller's kind must match the slot types that the chosen methods later
     * cast to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        kind1 = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Starts with an empty map and set, and binds a callback to this holder and the source.
     */
    constructor(source: ChangeSource) {
        kind1 = 5
        primary = CompactMap(0)
        secondary = CompactSet()
        tertiary = BoundCallback(14, this, source)
    }

    /**
     * Used by buildUserAgent: primary holds the package info, secondary the SDK version text, and
     * tertiary stays null until the first user agent is cached. A missing package ends
     * construction with a NullPointerException.
     */
    constructor(context: Context) {
        kind1 = 22
        val packageInfo: PackageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 128)
        } catch (e: PackageManager.NameNotFoundException) {
            throw NullPointerException()
        }
        primary = packageInfo
        secondary = "5.12.0"
    }

    /**
     * Every attribute reader below reads secondary as the TypedArray and primary as the Context
     * used to resolve resource ids.
     */
    constructor(context: Context, typedArray: TypedArray) {
        kind1 = 16
        primary = context
        secondary = typedArray
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind1 = 18
        tertiary = LocationCache()
        primary = context
        secondary = locationManager
    }

    /**
     * The initial value is kept so that isIdle can compare the current value to it by identity; d
     * is an optional parent consulted by isIdle.
     */
    constructor(c: TrackedValue, d: ContextHolder?) {
        kind1 = 19
        primary = c
        secondary = d
        tertiary = c.initialValue
    }

    /**
     * The main-looper Handler is what postFrameCallback posts to.
     */
    constructor(service: SystemForegroundService) {
        kind1 = 13
        primary = androidx.lifecycle.h(service, true)
        secondary = Handler(Looper.getMainLooper())
    }

    /**
     * Kind 15 puts the per-thread table in primary and a plain lock object in tertiary for
     * setThreadValue. Kind 6 holds a listener map, kind 20 three weak maps and kind 24 one empty
     * list shared by two slots. Any other kind puts the idle fetch state in all three slots,
     * matching the indexing used by getValueForKind.
     */
    constructor(i: Int) {
        kind1 = i
        when (i) {
            6 -> {
                primary = ListenerMap()
            }
            20 -> {
                primary = WeakHashMap<Any, Any>()
                secondary = WeakHashMap<Any, Any>()
                tertiary = WeakHashMap<Any, Any>()
            }
            24 -> {
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
            15 -> {
                primary = AtomicReference(ThreadValues.EMPTY)
                tertiary = Any()
            }
            else -> {
                val idle = IdleFetchState.DEFAULT
                primary = idle
                secondary = primary
                tertiary = primary
            }
        }
    }

    /**
     * The sentinel entry sits in both secondary and tertiary. toString starts at secondary's next
     * entry, so the sentinel's own value is never printed.
     */
    constructor(c: String) {
        kind1 = 3
        val head = LinkedEntry(8, false)
        tertiary = head
        secondary = head
        primary = c
    }

    /**
     * Records the creation time and a function bound to this holder, which mapper returns for kind
     * 9.
     */
    constructor(c: PageRepository) {
        kind1 = 9
        val localDateTime = LocalDateTime.now()
        primary = c
        secondary = localDateTime
        tertiary = BoundFunction(this, 2)
    }

    /**
     * The lock in secondary guards tertiary, the current job, in replaceJob and clearJob.
     */
    constructor(c: ExclusiveRunner) {
        kind1 = 14
        primary = c
        secondary = SuspendLocks.create()
    }

    /**
     * Registers the callback at construction, so callbacks begin at once and continue until
     * shutdown unregisters the same callback object.
     */
    constructor(c: ConnectivityManager, d: ConnectivityState) {
        kind1 = 8
        primary = c
        secondary = d
        val callback = ConnectivityCallback(this)
        tertiary = callback
        c.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), callback)
    }

    constructor(repository: PageRepository, currencyProvider: CurrencyProvider) {
        kind1 = 17
        primary = repository
        secondary = currencyProvider
        tertiary = IndexedFunction(15)
    }

    /**
     * Maps the enum ordinal to a slot: 0 to primary, 1 to secondary, 2 to tertiary. Any ordinal
     * above 2 throws.
     */
    fun setValueForKind(type: FetchType, state: FetchState) {
        when (type.ordinal) {
            0 -> primary = state
            1 -> secondary = state
            2 -> tertiary = state
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Mirrors setValueForKind with the same ordinal-to-slot mapping.
     */
    fun getValueForKind(type: FetchType): FetchState? {
        return when (type.ordinal) {
            0 -> primary as FetchState
            1 -> secondary as FetchState
            2 -> tertiary as FetchState
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The main thread writes secondary directly without locking. Other threads share a table in an
     * AtomicReference, and writes to it hold the tertiary lock so that two threads adding entries
     * cannot lose one another's.
     */
    fun setThreadValue(value: Any?) {
        val threadId = CurrentThread.id()
        if (threadId == MainThread.ID) {
            secondary = value
            return
        }
        synchronized(tertiary!!) {
            val table = (primary as AtomicReference<ThreadValueTable>).get()
            val index = table.indexOf(threadId)
            if (index >= 0) {
                // An existing entry is changed in place. A new thread gets a table copy with its
                // entry added, published by set, so readers see either the old or the new table.
                table.values[index] = value
            } else {
                (primary as AtomicReference<ThreadValueTable>).set(table.with(threadId, value))
            }
        }
    }

    /**
     * Reads without the lock and returns null for a thread that never stored a value, which looks
     * the same as a stored null.
     */
    fun getThreadValue(): Any? {
        val threadId = CurrentThread.id()
        if (threadId == MainThread.ID) {
            return secondary
        }
        val table = (primary as AtomicReference<ThreadValueTable>).get()
        val index = table.indexOf(threadId)
        return if (index >= 0) table.values[index] else null
    }

    /**
     * The snapshot and copyFrom treat the three slots as first, second and third fetch states;
     * assignment order does not matter.
     */
    fun toSnapshot(): FetchStates {
        return FetchStates(primary as FetchState, secondary as FetchState, tertiary as FetchState)
    }

    fun copyFrom(states: FetchStates) {
        primary = states.first
        tertiary = states.third
        secondary = states.second
    }

    /**
     * Removes this holder's function from the list stored under its key. The list is written back
     * only when it still has entries after removal.
     */
    fun unregisterListener() {
        val listeners = primary as ListenerMap
        val key = secondary as String
        val list = listeners.find(key) as MutableList<Any?>?
        list?.remove(tertiary as Function0<*>)
        if (list != null && !list.isEmpty()) {
            listeners.store(key, list)
        }
    }

    /**
     * Synchronized so two concurrent calls cannot both see an expired timestamp and log twice.
     * With lastLogged at 1,000,000 ms and now 2,900,000 ms the gap is 1,900,000, over 1,800,000,
     * so one invocation is sent. Failures go to a listener given this call's elapsedRealtime.
     */
    @Synchronized
    fun recordTelemetry(startTime: Long, resultCode: Int, latency: Int, endTime: Long) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val lastLogged = tertiary as AtomicLong
        // Telemetry is sent at most once every 30 minutes.
        if (lastLogged.get() == -1L || elapsedRealtime - lastLogged.get() > 1800000L) {
            (secondary as TelemetryClient)
                .log(
                    TelemetryData(
                        0,
                        Arrays.asList(MethodInvocation(36301, resultCode, 0, startTime, endTime, null, null, 0, latency))
                    )
                )
                .addOnFailureListener(IndexedListener(3, elapsedRealtime, this))
            return
        }
    }

    /**
     * A resource id of 0 means the attribute is not a reference, so the TypedArray resolves it
     * itself. Otherwise the id is looked up through ColorResources, falling back to the TypedArray
     * when that gives null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                val res = ColorResources.getColorStateList(primary as Context, resId)
                if (res != null) {
                    return res
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * References are loaded through ResourceUtils with the holder's context; non-reference values
     * come from the TypedArray.
     */
    fun getDrawable(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resId = typedArray.getResourceId(index, 0)
            if (resId != 0) {
                return ResourceUtils.loadDrawable(primary as Context, resId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue is created on first use and reused by later calls.
     */
    fun getTypeface(index: Int, style: Int, callback: FontCallback): Typeface? {
        val resId = (secondary as TypedArray).getResourceId(index, 0)
        if (resId != 0) {
            if (tertiary == null) {
                tertiary = TypedValue()
            }
            val context = primary as Context
            val value = tertiary as TypedValue
            if (!context.isRestricted) {
                return FontLoader.loadFont(context, resId, value, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * Loads through the shared DrawableCache while holding its lock, and returns null instead of
     * falling back to the TypedArray when there is no reference.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resId = (secondary as TypedArray).getResourceId(index, 0)
            if (resId != 0) {
                val cache = DrawableCache.getInstance()
                val context = primary as Context
                val drawable = synchronized(cache) {
                    cache.loader.loadDrawable(context, resId, true)
                }
                return drawable
            }
        }
        return null
    }

    /**
     * After this call the TypedArray must not be read, so every attribute reader on this holder
     * becomes unusable.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Removes the key from the registry's pending map under that map's lock, then cancels the
     * scheduled future without interrupting it if it is already running.
     */
    override fun onComplete(task: Task<Any>) {
        val registry = primary as PendingTaskRegistry
        val key = secondary as String
        val future: Future<*> = tertiary as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        future.cancel(false)
    }

    /**
     * Built once and cached in tertiary, so a later locale change is not reflected. The form is
     * like "com.example.app/2.1 ChannelSDK/<version> (Linux; U; Android 14; en-US; <model>
     * Build/<id>)"; a null package info gives "UNK" for name and version.
     */
    fun buildUserAgent(): String {
        val cached = tertiary as String?
        if (cached != null) {
            return cached
        }
        val packageInfo = primary as PackageInfo?
        val str = if (packageInfo == null) "UNK" else packageInfo.packageName
        val str1 = if (packageInfo != null) packageInfo.versionName else "UNK"
        val defaultLocale = Locale.getDefault()
        val builder = StringBuilder().append(str).append("/").append(str1).append(" ChannelSDK/")
            .append(secondary as String?).append(" (Linux; U; Android ").append(Build.VERSION.RELEASE).append("; ")
            .append(defaultLocale.language).append("-").append(defaultLocale.country).append("; ").append(Build.MODEL)
            .append(" Build/")
        val userAgent = builder.append(Build.ID).append(")").toString()
        tertiary = userAgent
        return userAgent
    }

    /**
     * Holds the lock while cancelling and joining the previous job, so a new job is stored only
     * after the old one has finished and callers are serialized. Returns true on every path that
     * completes.
     */
    suspend fun replaceJob(job: JobHandle): Boolean {
        val lock = secondary as SuspendLock
        lock.lock()
        try {
            val previous = tertiary as JobHandle?
            previous?.isActive
            previous?.cancel(JobReplacedException(primary as ExclusiveRunner))
            previous?.join()
            tertiary = job
            return true
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Clears only when the given job is still the current one, so a job that was replaced cannot
     * clear its successor.
     */
    suspend fun clearJob(job: JobHandle) {
        val lock = secondary as SuspendLock
        lock.lock()
        try {
            if (job === tertiary as JobHandle?) {
                tertiary = null
            }
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Any pending task is run right away before it is replaced, so an earlier event is not
     * dropped. The new task goes to the front of the main queue.
     */
    fun postFrameCallback(event: androidx.lifecycle.c_2) {
        (tertiary as LifecycleDispatchTask?)?.run()
        val task = LifecycleDispatchTask(primary as androidx.lifecycle.h, event)
        tertiary = task
        val handler = secondary as Handler
        handler.postAtFrontOfQueue(task)
    }

    /**
     * Returns true when the current value is no longer the initial object. While it is unchanged,
     * the answer depends on the parent: false with no parent, otherwise the parent's own isIdle.
     */
    fun isIdle(): Boolean {
        if ((primary as ObservableValue).value === tertiary) {
            val parent = secondary as ContextHolder?
            if (parent == null || !parent.isIdle()) {
                return false
            }
        }
        return true
    }

    /**
     * Kind 9 returns the function bound at construction; every other kind casts tertiary to
     * IndexedFunction, as the kind 17 constructor stores.
     */
    override fun mapper(): Function1<*, *> {
        return when (kind1) {
            9 -> tertiary as BoundFunction
            else -> tertiary as IndexedFunction
        }
    }

    /**
     * Headers are added only when a provider exists and accepts this URL. The listener is told
     * about the URL after the load call on every branch.
     */
    fun loadUrl(str: String) {
        val headerProvider = tertiary as HeaderProvider?
        val webView = primary as WebView
        if (headerProvider == null) {
            webView.loadUrl(str)
        } else if (headerProvider.shouldAttachHeaders(str)) {
            val context = webView.context
            val headers = headerProvider.headersFor(ClientInfo.from(context))
            webView.loadUrl(str, headers)
        } else {
            webView.loadUrl(str)
        }
        (secondary as PageEventListener).onUrlRequested(str)
    }

    /**
     * Kind 9 fetches directly. Other kinds read the current currency from secondary and pass it to
     * the currency-aware fetch.
     */
    override suspend fun fetchPage(query: SearchQuery, paging: Paging): Any? {
        return when (kind1) {
            9 -> (primary as PageRepository).fetchPage(query, paging)
            else -> {
                val repository = primary as PageRepository
                val currency = (secondary as CurrencyProvider).currentCurrency() as Currency
                repository.fetchPageWithCurrency(query, paging, currency)
            }
        }
    }

    /**
     * Must run on the kind 8 instance that registered the callback, because it unregisters that
     * same callback object.
     */
    override fun shutdown() {
        return (primary as ConnectivityManager).unregisterNetworkCallback(tertiary as ConnectivityCallback)
    }

    /**
     * Both branches encode the value to a JSON string with the factory's format, then wrap it in a
     * request body with the stored media type.
     */
    override fun transform(o: Any?): Any? {
        return when (kind1) {
            11 -> {
                val factory = tertiary as JsonRequestConverterFactory
                val mediaType = primary as MediaType
                val serializer = secondary as KSerializer<Any?>
                val json = factory.format.encodeToString(serializer, o)
                json.toRequestBody(mediaType)
            }
            else -> {
                val factory = tertiary as JsonBodyConverterFactory
                val mediaType = primary as MediaType
                val serializer = secondary as KSerializer<Any?>
                val json = factory.format.encodeToString(serializer, o)
                json.toRequestBody(mediaType)
            }
        }
    }

    /**
     * Hands this holder to PagedSource.load as the source.
     */
    override fun fetchPageCallback(bf: SearchQuery, paging: Paging, pg: PageCallback): Serializable {
        return when (kind1) {
            9 -> PagedSource.load(this, bf, paging, pg)
            else -> PagedSource.load(this, bf, paging, pg)
        }
    }

    /**
     * Looks up an encoder by the value's exact runtime class, so a subclass without its own entry
     * throws EncodingException. The encoding context shares the stream and both encoder maps.
     */
    @Throws(IOException::class)
    fun encode(o: Any, stream: ByteArrayOutputStream) {
        val encoders = primary as HashMap<*, *>
        val context = EncodingContext(stream, encoders, secondary as HashMap<*, *>, tertiary as ObjectTypeEncoder)
        val encoder: TypeEncoder? = encoders[o.javaClass] as ObjectTypeEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + o.javaClass.toString())
        }
        encoder.encode(o, context)
    }

    /**
     * Scans every network and stops at the first one with capability 12; with no networks the
     * result is false.
     */
    override fun hasNetworkCapability(): Boolean {
        var isConnected = false
        val networks = (primary as ConnectivityManager).allNetworks
        for (network in networks) {
            val capabilities = (primary as ConnectivityManager).getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(12)) {
                isConnected = true
                break
            }
        }
        return isConnected
    }

    override fun getPageSize(): Int {
        return when (kind1) {
            9 -> 0
            else -> 1
        }
    }

    /**
     * For kind 3, primary "Point" and entry values 1 and intArrayOf(2, 3) give "Point{1, [2, 3]}".
     * The array becomes "[[2, 3]]" from deepToString, and cutting the outer brackets leaves "[2,
     * 3]".
     */
    override fun toString(): String {
        return when (kind1) {
            3 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String)
                builder.append('{')
                var entry = (secondary as LinkedEntry).next as LinkedEntry?
                var separator = ""
                while (entry != null) {
                    val value = entry.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        // deepToString wraps the value in brackets, which are cut off here.
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as LinkedEntry?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Must run on the scheduler's worker thread. Status 200, 204 or 304 with no error counts as
     * success. Any other outcome is BACKOFF when the status appears in the comma-separated flag
     * list, else FAILURE: with the list "429,503", status 503 gives BACKOFF, while 500 or a 200
     * with an error gives FAILURE.
     */
    override fun onUploadResult(url: String, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        val scheduler = primary as UploadScheduler
        scheduler.checkOnWorkerThread()
        val row = tertiary as zzom
        val service = scheduler.service as MeasurementService
        val result: UploadStatus
        if ((status == 200 || status == 204 || status == 304) && error == null) {
            val logger = service.logger
            MeasurementService.checkInitialized(logger)
            logger.verbose.logWithValue(row.a, "[sgtm] Upload succeeded for row_id")
            result = UploadStatus.SUCCESS
        } else {
            val logger = service.logger
            MeasurementService.checkInitialized(logger)
            logger.warning.logWithThreeValues("[sgtm] Upload failed for row_id. response, exception", row.a, status, error)
            result = if ((MeasurementFlags.backoffResponseCodes.get(null) as String).split(",").contains(status.toString())) {
                UploadStatus.BACKOFF
            } else {
                UploadStatus.FAILURE
            }
        }
        val statusRef = secondary as AtomicReference<UploadStatus>
        val client = service.serviceClient()
        val rowId = row.a
        // The result record is queued on the service client before the waiters are woken.
        val uploadResult = zzaf(rowId, result.code, row.f)
        client.checkOnWorkerThread()
        client.checkInitialized()
        val appInfo: zzr = client.buildAppMetadata(true)
        client.runOrQueue(IndexedTask(12, client, appInfo, uploadResult, false))
        val logger = service.logger
        MeasurementService.checkInitialized(logger)
        logger.verbose.logWithTwoValues("[sgtm] Updated status for row_id", rowId, result)
        // The status is set and notifyAll called while holding the reference's monitor, so a
        // thread waiting on it sees the new result when it wakes.
        synchronized(statusRef) {
            statusRef.set(result)
            (statusRef as Object).notifyAll()
        }
    }

    /**
     * Wraps the callback in a stub bound to this holder, writes it into a parcel and sends it
     * through the delegate with code 9. A RemoteException is passed to RemoteErrors.rethrow.
     */
    fun requestService(callback: MapReadyCallback) {
        try {
            val delegate: zza = secondary as MapDelegateProxy
            val stub = MapReadyCallbackStub(this, callback)
            val parcel = delegate.zza()
            zzc.zzg(parcel, stub)
            delegate.zzc(9, parcel)
        } catch (e: RemoteException) {
            RemoteErrors.rethrow(e)
        }
    }
}
