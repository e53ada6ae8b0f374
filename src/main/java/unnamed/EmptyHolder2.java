/*
 * Singleton with no fields of its own, reached through INSTANCE.
 */
package unnamed;

public final class EmptyHolder2 {
    public static final EmptyHolder2 INSTANCE = new EmptyHolder2();
}
