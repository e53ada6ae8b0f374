/*
 * Marker interface that extends ComponentOwner and adds no members.
 */
package unnamed;

public interface SubListener extends ComponentOwner {
}
