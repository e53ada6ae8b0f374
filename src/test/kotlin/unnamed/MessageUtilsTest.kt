/*
 * Shows a custom snackbar in a themed Robolectric activity, then finds its message view in the
 * window tree and checks its text, visibility and top placement.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bridero.kint5.R
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageUtilsTest {

    /**
     * Depth-first search, visiting each parent before its children; returns the first match, or
     * null if none.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun theSnackbarShowsTheCustomMessageViewAtTheTop() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        // The theme is set before setup creates the views, so the snackbar's inflated layout can
        // resolve its attributes.
        controller.get().setTheme(com.bridero.kint5.R.style.Theme_Kint5)
        val activity = controller.setup().get()
        MessageUtils.showCustomSnackbar(activity, "Saved")
        // Runs the main-looper work queued by showing the snackbar.
        shadowOf(Looper.getMainLooper()).idle()
        val message = find(activity.window.decorView) { it.id == R.id.messageTextView } as TextView
        assertEquals("Saved", message.text.toString())
        val bar = (message.parent as View).parent as Snackbar.SnackbarLayout
        assertTrue(bar.isShown)
        // Only the vertical bits are compared, so the horizontal gravity can be anything.
        assertEquals(android.view.Gravity.TOP, (bar.layoutParams as android.widget.FrameLayout.LayoutParams).gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK)
    }
}
