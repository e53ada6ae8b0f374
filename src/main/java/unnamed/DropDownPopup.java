/*
 * Shows a ListAdapter's items in a PopupWindowImpl anchored to anchorView. The constructor reads
 * the offsets, the background and the anchor overlap from styled attributes. setAdapter swaps the
 * data-set observer between adapters. show() builds the DropDownListView on first use and measures
 * its height within the space PopupPositioner reports. It then either updates the window that is
 * already showing or sets it up and shows it as a drop-down. dismiss() closes the window and drops
 * the list, so the next show() builds a new one.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class DropDownPopup implements ListPopup {
    public final Context context;
    public final PopupWindowImpl popup;
    public ListAdapter listAdapter;
    public DropDownListView dropDownList;
    /**
     * Applied to the window in show() only when hasOverlapAnchor is true.
     */
    public boolean overlapAnchor;
    public boolean hasOverlapAnchor;
    public View anchorView;
    public int dropDownGravity = 0;
    public int horizontalOffset;
    public int verticalOffset;
    /**
     * Without an explicit offset, show() replaces verticalOffset with minus the background's top
     * padding. For example, a top padding of 8 gives an offset of -8.
     */
    public boolean verticalOffsetSet;
    /**
     * -2 means wrap content, so show() sizes the window to the measured list height.
     */
    public final int height = -2;
    /**
     * -2 resolves to the anchor's width and -1 to match parent; any other value is exact pixels,
     * including the background padding added by setWidth.
     */
    public int requestedWidth = -2;
    public final int windowLayoutType = 1002;
    public Rect epicenterBounds;
    /**
     * When false, the list is created with hijackFocus true, and show() posts showRunnable after
     * the window appears.
     */
    public boolean isModal;
    /**
     * Created lazily by the first setAdapter call and reused across later adapters.
     */
    public PopupDataSetObserver dataSetObserver;

    public DropDownPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        maxWidth = Integer.MAX_VALUE;
        showRunnable = new PopupRunnable(this, 0);
        touchListener = new TouchListener(this, 0);
        scrollListener = new ScrollListener(this);
        dismissRunnable = new PopupRunnable(this, 1);
        tempPadding = new Rect();
        this.context = context;
        handler = new Handler(context.getMainLooper());
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.popupAttrs, defStyleAttr, defStyleRes);
        horizontalOffset = a.getDimensionPixelOffset(0, 0);
        int verticalOffset = a.getDimensionPixelOffset(1, 0);
        this.verticalOffset = verticalOffset;
        // A zero offset from the style counts as unset, so show() may still derive it from the
        // background padding.
        if (verticalOffset != 0) {
            verticalOffsetSet = true;
        }
        a.recycle();
        PopupWindowImpl popup = new PopupWindowImpl(context, attrs, defStyleAttr, defStyleRes);

        TypedArray pa = context.obtainStyledAttributes(attrs, StyleableIds.popupWindowAttrs, defStyleAttr, defStyleRes);
        if (pa.hasValue(2)) {
            popup.setOverlapAnchor(pa.getBoolean(2, false));
        }

        int resourceId;
        Drawable bg;
        // A background given by resource id is loaded through CoroutineUtils.loadDrawable;
        // otherwise the attribute is read directly as a drawable.
        if (pa.hasValue(0) && (resourceId = pa.getResourceId(0, 0)) != 0) {
            bg = CoroutineUtils.loadDrawable(context, resourceId);
        } else {
            bg = pa.getDrawable(0);
        }
        popup.setBackgroundDrawable(bg);

        pa.recycle();

        this.popup = popup;
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }
    @Override
    public final boolean isShowing() {
        return popup.isShowing();
    }
    public final Drawable getBackground() {
        return popup.getBackground();
    }
    public final void setBackgroundDrawable(Drawable d) {
        popup.setBackgroundDrawable(d);
    }
    public final int getHorizontalOffset() {
        return horizontalOffset;
    }
    public final void setHorizontalOffset(int offset) {
        horizontalOffset = offset;
    }
    /**
     * Returns 0 until an offset is set explicitly, even when show() has stored a padding-derived
     * value.
     */
    public final int getVerticalOffset() {
        if (!verticalOffsetSet) {
            return 0;
        }
        return verticalOffset;
    }
    public final void setVerticalOffset(int offset) {
        verticalOffset = offset;
        verticalOffsetSet = true;
    }
    /**
     * Unregisters from the old adapter before switching, so only the current adapter notifies this
     * popup. A null adapter leaves the observer detached, and an existing list gets the new
     * adapter right away.
     */
    public void setAdapter(ListAdapter adapter) {
        if (dataSetObserver == null) {
            dataSetObserver = new PopupDataSetObserver(this);
        } else if (listAdapter != null) {
            listAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        listAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        if (dropDownList != null) {
            dropDownList.setAdapter(listAdapter);
        }
    }
    /**
     * Factory for the list view; when isModal is false, show() passes hijackFocus as true.
     */
    public DropDownListView createDropDownList(Context context, boolean hijackFocus) {
        return new DropDownListView(context, hijackFocus);
    }
    /**
     * Adds the background's horizontal padding so that the content gets the given width. For
     * example, width 200 with padding 8 + 8 stores 216.
     */
    public final void setWidth(int width) {
        Drawable popupBackground = popup.getBackground();
        if (popupBackground != null) {
            popupBackground.getPadding(tempPadding);
            requestedWidth = tempPadding.left + tempPadding.right + width;
            return;
        }
        requestedWidth = width;
    }
    @Override
    public final void show() {
        int widthSpec;
        int otherHeights;
        DropDownListView dropDownList = this.dropDownList;
        Context context = this.context;
        PopupWindowImpl popup = this.popup;
        // Runs on the first show or after dismiss. A caller's itemSelectedListener, if present,
        // replaces the internal ItemSelectedListener set just before it.
        if (dropDownList == null) {
            (this.dropDownList = createDropDownList(context, !isModal)).setAdapter(listAdapter);
            this.dropDownList.setOnItemClickListener(itemClickListener);
            this.dropDownList.setFocusable(true);
            this.dropDownList.setFocusableInTouchMode(true);
            this.dropDownList.setOnItemSelectedListener(new ItemSelectedListener(this));
            this.dropDownList.setOnScrollListener(scrollListener);
            AdapterView.OnItemSelectedListener itemSelectedListener = this.itemSelectedListener;
            if (itemSelectedListener != null) {
                this.dropDownList.setOnItemSelectedListener(itemSelectedListener);
            }
            popup.setContentView(this.dropDownList);
        } else {
            ViewGroup contentView = (ViewGroup) popup.getContentView();
        }
        Drawable drawable = popup.getBackground();
        Rect tempPadding = this.tempPadding;
        // otherHeights holds the background's vertical padding, which is added to the measured
        // list height.
        if (drawable != null) {
            drawable.getPadding(tempPadding);
            int i = tempPadding.top;
            otherHeights = tempPadding.bottom + i;
            if (!verticalOffsetSet) {
                this.verticalOffset = -i;
            }
        } else {
            tempPadding.setEmpty();
            otherHeights = 0;
        }
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, which lets the available height ignore
        // space taken at the bottom.
        boolean ignoreBottomDecorations = popup.getInputMethodMode() == 2;

        int maxHeight = PopupPositioner.getMaxAvailableHeight(popup, this.anchorView, this.verticalOffset, ignoreBottomDecorations);
        int i2;
        int i3 = this.height;
        if (i3 == -1) {
            i2 = maxHeight + otherHeights;
        } else {
            int i4 = this.requestedWidth;
            // Wrap measures AT_MOST the screen width minus padding, for example 1080 - 16 = 1064;
            // match uses that width EXACTLY; other values use the requested width EXACTLY.
            if (i4 == -2) {

                int maxThisWidth = context.getResources().getDisplayMetrics().widthPixels - (tempPadding.left + tempPadding.right);

                widthSpec = View.MeasureSpec.makeMeasureSpec(maxThisWidth, Integer.MIN_VALUE);
            } else if (i4 == -1) {
                int maxThisWidth = context.getResources().getDisplayMetrics().widthPixels - (tempPadding.left + tempPadding.right);

                widthSpec = View.MeasureSpec.makeMeasureSpec(maxThisWidth, 1073741824);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(i4, 1073741824);
            }
            DropDownListView dropDownListView = this.dropDownList;
            int measureHeightOfChildren = dropDownListView.measureHeightOfChildren(widthSpec, maxHeight);
            int padding;
            // Padding only counts when the list has measured content.
            if (measureHeightOfChildren > 0) {
                int paddingTop = dropDownListView.getPaddingTop();
                padding = dropDownListView.getPaddingBottom() + paddingTop + otherHeights;
            } else {
                padding = 0;
            }
            // For example, children at 300, list padding 4 + 4 and background padding 16 give a
            // height of 324.
            i2 = measureHeightOfChildren + padding;
        }
        boolean noInputMethod = popup.getInputMethodMode() == 2;
        popup.setWindowLayoutType(this.windowLayoutType);
        // An open window is updated in place, unless the anchor has left its window, in which case
        // nothing changes. Wrap width becomes the anchor's width, and negative sizes reach
        // update() as -1.
        if (popup.isShowing()) {
            if (!anchorView.isAttachedToWindow()) {
                return;
            }
            int i8 = this.requestedWidth;
            if (i8 == -1) {
                i8 = -1;
            } else if (i8 == -2) {
                i8 = anchorView.getWidth();
            }
            if (i3 == -1) {
                if (noInputMethod) {
                    i3 = i2;
                } else {
                    i3 = -1;
                }
                if (noInputMethod) {
                    popup.setWidth(this.requestedWidth == -1 ? -1 : 0);
                    popup.setHeight(0);
                } else {
                    popup.setWidth(this.requestedWidth == -1 ? -1 : 0);
                    popup.setHeight(-1);
                }
            } else if (i3 == -2) {
                i3 = i2;
            }
            popup.setOutsideTouchable(true);
            popup.update(this.anchorView, this.horizontalOffset, this.verticalOffset, i8 < 0 ? -1 : i8, i3 < 0 ? -1 : i3);
            return;
        }
        // First display: resolve the size, then configure touch handling, overlap and epicenter
        // before showing below the anchor.
        int i9 = this.requestedWidth;
        if (i9 == -1) {
            i9 = -1;
        } else if (i9 == -2) {
            i9 = this.anchorView.getWidth();
        }
        if (i3 == -1) {
            i3 = -1;
        } else if (i3 == -2) {
            i3 = i2;
        }
        popup.setWidth(i9);
        popup.setHeight(i3);
        PopupCompat.setLayoutInScreen(popup, true);
        popup.setOutsideTouchable(true);
        popup.setTouchInterceptor(this.touchListener);
        if (this.hasOverlapAnchor) {
            popup.setOverlapAnchor(this.overlapAnchor);
        }
        PopupCompat.setEpicenterBounds(popup, this.epicenterBounds);
        popup.showAsDropDown(this.anchorView, this.horizontalOffset, this.verticalOffset, this.dropDownGravity);
        // Clears any selection; in touch mode or when not modal, the selection highlight is also
        // hidden.
        this.dropDownList.setSelection(-1);

        DropDownListView dropDownList2;
        if ((!this.isModal || this.dropDownList.isInTouchMode()) && (dropDownList2 = this.dropDownList) != null) {
            dropDownList2.setListSelectionHidden(true);
            dropDownList2.requestLayout();
        }
        if (!this.isModal) {
            this.handler.post(showRunnable);
        }
    }

    /**
     * Closes the window, detaches the list so the next show() builds a new one, and cancels any
     * pending dismissRunnable.
     */
    @Override
    public final void dismiss() {
        PopupWindowImpl popup = this.popup;
        popup.dismiss();
        popup.setContentView(null);
        dropDownList = null;
        handler.removeCallbacks(dismissRunnable);
    }

    public final int maxWidth;

    public final PopupRunnable showRunnable;

    public final TouchListener touchListener;

    public AdapterView.OnItemClickListener itemClickListener;

    public AdapterView.OnItemSelectedListener itemSelectedListener;

    public final ScrollListener scrollListener;

    public final PopupRunnable dismissRunnable;

    /**
     * Scratch rect shared by setWidth and show(); each call overwrites it with the current
     * background padding.
     */
    public final Rect tempPadding;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public final Handler handler;
    @Override
    public final DropDownListView getListView() {
        return dropDownList;
    }
}
