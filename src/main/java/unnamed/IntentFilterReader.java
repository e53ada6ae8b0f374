/*
 * Produces its source by casting the handle to AnalyticsTracker2 and returning what render gives
 * for argument 5 and a new, empty StringBuilder.
 */
package unnamed;

public final class IntentFilterReader extends AbstractHostController
{
    @Override
    public final String readSource() throws ReadFailure, SourceException {
        final StringBuilder sb = new StringBuilder();
        return ((AnalyticsTracker2)this.handle).render(5, sb);
    }

    public IntentFilterReader(final HostHandle handle) {
        super(handle);
    }
}
