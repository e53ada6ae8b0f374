/*
 * Undoes one earlier registration when dispose is called: kind chooses the teardown, while target
 * and argument hold the objects it needs. Each branch casts both fields to the types that its kind
 * expects, so a mismatched pair fails with ClassCastException. Most branches remove argument from
 * a collection or callback list owned by target. A few read state first to decide whether anything
 * is left to undo.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class CleanupAction implements Disposer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        var argument = this.argument;
        var context = this.target;
        switch (kind) {
            // Unregistration goes through the application context, so the callbacks must have been
            // registered there and not on the context passed in.
            case 0: ((Context)context).getApplicationContext().unregisterComponentCallbacks((AppComponentCallbacks)argument); break;
            case 1: ((Context)context).getApplicationContext().unregisterComponentCallbacks((ResourcesComponentCallbacks)argument); break;
            case 2: {
                var pair = (ListenerPair)context;
                var listener = (ListenerHandles)argument;
                // The non-null slot of the pair decides which handle is released: first disposes
                // the observer, second removes the registration, and a pair with neither only
                // logs.
                if (pair.first != null) {
                    listener.observer.dispose();
                } else if (pair.second != null) {
                    listener.registration.remove();
                } else {
                    Logger4.logUnreachable("Unreachable");
                }

                return;
            }
            case 3: ((LifecycleOwner)context).getLifecycle().c((LifecycleObserverA) argument); break;
            case 4: {
                var holder = (SubscriptionHolder)context;
                Subscription subscription = (Subscription)argument;
                holder.registry.remove(subscription);
                return;
            }
            case 5: ((ListenerHolder)context).listeners.remove(argument);
                break;
            case 6: ((LifecycleOwner)context).getLifecycle().c((LifecycleObserverB) argument); break;
            case 7: {
                var state = (MutableState)context;
                // This kind acts once: the stored tab event becomes a TabClosed, which goes to the
                // consumer if there is one, and then the state is cleared. A repeated dispose
                // therefore finds null and does nothing.
                var event = (TabAdded)state.getValue();
                if (event != null) {
                    var closed = new TabClosed(event);
                    var consumer = (Placeholder)argument;
                    if (consumer != null) {
                        consumer.onEvent(closed);
                    }
                    state.setValue(null);
                }
                return;
            }
            case 8:
                ((TextSegmentRenderer)context).segments.remove((Function1) argument);
                break;
            case 9:
                ((LifecycleOwner)context).getLifecycle().c((LifecycleObserverA) argument);
                break;
            case 10: {
                var holder = (FlowHolder)context;
                FlowHolder item = (FlowHolder)argument;
                holder.items.remove(item);
                return;
            }
            case 11: {
                var holder = (FlowHolder)context;
                // The key is read from the holder's current state at dispose time, so an absent
                // StateValue leaves keys untouched.
                StateValue value = (StateValue)((MutableValue)((StateHolder)argument).state).getValue();
                if (value != null) {
                    Key key = value.key;
                    holder.keys.remove(key);
                }
                return;
            }
            case 12: {
                var holder = (FlowHolder)context;
                var key = (Key)argument;
                holder.keys.remove(key);
                return;
            }
            default: {
                var host = (InsetsHost)context;
                var view = (View)argument;
                // The host is shared and counted. With attachCount at 2, the first dispose only
                // drops it to 1. The second reaches 0, clears the view hooks through ViewCompat
                // and detaches the listener.
                if (--host.attachCount == 0) {
                    ViewCompat.Z(view, null);
                    ViewCompat.b0(view, null);
                    view.removeOnAttachStateChangeListener(host.listener);
                }
                return;
            }
        }
    }
}
