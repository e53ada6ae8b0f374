/*
 * Transition callbacks whose reaction is chosen by kind, with transition cast to TransitionGroup
 * for kinds 0 and 1. Kind 1 counts members: the first onStart begins the group once, and onEnd
 * finishes it when remaining reaches zero. Kind 2 calls proceed on its transition when a
 * transition ends. Kind 0 removes a canceled transition from the group's running set and, once the
 * group is inactive, sends CANCELED then ENDED.
 */
package unnamed;

public final class StateCallback extends TransitionCallbacks {
    public final int kind;
    public AnimatedTransition transition;

    /**
     * Gives kind 1 with a null transition, which must be set before any callback arrives or the
     * group cast yields null.
     */
    public StateCallback() {
        super();
        kind = 1;
    }

    public StateCallback(AnimatedTransition transition, int kind) {
        super();
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public void onEnd(AnimatedTransition finished) {
        switch (kind) {
            case 1:
                {
                    TransitionGroup group = (TransitionGroup) this.transition;
                    // remaining must hold the member count beforehand; with 3 members the third
                    // onEnd takes it to 0 and finishes the group.
                    if (--group.remaining == 0) {
                        // started is reset so a later onStart begins the group again.
                        group.started = false;
                        group.finish();
                    }
                    // Detaching from the finished transition makes each kind 1 or 2 callback fire
                    // once per transition.
                    finished.removeCallback(this);
                    return;
                }
            case 2:
                {
                    this.transition.proceed();
                    finished.removeCallback(this);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onStart(AnimatedTransition started) {
        switch (kind) {
            case 1:
                {
                    TransitionGroup group = (TransitionGroup) this.transition;
                    if (!group.started) {
                        group.begin();
                        group.started = true;
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onCancel(AnimatedTransition canceled) {
        switch (kind) {
            case 0:
                {
                    TransitionGroup group = (TransitionGroup) this.transition;
                    group.running.remove(canceled);
                    if (!group.isActive()) {
                        group.notifyCallbacks(group, TransitionEvent.CANCELED, false);
                        // ended is set between the two notifications, so CANCELED listeners still
                        // see it unset.
                        group.ended = true;
                        group.notifyCallbacks(group, TransitionEvent.ENDED, false);
                    }
                    return;
                }
            default:
                return;
        }
    }
}
