/*
 * Abstract subtype of MarkerBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractMarkerBase extends MarkerBase {
}
