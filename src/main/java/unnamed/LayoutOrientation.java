/*
 * Gives parent and child start and end positions, and children by index.
 */
package unnamed;

import android.view.View;

public interface LayoutOrientation {
    int getChildStart(View view);

    int getParentStart();

    int getParentEnd();

    View getChildAt(int i);

    int getChildEnd(View view);
}
