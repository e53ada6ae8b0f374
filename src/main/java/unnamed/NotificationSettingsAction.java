/*
 * Click handler bound to the notification settings activity. Kind 0 finishes the activity, and any
 * other kind opens the system page for this app's notification settings.
 */
package unnamed;

import android.content.Intent;

import com.bridero.kint5.feature.settings.NotificationSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationSettingsAction implements Function0 {
    public final int kind;
    public final NotificationSettingActivity activity;

    public NotificationSettingsAction(NotificationSettingActivity notificationSettingActivity, int kind) {
        this.kind = kind;
        this.activity = notificationSettingActivity;
    }

    @Override
    public final Object invoke() {
        int defValue;
        int i = this.kind;
        NotificationSettingActivity activity = this.activity;
        switch (i) {
            case 0:
                defValue = NotificationSettingActivity.DEFAULT_VALUE;
                activity.finish();
                return Unit.INSTANCE;
            default:
                defValue = NotificationSettingActivity.DEFAULT_VALUE;
                // The action and the package extra are the platform's standard pair for opening
                // one app's notification settings; the app's own package name selects this app.
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
