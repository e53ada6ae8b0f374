/*
 * Launches MaintenanceActivity directly, with or without an ApiErrorMetadata extra, and checks the
 * texts it shows, that it draws visible pixels, and that back finishes it. launch drains the main
 * looper after setup, so the screen's first composition is done before Screen.texts reads it.
 */
package com.bridero.kint5.feature.maintenance

import android.content.Intent
import android.os.Looper
import com.bridero.kint5.Screen
import com.bridero.kint5.model.ApiErrorMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics make Screen.shot produce drawn pixels; the darkPixels check depends on this.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.bridero.kint5.TestApplication::class)
class MaintenanceActivityTest {
    private fun launch(metadata: ApiErrorMetadata?): MaintenanceActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity::class.java)
        // With null no "metadata" extra is put at all, which is the case where the time line must
        // be left out.
        if (metadata != null) intent.putExtra("metadata", metadata)
        val activity = Robolectric.buildActivity(MaintenanceActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun showsNoticeWithTime() {
        val activity = launch(ApiErrorMetadata("02:00 ~ 06:00"))
        assertEquals(
            listOf("서비스 점검 중", "02:00 ~ 06:00", "더 나은 서비스를 위해 점검하고 있어요. 잠시 후 다시 이용해 주세요."),
            Screen.texts(activity)
        )
        // The screenshot is written under target/screens and then counted for dark pixels.
        val shot = Screen.shot(activity, File("target/screens/maintenance.png"))
        assertTrue(Screen.darkPixels(shot) > 0)
    }

    @Test
    fun leavesOutTimeWithoutMetadata() {
        assertEquals(
            listOf("서비스 점검 중", "더 나은 서비스를 위해 점검하고 있어요. 잠시 후 다시 이용해 주세요."),
            Screen.texts(launch(null))
        )
    }

    @Test
    fun backFinishesTheTask() {
        val activity = launch(null)
        // Back goes through the dispatcher, so any callback the activity registers handles it
        // before the activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
