/*
 * Holds an alert dialog's content and views: title, message, icon, list adapter, checked item, and
 * up to three buttons with their labels and click messages. The constructor reads layout resource
 * ids and a title flag from the alert dialog style attributes. It then requests a window feature
 * on the dialog. setButton turns a click listener into a Message from the shared ButtonHandler and
 * files it under one of three button slots. resolvePanel picks, and if needed inflates, the view
 * that should hold a panel.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.bridero.kint5.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public CharSequence title;
    public CharSequence message;
    public AlertController$RecycleListView nestedListView;
    public Button button1;
    public CharSequence button1Message;
    public Message button1Msg;
    public Button button2;
    public CharSequence button2Message;
    public Message button2Msg;
    public Button button3;
    public CharSequence button3Message;
    public Message button3Msg;
    public NestedScrollView nestedScrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View view;
    public ListAdapter adapter;
    /**
     * Index of the checked list item; -1 means no item is checked.
     */
    public int checkedItem = -1;
    public final ViewClickHandler buttonClickListener = new ViewClickHandler(this, 1);
    public final Context context;
    public final CompatDialog dialog;
    public final Window window;
    public final ButtonHandler handler;
    public final int layoutResId;
    public final int listLayoutResId;
    public final int singleChoiceItemLayoutId;
    public final int listItemLayoutId;
    public final boolean showTitle;

    public AlertDialogController(Context context, CompatDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        // The handler holds the dialog only through a WeakReference, so queued button messages do
        // not by themselves keep the dialog reachable.
        ButtonHandler buttonHandler = new ButtonHandler();
        buttonHandler.dialogRef = new WeakReference<>(dialog);
        this.handler = buttonHandler;
        // The indices below are positions in Styleables.ALERT_DIALOG; an absent resource id reads
        // as 0 and an absent title flag reads as true.
        TypedArray attributes = context.obtainStyledAttributes(null, Styleables.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.layoutResId = attributes.getResourceId(0, 0);
        attributes.getResourceId(2, 0);
        this.listLayoutResId = attributes.getResourceId(4, 0);
        attributes.getResourceId(5, 0);
        this.singleChoiceItemLayoutId = attributes.getResourceId(7, 0);
        this.listItemLayoutId = attributes.getResourceId(3, 0);
        this.showTitle = attributes.getBoolean(6, true);
        attributes.getDimensionPixelSize(1, 0);
        // The TypedArray is recycled only after every value has been read, since it must not be
        // used after recycle.
        attributes.recycle();
        // Window features have to be requested before the dialog's content is added, which is why
        // this runs in the constructor.
        dialog.requestWindowFeature(1);
    }

    /**
     * When the preferred view is null, the fallback view is used. Otherwise the fallback is
     * detached from its parent, so only the preferred view stays in the layout. A ViewStub in
     * either role is inflated and its inflated view returned instead. Both views null gives null.
     */
    public static ViewGroup resolvePanel(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view2 = ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    /**
     * The codes -1, -2 and -3 match the DialogInterface BUTTON_POSITIVE, BUTTON_NEGATIVE and
     * BUTTON_NEUTRAL constants and fill the first, second and third slots. A null listener leaves
     * the label set but the click message null.
     */
    public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        Message buttonMessage;
        if (onClickListener != null) {
            // The message carries the button code as what and the listener as obj, for the handler
            // to act on later.
            buttonMessage = this.handler.obtainMessage(i, onClickListener);
        } else {
            buttonMessage = null;
        }
        if (i == -3) {
            this.button3Message = charSequence;
            this.button3Msg = buttonMessage;
        } else if (i == -2) {
            this.button2Message = charSequence;
            this.button2Msg = buttonMessage;
        } else if (i == -1) {
            this.button1Message = charSequence;
            this.button1Msg = buttonMessage;
        } else {
            // Any code other than -1, -2 or -3 is rejected here, and no slot is changed.
            CoroutineErrors.throwIllegalArgument("Button does not exist");
        }
    }
}
