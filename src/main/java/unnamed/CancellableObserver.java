/*
 * Reacts to a job's cancellation by handing a value to a select state: for kind 0 the job's
 * current state, for any other kind Unit. It registers as a JobNode with an argument of 0 and
 * reports its handler as never active, whatever the kind.
 */
package unnamed;

import kotlin.Unit;

public final class CancellableObserver extends JobNode {
    public final int kind;
    public final Job source;
    public final SelectState observer;

    public CancellableObserver(Job source, SelectState observer, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final boolean isHandlerActive() {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onCancelled(Throwable cause) {
        int kind = this.kind;
        Job source = this.source;
        SelectState observer = this.observer;
        switch (kind) {
            case 0:
                // Throws NullPointerException here if source is null, before any state is read.
                source.getClass();
                Object state = Job.stateUpdater.get(source);
                // Exceptional completions are passed through as they are; other states are unboxed first.
                observer.trySelect(source, !(state instanceof ExceptionalCompletion) ? JobStateUtils.unboxState(state) : state);
                return;
            default:
                observer.trySelect(source, Unit.INSTANCE);
                return;
        }
    }
}
