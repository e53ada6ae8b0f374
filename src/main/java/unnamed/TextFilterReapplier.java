/*
 * Reapplies a text processor to a TextView's text on the view's own thread. It holds the view and
 * the filter only through weak references, so neither is kept alive by this object. onRun posts
 * this object to the view's Handler. run then checks that both references are still live, that the
 * filter is still one of the view's InputFilters by identity, and that the view is attached,
 * before processing the whole text. When the processor returns a different object, the view gets
 * the new text and the selection read from it is put back.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextFilterReapplier extends VoidCallbackBase implements Runnable {
    public TextFilterReapplier(final TextView view, final TextInputFilter filter) {
        this.viewRef = new WeakReference((Object)view);
        this.filterRef = new WeakReference((Object)filter);
    }

    @Override
    public final void onRun() {
        final TextView tv = (TextView)this.viewRef.get();
        if (tv != null) {
            // getHandler gives null when the view has no handler, and then nothing is posted and
            // this pass is dropped.
            final Handler handler = tv.getHandler();
            if (handler != null) {
                handler.post((Runnable)this);
            }
        }
    }

    @Override
    public final void run() {
        final TextView tv = (TextView)this.viewRef.get();
        final InputFilter filter = (InputFilter)this.filterRef.get();
        if (filter != null && tv != null) {
            final InputFilter[] filters = tv.getFilters();
            if (filters != null) {
                for (int length = filters.length, i = 0; i < length; ++i) {
                    final InputFilter inputFilter = filters[i];
                    // Compared by reference, not equals. If the filter was removed from the view,
                    // the loop ends without processing anything.
                    if (inputFilter == filter) {
                        if (tv.isAttachedToWindow()) {
                            final CharSequence originalText = tv.getText();
                            final TextProcessor processor = TextProcessor.get();
                            int end;
                            // Processes the whole text: a null text gives the range 0 to 0, and
                            // the text abc gives 0 to 3.
                            if (originalText == null) {
                                end = 0;
                            }
                            else {
                                end = originalText.length();
                            }
                            final CharSequence processed = processor.process(0, end, 0, originalText);
                            // Getting the same object back means nothing changed, so setText and
                            // the selection work are skipped.
                            if (originalText != processed) {
                                // Selection is read from the processed text before setText.
                                // Selection returns -1 for an end that is not set, which the
                                // branches below test.
                                final int selectionStart = Selection.getSelectionStart(processed);
                                final int selectionEnd = Selection.getSelectionEnd(processed);
                                tv.setText(processed);
                                // A result that is not Spannable cannot carry a selection, so the
                                // loop is left without restoring one.
                                if (!(processed instanceof Spannable)) {
                                    break;
                                }
                                // With both ends known, the range is restored. With only one end
                                // known, the cursor is placed at that end.
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection((Spannable)processed, selectionStart, selectionEnd);
                                }
                                else if (selectionStart >= 0) {
                                    Selection.setSelection((Spannable)processed, selectionStart);
                                }
                                else if (selectionEnd >= 0) {
                                    Selection.setSelection((Spannable)processed, selectionEnd);
                                }
                            }
                        }
                        // Returns once the matching filter has been found, whether or not the text
                        // changed.
                        return;
                    }
                }
            }
        }
    }

    public final WeakReference viewRef;
    public final WeakReference filterRef;
}
