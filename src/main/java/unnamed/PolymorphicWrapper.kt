/*
 * Packs many unrelated callback and helper roles into one class: kind picks the role, and payload
 * holds the object that role delegates to. Each constructor sets kind and usually payload. Every
 * method then casts payload to the type its role needs, so calling a method that doesn't match the
 * constructor used fails with a cast exception. The roles include fling-curve math on a spline
 * calculator, call callbacks that resume a suspended continuation, decode-option building for
 * image requests, child and parent bounds for a recycler layout, visibility filtering for a lazy
 * layout, and trace-to-message conversion that recurses into subtraces.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Region
import android.os.Parcel
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.auth_blockstore.zza
import com.google.android.gms.internal.auth_blockstore.zzc
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList

import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

class PolymorphicWrapper : ConnectionFailedListener, ClientCall, ResponseCallback, KeyedFactory, FloatDecaySpec,
    FloatAnimationSet, StreamParser, ChildBoundsCallback, DifferentialFlingTarget, ScrollSupport, RequestSupport {
    // Selects which of the implemented roles this instance plays; set by the constructors.
    val kind: Int
    /**
     * Holds the delegate for the current role. It is nullable and mutable because the (kind, flag)
     * constructor leaves it unset.
     */
    var payload: Any? = null

    /**
     * Sets only the role, so payload stays null until something assigns it.
     */
    constructor(kind: Int, flag: Boolean) : super() { this.kind = kind; }
    /**
     * Stores the given delegate directly for any role. buildTraceMetric uses this with kind 21 to
     * wrap each subtrace.
     */
    constructor(value: Any?, kind: Int) : super() { this.kind = kind; this.payload = value; }

    /**
     * Builds a default delegate for a few roles: 24 gets a two-axis velocity tracker, 9 a
     * TypedHolder(9), 14 an empty Region, and every other kind, for example 3, a StreamTextReader.
     */
    constructor(kind: Int) : super() {
        this.kind = kind
        when (kind) {
            24 -> {
                this.payload = VelocityTracker2D()
            }
            9 -> {
                this.payload = TypedHolder(9)
            }
            14 -> {
                this.payload = Region()
            }
            else -> {
                this.payload = StreamTextReader(11)
            }
        }
    }

    /**
     * Role 18: create wraps whatever this source's obtain call returns.
     */
    constructor(source: InstanceSource) : super() {
        this.kind = 18
        this.payload = source
    }

    /**
     * Role 16: a fling decay spec whose spline calculator takes its friction from the scroll
     * config and its coefficient from the screen density.
     */
    constructor(density: ScreenDensity) : super() {
        this.kind = 16
        val physicalCoefficient = 0.84f
        this.payload = run {
            val friction = ScrollConfig.friction
            SplineFlingCalculator().also {
                it.friction = friction
                val densityValue = density.getDensity()
                val decelerationRate = FlingConstants.decelerationRate
                // The coefficient is density × 386.0878 × 160 × 0.84. At density 2.0 that is about
                // 103,780.
                it.physicalCoefficient = densityValue * 386.0878f * 160.0f * physicalCoefficient
            }
        }
    }

    /**
     * Keeps only value as payload.
     */
    constructor(kind: Int, source: Any?, value: Any?) : super() {
        this.kind = kind
        this.payload = value
    }

    /**
     * Role 23: get returns this same spring for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) : super() {
        this.kind = 23
        this.payload = FloatSpring(dampingRatio, stiffness, 0.01f)
    }

    // Copies the given values into a new growable long list.
    constructor(values: LongArray?) : super() {
        this.kind = 15
        // A null array yields an empty list with capacity 16.
        this.payload = if (values != null) {
            val copy = Arrays.copyOf(values, values.size)
            val list: LongValues = MutableLongValues(copy.size)
            val start = list.count
            // A negative count is rejected before anything is copied.
            if (start < 0) { CoroutineErrors.throwError(""); throw NullPointerException() }
            if (copy.size != 0) {
                val required = copy.size + start
                val content = list.content
                // Grows the backing array to the required length or to 1.5 times its old length,
                // whichever is larger. With an old length of 10 and 12 required, the new length is
                // max(12, 15) = 15.
                if (content.size < required) list.content = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                val target = list.content
                val end = list.count
                // Moves any elements from start onward right by copy.size to open room before the
                // new values are written.
                if (start != end) ArrayCopy.copyRange(copy.size + start, start, end, target, target)
                // Writes the copied values into the backing array at start. count then grows by
                // their number.
                ArrayCopy.copyRange(start, 0, copy.size, copy, target)
                list.count += copy.size
            }
            list
        } else {
            MutableLongValues(16)
        }
    }

    /**
     * Returns the options unchanged unless network reads are enabled and the shared callbacks
     * state reports offline. In that case it rebuilds them with the network policy set to DISABLED
     * and every other field copied.
     */
    fun withoutHardwareIfUnsupported(options: DecodeOptions): DecodeOptions {
        var result = options
        val config = options.config
        var networkPolicy = options.networkCachePolicy
        val hardware = Bitmap.Config.HARDWARE
        val changed: Int
        if (networkPolicy.readEnabled) {
            val callbacks = payload as SystemCallbacksState
            // Registration and the online read happen under the callbacks' lock, so the value read
            // belongs to a registered state.
            val online = synchronized(callbacks) {
                callbacks.ensureRegistered()
                callbacks.online
            }
            if (!online) {
                networkPolicy = CachingPolicy.DISABLED
                changed = 1
            } else {
                changed = 0
            }
        } else {
            changed = 0
        }
        // changed is 1 only on the offline path. A new DecodeOptions is built instead of mutating
        // the original.
        if (changed != 0) {
            result = DecodeOptions(
                options.context, config, options.colorSpace, options.size, options.scale, options.allowInexactSize,
                options.allowRgb565, options.premultipliedAlpha, options.diskCacheKey, options.headers,
                options.tags, options.parameters, options.memoryCachePolicy, options.diskCachePolicy, networkPolicy
            )
        }
        return result
    }

    override fun onConnectionFailed(result: ConnectionResult) { (payload as ConnectionFailureHandler).onConnectionFailed(result) }

    /**
     * Kind 1 writes the interface token, the restore request and a task callback into a Parcel and
     * runs transaction code 2 on the restore service. Every other kind passes the stored creation
     * options and a callback that completes the task to the client's service.
     */
    override fun accept(p1: Any?, p2: Any?) {
        val intValue = kind
        if (intValue != 1) {
            val client = p1 as zzp
            val taskCompletionSource = p2 as TaskCompletionSource<*>
            val callback = CredentialCreationCallback(taskCompletionSource)
            (client.getService() as zzs).zzc(callback, payload as PublicKeyCredentialCreationOptions)
        } else {
            val request = payload as GetRestoreCredentialRequest
            val client = p1 as RestoreCredentialClient
            val taskCompletionSource = p2 as TaskCompletionSource<*>
            val callback = TaskResultCallback(1, taskCompletionSource)
            val service: zza = client.getService() as RestoreCredentialService as RestoreCredentialServiceProxy
            val parcel: Parcel = service.obtainAndWriteInterfaceToken()
            zzc.zzb(parcel, request)
            zzc.zzc(parcel, callback)
            service.transactAndReadExceptionReturnVoid(2, parcel)
        }
    }

    override fun getAbsVelocityThreshold(): Float = 0.0f

    /**
     * Finds the position at a play time. It converts nanoseconds to milliseconds, takes that as a
     * fraction of the fling duration (1 when the duration is 0 or less), reads the spline distance
     * coefficient there, and scales the total distance by it in the direction of the velocity. For
     * example, 150 ms into a 300 ms fling uses fraction 0.5.
     */
    override fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        val millis = playTimeNanos / 1000000L
        val info = (payload as SplineFlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val fraction = if (duration > 0L) millis.toFloat() / duration else 1.0f
        val distance = info.distance
        return Math.signum(info.initialVelocity) * distance * FlingSpline.position(fraction).distanceCoefficient + initialValue
    }

    /**
     * The duration is exp(deceleration / (rate − 1)) × 1000 milliseconds, truncated to a long
     * before it is converted. The result is therefore a whole number of milliseconds; for example,
     * an exponential of 0.25 gives 250,000,000 ns.
     */
    override fun getDurationNanos(initialVelocity: Float): Long {
        val deceleration = (payload as SplineFlingCalculator).splineDeceleration(initialVelocity)
        return (Math.exp(deceleration / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun create(key: String): KeyedInstance =
        WrappedInstance((payload as InstanceSource as InstanceSourceImpl).obtain())

    /**
     * Resumes the waiting continuation with the throwable wrapped as a failure result.
     */
    override fun onFailure(call: ServiceCall, error: Throwable) {
        (payload as SuspendedContinuation).resumeWith(FailureResult(error))
    }

    /**
     * Reads the whole stream as text and parses it as one JSON object. A JSONException is rethrown
     * as an IOException, so callers see only I/O failures.
     */
    @Throws(IOException::class)
    override fun parse(stream: InputStream): Any {
        try {
            return JSONObject((payload as StreamTextReader).readText(stream))
        } catch (e: JSONException) {
            throw IOException(e)
        }
    }

    override fun get(index: Int): FloatAnimation = payload as FloatSpring

    /**
     * Start edge including decoration and margin: top minus the decor inset top minus topMargin.
     * For example, top 100, inset 8 and margin 4 give 88.
     */
    override fun getChildStart(view: View): Int {
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        val rect = (view.layoutParams as RecyclerLayoutParams).decorInsets
        return (view.getTop() - rect.top) - params.topMargin
    }

    /**
     * Zero velocity returns false and leaves any running fling alone. Otherwise the current fling
     * is stopped first, then the velocity is passed on truncated to Int, so 1234.9 becomes 1234.
     */
    override fun startDifferentialFling(velocity: Float): Boolean {
        if (velocity == 0.0f) return false
        stopDifferentialFling()
        (payload as NestedScrollView).j(velocity.toInt())
        return true
    }

    /**
     * The resting value is friction × physicalCoefficient × exp(rate / (rate − 1) × deceleration),
     * signed by the velocity and added to initialValue. A velocity of 0 has sign 0, so
     * initialValue comes back unchanged.
     */
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val calculator = payload as SplineFlingCalculator
        val deceleration: Double = calculator.splineDeceleration(initialVelocity).toDouble()
        val rate: Double = FlingConstants.decelerationRate.toDouble()
        val coefficient: Double = (calculator.friction * calculator.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    override fun getParentStart(): Int = (payload as RecyclerLayoutManager).getPaddingTop()

    /**
     * The end bound lies inside the bottom padding. For example, a height of 800 with padding 16
     * gives 784.
     */
    override fun getParentEnd(): Int {
        val manager = payload as RecyclerLayoutManager
        return manager.layoutHeight - manager.getPaddingBottom()
    }

    override fun getChildAt(index: Int): View = (payload as RecyclerLayoutManager).getChildAt(index)

    /**
     * The velocity at a play time is the spline velocity coefficient at the elapsed fraction ×
     * distance / duration, which is a rate per millisecond, then × 1000 to make it per second. The
     * sign follows the fling's initial velocity.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float {
        val millis = playTimeNanos / 1000000L
        val info = (payload as SplineFlingCalculator).flingInfo(initialVelocity)
        val duration = info.duration
        val coefficient = FlingSpline.position(if (duration > 0L) millis.toFloat() / duration else 1.0f).velocityCoefficient
        return Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f
    }

    /**
     * When the raw response check passes, a non-null body resumes the continuation with that body.
     * A null body resumes it with a MissingBodyException naming the service and method taken from
     * the request's CallInvocation. Any other response resumes it with an HttpStatusException.
     */
    override fun onResponse(call: ServiceCall, response: ServiceResponse) {
        val continuation = payload as SuspendedContinuation
        if (response.rawResponse.h()) {
            val body = response.body
            if (body == null) {
                val request: Request = call.request()
                val tag = CallInvocation::class.java.cast(request.e[CallInvocation::class.java])
                val invocation = tag as CallInvocation
                val service = invocation.service
                val method: Method = invocation.method
                val message = "Response from " + service.name + "." + method.name +
                        " was null but response body type was declared as non-null"
                continuation.resumeWith(FailureResult(MissingBodyException(message)))
                return
            }
            continuation.resumeWith(body)
            return
        }
        continuation.resumeWith(FailureResult(HttpStatusException(response)))
    }

    override fun getScaledScrollFactor(): Float = -(payload as NestedScrollView).getVerticalScrollFactorCompat()

    override fun stopDifferentialFling() {
        (payload as NestedScrollView).d.abortAnimation()
    }

    /**
     * Converts the Trace in payload into a metric message. It copies the name, start time and
     * duration, then each counter, each subtrace, the custom attributes and the non-null sessions.
     */
    fun buildTraceMetric(): TraceMetricMessage {
        val builder = TraceMetricMessage.newBuilder()
        builder.setName((payload as Trace).d)
        builder.setClientStartTimeUs((payload as Trace).O.a)
        val trace = payload as Trace
        builder.setDurationUs(trace.O.b(trace.P))
        for (counter in (payload as Trace).e.values as Collection<Counter>) {
            val name = counter.a
            builder.putCounter(counter.b.get(), name)
        }
        val subtraces = (payload as Trace).v
        if (!subtraces.isEmpty()) {
            val size = subtraces.size
            var i = 0
            while (i < size) {
                val item = subtraces[i]
                i++
                val subtrace = item as Trace
                // Each subtrace is wrapped in a new role-21 instance and converted recursively.
                // The recursion stops at traces with no subtraces.
                builder.addSubtrace(PolymorphicWrapper(subtrace, 21).buildTraceMetric())
            }
        }
        val attributes = (payload as Trace).getAttributes()
        // copyOnWrite comes before each direct edit of builder.instance, so the message being
        // edited belongs to this builder.
        builder.copyOnWrite()
        TraceMetricMessage.mutableCustomAttributes(builder.instance as TraceMetricMessage).putAll(attributes)
        val owner = payload as Trace
        // Snapshots the session list under its own lock, dropping null entries, so later changes
        // to the list don't reach this message.
        val sessions = synchronized(owner.i) {
            val nonNull = ArrayList<PerfSession>()
            for (session in owner.i as List<PerfSession?>) {
                if (session != null) {
                    nonNull.add(session)
                }
            }
            Collections.unmodifiableList(nonNull)
        }
        val sessionMessages = PerfSession.b(sessions)
        // Sessions are added only when their conversion returns non-null.
        if (sessionMessages != null) {
            val sessionList = Arrays.asList(*sessionMessages)
            builder.copyOnWrite()
            TraceMetricMessage.addAllPerfSessions(builder.instance as TraceMetricMessage, sessionList)
        }
        return builder.build() as TraceMetricMessage
    }

    /**
     * End edge including decoration and margin: bottom plus the decor inset bottom plus
     * bottomMargin. For example, 200 + 8 + 4 = 212.
     */
    override fun getChildEnd(view: View): Int {
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        return view.getBottom() + (view.layoutParams as RecyclerLayoutParams).decorInsets.bottom + params.bottomMargin
    }

    /**
     * Fails through ArgumentChecks unless both packed components of maximumVelocity are above
     * zero; NaN also fails because the comparison is false. Each component then goes to its own
     * axis tracker, and the two results are packed together.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = payload as VelocityTracker2D
        if (!(VelocityValues.getX(maximumVelocity) > 0.0f) || !(VelocityValues.getY(maximumVelocity) > 0.0f)) {
            ArgumentChecks.fail(
                "maximumVelocity should be a positive value. You specified=" + VelocityValues.toDisplayString(maximumVelocity)
            )
        }
        return VelocityPacking.pack(
            tracker.xTracker.calculateVelocity(VelocityValues.getX(maximumVelocity)),
            tracker.yTracker.calculateVelocity(VelocityValues.getY(maximumVelocity))
        )
    }

    /**
     * Stores the loaded value first, then runs each pending callback's onReady in list order, then
     * empties the list and clears the pending state.
     */
    fun resetListeners(value: LoadedValue) {
        val holder = payload as DeferredValueHolder
        holder.value = value
        val iterator = (holder.pendingCallbacks as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as PendingCallback).onReady()
        }
        (holder.pendingCallbacks as LinkedList<*>).clear()
        holder.pendingState = null
    }

    /**
     * Main-axis bounds inside the padding. Ordinal 0 takes the low 32 bits of the packed viewport
     * size, ordinal 1 the high 32 bits, and any other ordinal returns null. For example, a low
     * half of 1920 under ordinal 0, with before 24 and after 16, gives 24..1904.
     */
    fun itemBounds(padding: MainAxisPadding): FloatRange? {
        val before = padding.before
        val after = padding.after
        val state = payload as LazyLayoutState
        val ordinal = state.orientation.ordinal
        val mainAxis: Long
        if (ordinal != 0) {
            if (ordinal != 1) {
                WhenErrors.noBranchMatched()
                return null
            }
            mainAxis = state.viewportSize() shr 32
        } else {
            mainAxis = state.viewportSize() and 0xffffffffL
        }
        return FloatRange(before, mainAxis.toInt() - after)
    }

    /**
     * Any transformation with a config outside the supported set forces ARGB_8888, and so does
     * HARDWARE when the request disallows hardware. Scale comes from the request only when both
     * dimensions are defined, otherwise FIT. RGB 565 is allowed only with no transformations and a
     * config other than ALPHA_8.
     */
    fun buildRequest(request: ImageLoadRequest, size: TargetSize): DecodeOptions {
        val transformations = request.transformations
        var config = request.bitmapConfig
        if (transformations.isEmpty() || ArrayHelpers.contains(TransformationConfigs.SUPPORTED, config)) {
            val hardware = Bitmap.Config.HARDWARE
            if (config == hardware && config == hardware && !request.allowHardware) {
                config = Bitmap.Config.ARGB_8888
            }
        } else {
            config = Bitmap.Config.ARGB_8888
        }
        val width = size.width
        val undefined = UndefinedDimension.INSTANCE
        val scale = if (width != undefined && size.height != undefined) request.scale else ScaleMode.FIT
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        return DecodeOptions(
            request.context, config, null, size, scale, RequestDefaults.allowInexactSize(request), allowRgb565,
            request.premultipliedAlpha, null, request.headers, request.tags, request.parameters,
            request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy
        )
    }

    /**
     * Keeps only items lying wholly inside itemBounds. Ordinal 1 compares the high 32 bits of the
     * packed offset and size, ordinal 0 the low 32 bits. With range 24..1904, an item at 1800 of
     * size 100 ends at 1900 and stays, while one at 1850 of size 100 is dropped.
     */
    fun visibleItems(padding: MainAxisPadding): ArrayList<ItemBounds>? {
        val range = itemBounds(padding)!!
        val start = range.start
        val end = range.end
        val ordinal = (payload as LazyLayoutState).orientation.ordinal
        var i = 0
        if (ordinal != 0) {
            if (ordinal == 1) {
                val items = wrapItems()
                val visible = ArrayList<ItemBounds>()
                val size = items.size
                while (i < size) {
                    val item = items[i]
                    i++
                    if ((item.packedOffset() shr 32).toInt() >= start &&
                        (item.packedOffset() shr 32).toInt() + (item.packedSize() shr 32).toInt() <= end
                    ) {
                        visible.add(item)
                    }
                }
                return visible
            }
            WhenErrors.noBranchMatched()
            return null
        }
        val items = wrapItems()
        val visible = ArrayList<ItemBounds>()
        val size = items.size
        while (i < size) {
            val item = items[i]
            i++
            if ((item.packedOffset() and 0xffffffffL).toInt() >= start &&
                (item.packedOffset() and 0xffffffffL).toInt() + (item.packedSize() and 0xffffffffL).toInt() <= end
            ) {
                visible.add(item)
            }
        }
        return visible
    }

    /**
     * Wraps each visible item with the state's orientation, keeping their order. The initial
     * capacity is the collection's size, or 10.
     */
    fun wrapItems(): ArrayList<ItemBounds> {
        val state = payload as LazyLayoutState
        val items = state.visibleItemsInfo
        val list = ArrayList<ItemBounds>(CollectionSizes.sizeOrDefault(items, 10))
        for (item in items as Iterable<LazyItemInfo>) {
            val orientation = state.orientation
            list.add(ItemBounds(item, orientation))
        }
        return list
    }

    companion object {
        @JvmStatic
        fun errorResult(request: ImageLoadRequest, error: Throwable): ErrorOutcome {
            if (error is MissingDataException) {
                val factory = request.errorFactory
                val defaultFactory = RequestDefaults.errorFactory
            } else {
                val factory = request.errorFactory
                val defaultFactory = RequestDefaults.errorFactory
            }
            return ErrorOutcome(null, request, error)
        }
    }
}
