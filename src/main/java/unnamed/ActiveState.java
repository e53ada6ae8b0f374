/*
 * Stateless singleton whose string form is always "Active".
 */
package unnamed;

public final class ActiveState {
    public static final ActiveState instance = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
