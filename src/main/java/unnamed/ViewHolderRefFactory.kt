/*
 * Singleton function that wraps each given View in a new ViewHolderRef.
 */
package unnamed

import android.view.View

object ViewHolderRefFactory : (View) -> ViewHolderRef {
    override fun invoke(view: View): ViewHolderRef = ViewHolderRef(view)
}
