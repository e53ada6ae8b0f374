/*
 * Relays each PopupWindow dismissal to the PopupOwner given at construction by calling its
 * onPopupDismissed method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;

    public PopupDismissListener(PopupOwner popupOwner) {
        this.owner = popupOwner;
    }

    @Override
    public final void onDismiss() {
        this.owner.onPopupDismissed();
    }
}
