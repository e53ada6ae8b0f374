package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable

internal class JobCancellationException(
    message: String,
    cause: Throwable?,
    @Transient val job: Job?
) : CancellationException(message) {

    init {
        // CancellationException takes only a message, so a non-null cause is attached afterwards.
        if (cause != null) {
            initCause(cause)
        }
    }

    // The stack trace is not collected for this exception
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    // Override the equality to match with other instances only if they were linked with the same job.
    override fun equals(other: Any?): Boolean = other === this ||
            other is JobCancellationException &&
            other.message == message &&
            (other.job ?: NonCancellable) == (job ?: NonCancellable) &&
            other.cause == cause

    override fun hashCode(): Int {
        var result = message!!.hashCode()
        // A null job maps to NonCancellable here as in equals, so equal instances get equal hashes.
        result = 31 * result + (job ?: NonCancellable).hashCode()
        result = 31 * result + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "${super.toString()}; job=${job ?: NonCancellable}"
}
