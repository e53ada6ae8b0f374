/*
 * Holds an optional change observer and forwards change notifications, with their flags, to it.
 */
package unnamed;

public abstract class ListenerHolder {
	public transient ChangeObserver listener;

	public final void notifyChanged(int flags) {
		ChangeObserver observer;
		// The listener is read under the lock but called outside it, so the callback never runs
		// while holding this object's monitor.
		synchronized (this) {
			observer = this.listener;
			if (observer == null) {
				return;
			}
		}
		observer.onChanged(this, flags);
	}
}
