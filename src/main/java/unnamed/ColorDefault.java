/*
 * Holds one fixed color int for a ColorBase, set to yellow when the no-argument constructor is
 * used.
 */
package unnamed;

import android.graphics.Color;

public final class ColorDefault extends ColorBase {

    public final int color;

    public ColorDefault() {
        this(Color.YELLOW);
    }

    public ColorDefault(int color) {
        this.color = color;
    }
}
