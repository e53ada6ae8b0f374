/*
 * Abstract type that adds nothing to ComposeStateUtils; subclasses get its members unchanged.
 */
package unnamed;

public abstract class DispatchedBase extends ComposeStateUtils {}
