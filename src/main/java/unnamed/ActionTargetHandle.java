/*
 * Subtype of ActionTarget that declares no methods of its own.
 */
package unnamed;

public interface ActionTargetHandle extends ActionTarget {
}
