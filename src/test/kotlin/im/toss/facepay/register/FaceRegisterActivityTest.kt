package im.toss.facepay.register

import android.Manifest
import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import im.toss.facepay.external.R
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

/**
 * The register screen as the intro page opens it: the cushion countdown ends in face detection, and
 * a frame that passes the check goes to the register API, whose hidden base URL stops the upload.
 * (instrumentedPackages gives the test its own sandbox: the SDK's state is process-wide.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["im.toss.facepay.register"])
class FaceRegisterActivityTest {

    @Test
    fun cushionEndsInDetectionAndAPassingFrameEndsInTheRegisterApiError() {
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
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        // Animators end at once here, so the cushion is already over.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cta_cushion)!!.visibility)
        assertEquals(app.getString(R.string.face_register_check_state_init), activity.findViewById<TextView>(R.id.text_guide)!!.text)

        val field = FaceRegisterActivity::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
        val viewModel = (field.get(activity) as Lazy<*>).value as FaceRegisterViewModel
        viewModel.dispatch(FaceRegisterViewModel.Action.FrameCaptured(ByteArray(16)))
        val end = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
        // The register call builds the API service first: its base URL (38 chars) is a hidden string whose text is not
        // in the source, so taking 38 decoded chars of nothing fails there.
        val emptyBaseUrl = runCatching { String(CharArray(0), 0, 38) }.exceptionOrNull()!!.message
        assertEquals(emptyBaseUrl, shadowOf(activity).resultIntent.getStringExtra("EXTRA_API_ERROR_CODE"))
    }
}
