package unnamed;

/**
 * Holds a job with a value; neither argument is checked for null.
 */
public final class ResultPair {
    public final Job3 job;
    public final Object value;

    public ResultPair(final Job3 job, final Object value) {
        this.job = job;
        this.value = value;
    }
}
