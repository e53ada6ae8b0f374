/*
 * Turns four edge coordinates into a Rect and tells the platform AutofillManager that the host
 * view's virtual child with virtualId has been entered.
 */
package unnamed

import android.graphics.Rect
import android.view.autofill.AutofillManager

class AutofillViewEnteredCallback(val host: AutofillHost, val virtualId: Int) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val controllerHolder = host.autofill
        val view = host.view
        val rect = Rect(left, top, right, bottom)
        (controllerHolder.manager as AutofillManager).notifyViewEntered(view, virtualId, rect)
    }
}
