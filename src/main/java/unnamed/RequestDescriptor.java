/*
 * Pairs a bounds supplier with a job and builds a debug description from both.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class RequestDescriptor {
    public final BoundsSupplier boundsProvider;
    public final Job4 continuation;

    public RequestDescriptor(BoundsSupplier boundsProvider, Job4 continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        Job4 job = this.continuation;
        // When the job's context holds a coroutine name, it appears in brackets after the hash, as
        // in Request@1f[name](; without one, only "(" follows.
        CoroutineNameElement coroutineName = (CoroutineNameElement) job.context.get(CoroutineNameElement.KEY);
        String name = coroutineName != null ? coroutineName.name : null;
        StringBuilder sb = new StringBuilder("Request@");
        // Identity part is this object's hashCode written in base 16; for example, 255 becomes ff.
        String hex = Integer.toString(hashCode(), CharsKt.checkRadix(16));
        hex.getClass();
        sb.append(hex);
        sb.append(name != null ? KtHelpers.concat("[", name, "](") : "(");
        sb.append("currentBounds()=");
        // The supplier is invoked on every toString call, so the text shows the bounds at that
        // moment.
        sb.append(this.boundsProvider.invoke());
        sb.append(", continuation=");
        sb.append(job);
        sb.append(')');
        return sb.toString();
    }
}
