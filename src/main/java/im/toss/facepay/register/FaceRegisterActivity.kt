/*
 * Runs the face registration screen. It asks for camera permission and opens the front camera
 * preview. It turns each camera frame and motion-sensor reading into an Action for
 * FaceRegisterViewModel, and redraws the screen from the view model's uiState and effect flows.
 * UiState values reach onStateChanged, which renders only when the state class changes, and Effect
 * values reach handleEffect, which shows messages and warnings or finishes with a result. The
 * camera object is built in onCreate and must exist before onStart opens it and before onStop and
 * onDestroy release it. The Ready state runs a countdown animation whose callback dispatches
 * StartCapture.
 */
package im.toss.facepay.register

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import im.toss.facepay.external.R
import im.toss.facepay.register.RegisterContract.RegisterEvent as Action
import im.toss.facepay.register.RegisterContract.RegisterEffect as Effect
import im.toss.facepay.register.RegisterContract.RegisterResult as UiState
import im.toss.facepay.register.animation.Animations
import im.toss.facepay.register.animation.Interpolators
import im.toss.facepay.register.animation.AnimationSpecs as MotionSpecs
import im.toss.facepay.register.util.DimensionUtils
import im.toss.facepay.register.common.MotionSensorMonitor
import im.toss.facepay.register.common.start
import im.toss.facepay.register.common.state
import im.toss.facepay.register.common.stop
import im.toss.facepay.register.common.RegisterError
import im.toss.facepay.register.common.UiUtils
import im.toss.facepay.register.util.FaceWarningMessages
import im.toss.facepay.register.lifecycle.repeatOnStarted
import im.toss.facepay.internal.databinding.ActivityFaceRegisterBinding
import im.toss.facepay.validation.model.status.ValidationStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.DisplayRotation
import unnamed.FaceCamera
import kotlin.math.abs
import kotlin.math.sqrt

class FaceRegisterActivity : ComponentActivity() {

