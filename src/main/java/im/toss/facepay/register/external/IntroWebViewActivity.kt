/*
 * Hosts a web intro page in a WebView and returns an activity result once registration is done,
 * abandoned or checked against the server. The WebView's JavaScript bridge can ask to close the
 * screen or to start the in-app registration flow. That flow's result is reported back to the page
 * and stored in mResultCode. safeFinish returns RESULT_OK and the two failure codes as they are;
 * any other code triggers three parallel API checks that decide between RESULT_OK and
 * RESULT_CANCELED. Link handling keeps same-host https pages inside the WebView with query
 * parameters added, and sends other links to outside apps.
 */
package im.toss.facepay.register.external

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bridero.kint5.R
import compat.IntentExtras
import databinding.ActivityIntroWebViewBinding
import decoder.DecoderState
import im.toss.facepay.register.TossFaceRegisterSdk
import im.toss.facepay.register.api.model.request.AllTermsRequest
import im.toss.facepay.register.api.model.request.FaceRegisterRequest
import im.toss.facepay.register.api.model.response.RegistrationResponse
import im.toss.facepay.register.util.ActivitySetup
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import unnamed.DecoderClassLoader

class IntroWebViewActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "IntroWebViewActivity"

        /**
         * Returned when the API checks in safeFinish throw, or when the in-app flow fails with an
         * error code other than cancel or register failure.
         */
        const val RESULT_UNKNOWN_ERROR = 1000

        /**
         * Equals 1, which differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
         * tell a failed registration apart from a cancel.
         */
        private const val RESULT_REGISTER_FAILED = 1

        // Key mixed into every character produced by decode().
        private var stringKey = 0L

        /**
         * Runs when the companion is first loaded, so stringKey is set before any decode call
         * reads it.
         */
        init {
            initStringKey()
        }

        @JvmStatic
        fun initStringKey() {
            stringKey = 5955015226908612200L
        }

        // Decodes an obfuscated string literal; the per-character steps are looked up by reflection and cached.
        private fun decode(encoded: String, key: Int, out: Array<Any?>) {
            // These ids are the keys into methodCache; each reflected method is resolved on the
            // first miss and stored, so later characters and later calls reuse it.
            val transformId = -1793571987
            val advanceId = -553380743
            @Suppress("UNCHECKED_CAST")
            val methodCache = DecoderClassLoader.methodCache as HashMap<Any, Any>
            val chars = encoded.toCharArray()
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val codes = LongArray(length)
            val decoded = CharArray(length)
            try {
                state.index = 0
                // First pass: one long per character comes from the reflected transform call. The
                // loop ends only if the advance call changes state.index.
                while (state.index < chars.size) {
                    val index = state.index
                    var transform: Any? = methodCache[transformId]
                    if (transform == null) {
                        transform = (DecoderClassLoader.resolveClass(
                            (21680 - View.combineMeasuredStates(0, 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 13,
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        methodCache[transformId] = transform
                    }
                    val value = (transform as Method).invoke(null, chars[index].code, state, state) as Long
                    // Each long is XORed with stringKey and a fixed mask before it is stored for
                    // the second pass.
                    codes[index] = value xor (stringKey xor 0xfdab393bd82e410bUL.toLong())
                    var advance: Any? = methodCache[advanceId]
                    if (advance == null) {
                        advance = (DecoderClassLoader.resolveClass(
                            (21680 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            12 - Process.getGidForName(""),
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache[advanceId] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // Second pass: state.index is reset, and each stored long keeps only its low 16
                // bits as a char, because toInt() and then toChar() each truncate.
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    decoded[index] = codes[index].toInt().toChar()
                    var advance: Any? = methodCache[advanceId]
                    if (advance == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        advance = (DecoderClassLoader.resolveClass(
                            (21679 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            packedPositionForChild.compareTo(0L) + 14,
                            1 - elapsedRealtime.compareTo(0L),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        methodCache[advanceId] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result is returned through the caller's array rather than a return value;
            // callers read out[0] and cast it to String.
            out[0] = String(decoded)
        }

        /**
         * Only the argument object is stored in the intent; the extras read below come from
         * whatever putArgument writes.
         */
        fun newIntent(context: Context, argument: TossFaceRegisterArgument): Intent {
            return Intent(context, IntroWebViewActivity::class.java)
                .let { TossFaceRegisterArgument.putArgument(it, argument) }
        }
    }

    /**
     * Inflated lazily with a null parent; the first access is setContentView in onCreate.
     */
    private val binding by lazy {
        ActivityIntroWebViewBinding.bind(layoutInflater.inflate(R.layout.activity_intro_web_view, null, false))
    }
    private val sessionId by lazy {
        val keyArgs = arrayOfNulls<Any>(1)
        decode("", MotionEvent.axisFromString("") + 60090, keyArgs)
        // A missing extra makes the first read throw IllegalArgumentException.
        requireNotNull(intent.getStringExtra((keyArgs[0] as String).intern())) { "sessionId is required" }
    }
    private val merchantCode by lazy {
        requireNotNull(intent.getStringExtra("merchantCode")) { "merchantCode is required" }
    }
    private val txId by lazy {
        requireNotNull(intent.getStringExtra("partnerTxId")) { "txId is required" }
    }
    /**
     * Both flags default to true when the extra is absent, and both are forwarded to the in-app
     * flow as Options.
     */
    private val showCushionPage by lazy {
        intent.getBooleanExtra("showCushionPage", true)
    }
    private val skipIntro by lazy {
        intent.getBooleanExtra("skipIntro", true)
    }
    private val appLocale by lazy {
        // Throws IllegalStateException if absent. It is first read when a URL gets its language
        // parameter or when the register flow starts.
        checkNotNull(IntentExtras.getExtra(intent, "appLocale", TossFaceRegisterArgument.AppLocale::class.java))
    }
    /**
     * Stays empty until startSession returns in onCreate, and startRegisterFlow passes whatever
     * value it holds at that moment.
     */
    private var transactionId: String = ""
    /**
     * Set from the start URL before parameters are appended; navigations to this host stay inside
     * the WebView.
     */
    private var introHost: String? = null

    private val inAppRegisterLauncher = registerForActivityResult(TossFaceRegisterLauncherContract()) { result ->
        onInAppRegisterResult(result)
    }

    /**
     * Tells the page the outcome under the "startRegister" name and stores the code that
     * safeFinish will return.
     */
    private fun onInAppRegisterResult(result: TossFaceRegisterResult) = when (result) {
        TossFaceRegisterResult.Success -> {
            introWebInterface.notifySuccessResult("startRegister", "SUCCESS")
            mResultCode = RESULT_OK
        }
        is TossFaceRegisterResult.Failure -> {
            val errorCode = when (result.errorCode) {
                TossFaceRegisterResult.Failure.ErrorCode.USER_CANCELLED -> "USER_CANCELLED"
                // For example, REGISTER_FAILED with an empty extraApiErrorCode sends
                // "SYSTEM_ERROR" to the page, while mResultCode becomes 1.
                TossFaceRegisterResult.Failure.ErrorCode.REGISTER_FAILED -> result.extraApiErrorCode.ifEmpty { "SYSTEM_ERROR" }
                else -> "SYSTEM_ERROR"
            }
            introWebInterface.notifyErrorResult("startRegister", errorCode, "")
            mResultCode = when (result.errorCode) {
                TossFaceRegisterResult.Failure.ErrorCode.USER_CANCELLED -> RESULT_CANCELED
                TossFaceRegisterResult.Failure.ErrorCode.REGISTER_FAILED -> RESULT_REGISTER_FAILED
                else -> RESULT_UNKNOWN_ERROR
            }
        }
    }

    /**
     * Created on first use, which is addJavascriptInterface in initView, so binding and the
     * required extras must be readable by then.
     */
    private val introWebInterface by lazy {
        IntroWebInterface(
            binding.webView,
            sessionId,
            merchantCode,
            txId,
            lifecycleScope,
            {
                // A close request is ignored while a onelink page is open; onPause performs the
                // close instead.
                if (!postponeCloseUntilPaused) {
                    safeFinish()
                }
            },
            { startRegisterFlow() },
        )
    }

    /**
     * Starts as RESULT_CANCELED, so backing out before any flow result sends safeFinish into the
     * server checks.
     */
    private var mResultCode = RESULT_CANCELED

    private fun startRegisterFlow() {
        inAppRegisterLauncher.launch(
            TossFaceRegisterArgumentWithTransactionId(
                transactionId,
                TossFaceRegisterArgument(
                    sessionId,
                    merchantCode,
                    txId,
                    appLocale,
                    TossFaceRegisterArgument.Options(
                        showCushionPage,
                        skipIntro,
                    )
                ),
            ),
        )
    }

    /**
     * Builds an interim Uri only to read its current parameter names, so a value already in the
     * URL is kept. For example, language=ko stays even when appLocale differs.
     */
    private fun Uri.Builder.appendQueryParamIfKeyAbsent(key: String, value: String): Uri.Builder = this.also {
        if (key !in build().queryParameterNames) {
            this.appendQueryParameter(key, value)
        }
    }

    /**
     * Applied to the start URL and to every same-host navigation; keys already present are
     * skipped, so repeated calls add nothing twice.
     */
    private fun String.updateUrlWithParams(): String {
        return Uri.parse(this)
            .buildUpon()
            .appendQueryParamIfKeyAbsent(key = "service", value = TossFaceRegisterSdk.service)
            .appendQueryParamIfKeyAbsent(key = "language", value = appLocale.value)
            .appendQueryParamIfKeyAbsent(key = "", value = txId)
            .appendQueryParamIfKeyAbsent(key = "appId", value = packageName)
            .appendQueryParamIfKeyAbsent(key = "skipIntro", value = "$skipIntro")
            .build()
            .toString()
    }

    private fun safeFinish() {
        // These codes come from a finished in-app flow and are returned without any server call.
        when (mResultCode) {
            RESULT_OK, RESULT_UNKNOWN_ERROR, RESULT_REGISTER_FAILED -> {
                setResult(mResultCode)
                finish()
                return
            }
        }

        // Any exception from the checks, including one thrown inside an async child, reaches this
        // handler, which finishes with RESULT_UNKNOWN_ERROR on the main thread.
        val handler = CoroutineExceptionHandler { _, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                setResult(RESULT_UNKNOWN_ERROR)
                finish()
            }
        }

        lifecycleScope.launch(Dispatchers.IO + handler) {

            val needDetection = FaceRegisterRequest(txId)

            // The three checks run concurrently under the same parent, and awaitAll waits for all
            // of them.
            val isTermsCheckedDeferred = async {
                val result = TossFaceRegisterSdk.apiUseCase.getAllTerms(
                    sessionId,
                    AllTermsRequest(merchantCode, txId)
                )
                // True only when the terms list is empty.
                result.terms.isEmpty()
            }

            val isInitializedDeferred = async {
                val response = TossFaceRegisterSdk.apiUseCase.checkRegistered(sessionId, needDetection)
                val args = arrayOfNulls<Any>(1)
                args[0] = response
                // The registration response is turned into a Boolean through dispatch; the cast
                // fails if dispatch returns anything else.
                RegistrationResponse.dispatch(args, -667949028, 667949028, System.identityHashCode(args[0])) as Boolean
            }

            val isNotAbused = async {
                TossFaceRegisterSdk.apiUseCase.checkAbuse(sessionId, needDetection).isDetected.not()
            }

            val apiResults = listOf(isTermsCheckedDeferred, isInitializedDeferred, isNotAbused).awaitAll()
            // For example, terms empty, registered, but abuse detected gives [true, true, false],
            // which leads to RESULT_CANCELED.
            val isAllTrue = apiResults.all { it }

            if (isAllTrue) {
                setResult(RESULT_OK)
                finish()
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Set when a onelink URL loads and cleared on a same-host navigation; while it is set, closing
     * waits for onPause.
     */
    private var postponeCloseUntilPaused: Boolean = false

    override fun onPause() {
        super.onPause()

        if (postponeCloseUntilPaused) {
            safeFinish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        binding.webView.settings.setJavaScriptEnabled(true)

        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null or blank URL falls back to the default WebViewClient behaviour.
                val url = request?.url?.toString().takeIf { !it.isNullOrBlank() } ?: return super.shouldOverrideUrlLoading(view, request)

                binding.loadingView.visibility = View.INVISIBLE

                return when {
                    // The onelink URL loads inside the WebView with the loading view shown, and
                    // later close requests are deferred.
                    url.contains("toss.onelink.me") -> {
                        postponeCloseUntilPaused = true
                        view?.loadUrl(url)
                        binding.loadingView.visibility = View.VISIBLE
                        true
                    }
                    // Only https pages whose host matches introHost stay in the WebView, and they
                    // are reloaded with the standard parameters.
                    url.startsWith("https://") && request?.url?.host == introHost -> {
                        postponeCloseUntilPaused = false
                        view?.loadUrl(url.updateUrlWithParams())
                        true
                    }
                    else -> {
                        // Anything else goes to an outside handler. If startActivity throws, the
                        // loading view is hidden and false lets the WebView load the URL itself.
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        }
                        try {
                            binding.loadingView.visibility = View.VISIBLE
                            startActivity(intent)
                            true
                        } catch (_: Exception) {
                            binding.loadingView.visibility = View.INVISIBLE
                            false
                        }
                    }
                }
            }
        })

        // The page reaches the bridge under this JavaScript object name.
        binding.webView.addJavascriptInterface(introWebInterface, "tossFaceSDKAction")
        val urlArgs = arrayOfNulls<Any>(1)
        decode("", 35671 - TextUtils.indexOf("", "", 0), urlArgs)
        // The host is captured from the decoded start URL before updateUrlWithParams changes it.
        binding.webView.loadUrl((urlArgs[0] as String).intern().also { introHost = Uri.parse(it).host }.updateUrlWithParams())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, which triggers the lazy binding inflation.
        ActivitySetup.prepare(this)
        setContentView(binding.root)

        lifecycleScope.launch {
            // A failed session start stores RESULT_CANCELED, and safeFinish then runs the server
            // checks rather than closing at once.
            transactionId = try {
                TossFaceRegisterSdk.startSession(sessionId, txId)
            } catch (_: Throwable) {
                mResultCode = RESULT_CANCELED
                safeFinish()
                return@launch
            }
        }

        // The view is still set up after this call, since safeFinish only finishes once its checks
        // complete.
        if (!TossFaceRegisterSdk.isInitialized()) {
            mResultCode = RESULT_CANCELED
            safeFinish()
        }

        initView()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // WebView history is unwound first; only at the first page does back go through
                // safeFinish.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                    return
                }

                safeFinish()
            }

        })
    }

}
