package unnamed;

public final class StacklessException extends RuntimeSignal {
    // shared instance that carries no stack trace
    public static final StacklessException INSTANCE = new StacklessException();

    static {
        // Cleared once during class initialization, so throwing INSTANCE reports no frames.
        INSTANCE.setStackTrace(RuntimeSignal.EMPTY_STACK_TRACE);
    }
}
