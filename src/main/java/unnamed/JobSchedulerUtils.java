/*
 * Fetches the system JobScheduler, passing it through JobSchedulerWrapper.wrap on API 34 and
 * above, and lists pending jobs. If listing fails, the error is logged and null is returned.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import java.util.List;

public abstract class JobSchedulerUtils {
    public static final String TAG = LogFactory.tagFor("SystemJobScheduler");

    public static final JobScheduler getJobScheduler(Context context) {
        // The getClass() calls act as null checks: a null context or a missing service throws
        // NullPointerException.
        context.getClass();
        Object systemService = context.getSystemService("jobscheduler");
        systemService.getClass();
        JobScheduler jobScheduler = (JobScheduler) systemService;
        return Build.VERSION.SDK_INT >= 34 ? JobSchedulerWrapper.wrap(jobScheduler) : jobScheduler;
    }

    public static final List getPendingJobs(JobScheduler jobScheduler) {
        jobScheduler.getClass();
        try {
            jobScheduler.getClass();
            return jobScheduler.getAllPendingJobs();
        } catch (Throwable throwable) {
            LogFactory.get().error(TAG, "getAllPendingJobs() is not reliable on this device.", throwable);
            // Null means the pending jobs could not be read, which differs from an empty list.
            return null;
        }
    }
}
