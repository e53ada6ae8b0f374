/*
 * Binds one tab item's data to a five-view layout: an icon, a title, a badge and a clickable
 * container under a root frame. setVariable, onFieldChange and invalidateAll each OR a bit into
 * mDirtyFlags under the lock and request a rebind. executeBindings then takes and clears those
 * bits and refreshes only the views that the set bits cover. Bit 1 tracks item.selected, bit 2
 * item.expanded, bit 4 the listener, bit 8 the item and bit 16 a full rebind.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.bridero.kint5.R

class ItemBinding private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : ViewDataBinding(null, rootView, 2) {
    var item: TabItem? = null
    var listener: TabClickListener? = null
    val icon: ImageView = bindings[2] as ImageView
    var mDirtyFlags: Long = -1L
    val container: ConstraintLayout
    val badge: View
    val title: TextView
    val clickCallback: BindingClickListener

    /**
     * mapBindings gathers 5 views, indexed as the casts in init expect: 0 root frame, 1 container,
     * 2 icon, 3 badge, 4 title.
     */
    constructor(rootView: View) : this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, null))

    init {
        icon.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        container = bindings[1] as ConstraintLayout
        container.setTag(null)
        badge = bindings[3] as View
        badge.setTag(null)
        title = bindings[4] as TextView
        title.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        clickCallback = BindingClickListener(this, 3)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-binding sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = this.item
        var titleRes = 0
        var typeName: String? = null
        var iconDrawable: Drawable? = null
        var showBadge = false
        var selected = false
        var textStyle: String? = null
        var textColor = 0
        // 0x1b is bits 1, 2, 8 and 16, so no values are read when only the listener bit 4 is set.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x18L) != 0L) {
                var type: MainTab? = null
                var iconRes = 0
                if (item != null) {
                    titleRes = item.titleRes
                    type = item.style
                    iconRes = item.iconRes
                }
                typeName = type?.name
                iconDrawable = root.context.getDrawable(iconRes)
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                val badgeFlag: ObservableBoolean? = item?.selected
                // Moves local field 0's observation onto the current item's flag, so the previous
                // item's flag no longer marks bit 1.
                updateRegistration(0, badgeFlag)
                showBadge = badgeFlag?.get() ?: false
            }
            // Example: when only item.expanded fires, dirtyFlags is 2, so the 0x18 and 0x19 blocks
            // are skipped and only selection, text color and typeface are refreshed.
            if ((dirtyFlags and 0x1aL) != 0L) {
                val selectedFlag: ObservableBoolean? = item?.expanded
                updateRegistration(1, selectedFlag)
                selected = selectedFlag?.get() ?: false
                dirtyFlags = dirtyFlags or if (selected) 320L else 160L
                textStyle = if (selected) "bold" else "normal"
                val colorRes = if (selected) R.color.black else R.color.gray_60
                textColor = title.context.getColor(colorRes)
            }
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            icon.setImageDrawable(iconDrawable)
            title.setText(titleRes)
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.DONUT) {
                container.contentDescription = typeName
            }
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            icon.isSelected = selected
            title.setTextColor(textColor)
            if (textStyle == "bold") {
                title.setTypeface(null, Typeface.BOLD)
            } else if (textStyle == "italic") {
                title.setTypeface(null, Typeface.ITALIC)
            } else {
                title.setTypeface(null, Typeface.NORMAL)
            }
        }
        // Only invalidateAll sets bit 16, so the click and touch listeners are installed on a full
        // rebind, not on each item change.
        if ((dirtyFlags and 0x10L) != 0L) {
            val view: View = container
            val callback = clickCallback
            val action = CallbackInvoker(callback, 4)
            view.setOnClickListener(FunctionClickListener(ClickFunction(action, 18)))
            view.setOnTouchListener(ViewTouchListener(0))
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // A null item or a null flag leaves showBadge false, which hides the badge.
            badge.visibility = if (!showBadge) View.GONE else View.VISIBLE
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        // With fieldId 0, local field 0 marks bit 1 and local field 1 marks bit 2; any other
        // combination reports no change.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                        return true
                    }
                }
            }
        } else {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                    return true
                }
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 1 stores the listener and id 2 the item, each marking its own dirty bit; other ids
        // return false.
        if (variableId == 1) {
            this.listener = variable as TabClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(1)
            requestRebind()
            return true
        }
        if (variableId == 2) {
            this.item = variable as TabItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            notifyPropertyChanged(2)
            requestRebind()
            return true
        }
        return false
    }
}
