/*
 * Text watcher whose two behaviours share one class. In mode 0 the target is a
 * ChipTextInputComboView: after each edit, the text goes through ChipTextInputComboView.a and the
 * result is stored in its d field. In any other mode the target is a TextChangeHost, and
 * after-change events go to its listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.material.timepicker.ChipTextInputComboView;

public final class TimePickerTextWatcher extends BaseTextWatcher {
    public final int mode;
    public final ViewGroup target;

    public TimePickerTextWatcher(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.target = viewGroup;
    }

    @Override // unnamed.BaseTextWatcher, android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only mode 1 forwards the before-change event. Mode 2 does nothing here but still
        // forwards after-change events.
        switch (this.mode) {
            case 1:
                ((TextChangeHost) this.target).textChangeListener().beforeChanged();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        ViewGroup viewGroup = this.target;
        switch (i) {
            case 0:
                // Empty text skips a on the input and stores a applied to 00 directly.
                if (TextUtils.isEmpty(editable)) {
                    ChipTextInputComboView chipTextInputComboView = (ChipTextInputComboView) viewGroup;
                    chipTextInputComboView.d = ChipTextInputComboView.a(chipTextInputComboView, "00");
                    return;
                }
                ChipTextInputComboView chipTextInputComboView2 = (ChipTextInputComboView) viewGroup;
                String formatted = ChipTextInputComboView.a(chipTextInputComboView2, editable);
                // Second fallback: non-empty text whose result from a is empty also becomes a
                // applied to 00.
                if (TextUtils.isEmpty(formatted)) {
                    formatted = ChipTextInputComboView.a(chipTextInputComboView2, "00");
                }
                chipTextInputComboView2.d = formatted;
                return;
            default:
                ((TextChangeHost) viewGroup).textChangeListener().afterChanged();
                return;
        }
    }
}
