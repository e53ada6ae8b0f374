/*
 * Status callback with two modes, chosen by which constructor is used. Kind 0 removes the pending
 * result from the map held in the holder's second slot. Kind 1 completes a task source: when t0 is
 * true for the status, it calls await with zero milliseconds and sets a null result; otherwise it
 * sets an exception built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResultCallback implements StatusCallback
{
    public final int kind;
    public final Object target;
    public final PendingOperation pendingResult;
    
    public ResultCallback(final DualSlotHolder holder, final BasePendingResult pendingResult) {
        this.kind = 0;
        this.target = holder;
        this.pendingResult = pendingResult;
    }
    
    public ResultCallback(final PendingOperation pendingResult, final TaskCompletionSource source, final CallbackToken token) {
        this.kind = 1;
        this.pendingResult = pendingResult;
        this.target = source;
    }
    
    @Override
    public final void onStatus(final Status status) {
        switch (this.kind) {
            // This branch assumes second holds a Map keyed by pending results, and it ignores the
            // status.
            case 0: {
                ((Map)((DualSlotHolder)this.target).second).remove((BasePendingResult)this.pendingResult);
                return;
            }
            default: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.target;
                final PendingOperation pending = this.pendingResult;
                // When t0 is true, the await call runs before setResult, so the task completes
                // only after that call returns.
                if (status.t0()) {
                    pending.await(0L, TimeUnit.MILLISECONDS);
                    taskCompletionSource.setResult((Object)null);
                }
                else {
                    taskCompletionSource.setException(FontFamilies.exceptionFromStatus(status));
                }
                return;
            }
        }
    }
}
