/*
 * Immutable pairing of a coroutine Job with a value, both set once by the constructor.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ResultPair {
    public final Job job;
    public final Object value;

    public ResultPair(final Job job, final Object value) {
        this.job = job;
        this.value = value;
    }
}
