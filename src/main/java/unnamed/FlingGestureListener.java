/*
 * Turns flings into focus moves on the FocusHost held by a FlingState, and accepts every other
 * gesture callback without acting on it. onFling checks the axis that the state's orientation
 * allows and moves focus only when that axis has the larger velocity.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
    public final FlingState state;

    public FlingGestureListener(FlingState state) {
        this.state = state;
    }

    /**
     * Returning true makes the detector report the down event as consumed.
     */
    @Override
    public final boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        FlingState state = this.state;
        FocusHost handler = (FocusHost) state.host;
        if (!state.disabled) {
            int mode = state.orientation;
            Orientations.Companion.getClass();
            // Direction 2 is the default, and positive velocity on the chosen axis switches it to
            // 1. For example, with orientation 1, velocityX 800 and velocityY -200, the horizontal
            // speed is larger and positive, so focus moves in direction 1.
            int direction = 2;
            if (mode == 1) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    if (velocityX > 0.0f) {
                        FocusDirections.Companion.getClass();
                        direction = 1;
                    } else {
                        FocusDirections.Companion.getClass();
                    }
                    ((FocusController) handler.view.getFocusOwner()).moveFocus(direction, false);
                    return true;
                }
            } else if (state.orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                if (velocityY > 0.0f) {
                    FocusDirections.Companion.getClass();
                    direction = 1;
                } else {
                    FocusDirections.Companion.getClass();
                }
                ((FocusController) handler.view.getFocusOwner()).moveFocus(direction, false);
            }
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
