/*
 * Wraps single Android platform calls for process lookup, package info, bundle parcelables,
 * accessibility fields, text layout, app locales, back callbacks and input-method bounds. Most
 * functions hand their arguments to one platform method and return its result unchanged.
 * getCurrentProcess is the exception: it searches the list from getRunningProcesses for this pid
 * and builds its own entry when none matches.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.text.LineBreakConfig
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Process
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult

object AndroidCompat {
    /**
     * Keeps only processes with this app's uid. A missing activity service or a null list gives an
     * empty result, and null entries are dropped. An entry counts as main only when its name
     * equals the application's configured process name.
     */
    fun getRunningProcesses(context: Context): ArrayList<RunningProcess> {
        val myUid = context.applicationInfo.uid
        val myProcessName = context.applicationInfo.processName
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processes = am?.runningAppProcesses
        return (processes ?: emptyList()).filterNotNull()
            .filter { it.uid == myUid }
            .mapTo(ArrayList()) { info ->
                RunningProcess(
                    processName = info.processName!!,
                    pid = info.pid,
                    importance = info.importance,
                    isMainProcess = info.processName == myProcessName,
                )
            }
    }

    /**
     * If no running process matches this pid, the result gets importance 0 and isMainProcess
     * false. Its name comes from Process.myProcessName above API 33, and otherwise from
     * Application.getProcessName or the cache, ending in an empty string when all of these give
     * null.
     */
    fun getCurrentProcess(context: Context): RunningProcess {
        val myPid = Process.myPid()
        return getRunningProcesses(context).find { it.pid == myPid }
            ?: RunningProcess(
                processName = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    Process.myProcessName()
                } else {
                    Application.getProcessName() ?: run {
                        // Falls back to the process name cached on first lookup
                        if (ProcessNameCache.processName == null) {
                            ProcessNameCache.processName = Application.getProcessName()
                        }
                        ProcessNameCache.processName ?: ""
                    }
                },
                pid = myPid,
                importance = 0,
                isMainProcess = false,
            )
    }

    /**
     * Flags of 0 request no optional fields, so arrays such as activities or permissions stay
     * unset.
     */
    fun getPackageInfo(pm: PackageManager, context: Context): PackageInfo {
        return pm.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
    }

    fun getParcelableResult(key: String, result: Bundle): ActivityResult? {
        return result.getParcelable(key, ActivityResult::class.java)
    }

    fun getUniqueId(info: AccessibilityNodeInfo): String? {
        return info.uniqueId
    }

    /**
     * isBoring returns null when the text cannot be drawn as a single plain line. The true
     * argument enables fallback line spacing, and null makes it allocate new metrics.
     */
    fun getBoringMetrics(
        text: CharSequence,
        paint: TextPaint,
        textDir: TextDirectionHeuristic,
    ): BoringLayout.Metrics? {
        return BoringLayout.isBoring(text, paint, textDir, true, null)
    }

    fun isFallbackLineSpacing(layout: BoringLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    fun isFallbackLineSpacing(layout: StaticLayout): Boolean {
        return layout.isFallbackLineSpacingEnabled
    }

    fun isTextSelectable(info: AccessibilityNodeInfo): Boolean {
        return info.isTextSelectable
    }

    /**
     * Casts the argument to LocaleManager, so any other object throws ClassCastException.
     */
    fun getApplicationLocales2(localeManager: Any): LocaleList {
        return (localeManager as LocaleManager).applicationLocales
    }

    /**
     * Nothing happens when the callback is null or the owner finds no dispatcher.
     */
    fun registerBackCallback(owner: BackDispatcherOwner, callback: BackCallback?) {
        callback?.let { owner.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(1000000, it) }
    }

    fun unregisterBackCallback(owner: BackDispatcherOwner, callback: BackCallback?) {
        callback?.let { owner.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(it) }
    }

    /**
     * Editor and handwriting bounds both receive the same rectangle, each from its own toRectF
     * call.
     */
    fun setCursorEditorBounds(builder: CursorAnchorInfo.Builder, bounds: RectBounds) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(bounds.toRectF())
                .setHandwritingBounds(bounds.toRectF())
                .build()
        )
    }

    fun setCursorHandwritingBounds(builder: CursorAnchorInfo.Builder, bounds: RectBounds) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(bounds.toRectF())
                .setHandwritingBounds(bounds.toRectF())
                .build()
        )
    }

    /**
     * Both ints go to LineBreakConfig unchecked, so they must be that class's style constants.
     */
    fun setLineBreakConfig(builder: StaticLayout.Builder, lineBreakStyle: Int, lineBreakWordStyle: Int) {
        builder.setLineBreakConfig(
            LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build()
        )
    }

    fun startStylusHandwriting(imm: InputMethodManager, view: View) {
        imm.startStylusHandwriting(view)
    }
}
