package unnamed;

/**
 * Value object holding four notification counters, with field-by-field equality, a hash and a
 * readable string form.
 */
public final class NotificationCounts {
    public final int info;
    public final int trips;
    public final int reservation;
    public final int activity;

    public NotificationCounts(int info, int trips, int reservation, int activity) {
        this.info = info;
        this.trips = trips;
        this.reservation = reservation;
        this.activity = activity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Counts are compared in the order info, trips, reservation, activity, and the first
        // difference returns false. Two instances with equal counts are therefore equal.
        if (!(other instanceof NotificationCounts)) {
            return false;
        }
        NotificationCounts that = (NotificationCounts) other;
        if (this.info != that.info) {
            return false;
        }
        if (this.trips != that.trips) {
            return false;
        }
        if (this.reservation != that.reservation) {
            return false;
        }
        return this.activity == that.activity;
    }

    @Override
    public final int hashCode() {
        // Folds the counts in the same order that equals compares them, starting with info times
        // 31 and adding activity last.
        int result = Integer.hashCode(this.info) * 31;
        result = IntHasher.hashStep(this.trips, result, 31);
        result = IntHasher.hashStep(this.reservation, result, 31);
        return Integer.hashCode(this.activity) + result;
    }

    @Override
    public final String toString() {
        return IntHasher.builderOf("NotificationCounts(info=", this.info, ", trips=", this.trips, ", reservation=")
                .append(this.reservation).append(", activity=").append(this.activity).append(")").toString();
    }
}
