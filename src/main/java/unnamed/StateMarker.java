/*
 * Nine distinct ne4 singletons with no fields of their own. What separates them here is only which
 * constant a reference points to.
 */
package unnamed;

public final class StateMarker extends ne4 {
    public static final StateMarker START = new StateMarker();
    public static final StateMarker STOP = new StateMarker();
    public static final StateMarker PAUSE = new StateMarker();
    public static final StateMarker RESUME = new StateMarker();
    public static final StateMarker RESET = new StateMarker();
    public static final StateMarker SKIP = new StateMarker();
    public static final StateMarker SEEK = new StateMarker();
    public static final StateMarker REPEAT = new StateMarker();
    public static final StateMarker SHUFFLE = new StateMarker();
}
