/*
 * Installation state listener that completes its task with the installation id once an entry
 * reaches status 3, 4 or 5. Other statuses return false, and exceptions are ignored by returning
 * false.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements InstallationStateListener {
    public final TaskCompletionSource tcs;

    public TaskResultListener(TaskCompletionSource tcs) {
        this.tcs = tcs;
    }

    @Override
    public final boolean onException(Exception exc) {
        return false;
    }

    @Override
    public final boolean onStateReached(InstallationEntry entry) {
        int status = entry.status;
        if (status != 3 && status != 4 && status != 5) {
            return false;
        }
        // trySetResult leaves an already completed task unchanged, so a later matching state does
        // not throw.
        this.tcs.trySetResult(entry.installationId);
        return true;
    }
}
