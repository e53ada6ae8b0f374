/*
 * Tests ConfirmDialogActivity, which is launched with string extras. With no title or text it
 * finishes at once. With them it shows a dialog whose Compose semantics carry the three strings in
 * order, and clicking its clickable node finishes the activity. launch builds the activity from an
 * explicit intent and idles the main looper. nodes walks a view tree and gathers every semantics
 * node of each Compose root.
 */
package com.bridero.kint5.feature.shared

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// Job 8: the confirm dialog screen (title, text, confirm label from the intent; confirming finishes).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmDialogActivityTest {
    private fun launch(vararg extras: Pair<String, String>): ConfirmDialogActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmDialogActivity::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        val activity = Robolectric.buildActivity(ConfirmDialogActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun nodes(view: View, out: MutableList<SemanticsNode>) {
        if (view is RootForTest) {
            // Depth-first, parent before children, so the list keeps tree order, and the assertion
            // on the three strings depends on that order.
            fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), out)
    }

    /**
     * Only the most recently shown dialog is searched; window!! throws if that dialog has no
     * window.
     */
    private fun dialogNodes(): List<SemanticsNode> =
        mutableListOf<SemanticsNode>().also { nodes(ShadowDialog.getLatestDialog().window!!.decorView, it) }

    @Test
    fun finishesWithoutTitleOrText() {
        // No extras at all, so both title and text are absent.
        assertTrue(launch().isFinishing)
    }

    @Test
    fun showsTheIntentsTextsAndConfirmFinishes() {
        val activity = launch("title" to "Title", "text" to "Message", "confirm_text" to "OK")
        assertFalse(activity.isFinishing)
        val nodes = dialogNodes()
        assertEquals(listOf("Title", "Message", "OK"), nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        // The first clickable node in tree order is taken as the confirm button.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the work queued by the click run, including the finish that the assertion
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
