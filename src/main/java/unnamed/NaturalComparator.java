/*
 * Compares two values by casting both to Comparable and calling the first one's compareTo, so
 * non-Comparable arguments throw ClassCastException; reversed returns the shared ReverseComparator
 * instance.
 */
package unnamed;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class NaturalComparator implements Comparator {

    @NotNull
    public static final NaturalComparator INSTANCE = new NaturalComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable first = (Comparable) obj;
        Comparable second = (Comparable) obj2;
        return first.compareTo(second);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return ReverseComparator.INSTANCE;
    }
}
