/*
 * Holds public static counters and an int table that RegisterContractEventContinuation reads and
 * updates while its invokeSuspend runs.
 */
package im.toss.facepay.validation.b;

public final class RegisterContractEvent {
    // Opaque branch counters.
    public static int branchState;
    public static int branchSeed = 1;
    public static int loopState;
    public static int loopSeed = 1;
    /**
     * Read by the continuation as the source of 18 entries per key pass, so it must hold at least
     * 18 values whenever that path runs.
     */
    public static final int[] encodedTable = {};
}
