/*
 * Serves as one callback object for several unrelated interfaces: a database transaction body,
 * activity results, a database open-helper factory, task completion and task continuation. The
 * kind field chooses which branch runs inside each interface method, and target holds the object
 * that branch casts and acts on. A dispatcher therefore only works for the interface and kind it
 * was built for, because a wrong pairing fails at the cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bridero.kint5.feature.trip.TripActionSheetActivity;
import com.bridero.kint5.integration.apps.TossFaceRegisterActivity;

import im.toss.facepay.register.RegisterTransaction;
import im.toss.facepay.register.RegisterTransactionCallback;
import im.toss.facepay.register.external.TossFaceRegisterResult;
import im.toss.facepay.register.intro.nativeEncodeToJpeg;
import im.toss.facepay.register.nativeConvertToMat;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements RegisterTransactionCallback, ActivityResultCallback, GuardedSection, Continuation, OnCompleteListener, OpenHelperFactory {
    public final int kind;
    /**
     * The branch chosen by kind decides the type of this object, for example a JobInfoScheduler, a
     * Context, an Intent, a latch or a ScheduledFuture.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object runInTransaction() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 4 clears the dropped-event table and stamps the current clock time as the last
            // metrics upload. Both statements run in one transaction, so either both apply or
            // neither does.
            case 4:
                JobInfoScheduler scheduler = (JobInfoScheduler) target;
                TaskQueue queue = (TaskQueue) scheduler.eventStore;
                SQLiteDatabase database = queue.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + queue.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    // Without setTransactionSuccessful being reached, ending the transaction here
                    // rolls back both statements.
                    database.endTransaction();
                }
                return null;
            default:
                TaskHolder holder = (TaskHolder) target;
                // Any other kind asks the task queue for transport targets inside its own
                // transaction, then schedules each one through the holder's tracker.
                for (TransportTarget transport : (Iterable<TransportTarget>) ((TaskQueue) holder.taskQueue).inTransaction(new Coroutines(29))) {
                    ((AnalyticsTracker2) holder.tracker).schedule(transport, 1, false);
                }
                return null;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            // Kind 3 and kind 11 hand the result to their target. Any other kind treats the result
            // as a TossFaceRegisterResult.
            case 3:
                TripActionSheetActivity.handleDateResult((TripActionSheetActivity) this.target, (ActivityResult) obj);
                return;
            case 11:
                nativeConvertToMat.E((nativeConvertToMat) this.target, (Boolean) obj);
                return;
            default:
                nativeEncodeToJpeg.o((nativeEncodeToJpeg) this.target, (TossFaceRegisterResult) obj);
        }
    }

    @Override
    public OpenHelper openDatabase(OpenHelperConfig config) {
        // For this interface, target must be a Context.
        Context context = (Context) this.target;
        OpenHelperConfig.Companion.getClass();
        context.getClass();

        String name = config.name;
        OpenHelperCallback callback = config.callback;

        callback.getClass();
        // A null or empty name is sent to Logger4.fail, and the method then returns null without
        // opening anything.
        if (name == null || name.length() == 0) {
            Logger4.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        // The copied config forces both the no-backup directory and data loss on recovery to true,
        // whatever the incoming config asked for.
        OpenHelperConfig noBackupConfig = new OpenHelperConfig(context, name, callback, true, true);
        return new FrameworkOpenHelper(noBackupConfig.context, noBackupConfig.name, noBackupConfig.callback, noBackupConfig.useNoBackupDirectory, noBackupConfig.allowDataLossOnRecovery);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 6 completes the wakeful intent and kind 7 completes the pending task with a
            // null result. In both cases the finished task's own result is ignored.
            case 6:
                SharedUtil.completeWakefulIntent((Intent) this.target);
                return;
            case 7:
                ((ServiceIntentTask) this.target).completionSource.trySetResult(null);
                return;
            default:
                ScheduledFuture scheduledFuture = (ScheduledFuture) this.target;
                // Any other kind cancels the scheduled future; passing false lets a run that has
                // already started finish without being interrupted.
                scheduledFuture.cancel(false);
        }
    }

    // onRegisterTransaction (the face-pass link's tx_id and token) was moved to CallbackDispatcherParts.java.

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ((CountDownLatch) this.target).countDown();
        // The latch is released whether the task succeeded or failed, so a thread waiting on it
        // only learns that the task has ended.
        return null;
    }
}
