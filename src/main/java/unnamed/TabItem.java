package unnamed;

import androidx.databinding.ObservableBoolean;

public abstract class TabItem {
    public final MainTab style;
    public final int iconRes;
    public final int titleRes;

    public final ObservableBoolean expanded;

    public final ObservableBoolean selected;

    /**
     * expanded and selected always start false. They are observable, so bound views follow later
     * changes, while style, icon and title stay fixed per instance.
     */
    public TabItem(MainTab style, int iconRes, int titleRes) {
        ObservableBoolean observableBoolean = new ObservableBoolean(false);
        ObservableBoolean observableBoolean2 = new ObservableBoolean(false);
        this.expanded = observableBoolean;
        this.selected = observableBoolean2;
        this.style = style;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
