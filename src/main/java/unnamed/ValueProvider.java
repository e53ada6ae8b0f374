/*
 * Single-method interface whose get method returns a value typed as a plain Object.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
