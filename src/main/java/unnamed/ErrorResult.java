/*
 * Result value that carries a failure cause.
 */
package unnamed;

public final class ErrorResult extends ResultValue {
    public final Throwable cause;

    public ErrorResult(int i, Throwable th) {
        super(i);
        // Calling getClass() makes a null throwable fail here with a NullPointerException.
        th.getClass();
        this.cause = th;
    }
}
