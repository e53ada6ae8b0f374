package im.toss.facepay.register

import android.Manifest
import android.app.Activity
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import android.view.TextureView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import im.toss.facepay.image.detection.FaceWithKeyPoints
import im.toss.facepay.image.geometry.Box
import im.toss.facepay.image.geometry.PointXY
import im.toss.facepay.image.landmark.KeyPoints
import im.toss.facepay.register.RegisterContract.RegisterEffect
import im.toss.facepay.register.RegisterContract.RegisterEvent
import im.toss.facepay.register.RegisterContract.RegisterResult
import im.toss.facepay.validation.FaceModels
import im.toss.facepay.validation.model.warning.FaceWarning
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import nu.pattern.OpenCV
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Scalar
import unnamed.CameraFrame
import unnamed.FaceCamera

/**
 * The register screen and its view model (the first commit's RegisterViewModel). Opening the screen opens the front
 * camera through the SDK's CameraController and starts the SDK's validation session, whose first call builds the register API service: its hidden base URL stops it, so the screen
 * closes. The view model's capture, driven by its own events: each camera frame goes through the SDK's checks with the
 * face the detector stand-in (FaceModels) hands in (no face: pre-brightness, else "no face"; the landmark range,
 * stability, brightness and blur); a frame that passes with a face becomes the best shot, whose image settings come
 * with the session.
 * (instrumentedPackages gives the test its own sandbox: the SDK's state is process-wide.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["im.toss.facepay.register"])
class FaceRegisterActivityTest {

    @Test
    fun openingTheScreenStartsTheSessionWhichStopsAtTheHiddenBaseUrl() {
        val asked = initializeSdk()
        // The activity gets its own display context, as on a phone (the orientation sensor reads its display's rotation).
        System.setProperty("robolectric.createActivityContexts", "true")
        val activity = try {
            Robolectric.buildActivity(
                FaceRegisterActivity::class.java,
                FaceRegisterActivity.newIntent(RuntimeEnvironment.getApplication(), "tx-1"),
            ).setup().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        // The screen opened the front camera through the SDK's CameraController.
        val camera = FaceRegisterActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(activity) as FaceCamera
        idleUntil { camera.cameraDevice != null }
        assertEquals("1", camera.cameraDevice?.id)
        idleUntil { activity.isFinishing }

        // The session asked the merchant for its transaction, then its key call failed where the service is built.
        assertTrue(asked.isNotEmpty())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aSessionTheLostCameraCannotMakeIsReportedToTheCamerasListener() {
        initializeSdk()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TextureView(activity).apply { setSurfaceTexture(SurfaceTexture(false)) }
        val errors = mutableListOf<Throwable>()
        val camera = FaceCamera(activity, "1", view, { it.run() }, 0, 270, {}, {}, {}) { errors += it }
        camera.openCamera()
        idleUntil { camera.controller.captureSession != null }
        // The camera is lost, then its session is made again (as a rotation change does).
        camera.cameraDevice!!.close()
        camera.controller.updateTransform(null)
        assertEquals(1, errors.size)
    }

    @Test
    fun framesShowTheirWarningAndTenSecondsWithoutAShotTimeOut() {
        val (viewModel, effects) = capturing()
        val lit: (Mat) -> Unit = { Core.randu(it, 80.0, 160.0) }

        // The first status after the capture starts only primes the 1.5 s throttle.
        frame(viewModel) { Core.randu(it, 0.0, 30.0) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        frame(viewModel) { Core.randu(it, 0.0, 30.0) }
        assertEquals(RegisterEffect.ShowStatus(FaceWarning.TOO_DARK), effects.last())

        // No face found, lit enough for the pre-brightness check: "no face".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        frame(viewModel, lit)
        assertEquals(RegisterEffect.ShowStatus(FaceWarning.NO_FACE), effects.last())

        // The nose left of both eyes and mouth corners: RangeValidator's OUT_OF_RANGE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        FaceModels.handIn(face(noseX = 10))
        frame(viewModel, lit)
        assertEquals(RegisterEffect.ShowStatus(FaceWarning.FEATURE_NOT_PROPER), effects.last())

        // Ten seconds of capturing without a shot: timeout.
        assertTrue(viewModel.state.value is RegisterResult.Capturing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(RegisterResult.Failed(RegisterResult.Failed.Reason.Timeout), viewModel.state.value)
    }

    @Test
    fun theFourthBlurryFrameWithAFaceFailsTheCapture() {
        val (viewModel, _) = capturing()
        // A left-to-right ramp is bright enough but nearly rank one: its top singular values hold all its energy.
        val ramp: (Mat) -> Unit = { mat -> for (column in 0 until mat.cols()) mat.col(column).setTo(Scalar.all(40.0 + column * 2.0)) }
        repeat(3) {
            FaceModels.handIn(face(noseX = 48))
            frame(viewModel, ramp)
            assertTrue(viewModel.state.value is RegisterResult.Capturing)
        }
        FaceModels.handIn(face(noseX = 48))
        frame(viewModel, ramp)
        assertEquals(RegisterResult.Failed(RegisterResult.Failed.Reason.Blur), viewModel.state.value)
        // The failure stopped the ten-second countdown: it stays a blur failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(RegisterResult.Failed(RegisterResult.Failed.Reason.Blur), viewModel.state.value)
    }

    @Test
    fun aUniformWhiteFrameIsTooBright() {
        val (viewModel, effects) = capturing()
        // One level only, so no pixel lies strictly inside its mean +- 2 sigma band; no face: the pre-brightness check.
        val white: (Mat) -> Unit = { it.setTo(Scalar.all(255.0)) }
        frame(viewModel, white)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        frame(viewModel, white)
        assertEquals(RegisterEffect.ShowStatus(FaceWarning.TOO_BRIGHT), effects.last())
    }

    @Test
    fun aPassingFrameWithAFaceBecomesTheBestShotWhoseImageSettingsComeWithTheSession() {
        val (viewModel, effects) = capturing()
        val failures = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
        try {
            // A lit, sharp frame (noise between grey levels 80 and 160) with a frontal face passes every check.
            FaceModels.handIn(face(noseX = 48))
            frame(viewModel) { Core.randu(it, 80.0, 160.0) }
            idleUntil { failures.any { it is IllegalStateException } }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // No session started here (its init call stops at the hidden base URL), so there is no service config. (The
        // log sender's upload, on its own thread, stops at the same base URL.)
        assertEquals("no validation session: its service config comes with startSession", failures.single { it is IllegalStateException }.message)
        assertTrue(effects.isEmpty())
    }

    /** A face in the middle of a 96x96 frame: eyes at (36, 40) and (60, 40), mouth corners at (40, 64) and (56, 64). */
    private fun face(noseX: Int) = FaceWithKeyPoints(
        Box(24, 24, 48, 56),
        KeyPoints(PointXY(36, 40), PointXY(60, 40), PointXY(noseX, 52), PointXY(40, 64), PointXY(56, 64)),
    )

    /** The SDK set up as the app does, with a merchant that hands its transaction; returns the transactions asked. */
    private fun initializeSdk(): List<Unit> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // One front camera, as a phone has.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadowCharacteristics = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadowCharacteristics.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowCharacteristics.set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
        val asked = mutableListOf<Unit>()
        TossFaceRegisterSdk.initialize(app, object : RegisterSpi {
            override fun getMerchantCode() = "merchant"
            override fun setRegisterTransactionCallback() =
                RegisterTransactionCallback { callback -> asked += Unit; callback.invoke(RegisterTransaction("tx-1", "token-1")) }
        })
        return asked
    }

    /** The register view model as the screen's factory builds it, capturing (the cushion is over), with its effects. */
    private fun capturing(): Pair<RegisterViewModel, List<RegisterEffect>> {
        initializeSdk()
        val viewModel = ViewModelProvider(ViewModelStore(), RegisterViewModel.factory("1", "tx-1", Size(96, 96)))[RegisterViewModel::class.java]
        val effects = mutableListOf<RegisterEffect>()
        viewModel.viewModelScope.launch { viewModel.effects.collect { effects += it } }
        viewModel.onEvent(RegisterEvent.StartCapture)
        idleUntil { viewModel.state.value is RegisterResult.Capturing }
        return viewModel to effects
    }

    /**
     * Hands the view model one 96x96 camera frame filled by [fill], as the camera hands its Mat on (OpenCV's desktop
     * natives, as the SDK's checker loads them), and waits until it is analysed (its matrix is released then).
     */
    private fun frame(viewModel: RegisterViewModel, fill: (Mat) -> Unit) {
        OpenCV.loadLocally()
        val frame = CameraFrame(Mat(96, 96, CvType.CV_8UC3).also(fill))
        viewModel.onEvent(RegisterEvent.FrameReceived(frame))
        idleUntil { frame.mat.empty() }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
