/*
 * Lets callers store and fetch activity models by key, reach the hosting Activity, and start
 * another activity for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    void putModel(String key, ActivityModel activityModel);

    ActivityModel getModel(Class cls, String key);

    Activity getActivity();

    void startActivityForResult(Intent intent, int resultCode);
}
