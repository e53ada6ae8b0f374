/*
 * Holds an insertion-ordered, duplicate-free key set and a versionState field.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ObserverRegistry {
    public final LinkedHashSet keys = new LinkedHashSet();
    public final CarouselController versionState = androidx.compose.runtime.d.e(0);
}
