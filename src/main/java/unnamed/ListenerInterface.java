/*
 * Event source that accepts one event listener and offers a close that does nothing by default.
 */
package unnamed;

public interface ListenerInterface extends EventSource {

	void setOnEventListener(Resetter eventListener);

	default void close() {
	}
}
