/*
 * Base for trackers tied to a screen placement: it forwards a context and name to Tracker and
 * makes each subclass report its Placement.
 */
package im.toss.facepay.register.tracking;

import im.toss.facepay.register.Placement;

import im.toss.facepay.log.component.FastJpegEncoder;

import org.jetbrains.annotations.NotNull;

public abstract class PlacementTracker extends Tracker {
    public PlacementTracker(@NotNull FastJpegEncoder context, @NotNull String name) {
        super(context, name);
    }

    @NotNull
    public abstract Placement placement();
}