    companion object {
        /**
         * Key shared by newIntent and the transactionId property; launching without this extra
         * throws as soon as the view model is first created.
         */
        private const val EXTRA_TRANSACTION_ID = "transactionId"

        /**
         * The screen reports back through setResult, so callers need a result-returning launch to
         * read RESULT_OK, RESULT_CANCELED or RESULT_FIRST_USER.
         */
        fun newIntent(context: Context, transactionId: String): Intent {
            return Intent(context, FaceRegisterActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION_ID, transactionId)
            }
        }
    }

    private val displayManager by lazy {
        applicationContext.getSystemService(DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * First touched by observeMotion in onCreate; started in onResume and stopped in onPause, so
     * readings flow only while the screen is resumed.
     */
    private val motionMonitor by lazy {
        MotionSensorMonitor(this, getSystemService(SENSOR_SERVICE) as SensorManager, lifecycleScope)
    }

    /**
     * Kept as a property initializer because activity-result launchers must be registered before
     * the activity reaches STARTED. On denial it calls requestCameraPermission again, which shows
     * the settings dialog when a rationale is due and the request dialog otherwise.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.dispatch(Action.Initialize)
            startCamera()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * First read inside createViewModelFactory, so a missing extra throws IllegalArgumentException
     * the first time onCreate touches viewModel.
     */
    private val transactionId: String by lazy {
        requireNotNull(intent.getStringExtra(EXTRA_TRANSACTION_ID)) { "transactionId is required" }
    }

    /**
     * Full blur for the Ready state; the Capturing fade and onLeaveState scale it down to zero as
     * the preview becomes opaque.
     */
    private val blurRadius by lazy {
        DimensionUtils.numberToPx(85, resources.displayMetrics)
    }

    /**
     * The factory runs only when the view model is first created, so camera id, transaction id and
     * picture size stay fixed while the view model is retained, including across configuration
     * changes.
     */
    private val viewModel: FaceRegisterViewModel by viewModels { createViewModelFactory() }

    /**
     * Main-looper handler, so display callbacks arrive on the UI thread and displayRotation is
     * written from one thread only.
     */
    private val serviceHandler = Handler(Looper.getMainLooper())

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            val rotation = DisplayRotation.degrees(this@FaceRegisterActivity, displayManager)
            if (rotation != displayRotation) {
                displayRotation = rotation
            }
        }
    }

    private var isWarningShown = false
    private var displayRotation = 0
    private var progressAnimator: ValueAnimator? = null
    private lateinit var camera: FaceCamera
    /**
     * Set after a validation warning or an error. Effect.ResetGuide clears the warning only when
     * this flag is set, so a reset with no warning showing does nothing.
     */
    private var needsGuideRestore = false
    /**
     * Null until the first state arrives, so the first state always goes through render.
     */
    private var currentState: UiState? = null
    private var dialog: AlertDialog? = null
    private lateinit var binding: ActivityFaceRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setupWindow(this)
        // Back does not finish the activity here; it only dispatches Cancel to the view model.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.dispatch(Action.Cancel)
        }

        binding = ActivityFaceRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Content draws behind the system bars; the insets listener below gives the root margins
        // equal to the bar sizes.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = systemBars.left
                bottomMargin = systemBars.bottom
                rightMargin = systemBars.right
                topMargin = systemBars.top
            }
            // Returned as consumed so child views don't apply the same system-bar insets a second
            // time.
            WindowInsetsCompat.CONSUMED
        }

        // Without permission the dialog flow starts; Initialize is then dispatched by the launcher
        // callback once the user grants.
        if (hasCameraPermission()) {
            viewModel.dispatch(Action.Initialize)
        } else {
            requestCameraPermission()
        }

        val rotation = DisplayRotation.degrees(this, displayManager)
        displayRotation = rotation
        val cameraId = viewModel.cameraId
        val sensorOrientation = ContextCompat.getSystemService(this, CameraManager::class.java)
            ?.getCameraCharacteristics(cameraId)
            ?.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        viewModel.cameraId

        // Swap width and height when the sensor is rotated against the display
        val (previewWidth, previewHeight) = if ((sensorOrientation + rotation + 360) % 360 % 180 != 0) {
            viewModel.pictureSize.height to viewModel.pictureSize.width
        } else {
            viewModel.pictureSize.width to viewModel.pictureSize.height
        }
        binding.previewFrame.setResolution(previewWidth, previewHeight)

        // Each analysed frame reaches the view model as FrameReceived; the other callbacks are
        // left empty.
        camera = FaceCamera(
            this,
            viewModel.cameraId,
            binding.previewView,
            viewModel.frameAnalyzer,
            rotation,
            sensorOrientation,
            { frame -> viewModel.dispatch(Action.FrameReceived(frame)) },
            {},
            {},
            { _ -> }
        )

        // Close uses the same back path, so it also only dispatches Cancel.
        binding.closeButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        observeMotion()
        repeatOnStarted {
            // filterNotNull skips the initial null state, and distinctUntilChanged drops a state
            // equal to the one just emitted before onStateChanged sees it.
            viewModel.uiState.filterNotNull().distinctUntilChanged().collect { state ->
                onStateChanged(state)
            }
        }
        repeatOnStarted {
            viewModel.effect.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    /**
     * Initialize is dispatched here only while uiState is still null, so returning from the
     * background or from settings does not restart the flow. The camera is opened on every start
     * to pair with camera.stop in onStop.
     */
    override fun onStart() {
        super.onStart()
        if (hasCameraPermission()) {
            if (viewModel.uiState.value == null) {
                viewModel.dispatch(Action.Initialize)
            }
            startCamera()
            return
        }
        requestCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        motionMonitor.start()
    }

    override fun onPause() {
        super.onPause()
        motionMonitor.stop()
    }

    override fun onStop() {
        super.onStop()
        camera.stop()
    }

    override fun onDestroy() {
        // A cancel also ends the countdown, whose end starts the capture, so its listeners go first.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        camera.closeSession()
        try {
            camera.cameraDevice?.close()
            camera.cameraDevice = null
        } catch (e: Throwable) {
            e.message
        }
        camera.cameraThread.quitSafely()
        camera.imageReaderThread.quitSafely()
        camera.textureView.surfaceTextureListener = null
        super.onDestroy()
    }

    /**
     * The display listener is registered only while the window is attached and is removed when it
     * detaches.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        displayManager.registerDisplayListener(displayListener, serviceHandler)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        displayManager.unregisterDisplayListener(displayListener)
    }

    /**
     * Uses the first camera that reports LENS_FACING_FRONT; an exception or no match falls back to
     * the fixed id.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        val cameraId = try {
            val cameraManager = ContextCompat.getSystemService(this, CameraManager::class.java)
            cameraManager?.cameraIdList?.firstOrNull { id ->
                cameraManager.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            }
        } catch (e: Exception) {
            null
        } ?: "1"

        val id = transactionId
        val targetSize = Size(1280, 960)
        // A missing configuration map or an exception yields an empty array, which makes
        // pictureSize null, so the target size is used as is.
        val outputSizes: Array<Size> = try {
            ContextCompat.getSystemService(this, CameraManager::class.java)
                ?.getCameraCharacteristics(cameraId)
                ?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.JPEG) ?: emptyArray()
        } catch (e: Exception) {
            emptyArray()
        }

        // Prefer the target size, otherwise the supported size closest to it
        val pictureSize = when {
            outputSizes.isEmpty() -> null
            outputSizes.any { it.width == targetSize.width && it.height == targetSize.height } -> targetSize
            else -> outputSizes.minByOrNull { size ->
                val dw = abs(size.width - targetSize.width).toDouble()
                val dh = abs(size.height - targetSize.height).toDouble()
                sqrt(dh * dh + dw * dw)
            }
        }

        return FaceRegisterViewModel.factory(cameraId, id, pictureSize ?: targetSize)
    }

    private fun observeMotion() {
        repeatOnStarted {
            // Each motion-monitor state becomes a StateChanged action for the view model.
            motionMonitor.state.collect {
                viewModel.dispatch(Action.StateChanged(it))
            }
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns at once if permission is already held. After an earlier denial the system reports
     * that a rationale is due, and the settings dialog is shown; otherwise the request dialog
     * offers the system prompt.
     */
    private fun requestCameraPermission() {
        if (hasCameraPermission()) {
            return
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showPermissionDeniedDialog()
            return
        }
        showPermissionRequestDialog()
    }

    /**
     * The lint permission check is suppressed because both callers, onStart and the launcher
     * callback, reach this only after CAMERA is granted. openCamera is posted to the camera's
     * background handler instead of running on the calling thread.
     */
    @SuppressLint("MissingPermission")
    private fun startCamera() {
        val faceCamera = camera
        faceCamera.backgroundHandler.post { faceCamera.openCamera() }
    }

    private fun showPermissionRequestDialog() {
        // Any open dialog is cancelled first so only one is on screen; setCancelable(false) leaves
        // the button as the only way out.
        dialog?.cancel()
        val newDialog = AlertDialog.Builder(this)
            .setMessage(getString(R.string.face_register_request_camera_permission))
            .setPositiveButton(getString(R.string.face_register_confirm)) { _, _ ->
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            .setCancelable(false)
            .create()
        newDialog.show()
        dialog = newDialog
    }

    private fun showPermissionDeniedDialog() {
        // Going to settings keeps the activity alive, and onStart checks the permission again on
        // return; Cancel finishes with RESULT_CANCELED.
        dialog?.cancel()
        val newDialog = AlertDialog.Builder(this)
            .setMessage(getString(R.string.face_register_request_camera_permission_in_setting))
            .setPositiveButton(getString(R.string.face_register_navigate_to_setting)) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(getString(R.string.face_register_cancel)) { _, _ ->
                finishCanceled()
            }
            .setCancelable(false)
            .create()
        newDialog.show()
        dialog = newDialog
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // The package URI points the app-details screen at this app.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    private fun finishCanceled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun handleEffect(effect: Effect) {
        // Registered finishes with RESULT_OK, ApiError with RESULT_FIRST_USER, and Close with
        // RESULT_CANCELED. The other effects only change guide text and warning visuals.
        when (effect) {
            is Effect.Registered -> {
                setResult(RESULT_OK)
                finish()
            }
            is Effect.ApiError -> {
                val intent = Intent()
                // The error-code extra is added only when a code exists, so readers of this result
                // must handle its absence.
                if (effect.errorCode != null) {
                    intent.putExtra("EXTRA_API_ERROR_CODE", effect.errorCode)
                }
                setResult(RESULT_FIRST_USER, intent)
                finish()
            }
            is Effect.Close -> finishCanceled()
            is Effect.ResetGuide -> {
                // Makes the reset do nothing unless a status or error warning was shown since the
                // last reset.
                if (needsGuideRestore) {
                    needsGuideRestore = false
                    restoreGuide()
                }
            }
            is Effect.ShowMessage -> showMessage(getString(effect.messageRes), effect.highlight)
            // GUESS: a phone not held upright is asked to face the camera straight on.
            is Effect.ShowGuide -> showMessage(getString(R.string.face_register_no_front_face_warning))
            is Effect.ShowStatus -> {
                showValidationMessage(effect.status)
                needsGuideRestore = true
            }
            is Effect.RegisterFailed -> {
                showError(effect.error)
                needsGuideRestore = true
            }
        }
    }

    private fun restoreGuide() {
        binding.progressView.clearWarning()
    }

    private fun showValidationMessage(result: ValidationStatus) {
        // The chosen message depends on both the status and the view model's captureMode.
        val message = getString(FaceWarningMessages.getWarningMessageRes(result, viewModel.captureMode))
        showWarningOnce()
        UiUtils.updateText(binding.guideText, message)
    }

    private fun showError(error: RegisterError) {
        // The warning still plays when the error has no message resource; only the text update is
        // skipped.
        val message = error.messageRes?.let { getString(it) }
        showWarningOnce()
        if (message != null) {
            UiUtils.updateText(binding.guideText, message)
        }
    }

    // Plays the warning at most once every 500 ms
    private fun showWarningOnce() {
        // Calls made inside the window skip the fade and warning animation, but callers still
        // update the guide text. The reset coroutine runs in lifecycleScope, so it is cancelled
        // with the activity.
        if (isWarningShown) {
            return
        }
        isWarningShown = true
        Animations.fadeOut(binding.hintView)
        binding.progressView.showWarning()
        lifecycleScope.launch {
            delay(500L)
            isWarningShown = false
        }
    }

    /**
     * With highlight, the message moves to alertText and every other guide element fades out.
     * Otherwise it replaces guideText and the progress view switches to its notice look.
     */
    private fun showMessage(message: String, highlight: Boolean = false) {
        binding.faceGuideView.setPaddingAndBounce()
        if (highlight) {
            UiUtils.updateText(binding.alertText, message)
            Animations.fadeOut(binding.hintView)
            Animations.fadeOut(binding.guideText)
            Animations.fadeOut(binding.progressView)
            Animations.fadeOut(binding.footerView)
            Animations.fadeIn(binding.alertContainer, MotionSpecs.quick)
            return
        }
        UiUtils.updateText(binding.guideText, message)
        Animations.fadeOut(binding.hintView)
        binding.progressView.showNotice()
    }

    private fun onStateChanged(state: UiState) {
        // render and onLeaveState run only when the state class changes, so two Capturing states
        // in a row only update statusText. render clears statusText, so the Capturing text has to
        // be set after it, as below.
        val previous = currentState
        if (previous == null || previous.javaClass != state.javaClass) {
            if (previous != null) {
                onLeaveState(previous)
            }
            render(state)
        }
        if (state is UiState.Capturing) {
            restoreGuide()
            binding.statusText.text = state.message
        }
        currentState = state
    }

    private fun onLeaveState(state: UiState) {
        // Only leaving Ready has work: the countdown stops and the cushion progress fades while
        // the preview unblurs. At fraction 0.25 the cushion alpha is 0.75, the preview alpha is
        // 0.25 and the blur is three quarters of blurRadius.
        if (state == UiState.Ready) {
            progressAnimator?.cancel()
            Animations.animate(MotionSpecs.fade, onUpdate = { fraction ->
                val remaining = 1.0f - fraction
                binding.progressView.setCushionProgressAlpha(remaining)
                binding.previewView.alpha = fraction
                UiUtils.setBlur(binding.previewView, blurRadius * remaining)
            })
        }
    }

    private fun render(state: UiState) {
        // The visibility of the cushion text, the skip button and the retry button is recomputed
        // on every render from the new state alone.
        val isCushion = state is UiState.Ready
        binding.cushionGuideText.isVisible = isCushion
        binding.skipCushionButton.isVisible = isCushion
        val isFailed = state is UiState.Failed
        binding.retryButton.isVisible = isFailed
        binding.statusText.text = ""
        if (isCushion || state is UiState.Capturing) {
            binding.faceGuideView.reset()
        }

        when (state) {
            UiState.Ready -> {
                binding.progressView.setCushionProgressAlpha(1.0f)
                UiUtils.setBlur(binding.previewView, blurRadius)
                binding.previewView.alpha = 0.3f
                Animations.fadeIn(binding.cushionGuideText, MotionSpecs.emphasized)
                UiUtils.updateText(
                    binding.cushionGuideText,
                    getString(R.string.face_register_take_photo_cushion_guide1)
                )

                // Switch to the second guide halfway, hide it near the end
                var firstGuideShowing = true
                var guideShowing = true
                // Runs for 6000 ms. The flags captured above make the switch past fraction 0.5 and
                // the fade past 0.98 fire once each, although the update callback runs on every
                // frame. The cushion bar shows 1 - fraction, for example 0.75 at fraction 0.25.
                progressAnimator = Animations.progressAnimator(
                    Interpolators.progress(),
                    6000L,
                    { viewModel.dispatch(Action.StartCapture) },
                    { fraction ->
                        if (firstGuideShowing && fraction > 0.5f) {
                            firstGuideShowing = false
                            UiUtils.updateText(
                                binding.cushionGuideText,
                                getString(R.string.face_register_take_photo_cushion_guide2)
                            )
                        }
                        if (guideShowing && fraction > 0.98f) {
                            guideShowing = false
                            Animations.fadeOut(binding.cushionGuideText)
                        }
                        binding.progressView.setCushionProgress(1.0f - fraction)
                    }
                )

                // The handler reads progressAnimator when clicked, so it cancels whichever
                // countdown the latest Ready render created.
                binding.skipCushionButton.setOnClickListener {
                    progressAnimator?.cancel()
                    viewModel.dispatch(Action.RestartCapture)
                }
                binding.progressView.stopScanning()
                Animations.fadeOut(binding.hintView)
                Animations.fadeOut(binding.guideText)
            }
            is UiState.Capturing -> {
                // Brings the preview from transparent to opaque while its blur falls from
                // blurRadius to zero.
                Animations.animate(MotionSpecs.fade, onUpdate = { fraction ->
                    binding.previewView.alpha = fraction
                    UiUtils.setBlur(binding.previewView, (1.0f - fraction) * blurRadius)
                })
                Animations.fadeIn(binding.guideText, MotionSpecs.emphasized)
                UiUtils.updateText(binding.guideText, getString(R.string.face_register_check_state_init))
                binding.progressView.startScanning()
                Animations.fadeOut(binding.hintView)
            }
            is UiState.Failed -> {
                binding.progressView.stopScanning()
                // Exhaustive over both reasons, so a new Reason value won't compile until it gets
                // a message.
                val message = when (state.reason) {
                    UiState.Failed.Reason.Timeout -> getString(R.string.face_register_timeout)
                    UiState.Failed.Reason.Blur -> getString(R.string.face_register_blur_clean_screen_warning)
                }
                UiUtils.updateText(binding.guideText, message)
                Animations.fadeOut(binding.hintView)
                // Retry hides its own button at once; render shows it again on the next change
                // into Failed.
                binding.retryButton.setOnClickListener {
                    viewModel.dispatch(Action.Retry)
                    binding.retryButton.visibility = View.GONE
                }
            }
            UiState.Captured.Uploading -> {
                Animations.fadeOut(binding.progressView)
                Animations.fadeOut(binding.footerView)
                Animations.fadeOut(binding.hintView)
                Animations.fadeOut(binding.guideText)
            }
        }
    }
}
