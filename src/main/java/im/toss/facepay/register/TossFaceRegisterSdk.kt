/*
 * Serves as the singleton entry point for face registration, running its background work on an IO
 * scope. `initialize` stores the host `RegisterSpi`, sets up logging whose items are uploaded
 * through `ApiUseCase`, builds the quality checker, attaches a validation listener and only then
 * marks the SDK initialized. `startSession` must come after it: it fetches a session token, sends
 * device info to open a session, configures validation from the returned policy, readies the
 * checker and returns the transaction id. `resetToFrontCapture` reuses that stored response, while
 * `refreshAndGetRegisterTransaction` waits for the SPI callback and caches the transaction for the
 * token getters.
 */
package im.toss.facepay.register

import android.content.Context
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import im.toss.facepay.log.FaceLog
import im.toss.facepay.register.api.ApiUseCase
import im.toss.facepay.register.api.model.request.ClientInfo
import im.toss.facepay.register.api.model.request.InitRequest
import im.toss.facepay.register.api.model.response.InitResponse
import im.toss.facepay.register.e.SdkNotInitializedException as NotInitializedException
import im.toss.facepay.register.external.TossFaceRegisterResult
import im.toss.facepay.register.intro.FaceRegisterContract as IntroContract
import im.toss.facepay.register.logging.RegisterLogging as RegisterLogManager
import im.toss.facepay.register.logger.RegisterLogger
import im.toss.facepay.validation.QualityChecker
import im.toss.facepay.validation.ValidationConfigurator
import im.toss.facepay.validation.ValidationStepListener as ValidationListener
import im.toss.facepay.validation.logging.ValidationLogComponent as ValidationStepLogger
import im.toss.facepay.validation.model.ValidationMessage
import im.toss.facepay.validation.model.common.ValidationOptions
import im.toss.facepay.validation.model.common.ValidationResult
import im.toss.facepay.validation.model.init.config.InterpreterConfig
import im.toss.facepay.validation.model.init.config.ServiceConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

object TossFaceRegisterSdk : CoroutineScope {

    /**
     * Assigned in `initialize`; reading it earlier throws `UninitializedPropertyAccessException`
     * rather than the SDK's own exception.
     */
    internal lateinit var apiUseCase: ApiUseCase

    internal lateinit var qualityChecker: QualityChecker

    internal lateinit var logger: RegisterLogger

    /**
     * `SupervisorJob` keeps one failed child, such as a log upload launched from `initialize`,
     * from cancelling the other coroutines in this scope.
     */
    private val sdkContext = Dispatchers.IO + SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() {
            return sdkContext
        }

    private var merchantCode = ""

    /**
     * Checked by `checkInitialized`; it is set only as the last step of `initialize`.
     */
    private var isInitialized = false

    private var installId = ""

    private var appVersion = "0.0.0"

    /**
     * Holds empty values until `refreshAndGetRegisterTransaction` replaces it, so the cached
     * getters return "" before then.
     */
    private var registerTransaction = RegisterTransaction("", "")

    /**
     * Set only by `startSession`. Calling `resetToFrontCapture` before any session passes
     * `checkInitialized` but then throws on reading this.
     */
    private lateinit var initResponse: InitResponse

    private var registerSpi: RegisterSpi? = null

    @JvmStatic
    internal suspend fun startSession(): String {
        checkInitialized()

        apiUseCase.fetchSessionToken(merchantCode)

        // Throws `IllegalStateException` if `FaceLog` has no registered logger of this type.
        val logger = FaceLog.stepLoggers()[ValidationStepLogger::class.java] as? ValidationStepLogger
            ?: error("Logger '${ValidationStepLogger::class.simpleName}' is not registered. Add it to the FaceStepLoggers in FaceLog.init().")

        val validationListener = object : ValidationListener {
            override fun onStart() {
                logger.onStart()
            }

            override fun onEvent(block: ValidationResult) {
                logger.onEvent(block)
            }

            override fun onMessage(message: ValidationMessage) {
                logger.log(message)
            }
        }

        // Resets the checker before the new listener is attached, so each session starts from a
        // clean checker state.
        qualityChecker.reset()

        qualityChecker.setListener(validationListener)

        val initRequest = InitRequest(
            ClientInfo(
                Build.MANUFACTURER,
                Build.MODEL,
                installId,
                "Android",
                Build.VERSION.RELEASE,
                "3.34.0",
                appVersion,
            )
        )

        val mergedInitResponse: InitResponse = apiUseCase.initSession(
            merchantCode,
            initRequest
        )

        initResponse = mergedInitResponse

        // The server's transaction id is the value returned to the caller, and it is also logged
        // as the face token.
        val faceToken = initResponse.transactionId
        // Each session gets a fresh random id, separate from the server transaction id.
        val sessionId = UUID.randomUUID().toString()

        RegisterLogManager.logRegistration(merchantCode, faceToken, sessionId)

        val interpreterConfig = InterpreterConfig()

        // Validation is reconfigured on every session from the policy in that session's init
        // response.
        ValidationConfigurator.configure(
            ServiceConfig(),
            interpreterConfig,
            initResponse.policyAttribute.frontQualityModelConfig,
            initResponse.policyAttribute.operationConfig,
        )

        val isReady = qualityChecker.isReady()

        // Preparation runs only when the checker is not yet ready, so a later session can reuse an
        // already prepared checker.
        if (!isReady) {
            qualityChecker.prepare()
        }

        // Warm-up failures are ignored
        runCatching {
            qualityChecker.warmUp()
        }

        return faceToken
    }

