/*
 * Combines the emitter and observer roles in one interface with no members of its own.
 */
package unnamed;

public interface EventSource extends EventEmitter, EventObserver {
}
