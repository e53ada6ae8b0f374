/*
 * Provides one shared SizedObject instance created with size 3.
 */
package unnamed;

public final class SizedSingleton extends SizedObject {
    public static final SizedSingleton INSTANCE = new SizedSingleton(3);

    public SizedSingleton(int size) {
        super(size);
    }
}
