package com.bridero.kint5

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File

/** What a person would see: texts (Compose semantics + classic TextViews) and a PNG of the window. */
object Screen {
    @JvmStatic
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    @JvmStatic
    fun texts(window: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            // Laid out first, as a frame would (nothing draws a window here).
            if (v is RootForTest) v.measureAndLayoutForTest().also { node(v.semanticsOwner.unmergedRootSemanticsNode, out) }
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window)
        return out
    }

    private fun node(n: SemanticsNode, out: MutableList<String>) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        n.children.forEach { node(it, out) }
    }

    /**
     * Lets compositions recompose between looper runs, as the Compose test rule does: announces state written
     * outside a composition, and runs the main thread's Compose dispatcher (its tasks and frame callbacks). Compose
     * keeps that dispatcher (and the announcer) per thread for the whole process, so a dispatch an earlier test left
     * in the looper, which Robolectric drops between tests, would otherwise keep it waiting for good.
     */
    @JvmStatic
    fun recompose() {
        Snapshot.sendApplyNotifications()
        val dispatcher = AndroidUiDispatcher.CurrentThread[ContinuationInterceptor] as AndroidUiDispatcher
        val cls = AndroidUiDispatcher::class.java
        cls.getMethod("access\$performTrampolineDispatch", cls).invoke(null, dispatcher)
        cls.getMethod("access\$performFrameDispatch", cls, Long::class.javaPrimitiveType).invoke(null, dispatcher, System.nanoTime())
    }

    /** Draws the window into a Bitmap (needs @GraphicsMode(NATIVE)) and writes it as PNG. */
    @JvmStatic
    fun shot(activity: Activity, file: File): Bitmap = shot(activity.window.decorView, file)

    @JvmStatic
    fun shot(root: View, file: File): Bitmap {
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bmp
    }

    /** Pixels with all channels below 100: ink, on a light theme. */
    @JvmStatic
    fun darkPixels(bmp: Bitmap): Int {
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        return px.count { (it shr 16 and 0xff) < 100 && (it shr 8 and 0xff) < 100 && (it and 0xff) < 100 }
    }
}