    internal fun finishValidation(
        result: ValidationResult
    ): Unit {
        checkInitialized()

        qualityChecker.finish(result)
    }

    internal fun getCachedAccessToken(): String = registerTransaction.accessToken

    internal fun getCachedTxId(): String = registerTransaction.txId

    internal fun getInstallId(): String = installId

    internal fun getMerchantCode(): String = merchantCode

    internal suspend fun refreshAndGetRegisterTransaction(): RegisterTransaction {
        // Suspends until the SPI invokes the callback; if it never does, the caller stays
        // suspended until its coroutine is cancelled.
        val newRegisterTransaction = suspendCancellableCoroutine<RegisterTransaction> { continuation ->
            getRegisterSpi().setRegisterTransactionCallback()
                .onRegisterTransaction { transaction -> continuation.resume(transaction) }
        }
        registerTransaction = newRegisterTransaction

        return registerTransaction
    }

    @JvmStatic
    fun initialize(
        context: Context,
        spi: RegisterSpi
    ) {
        registerSpi = spi

        // Uppercased with `Locale.ROOT` so casing does not depend on device locale; for example
        // "ab12" becomes "AB12".
        merchantCode = spi.getMerchantCode().uppercase(Locale.ROOT)

        // Each log item is uploaded in a coroutine on this object's IO scope, so the logging call
        // does not wait for the network.
        RegisterLogManager.initLogging(context, getOrCreateInstallId(context)) { item ->
            launch {
                apiUseCase.log(item)
            }
        }

        ValidationConfigurator.initialize(ValidationOptions())

        logger = RegisterLogger()
        qualityChecker = QualityChecker(context)
        apiUseCase = ApiUseCase()

        val logger = FaceLog.stepLoggers()[ValidationStepLogger::class.java] as? ValidationStepLogger
            ?: error("Logger '${ValidationStepLogger::class.simpleName}' is not registered. Add it to the FaceStepLoggers in FaceLog.init().")

        val validationListener = object : ValidationListener {
            override fun onStart() {
                logger.onStart()
            }

            override fun onEvent(block: ValidationResult) {
                logger.onEvent(block)
            }

            override fun onMessage(message: ValidationMessage) {
                logger.log(message)
            }
        }

        qualityChecker.reset()

        qualityChecker.setListener(validationListener)

        installId = getOrCreateInstallId(context)

        // Set last, so an exception in any earlier step leaves the SDK reporting as uninitialized.
        isInitialized = true
    }

    internal fun resetToFrontCapture() {
        checkInitialized()

        // Despite its name, this holds only the policy attribute of the stored init response.
        val mergedInitResponse = initResponse.policyAttribute
        // Each reset starts a new logging session id, but the server transaction stays the same.
        FaceLog.setSessionId(UUID.randomUUID().toString())
        val interpreterConfig = InterpreterConfig()

        ValidationConfigurator.configure(
            ServiceConfig(),
            interpreterConfig,
            mergedInitResponse.frontQualityModelConfig,
            mergedInitResponse.operationConfig,
        )
    }

    private fun checkInitialized() {
        if (!isInitialized) {
            throw NotInitializedException()
        }
    }

    @Synchronized
    private fun getOrCreateInstallId(context: Context): String {
        val preferences = context.getSharedPreferences(
            INSTALL_ID_PREF_NAME,
            Context.MODE_PRIVATE,
        )
        val savedInstallId = preferences.getString(INSTALL_ID_KEY, "").orEmpty()

        // An empty or blank stored value counts as missing, and a new UUID replaces it.
        if (savedInstallId.isNotBlank()) {
            return savedInstallId
        }

        val newInstallId = UUID.randomUUID().toString()
        preferences.edit()
            .putString(INSTALL_ID_KEY, newInstallId)
            .apply()

        return newInstallId
    }

    private fun getRegisterSpi(): RegisterSpi {
        // Throws the same exception as `checkInitialized` when `initialize` has not yet stored an
        // SPI.
        return registerSpi ?: throw NotInitializedException()
    }

    @JvmStatic
    fun registerForTossFaceRegisterResult(
        activity: ComponentActivity,
        callback: (TossFaceRegisterResult) -> Unit
    ): ActivityResultLauncher<Unit> {
        // Android requires result launchers to be registered before the activity reaches STARTED,
        // so call this early, for example in `onCreate`.
        return activity.registerForActivityResult(
            IntroContract()
        ) { result ->
            callback(result)
        }
    }

    /**
     * The preferences file name and the key inside it are the same string.
     */
    private const val INSTALL_ID_PREF_NAME = "toss-face-validation-install-id"
    private const val INSTALL_ID_KEY = "toss-face-validation-install-id"
}
