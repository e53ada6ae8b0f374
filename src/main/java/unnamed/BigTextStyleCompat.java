/*
 * A notification style that applies its big text and its title (held in handle) to a platform
 * Notification.Builder.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends AbstractHostController {
    public CharSequence bigText;

    @Override
    public final String getLabel() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void bindItem(SharedState notificationBuilderState) {
        // Constructing the platform style with the builder attaches it to that builder, so no
        // result needs to be kept.
        new Notification.BigTextStyle((Notification.Builder) notificationBuilderState.secondary).setBigContentTitle((CharSequence) this.handle).bigText(this.bigText);
    }
}
