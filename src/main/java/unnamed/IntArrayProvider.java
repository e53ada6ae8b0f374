/*
 * Reports a count and supplies its int values as an array.
 */
package unnamed;

public interface IntArrayProvider {
    int count();

    int[] toArray();
}
