/*
 * Layout node property that writes its text into the text column of the given statement each time
 * applyProperties runs.
 */
package unnamed;

public final class StringSettingItem extends AbstractLayoutNode implements PropertyProvider {
    public String text;

    @Override
    public final void applyProperties(WorkSpecStatement query) {
        String value = text;
        WorkSpecColumn[] columns = WorkSpecBinder.columns;
        WorkSpecFloatColumn column = WorkSpecColumns.textColumn;
        WorkSpecColumn column15 = WorkSpecBinder.columns[15];
        query.set(column, value);
    }
}
