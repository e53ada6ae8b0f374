/*
 * Builds one notification action from a title and a pending intent. The icon is always a fixed
 * phone-open drawable, and the title goes through NotificationBuilder's length limit. The extras
 * bundle starts empty, and both flags end up true.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.bridero.kint5.R;

public final class ActionBuilder {
    public final PendingIntent contentIntent;
    public boolean showWhen;
    public final Bundle extras;
    public IconCompat icon;
    public int iconResId;
    public final boolean actionAvailable;
    public final CharSequence title;

    public ActionBuilder(String title, PendingIntent pendingIntent) {
        IconCompat iconCompat = IconCompat.a(R.drawable.common_full_open_on_phone);
        Bundle bundle = new Bundle();
        this.showWhen = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            int type = iconCompat.mType;
            // an unknown type (-1) is resolved from the wrapped platform icon
            if ((type == -1 ? ((Icon) iconCompat.mObj1).getType() : type) == 2) {
                this.iconResId = iconCompat.getResId();
            }
        }
        this.title = NotificationBuilder.limitCharSequenceLength(title);
        this.contentIntent = pendingIntent;
        this.extras = bundle;
        this.actionAvailable = true;
        this.showWhen = true;
    }
}
