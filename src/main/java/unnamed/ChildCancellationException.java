/*
 * A cancellation exception that carries the child job it concerns. The job field is transient, so
 * it is not serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;

public final class ChildCancellationException extends CancellationException {
    public final transient Job job;

    public ChildCancellationException(String str, ChildJob childJob) {
        super(str);
        this.job = childJob;
    }
}
