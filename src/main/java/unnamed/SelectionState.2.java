package unnamed;

import androidx.databinding.ObservableBoolean;

import org.jetbrains.annotations.NotNull;

public abstract class SelectionState {
    @NotNull
    public static final SelectionStateCompanion Companion = new SelectionStateCompanion();

    public final SelectionStyle style;
    public final int widthDp;
    public final int heightDp;

    public final ObservableBoolean expanded;

    public final ObservableBoolean selected;

    /**
     * expanded and selected always start false. They are observable, so bound views follow later
     * changes, while style and size stay fixed per instance.
     */
    public SelectionState(SelectionStyle style, int widthDp, int heightDp) {
        ObservableBoolean observableBoolean = new ObservableBoolean(false);
        ObservableBoolean observableBoolean2 = new ObservableBoolean(false);
        this.expanded = observableBoolean;
        this.selected = observableBoolean2;
        this.style = style;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
