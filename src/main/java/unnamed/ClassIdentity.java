/*
 * Marker value whose instances all equal one another, with a hash taken only from the class
 * object.
 */
package unnamed;

import java.util.Arrays;

public final class ClassIdentity implements OptionsMarker
{
    public final boolean equals(final Object o) {
        return o instanceof ClassIdentity;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { ClassIdentity.class });
    }
}
