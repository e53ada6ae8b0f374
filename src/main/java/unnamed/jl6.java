/*
 * Declares a two-argument operation that can throw three checked exceptions, plus reset.
 */
package unnamed;

import java.util.Map;

public interface jl6 {
    public abstract qw6 a(lx3 image, Map hints) throws g73, kj5, qt0;

    public abstract void reset();
}
