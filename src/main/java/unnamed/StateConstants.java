/*
 * Named marker symbols for registration, completion, cancellation, an absent result and a
 * parameter clause, each created with the same second argument, 5.
 */
package unnamed;

public abstract class StateConstants {
    public static final NamedSymbol stateRegistered = new NamedSymbol("STATE_REG", 5);
    public static final NamedSymbol stateCompleted = new NamedSymbol("STATE_COMPLETED", 5);
    public static final NamedSymbol stateCancelled = new NamedSymbol("STATE_CANCELLED", 5);
    public static final NamedSymbol noResult = new NamedSymbol("NO_RESULT", 5);
    public static final NamedSymbol paramClauseZero = new NamedSymbol("PARAM_CLAUSE_0", 5);
}
