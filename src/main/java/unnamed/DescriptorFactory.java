package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding helper: finds a view by id among the children of a root view.
 */
public final class DescriptorFactory {

    private DescriptorFactory() {
    }

    /**
     * Looks the id up in each direct child's subtree; a root that is not a ViewGroup has no
     * children and gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
