/*
 * Lets a caller ask whether a SelectableItem may be selected, then set or clear its selection.
 */
package unnamed;

public interface Selectable {
    boolean canSelect(SelectableItem selectableItem);

    void setSelected(SelectableItem selectableItem, boolean selected);
}
