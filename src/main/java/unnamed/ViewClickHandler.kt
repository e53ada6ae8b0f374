/*
 * Routes each click by kind, casting target to match, so a mismatched target throws
 * ClassCastException. Kind 0 calls a() on an ActionMode, and kind 1 handles dialog button clicks.
 * Kind 2 calls b0 with 1 or 2 depending on J0 on a k. Any other kind collapses a Toolbar's
 * expanded action view.
 */
package unnamed

import android.graphics.Color
import android.os.Message
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.k
import kotlinx.coroutines.launch

class ViewClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val that = target as ActionMode
                that.a()
            }
            1 -> {
                val that = target as AlertDialogController
                // Obtains a copy of the matched button's stored message so that the original can
                // be reused on later clicks.
                val m: Message?
                if (view === that.positiveButton && that.positiveButtonMessage != null) {
                    m = Message.obtain(that.positiveButtonMessage)
                } else if (view === that.negativeButton && that.negativeButtonMessage != null) {
                    m = Message.obtain(that.negativeButtonMessage)
                } else if (view === that.neutralButton && that.neutralButtonMessage != null) {
                    m = Message.obtain(that.neutralButtonMessage)
                } else {
                    m = null
                }
                m?.sendToTarget()
                // Sent on every click, even when no button message exists, with what set to 1 and
                // the dialog as obj.
                that.handler.obtainMessage(1, that.dialog).sendToTarget()
            }
            2 -> {
                val that = target as k
                if (that.J0 == 2) {
                    that.b0(1)
                } else if (that.J0 == 1) {
                    that.b0(2)
                }
                that.c0(that.m0)
            }
            else -> {
                val that = target as Toolbar
                that.t0?.expandedItem?.collapseActionView()
            }
        }
    }
}
