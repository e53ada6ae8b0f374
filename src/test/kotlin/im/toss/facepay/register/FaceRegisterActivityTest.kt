package im.toss.facepay.register

import android.Manifest
import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import im.toss.facepay.external.R
import im.toss.facepay.image.detection.FaceWithKeyPoints
import im.toss.facepay.image.geometry.Box
import im.toss.facepay.image.geometry.PointXY
import im.toss.facepay.image.landmark.KeyPoints
import im.toss.facepay.validation.FaceModels
import java.time.Duration
import org.junit.Assert.assertEquals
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
import unnamed.FaceCamera
import unnamed.Frame

/**
 * The register screen as the intro page opens it: it opens the front camera through the SDK's CameraController, the
 * cushion countdown ends in face detection, and each camera frame goes through the SDK's checks with the face the detector stand-in (FaceModels) hands in: no face
 * (pre-brightness, else "no face"), the landmark range, stability, brightness and blur; one that passes goes to the
 * register API, whose hidden base URL stops the upload.
 * (instrumentedPackages gives the test its own sandbox: the SDK's state is process-wide.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["im.toss.facepay.register"])
class FaceRegisterActivityTest {

    @Test
    fun cushionEndsInDetectionAndAPassingFrameEndsInTheRegisterApiError() {
        val (activity, camera) = openRegisterScreen()
        // The screen opened the front camera through the SDK's CameraController.
        idleUntil { camera.cameraDevice != null }
        assertEquals("1", camera.cameraDevice?.id)
        // Animators end at once here, so the cushion is already over.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cta_cushion)!!.visibility)
        assertEquals(activity.getString(R.string.face_register_check_state_init), activity.findViewById<TextView>(R.id.text_guide)!!.text)

        // A lit, sharp frame (noise between grey levels 80 and 160) with a frontal face passes every check.
        FaceModels.handIn(face(noseX = 48))
        camera.show { Core.randu(it, 80.0, 160.0) }
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
        // The register call builds the API service first: its base URL (38 chars) is a hidden string whose text is not
        // in the source, so taking 38 decoded chars of nothing fails there.
        val emptyBaseUrl = runCatching { String(CharArray(0), 0, 38) }.exceptionOrNull()!!.message
        assertEquals(emptyBaseUrl, shadowOf(activity).resultIntent.getStringExtra("EXTRA_API_ERROR_CODE"))
    }

    @Test
    fun aDarkFrameIsTooDarkAndASmoothOneBlurry() {
        val (activity, camera) = openRegisterScreen()
        val guide = activity.findViewById<TextView>(R.id.text_guide)!!

        camera.show { Core.randu(it, 0.0, 30.0) }
        idleUntil { guide.text == activity.getString(R.string.face_register_brightness_too_dark_warning) }
        assertEquals(activity.getString(R.string.face_register_brightness_too_dark_warning), guide.text)

        // A left-to-right ramp is bright enough but nearly rank one: its top singular values hold all its energy.
        // Warnings are shown at most every 1.5 s of the (paused) clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        FaceModels.handIn(face(noseX = 48))
        camera.show { mat ->
            for (column in 0 until mat.cols()) mat.col(column).setTo(Scalar.all(40.0 + column * 2.0))
        }
        idleUntil { guide.text == activity.getString(R.string.face_register_blur_face_warning) }
        assertEquals(activity.getString(R.string.face_register_blur_face_warning), guide.text)
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun aFrameWithoutAFaceOrWithTheNoseOutsideTheFeaturesIsNotPassed() {
        val (activity, camera) = openRegisterScreen()
        val guide = activity.findViewById<TextView>(R.id.text_guide)!!
        val lit = { mat: Mat -> Core.randu(mat, 80.0, 160.0) }

        // No face found: lit enough for the pre-brightness check, so "no face" (look straight ahead).
        camera.show(lit)
        idleUntil { guide.text == activity.getString(R.string.face_register_no_front_face_warning) }
        assertEquals(activity.getString(R.string.face_register_no_front_face_warning), guide.text)

        // The nose left of both eyes and mouth corners: RangeValidator's OUT_OF_RANGE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        FaceModels.handIn(face(noseX = 10))
        camera.show(lit)
        idleUntil { guide.text == activity.getString(R.string.face_register_feature_not_proper_warning) }
        assertEquals(activity.getString(R.string.face_register_feature_not_proper_warning), guide.text)
        assertEquals(false, activity.isFinishing)
    }

    /** A face in the middle of a 96x96 frame: eyes at (36, 40) and (60, 40), mouth corners at (40, 64) and (56, 64). */
    private fun face(noseX: Int) = FaceWithKeyPoints(
        Box(24, 24, 48, 56),
        KeyPoints(PointXY(36, 40), PointXY(60, 40), PointXY(noseX, 52), PointXY(40, 64), PointXY(56, 64)),
    )

    private fun openRegisterScreen(): Pair<FaceRegisterActivity, FaceCamera> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // One front camera, as a phone has.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadowCharacteristics = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadowCharacteristics.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowCharacteristics.set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", characteristics)
        TossFaceRegisterSdk.initialize(app, object : RegisterSpi {
            override fun getMerchantCode() = "merchant"
            override fun setRegisterTransactionCallback() =
                RegisterTransactionCallback { callback -> callback.invoke(RegisterTransaction("tx-1", "token-1")) }
        })

        val controller = Robolectric.buildActivity(FaceRegisterActivity::class.java, FaceRegisterActivity.newIntent(app, "tx-1")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val field = FaceRegisterActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }
        return activity to field.get(activity) as FaceCamera
    }

    /**
     * A 96x96 camera frame filled by [fill], handed to the camera's frame consumer as the SDK's FrameListener hands it
     * a converted image (no camera delivers images here; OpenCV's desktop natives, as the SDK's checker loads them).
     */
    private fun FaceCamera.show(fill: (Mat) -> Unit) {
        OpenCV.loadLocally()
        val mat = Mat(96, 96, CvType.CV_8UC3)
        fill(mat)
        controller.consumer.invoke(Frame(cameraId, 0L, mat))
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
