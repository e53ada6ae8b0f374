/*
 * Marker interface that adds nothing to StateCallback beyond a new type name.
 */
package unnamed;

public interface ExtendedStateCallback extends StateCallback {

}
