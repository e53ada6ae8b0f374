/*
 * A two-argument function that captures every argument of a RenderSceneContent.renderScene call.
 * Each invocation replays that call against the composer it is given. All fields are final and are
 * set once by the constructor, so every replay passes identical content and settings. Only the
 * flag values are transformed before they are passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderSceneAction implements Function2 {
    public final TextContent request;
    public final Modifier client;
    public final long timeoutMs;
    public final long retryDelayMs;
    public final long maxAgeMs;
    public final long pollIntervalMs;
    public final int retryCount;
    public final boolean enabled;
    public final int batchSize;
    public final int priority;
    public final Map options;
    public final Function1 callback;
    public final KeyPart handler;
    public final int flags;
    public final int offset;
    public final int limit;

    /**
     * The parameter order matches the field order, which in turn matches the order renderScene
     * receives them.
     */
    public RenderSceneAction(TextContent request,
                             Modifier client,
                             long timeoutMs,
                             long retryDelayMs,
                             long maxAgeMs,
                             long pollIntervalMs,
                             int retryCount,
                             boolean enabled,
                             int batchSize,
                             int priority,
                             Map options,
                             Function1 callback,
                             KeyPart handler,
                             int flags,
                             int offset,
                             int limit) {
        this.request = request;
        this.client = client;
        this.timeoutMs = timeoutMs;
        this.retryDelayMs = retryDelayMs;
        this.maxAgeMs = maxAgeMs;
        this.pollIntervalMs = pollIntervalMs;
        this.retryCount = retryCount;
        this.enabled = enabled;
        this.batchSize = batchSize;
        this.priority = priority;
        this.options = options;
        this.callback = callback;
        this.handler = handler;
        this.flags = flags;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The lowest bit is forced on before encoding. For example, flags 6 (binary 110) becomes 7
        // (binary 111), while flags 7 stays 7.
        int i = flags | 1;
        int interleaved = UiCommonUtils.interleaveBits(i);
        // The encoded flags and the encoded offset take the two int slots after the composer, and
        // limit is passed unchanged.
        RenderSceneContent.renderScene(request, client, timeoutMs, retryDelayMs, maxAgeMs, pollIntervalMs, retryCount, enabled, batchSize, priority, options, callback, handler, (Composer) composer, interleaved, UiCommonUtils.interleaveBits(offset), limit);
        return Unit.INSTANCE;
    }
}
