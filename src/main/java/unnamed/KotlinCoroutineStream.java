/*
 * Receiving side of a channel-like stream: suspending receive and receiveCatching, non-suspending
 * tryReceive, a select clause, an iterator and cancel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface KotlinCoroutineStream extends ClosableSource {
    ChannelDefaults DEFAULTS = ChannelDefaults.INSTANCE;

    ReceiveClause getOnReceive();

    Object tryReceive();

    void cancel(CancellationException cause);

    Object receive(Continuation2 continuation);

    ChannelCursor iterator();

    Object receiveCatching(ReceiveContinuation continuation);
}
