/*
 * Function0 that reads a value from a fixed list, choosing what to read by kind.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListAccessor implements Function0 {
    public final int kind;
    public final List items;

    public ListAccessor(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                // Kind 0 needs at least three elements; getClass throws NullPointerException if
                // the third is null, before the cast to Integer.
                Object obj = list.get(2);
                obj.getClass();
                return (Integer) obj;
            case 1:
                return Integer.valueOf(list.size());
            case 2:
                return Integer.valueOf(list.size());
            case 3:
                // Kinds 3 and above read the first element as a ClassifiedType and return its
                // classifier.
                return ((ClassifiedType) list.get(0)).getClassifier();
            default:
                return ((ClassifiedType) list.get(0)).getClassifier();
        }
    }
}
