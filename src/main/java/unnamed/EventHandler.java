/*
 * Handler whose constructor fixes kind and target, which select one of four message protocols:
 * dialog button clicks and dismissal, delivery of queued broadcasts to receivers, job lifecycle
 * events for shared state, and a service reply followed by unbinding.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventHandler extends Handler {
    public final int kind;
    /**
     * Its type follows kind: a dialog WeakReference for 0, FlowHolderBase for 1, SharedState for 2
     * and BroadcastHolder for 3; the no-argument constructor leaves it null.
     */
    public Object target;

    /**
     * Kind 0 on the calling thread's looper; button messages need target set to a WeakReference
     * first.
     */
    public EventHandler() {
        super();
        this.kind = 0;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = this.kind;
        List list = null;
        switch (i) {
            case 0: {
                int what = message.what;
                // -1, -2 and -3 are the DialogInterface button ids: the message object is the
                // click listener, called with the weakly held dialog; what 1 dismisses the dialog
                // in the message object, and other codes are ignored.
                if (what != -3 && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj)
                            .onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                }
                return;
            }
            case 1:
                // Only what 1 is handled here; any other code goes to the base Handler.
                if (message.what == 1) {
                    FlowHolderBase holder = (FlowHolderBase) this.target;
                    // Delivers pending broadcasts until none are left.
                    while (true) {
                        int size;
                        ConnectionHolderEntry[] entries;
                        int index;
                        // Copying and clearing pending under the lock lets onReceive run unlocked;
                        // broadcasts queued meanwhile are caught by the next pass, and the loop
                        // ends only when none remain.
                        synchronized ((HashMap) holder.receivers) {
                            size = ((ArrayList) holder.pending).size();
                            if (size <= 0) {
                                return;
                            }
                            entries = new ConnectionHolderEntry[size];
                            ((ArrayList) holder.pending).toArray(entries);
                            ((ArrayList) holder.pending).clear();
                            index = 0;
                        }
                        for (; index < size; index++) {
                            ConnectionHolderEntry entry = entries[index];
                            int count = ((ArrayList) entry.records).size();
                            for (int j = 0; j < count; j++) {
                                Receiver receiver = (Receiver) ((ArrayList) entry.records).get(j);
                                // The dead flag is read at delivery, so a receiver flagged after
                                // the snapshot is still skipped.
                                if (!receiver.dead) {
                                    receiver.broadcastReceiver.onReceive((Context) holder.appContext, (Intent) entry.intent);
                                }
                            }
                        }
                    }
                }
                super.handleMessage(message);
                return;
            case 2: {
                SharedState state = (SharedState) this.target;
                Object obj = message.obj;
                // Without a message object, null is passed on as the list.
                if (obj != null) {
                    list = (List) obj;
                }
                Bundle data = message.getData();
                String jobId = data.getString("jobId");
                if (jobId != null) {
                    // what 0 to 4 map to started, completed, error (with a serialized throwable),
                    // progress (a float) and cancelled; other codes are only logged.
                    switch (message.what) {
                        case 0:
                            state.onStarted(jobId);
                            break;
                        case 1:
                            state.onCompleted(jobId, list);
                            break;
                        case 2:
                            state.onError(jobId, (Throwable) data.getSerializable("throwable"), list);
                            break;
                        case 3:
                            state.onProgress(jobId, data.getFloat("progress"));
                            break;
                        case 4:
                            state.onCancelled(jobId, list);
                            break;
                        default:
                            Log.e("mo7", "Unknown event received: " + message.what);
                            break;
                    }
                } else {
                    // Messages lacking a jobId are reported and dropped.
                    AppErrors.report("Handler message doesn't contain an id!");
                }
                return;
            }
            default:
                // Does nothing once CrashShield has disabled this handler; any throwable inside is
                // handed to CrashShield instead of propagating.
                if (!CrashShield.disabled.contains(this)) {
                    try {
                        message.getClass();
                        BroadcastHolder holder = (BroadcastHolder) this.target;
                        // Only the expected reply id is handled; a present error-type string
                        // yields a null result, otherwise the whole bundle is passed back.
                        if (message.what == holder.replyMessageId) {
                            Bundle data = message.getData();
                            if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                holder.onResult(null);
                            } else {
                                holder.onResult(data);
                            }
                            // Unbinding happens only after a matching reply has been delivered.
                            try {
                                holder.context.unbindService(holder);
                            } catch (IllegalArgumentException e) {
                                // The service may already be unbound.
                            }
                        }
                    } catch (Throwable th) {
                        CrashShield.handle(this, th);
                    }
                }
                return;
        }
    }

    public EventHandler(Looper looper, SharedState sharedState) {
        super(looper);
        this.kind = 2;
        this.target = sharedState;
    }

    public EventHandler(FlowHolderBase holder, Looper looper) {
        super(looper);
        this.kind = 1;
        this.target = holder;
    }

    public EventHandler(BroadcastHolder holder) {
        super();
        this.kind = 3;
        this.target = holder;
    }
}
