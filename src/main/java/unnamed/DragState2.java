/*
 * Holds the mutable state of one drag interaction, all of it built in the constructor. Compose
 * state cells hold the flags and values that readers observe, while plain fields such as
 * animation, context and lastTickTime are changed directly. The getters cast each cell to
 * MutableValue and unwrap it. The offset setters wrap a packed long in SelectionUtils before
 * storing it. The three dispatch functions receive this object so that they act on the same state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class DragState2 {
    public DragContext context;
    /**
     * May still refer to a finished animation, so read it through getRunningAnimation to see only
     * an active one.
     */
    public SelectionEvent animation;
    public SearchIndex searchIndex;
    public LifecycleRef lifecycleRef;
    public final RecomposeScope density;
    public final LayoutDirection layoutDirection;
    public final DragSession sizeState;
    public final MutableState isDraggingState;
    public final MutableState offsetXState;
    public final MutableState dropTargetState;
    public final MutableState phaseState;
    public final MutableState visibleState;
    public final MutableState enabledState;
    public final MutableState pressedState;
    public final MutableState hoveredState;
    public boolean isAttached;
    public final MutableState focusedState;
    public final AnimationHolder scrollTracker;
    public final MutableState checkedState;
    public final MutableState selectedState;
    public Function1 onChange;
    public final DispatchFunction2 enterAction;
    public final DispatchFunction2 exitAction;
    public final DispatchFunction2 cancelAction;
    public final PaintHolder job;
    public long lastTickTime;
    public final MutableState anchorOffsetState;
    public final MutableState pivotOffsetState;

    public DragState2(LifecycleRef lifecycleRef, RecomposeScope density, LayoutDirection layoutDirection) {
        this.lifecycleRef = lifecycleRef;
        this.density = density;
        this.layoutDirection = layoutDirection;

        DragSession session = new DragSession();
        SearchIndex blank = EmptySerializers.BLANK;
        long zero = SelectionUtils.ZERO;
        // The snapshot is assigned first because the buffer is built from its selection, and both
        // start from the blank text and the zero selection.
        long selection = (session.snapshot = new TextSnapshot(blank, zero, null)).selection;
        session.buffer = new TextBuffer(blank, selection);
        this.sizeState = session;
        // Starting values: dragging, visible, enabled, pressed, hovered, checked and selected are
        // false, focused is true, the phase is None and no drop target is set.
        this.isDraggingState = androidx.compose.runtime.d.h(Boolean.FALSE);
        this.offsetXState = androidx.compose.runtime.d.h(new FloatComparison(0.0F));
        this.dropTargetState = androidx.compose.runtime.d.h(null);
        this.phaseState = androidx.compose.runtime.d.h(DragPhase.None);
        this.visibleState = androidx.compose.runtime.d.h(Boolean.FALSE);
        this.enabledState = androidx.compose.runtime.d.h(Boolean.FALSE);
        this.pressedState = androidx.compose.runtime.d.h(Boolean.FALSE);
        this.hoveredState = androidx.compose.runtime.d.h(Boolean.FALSE);
        this.isAttached = true;
        this.focusedState = androidx.compose.runtime.d.h(Boolean.TRUE);
        this.scrollTracker = new AnimationHolder(layoutDirection);
        this.checkedState = androidx.compose.runtime.d.h(Boolean.FALSE);
        this.selectedState = androidx.compose.runtime.d.h(Boolean.FALSE);
        this.onChange = new ChangeListener(29);

        // These functions capture this before job, lastTickTime and the offset states are
        // assigned, so they must not run during construction.
        this.enterAction = new DispatchFunction2(this, 2);
        this.exitAction = new DispatchFunction2(this, 3);
        this.cancelAction = new DispatchFunction2(this, 4);

        this.job = PaintFactory.create();
        this.lastTickTime = ColorUtils2.UNSET;
        this.anchorOffsetState = androidx.compose.runtime.d.h(new SelectionUtils(zero));
        this.pivotOffsetState = androidx.compose.runtime.d.h(new SelectionUtils(zero));
    }

    public final DragPhase getPhase() {
        return (DragPhase)((MutableValue)this.phaseState).getValue();
    }

    public final boolean isDragging() {
        // The unboxing means the dragging cell must never hold null; it starts as Boolean.FALSE.
        return (Boolean)((MutableValue)this.isDraggingState).getValue();
    }

    public final SelectionEvent getRunningAnimation() {
        SelectionEvent animation = this.animation;
        // An animation that is no longer active reads as null, even though the field still refers
        // to it.
        return animation != null && animation.isActive() ? animation : null;
    }

    public final DropTarget getDropTarget() {
        return (DropTarget)((MutableValue)this.dropTargetState).getValue();
    }

    public final void setPivotOffset(long offset) {
        SelectionUtils value = new SelectionUtils(offset);
        ((MutableValue)this.pivotOffsetState).setValue(value);
    }

    public final void setAnchorOffset(long offset) {
        SelectionUtils value = new SelectionUtils(offset);
        ((MutableValue)this.anchorOffsetState).setValue(value);
    }
}
