package im.toss.facepay.register.common

import android.app.Activity
import android.view.View
import android.widget.TextView
import im.toss.facepay.register.c.TossFaceRegisterSdk as ViewHelpers

/** The register screen's view helpers under the names the activity calls them by. */
object UiUtils {
    fun setupWindow(activity: Activity) = ViewHelpers.lockPortraitIfSmall(activity)

    fun updateText(view: TextView, text: CharSequence?) = ViewHelpers.setText(view, text)

    fun setBlur(view: View, radius: Number) = ViewHelpers.setBlur(view, radius.toFloat())
}
