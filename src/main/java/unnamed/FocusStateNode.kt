/*
 * A node that owns a focus target delegate and keeps a resize callback pinned while it is focused.
 * On attach it reads the current callback under read observation. If the target is focused, it
 * releases any callback held before, then pins and stores the new one.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FocusStateNode : NodeDelegator(), ReadObserver, ComposeOwner {

    var resizeCallback: ResizeCallback? = null

    val focusTarget: FocusTarget = FocusTarget(
        0,
        FocusChangeReference(
            2,
            this,
            FocusStateNode::class.java,
            "onFocusStateChange",
            "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V",
            0,
            1
        ),
        9
    )

    init {
        replaceResizeCallback(focusTarget)
    }

    override fun onAttach() {
        val beyondBoundsLayout = Ref.ObjectRef<ResizeCallback>()
        RowModifiers.observeReads(this, CurrentCallbackReader(beyondBoundsLayout, this))
        val beyondBoundsLayout2 = beyondBoundsLayout.element
        val focusTarget = focusTarget
        if (focusTarget.focusState().isFocused()) {
            resizeCallback?.release()
            // If no callback was read, the field becomes null after the old one is released.
            resizeCallback = beyondBoundsLayout2?.also {
                it.pin()
            }
        }
    }
}
