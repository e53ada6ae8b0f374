package im.toss.facepay.log

import android.content.Context
import im.toss.facepay.log.component.LogComponent as FaceLogger
import im.toss.facepay.log.component.LogComponent
import im.toss.facepay.log.component.ClientMetadataProvider as LogContextProvider
import im.toss.facepay.log.component.FaceLogSession as LogSession
import im.toss.facepay.log.component.LogTransmitter
import im.toss.facepay.log.component.LongProvider as NowProvider
import im.toss.facepay.log.model.ExternalLogItem
import im.toss.facepay.log.model.LogAction
import im.toss.facepay.log.model.LogFeature
import im.toss.facepay.log.metadata.ClientMetadataCollector as DeviceStateReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import unnamed.StateErrors as RegistryErrors
import unnamed.StateErrors
import unnamed.ae4
import unnamed.au5
import unnamed.ry1

object FaceLog {

    private const val TAG = "FaceLog"

    private val started = AtomicBoolean(false)

    @Volatile
    private var initialized: Boolean = false


    private var nowProvider: NowProvider? = null
    private var transmitter: LogTransmitter? = null

    private var contextProvider: LogContextProvider? = null

    /**
     * 컴포넌트 목록
     */
    private var components: List<LogComponent> = emptyList()

    /**
     * 로거 레지스트리 — [findLogger]로 구체 타입 lookup
     */
    private val loggers = ConcurrentHashMap<Class<out FaceLogger>, FaceLogger>()

    /**
     * 현재 진행 중인 세션 (null 가능)
     * 쓰기는 writeLock, 읽기는 readLock
     */
    private var session: LogSession? = null

    private val lock = ReentrantReadWriteLock()

    /**
     * 로깅 전용 스코프
     */
    private var scope: CoroutineScope? = null

    /**
     * 공유 카운터
     */
    private val counter = AtomicLong(0)

    /**
     * This returns the shared instance itself, so reset and resetCounter also zero any count a
     * caller holds through it.
     */
    internal fun counterValue(): AtomicLong =
        counter

    // ══════════════════════════════════════════════════════════════════════════
    // 초기화
    // ══════════════════════════════════════════════════════════════════════════

    /**
     * 로깅 시스템을 초기화합니다. 재시작 가드가 있어 중복 호출은 no-op입니다.
     *
     * @param context Context
     * @param sessionID 세션 ID
     * @param onItem 수집된 로그 아이템 전달 콜백
     * @param loggers 사용할 로거 목록
     * @param components 사용할 컴포넌트 목록
     */
    fun init(
        context: Context,
        sessionID: String,
        onItem: (ExternalLogItem) -> Unit,
        loggers: List<FaceLogger>,
        components: List<LogComponent> = emptyList(),
    ) {
        start(
            logScope = au5.G(ry1.c + ae4.d()),
            contextProvider = DeviceStateReader(context, sessionID),
            nowProvider = NowProvider { System.currentTimeMillis() },
            transmitter = object : LogTransmitter {
                // onItem runs synchronously inside send. Items are not buffered, so flush has
                // nothing to do.
                override fun send(item: ExternalLogItem) { onItem(item) }
                override suspend fun flush() {}
            },
            loggers = loggers,
            components = components,
        )
    }

    /**
     * 의존성을 저장하고 로거를 등록합니다.
     */
    private fun start(
        logScope: CoroutineScope,
        contextProvider: LogContextProvider,
        nowProvider: NowProvider,
        transmitter: LogTransmitter,
        loggers: List<FaceLogger>,
        components: List<LogComponent>,
    ) {
        // Only the first caller flips started to true. Later calls return without storing
        // anything, so a second init with other loggers or another sessionID is ignored until
        // reset runs.
        if (!started.compareAndSet(false, true)) {
            return
        }

        this.nowProvider       = nowProvider
        this.transmitter       = transmitter
        this.contextProvider  = contextProvider
        this.components        = components
        this.scope             = logScope

        //build loggers
        for (logger in loggers) {
            // The registry key is the logger's runtime class, so two instances of the same class
            // cannot both be registered, and findLogger must ask for that exact class.
            val key = logger.javaClass
            val prev = this.loggers.putIfAbsent(key, logger)
            // On a duplicate, registration stops here: the loggers after it in the list are not
            // added and initialized stays false.
            if (prev != null) {
                RegistryErrors.fail("Logger '${key.simpleName}' is already registered.")
                return
            }
        }

        // This is set last, after the dependencies and loggers are stored. Because it is volatile,
        // a thread that reads true also sees those earlier writes.
        initialized = true
    }

    /**
     * 모든 상태를 초기 상태로 되돌리고 스코프를 취소합니다.
     */
    private fun reset() {
        synchronized(this) {
            scope?.let { au5.P(it, null) }
            components = emptyList()
            scope = null
            nowProvider = null
            contextProvider = null
            transmitter = null
            session = null
            loggers.clear()
            counter.set(0)
            // Clearing started, together with the loggers.clear() above, lets a later init
            // register the same logger classes again without hitting the duplicate check.
            started.set(false)
            initialized = false
        }
    }

    /**
     * 초기화 여부
     */
    private fun isInitialized(): Boolean = initialized

