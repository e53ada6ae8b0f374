/*
 * Robolectric tests that drive PermissionRequester against a real Activity and read its callbacks
 * back through a Recorder. One test feeds a denial in by hand through onRequestPermissionsResult.
 * The other grants the permissions up front through the activity's shadow. The trailing lambda
 * passed to request only flips a flag, so each test can check whether that step ran.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionRequesterTest {

    /**
     * JUnit makes a new test-class instance for each test method, so every test gets its own
     * activity and permissions granted in one test do not carry into another.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Keeps only what arrived: whether onAllGranted fired and the last PermissionResult given,
     * which stays null if onPermissionResult never ran.
     */
    private class Recorder : PermissionCallback {
        var allGranted = false
        var result: PermissionResult? = null
        override fun onAllGranted() { allGranted = true }
        override fun onPermissionResult(permissions: Array<String>, result: PermissionResult) { this.result = result }
    }

    @Test
    fun anInstantDenialWithoutRationaleIsDoNotAskAgain() {
        val requester = PermissionRequester(activity)
        val recorder = Recorder()
        var asked = false
        requester.request(PermissionRequest.CAMERA, recorder) { asked = true }
        // -1 is PackageManager.PERMISSION_DENIED; nothing here sets a rationale to show, which the
        // test expects to be reported as DO_NOT_ASK_AGAIN.
        requester.onRequestPermissionsResult(arrayOf("android.permission.CAMERA"), intArrayOf(-1))
        assertTrue(asked)
        assertFalse(recorder.allGranted)
        assertEquals(PermissionResult.DO_NOT_ASK_AGAIN, recorder.result)
    }

    @Test
    fun permissionsAlreadyGrantedSkipTheSystemRequest() {
        // Both location permissions are granted before the request, so the test expects
        // onAllGranted without the lambda being run.
        shadowOf(activity).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        val recorder = Recorder()
        var asked = false
        PermissionRequester(activity).request(PermissionRequest.LOCATION, recorder) { asked = true }
        assertFalse(asked)
        assertTrue(recorder.allGranted)
    }
}
