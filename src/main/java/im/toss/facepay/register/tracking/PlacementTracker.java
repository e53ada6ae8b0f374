package im.toss.facepay.register.tracking;

import im.toss.facepay.register.Placement;

import logger.LogContext;

import org.jetbrains.annotations.NotNull;

public abstract class PlacementTracker extends Tracker {
    public PlacementTracker(@NotNull LogContext context, @NotNull String name) {
        super(context, name);
    }

    @NotNull
    public abstract Placement placement();
}
