/*
 * Marker interface that declares nothing beyond i73.
 */
package unnamed;

public interface ValueSource extends i73 {
}
