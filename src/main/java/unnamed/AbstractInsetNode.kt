/*
 * An abstract layout node that reacts to pointer changes on the Main pass when any change
 * satisfies the subclass's flag test. Event type 4 marks an update as pending and dispatches, but
 * only from a node with no same-type node beneath it. Event type 5, entering and reentering all
 * settle a pending update: the nearest same-type ancestor dispatches, or null is applied when
 * there is none. Content insets are fixed density-scaled values, or zero when there is no owner.
 */
package unnamed

abstract class AbstractInsetNode(
    var parentNode: ParentNodeRef?,
    var owner: LayoutOwner?
) : AbstractLayoutNode(), FocusAware, PointerAware, ComposeOwner {

    var needsUpdate = false

    abstract fun applyToTarget(target: TargetRef?)

    abstract fun matchesFlags(flags: Int): Boolean

    /**
     * This does nothing unless an update is pending, and it clears the flag before dispatching.
     * The visitor stops at the first same-type ancestor, so only the nearest one is used.
     */
    fun resetPendingUpdate() {
        if (needsUpdate) {
            needsUpdate = false
            if (isAttached) {
                var returnValue: AbstractInsetNode? = null
                UiCommonUtils.visitAncestorsOfSameType(this) {
                    returnValue = it
                    ReturnValue.StopTraversal
                }
                val inset = returnValue
                if (inset == null) {
                    applyToTarget(null)
                } else {
                    inset.dispatchToParent()
                }
            }
        }
    }

    fun dispatchToParent() {
        // The visitor does not record a result here, so the own parent node is always used.
        val returnValue: AbstractInsetNode? = null
        UiCommonUtils.visitAncestorsOfSameType(this, AncestorVisitor(1))
        val target = returnValue
        val parent = parentNode
        var insetNode = target?.parentNode ?: parent
        applyToTarget(insetNode)
    }

    /**
     * isFinal stays true only when the subtree visit finds no node of this type, so only the
     * deepest such node dispatches.
     */
    fun dispatchIfFinal() {
        var isFinal = true
        UiCommonUtils.visitSubtreeOfSameType(this) {
            isFinal = false
            ReturnValue.StopTraversal
        }
        if (isFinal) {
            dispatchToParent()
        }
    }

    override fun onEnter() {
        resetPendingUpdate()
    }

    override fun onReenter() {
        resetPendingUpdate()
    }

    override fun onPointerEvent(
        event: PointerEventChanges,
        pass: PointerEventPass,
        bounds: Long
    ) {
        // Passes other than Main return at once, so each event is handled once per dispatch.
        if (pass != PointerEventPass.Main) return
        val changes = event.changes
        var matched = false
        var i = 0
        val size = changes.size
        while (i < size) {
            val pointerInputChange = changes[i]
            if (matchesFlags(pointerInputChange.type)) {
                matched = true
                break
            }
            i++
        }
        if (matched) {
            if (event.type == 4) {
                needsUpdate = true
                dispatchIfFinal()
            } else if (event.type == 5) {
                resetPendingUpdate()
            }
        }
    }

    /**
     * Left and right use 10 and top and bottom use 40, each rounded to pixels with the layout
     * node's density.
     */
    override fun getContentInsets(): Long {
        return if (owner == null) {
            InsetsHolder.zero
        } else {
            with(NodeCoordinator.requireLayoutNode(this).density) {
                val left = roundToPx(10.0f)
                val top = roundToPx(40.0f)
                val right = roundToPx(10.0f)
                val bottom = roundToPx(40.0f)
                InsetsCompanion.create(left, top, right, bottom)
            }
        }
    }
}
