/*
 * Holds a navigation route string and its argument bundle.
 */
package unnamed;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public abstract class RouteDestination {
    @NotNull
    public static final RouteDestinationCompanion Companion = new RouteDestinationCompanion();
    public final String route;
    public final Bundle args;

    public RouteDestination(String route, Bundle bundle) {
        // These getClass() calls make a null route or bundle fail at construction with a
        // NullPointerException.
        route.getClass();
        bundle.getClass();
        this.route = route;
        this.args = bundle;
    }
}
