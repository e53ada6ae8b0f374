/*
 * Runnable for a capture screen that, depending on the variant it was created with, either just
 * finishes the activity or reports a timeout and then closes it.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class InactivityTimeoutTask implements Runnable {
    public final int variant;
    public final CaptureActivity capture;

    public InactivityTimeoutTask(CaptureActivity captureActivity, int i) {
        this.variant = i;
        this.capture = captureActivity;
    }

    @Override
    public final void run() {
        int i = this.variant;
        CaptureActivity captureActivity = this.capture;
        switch (i) {
            case 0:
                Log.d("rq0", "Finishing due to inactivity");
                captureActivity.activity.finish();
                return;
            default:
                // Reports a timed-out scan as a cancelled result
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                captureActivity.activity.setResult(0, intent);
                captureActivity.closeAndFinish();
                return;
        }
    }
}
