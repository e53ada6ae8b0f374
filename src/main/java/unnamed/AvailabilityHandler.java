/*
 * Handles message 1 by checking service availability for the app and, for a status the user can
 * resolve, posting an error notification that carries the resolution intent wrapped in a
 * PendingIntent. Any other message is only logged as a warning.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.base.zau;

public final class AvailabilityHandler extends zau {
    public final Availability availability;
    public final Context context;

    public AvailabilityHandler(Availability availability, Context context) {
        // Uses the constructing thread's Looper, falling back to the main Looper when that thread
        // has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Keeps the application context rather than the one passed in, so the handler holds no
        // reference to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
        } else {
            int versionCode = AvailabilityCodes.versionCode;
            Availability availability = this.availability;
            Context context = this.context;
            int status = availability.checkAvailability(context, versionCode);
            int apkVersion = PlayServicesVersions.apkVersion;
            // Only these statuses can be resolved by the user
            if (status == 1 || status == 2 || status == 3 || status == 9) {
                Intent intent = availability.getErrorResolutionIntent(context, status, "");
                // With no resolution intent the notification gets a null PendingIntent; otherwise
                // the intent is wrapped with request code 0 and fixed flags.
                PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592);
                availability.showErrorNotification(context, status, pendingIntent);
            }
        }
    }
}
