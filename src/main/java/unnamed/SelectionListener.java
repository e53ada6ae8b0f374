/*
 * Node callbacks for selection events and timestamps; both default to doing nothing.
 */
package unnamed;

public interface SelectionListener extends ModifierNodeBase {
    default void onSelection(SelectionEvent selectionEvent) {
    }

    default void onTimestamp(long timestamp) {
    }
}
