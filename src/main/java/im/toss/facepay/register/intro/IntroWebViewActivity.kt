/*
 * Hosts the registration intro page in a WebView and turns its outcome into an activity result.
 * setupWebView builds the start URL with decodeString and appendMerchantCode, installs the
 * JavaScript bridge and both clients, and records the start host. The page drives the flow through
 * bridge callbacks: it can ask for a register session, which startRegisterSession opens through
 * registerLauncher, and it can report a final status to finishWithResult. The register outcome is
 * sent back to the page and stored in resultCode, which is used whenever the activity finishes
 * without an explicit status, such as on back, on session failure or on pause after a deeplink
 * navigation.
 */
package im.toss.facepay.register.intro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.lifecycleScope
import app.cipher.state.DecodeCursor
import im.toss.facepay.JsonProvider
import im.toss.facepay.register.FaceRegisterContract
import im.toss.facepay.register.TossFaceRegisterSdk
import im.toss.facepay.register.external.TossFaceRegisterResult
import im.toss.facepay.register.c.TossFaceRegisterSdk as ActivityWindowConfigurator
import im.toss.facepay.ui.databinding.IntroWebViewBinding
import kotlinx.coroutines.launch
import androidx.activity.ComponentActivity as BaseActivity
import unnamed.ClassResolver
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.CancellationException

internal class IntroWebViewActivity : BaseActivity() {

    /**
     * Created on first access, which is addJavascriptInterface in setupWebView. The status
     * callback is ignored while a deeplink navigation is pending, because in that state onPause
     * finishes the activity.
     */
    private val bridge by lazy {
        IntroJavascriptBridge(
            binding.webView,
            lifecycleScope,
            { TossFaceRegisterSdk.refreshAndGetRegisterTransaction() },
            { status -> if (!isOneLinkOpened) finishWithResult(status) },
            { startRegisterSession() },
        )
    }

    /**
     * Set by IntroWebViewClient when a deeplink URL loads and cleared on a same-host https
     * navigation. While it is true, onPause finishes with resultCode and status reports from the
     * bridge are dropped.
     */
    internal var isOneLinkOpened = false
    /**
     * Host of the start URL, which IntroWebViewClient compares against to decide whether a link
     * stays in the WebView.
     */
    internal var introHost: String? = null
    /**
     * Result used when finishing without an explicit status. It starts as cancelled and is updated
     * by startRegisterSession and onRegisterResult.
     */
    private var resultCode = RESULT_CANCEL

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val registerLauncher = registerForActivityResult(FaceRegisterContract()) {
        onRegisterResult(it)
    }

    /**
     * Shared with IntroBackPressedCallback and IntroWebViewClient, which toggle loadingView and
     * drive webView through it.
     */
    internal val binding by lazy { IntroWebViewBinding.inflate(layoutInflater) }