    /**
     * 지정된 로거의 구체 타입으로 반환합니다.
     *
     * 등록되어 있지 않으면 [RegistryErrors.fail]을 호출합니다.
     */
    internal inline fun <reified T : FaceLogger> findLogger(): T? {
        // The lookup uses the exact class T, so a logger registered under a subclass is not found
        // through its parent type.
        val logger = loggers()[T::class.java]
        if (logger == null) {
            RegistryErrors.fail("Logger '${T::class.simpleName}' is not registered. " +
                "Add it to the FaceStepLoggers in FaceLog.init().")
            return null
        }
        return logger as T?
    }

    // ══════════════════════════════════════════════════════════════════════════
    // 세션 관리
    // ══════════════════════════════════════════════════════════════════════════

    fun createSession(
        tag: String,
        feature: LogFeature,
        action: LogAction,
    ): LogSession {
        return LogSession(
            service = tag,
            feature = feature,
            action = action,
            transactionId = null,
            subTransactionId = null,
            offPayPartnerCode = null,
        ).also {
            // Each call replaces whatever session was current; the write lock pairs with the read
            // lock in currentSession.
            lock.writeLock().withLock { session = it }
        }
    }

    /**
     * 현재 세션을 반환합니다.
     */
    fun currentSession(): LogSession? = lock.readLock().withLock {
        session
    }

    /**
     * 세션의 extra1, extra2를 비웁니다.
     */
    private fun updateExtra() = lock.writeLock().withLock {
        session = session?.copy(
            transactionId = null,
            subTransactionId = null,
        ) // copy 가 자동으로 자기 자신의 객체를 만들어줌
    }

    /**
     * 세션의 extra3을 비웁니다.
     */
    private fun clearExtra3() = lock.writeLock().withLock {
        session = session?.copy(
            offPayPartnerCode = null
        )
    }

    /**
     * 세션의 extra2를 설정합니다.
     *
     * @param extra2 새로운 extra2 값
     */
    fun setExtra2(extra2: String) = lock.writeLock().withLock {
        // When no session exists, ?. skips copy and the value is dropped, leaving session null.
        session = session?.copy(
            subTransactionId = extra2,
        ) // copy 가 자동으로 자기 자신의 객체를 만들어줌
    }

    /**
     * 세션의 extra1, extra2를 설정합니다.
     *
     * @param videoKey extra1에 저장할 값
     * @param errorCount extra2에 저장할 값
     */
    private fun updateSessionFields(
        videoKey: String,
        errorCount: String?,
    ) = lock.writeLock().withLock {
        session = session?.copy(
            transactionId = videoKey,
            subTransactionId = errorCount,
        ) // copy 가 자동으로 자기 자신의 객체를 만들어줌
    }

    private fun setSessionExtra3(value: String?) = lock.writeLock().withLock {
        session = session?.copy(
            offPayPartnerCode = value
        )
    }

    /**
     * NowProvider를 반환합니다.
     * 초기화되지 않았으면 [StateErrors.fail]을 호출합니다.
     */
    internal fun requireNowProvider(): NowProvider {
        // This is null before start stores it and again after reset.
        return nowProvider
            ?: StateErrors.fail("NowProvider is not initialized. Call FaceLog.init() first.")
    }

    internal fun requireTransmitter(): LogTransmitter {
        return transmitter
            ?: StateErrors.fail("LogTransmitter is not initialized. Call FaceLog.init() first.")
    }

    internal fun contextProvider(): LogContextProvider {
        return contextProvider
            ?: StateErrors.fail("LogContextProvider is not initialized. Call FaceLog.init() first.")
    }

    internal fun loggers() = loggers

    internal fun requireScope(): CoroutineScope {
        return scope
            ?: StateErrors.fail("LoggingScope is not initialized. Call FaceLog.init() first.")
    }

    /**
     * 현재 등록된 [LogComponent] 목록을 반환합니다.
     */
    internal fun components(): List<LogComponent> = components

    private suspend fun flushTransmitter() {
        requireTransmitter().flush()
    }

    private fun resetCounter() {
        counter.set(0)
    }

    private fun noOp() {
    }

    fun setSessionFields(videoKey: String, errorCount: String?) {
        updateSessionFields(videoKey, errorCount)
    }

    /**
     * The step logger registry under the name the SDK reads it by; lookups use the exact class.
     */
    internal fun stepLoggers() = loggers

    /**
     * Replaces the session's sub-transaction id (extra2), so logs after it are told apart from
     * the earlier ones. Dropped when no session exists.
     */
    fun setSessionId(sessionId: String) = setExtra2(sessionId)

    /**
     * init under the static shape the SDK's Java calls it by (RegisterLogging): the components
     * given are registered as the loggers.
     */
    @JvmStatic
    fun initialize(
        logger: FaceLog,
        context: Context,
        deviceId: String,
        sink: (ExternalLogItem) -> Unit,
        components: List<LogComponent>,
    ) = logger.init(context, deviceId, sink, components, components)

    /** Starts the log session of a feature's action (createSession, as the SDK's Java calls it). */
    @JvmStatic
    fun logFeatureAction(tag: String, feature: LogFeature, action: LogAction) {
        createSession(tag, feature, action)
    }

    /**
     * The SDK's obfuscated static entry into the session's fields; RegisterLogging passes the
     * transaction id and the sub-transaction id. The three ints are ignored.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, mask: Int, noise: Int): Any? {
        setSessionFields(args[0] as String, args[1] as String?)
        return null
    }
}
