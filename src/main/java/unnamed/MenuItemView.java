package unnamed;

/**
 * By contract, getItemData returns the data last passed to bindItemData.
 */
public interface MenuItemView {
    /**
     * Binds the menu item data to this view.
     * @param itemData menu item data to bind to this view
     */
    void bindItemData(MenuItemData itemData);

    /**
     * Returns itemData that is bound to this view
     */
    MenuItemData getItemData();
}
