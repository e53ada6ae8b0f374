/*
 * One global-layout callback whose behaviour is chosen by kind, with target cast to the matching
 * type. Kind 0 calls o on the target's f with its text direction and alignment, unless
 * getInternalPopup().b() is true, and then unregisters itself. Kinds 1, 2 and any other value stay
 * registered and, on each layout pass, either dismiss their popup when its anchor is gone or
 * hidden, or show it again. Kind 1 also repositions before showing.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                androidx.appcompat.widget.b spinner = (androidx.appcompat.widget.b) this.target;
                if (!spinner.getInternalPopup().b()) {
                    spinner.f.o(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver2 = spinner.getViewTreeObserver();
                if (viewTreeObserver2 != null) {
                    // Removing itself makes kind 0 a one-shot callback; when the observer is null
                    // it stays registered.
                    viewTreeObserver2.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                View view = anchoredPopup.anchor;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible, so a detached or fully hidden anchor dismisses the popup.
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    anchoredPopup.dismiss();
                    return;
                } else {
                    anchoredPopup.updatePosition();
                    anchoredPopup.show();
                    return;
                }
            case 2:
                MenuPopup menuPopup = (MenuPopup) this.target;
                ArrayList arrayList = menuPopup.openMenus;
                // Only the first open menu's modal flag is checked; a hidden popup, an empty menu
                // list or a modal first menu leaves everything unchanged.
                if (menuPopup.isShowing() && arrayList.size() > 0 && !((MenuItemPopup) arrayList.get(0)).window.modal) {
                    View view2 = menuPopup.anchorView;
                    if (view2 == null || !view2.isShown()) {
                        menuPopup.dismiss();
                        return;
                    }
                    int size = arrayList.size();
                    int i = 0;
                    // show() is called on each open menu's window in list order.
                    while (i < size) {
                        Object item = arrayList.get(i);
                        i++;
                        ((MenuItemPopup) item).window.show();
                    }
                    return;
                }
                return;
            default:
                ListPopupHolder listPopupHolder = (ListPopupHolder) this.target;
                DropDownPopup dropDownPopup = listPopupHolder.popup;
                // A drop-down that is modal or not showing is left untouched on this pass.
                if (listPopupHolder.isShowing() && !dropDownPopup.modal) {
                    View view3 = listPopupHolder.anchorView;
                    if (view3 == null || !view3.isShown()) {
                        listPopupHolder.dismiss();
                        return;
                    } else {
                        dropDownPopup.show();
                        return;
                    }
                }
                return;
        }
    }
}