    companion object {
        private const val TAG = "IntroWebViewActivity"

        // Cache keys of the methods resolved at runtime by decodeString().
        private const val CHAR_MAPPER_KEY = -566385695
        private const val KEY_MAPPER_KEY = -566445277
        private const val STEP_KEY = -2051303000

        // Lookup table and settings used by decodeString().
        private var stringTable: CharArray? = charArrayOf()
        private var stringKey = 771984722
        /**
         * With the flags as initialised, decodeString takes the bytes branch, and the shown code
         * never reassigns them.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true

        fun createIntent(context: Context): Intent {
            return Intent(context, IntroWebViewActivity::class.java)
        }

        // Decodes an encoded string against stringTable; the table and the key are first
        // transformed by methods that ClassResolver resolves at runtime.
        private fun decodeString(chars: String?, codes: IntArray?, offset: Int, encoded: String?): String {
            val bytes = encoded?.toByteArray(Charsets.ISO_8859_1)
            val input = chars?.toCharArray()
            val cursor = DecodeCursor()
            val intType = Int::class.javaPrimitiveType
            // Each table character is passed through a method resolved at runtime and stored in a
            // fresh array, so stringTable itself stays unchanged. A null table skips this step,
            // and the later table!! then throws.
            var table = stringTable
            if (table != null) {
                val mapped = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    val value = table[index]
                    mapped[index] = unwrapCause {
                        // Resolution happens once per key; later calls reuse the Method stored in
                        // ClassResolver.methodCache. The resolve arguments are computed from
                        // platform calls.
                        var method = ClassResolver.methodCache[CHAR_MAPPER_KEY]
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ClassResolver.resolve(
                                (1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                                29 - View.MeasureSpec.getMode(0),
                                ViewConfiguration.getLongPressTimeout() shr 16,
                            ) as Class<*>).getMethod("", intType)
                            ClassResolver.methodCache[CHAR_MAPPER_KEY] = method
                        }
                        (method as Method).invoke(null, value.code) as Char
                    }
                    index++
                }
                table = mapped
            }
            // The key is also mapped through a resolved method on every call, so stringKey is
            // never used directly.
            val key = unwrapCause {
                var method = ClassResolver.methodCache[KEY_MAPPER_KEY]
                if (method == null) {
                    method = (ClassResolver.resolve(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        28 - ExpandableListView.getPackedPositionChild(0L),
                        Color.red(0),
                    ) as Class<*>).getMethod("", intType)
                    ClassResolver.methodCache[KEY_MAPPER_KEY] = method
                }
                (method as Method).invoke(null, stringKey) as Int
            }
            if (decodeFromBytes) {
                // Kotlin bytes are signed, so characters above 0x7F give negative values before
                // offset is added. For example, offset 127 turns a byte of -1 into table index
                // 126.
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // The body of this loop never changes cursor.index itself. It relies on the
                // resolved step method, invoked with the cursor, to advance it.
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    unwrapCause {
                        var method = ClassResolver.methodCache[STEP_KEY]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                            method = (ClassResolver.resolve(
                                (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1).toChar(),
                                29 - Color.argb(0, 0, 0, 0),
                                Gravity.getAbsoluteGravity(0, 0),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[STEP_KEY] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(decoded)
            }
            if (decodeFromChars) {
                cursor.length = input!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // As in the bytes branch, progress depends on the resolved step method changing
                // cursor.index.
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![input[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    unwrapCause {
                        var method = ClassResolver.methodCache[STEP_KEY]
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ClassResolver.resolve(
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                29 - TextUtils.getCapsMode("", 0, 0),
                                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[STEP_KEY] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                return String(decoded)
            }
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            // Only this branch advances the cursor directly.
            while (cursor.index < cursor.length) {
                val index = cursor.index
                decoded[index] = (table!![codes[cursor.length - 1 - index] - offset].code - key).toChar()
                cursor.index = index + 1
            }
            return String(decoded)
        }

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Checks the parameter names of the built URI so an existing value is kept rather than
         * duplicated.
         */
        private fun appendQueryParameterIfAbsent(builder: Uri.Builder, key: String, value: String?): Uri.Builder {
            if (builder.build().queryParameterNames.contains(key)) {
                return builder
            }
            return builder.appendQueryParameter(key, value)
        }
    }

    /**
     * Window setup runs before setContentView, and setupWebView runs after the content view is
     * attached. The back callback is tied to this activity as its lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityWindowConfigurator.lockPortraitIfSmall(this)
        setContentView(binding.root)
        setupWebView()

        onBackPressedDispatcher.addCallback(this, IntroBackPressedCallback(this))
    }

    /**
     * After a deeplink navigation, pausing finishes the activity with the stored resultCode.
     */
    override fun onPause() {
        super.onPause()
        if (isOneLinkOpened) {
            finishWithResult(null)
        }
    }

