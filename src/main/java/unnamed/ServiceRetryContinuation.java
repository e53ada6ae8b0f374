/*
 * Task continuation that returns the incoming task unchanged unless its Integer result is 402. On
 * 402 it calls lx3.i again with the stored context, intent and flag, and chains continueWith onto
 * that call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ServiceRetryContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean flag;

    public ServiceRetryContinuation(Context context, Intent intent, boolean flag) {
        this.context = context;
        this.intent = intent;
        this.flag = flag;
    }

    @Override
    public final Object then(Task task) {
        // getResult throws when the task failed, so a failed task surfaces as an exception here
        // instead of reaching the 402 check.
        int resultCode = ((Integer) task.getResult()).intValue();
        if (resultCode != 402) {
            return task;
        }
        // Result code 402 triggers a second attempt
        return lx3.i(this.context, this.intent, this.flag).continueWith(new ez(1), new sm1(27));
    }
}
