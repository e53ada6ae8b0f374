package unnamed;

import kotlin.ResultKt;

/**
 * The project's name for kotlin's Result.throwOnFailure, the first step of every coroutine state machine: rethrows
 * the exception a failed resume carries (kotlin.ResultKt.throwOnFailure is internal to kotlin-stdlib for Kotlin
 * callers). The other names are the same check under the names the code calls it by.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void rethrowIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void rethrowFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.ResultKt.createFailure: a failure as a state machine receives it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
