/*
 * Abstract type that adds nothing to CommonUtils; subclasses get its members unchanged.
 */
package unnamed;

public abstract class CoroutineResultBase extends CommonUtils {}