    /**
     * Clears the loading indicator that IntroWebViewClient shows before handing a link to another
     * activity, once this screen is started again.
     */
    override fun onStart() {
        super.onStart()
        binding.loadingView.visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.userAgentString += " SampleLocale/" + localeTag()
            addJavascriptInterface(bridge, "facepassSDKAction")
            webViewClient = IntroWebViewClient(binding, this@IntroWebViewActivity)
            webChromeClient = SilentConsoleChromeClient()

            // offset is 128 minus the sign of the uptime. On a running device the uptime is
            // positive, so 5000 ms gives 128 - 1 = 127.
            val uptimeMillis = SystemClock.uptimeMillis()
            val offset = 128 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
            // The decoded URL gets merchantCode appended, and its host is saved into introHost
            // before loadUrl runs.
            loadUrl(appendMerchantCode(decodeString(null, null, offset, "").intern()).also { introHost = Uri.parse(it).host })
        }
    }

    private fun startRegisterSession() {
        // Runs on lifecycleScope, so the request is cancelled with the activity.
        // CancellationException is rethrown so cancellation is not treated as a failure that
        // finishes the activity.
        lifecycleScope.launch {
            val result: Result<String> = try {
                Result.success(TossFaceRegisterSdk.startSession())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // On success the session value starts the register screen; any other error sets
            // RESULT_UNKNOWN and finishes.
            if (result.exceptionOrNull() == null) {
                registerLauncher.launch(result.getOrThrow())
            } else {
                resultCode = RESULT_UNKNOWN
                finishWithResult(null)
            }
        }
    }

    /**
     * Reports the register outcome to the page under the name startRegister and stores the
     * matching resultCode. It does not finish the activity; that is left to a later status from
     * the page, a back press or a pause.
     */
    private fun onRegisterResult(result: TossFaceRegisterResult) {
        when (result) {
            // The status is serialized as JSON through the shared JsonProvider instance.
            TossFaceRegisterResult.Success -> {
                val json = JsonProvider.getJson()
                val status = json.encodeToString(ResultStatus.serializer(), ResultStatus("SUCCESS"))
                bridge.sendResult("startRegister", status)
                resultCode = RESULT_OK
            }

            is TossFaceRegisterResult.Failure -> {
                val code = when (result.errorCode) {
                    TossFaceRegisterResult.Failure.ErrorCode.USER_CANCELLED -> {
                        resultCode = RESULT_CANCEL
                        "USER_CANCELLED"
                    }

                    // Prefers the API error code from the result and falls back to SYSTEM_ERROR
                    // when it is empty.
                    TossFaceRegisterResult.Failure.ErrorCode.REGISTER_FAILED -> {
                        resultCode = RESULT_FAIL
                        result.extraApiErrorCode.ifEmpty { "SYSTEM_ERROR" }
                    }

                    else -> {
                        resultCode = RESULT_UNKNOWN
                        "SYSTEM_ERROR"
                    }
                }
                bridge.sendError("startRegister", code, "")
            }
        }
    }

    internal fun appendMerchantCode(url: String?): String {
        val uri = if (url == null) Uri.EMPTY else Uri.parse(url) ?: Uri.EMPTY
        return appendQueryParameterIfAbsent(uri.buildUpon(), "merchantCode", TossFaceRegisterSdk.getMerchantCode())
            .build().toString()
    }

    /**
     * Reads the first locale of the current configuration and branches on its language, and for
     * Chinese also on whether a country is set.
     */
    private fun localeTag(): String {
        val locale = resources.configuration.locales[0]
        return when {
            locale.language == Locale.KOREAN.language -> {
                ""
            }

            locale.language == Locale.JAPANESE.language -> {
                ""
            }

            locale.language == Locale.CHINESE.language -> {
                if (locale.country != "") "" else ""
            }

            else -> {
                ""
            }
        }
    }

    /**
     * A null status finishes with the stored resultCode. Otherwise the status string is mapped:
     * SUCCESS gives RESULT_OK, FAIL gives RESULT_FIRST_USER and CANCEL gives RESULT_CANCELED. Any
     * other string, including a different case such as success, gives 1000.
     */
    internal fun finishWithResult(status: String?) {
        if (status == null) {
            setResult(this.resultCode)
            finish()
            return
        }

        val code = when (status) {
            "SUCCESS" -> RESULT_OK
            "FAIL" -> RESULT_FAIL
            "CANCEL" -> RESULT_CANCEL
            else -> RESULT_UNKNOWN
        }

        setResult(code)
        finish()
    }
}

/**
 * File-private aliases shared by the activity's result handling.
 */
private const val RESULT_OK = Activity.RESULT_OK
private const val RESULT_FAIL = Activity.RESULT_FIRST_USER
private const val RESULT_CANCEL = Activity.RESULT_CANCELED

// Result code for outcomes that are neither success, failure nor cancellation.
private const val RESULT_UNKNOWN = 1000
