/*
 * Presents a live reversed view of a backing list. Element access maps index i to size - 1 - i, so
 * reads and writes go straight to the delegate. Insertion and iterator positions map to size -
 * index instead, because they address gaps between elements. subList reverses the matching
 * delegate range, and removeRange clears through it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/** Reverses a [List] (in a constant time) without actually copying the elements. */
public class ReversedList extends AbstractList {
    public final List delegate;

    public ReversedList(List list) {
        this.delegate = Objects.requireNonNull(list);
    }

    /**
     * Maps a gap position after requirePositionIndex is given the index and size: with size 3,
     * position 0 becomes 3, the delegate's end, and position 3 becomes 0.
     */
    public final int toReversedIndex(int index) {
        int size = delegate.size();
        ComposeScreenHelpers.requirePositionIndex(index, size);
        return size - index;
    }

    @Override
    public void add(int index, Object e) {
        // Inserting at reversed position 0 appends to the delegate, which makes the element the
        // first one in this view.
        this.delegate.add(toReversedIndex(index), e);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public Object get(int index) {
        int size = delegate.size();
        ComposeScreenHelpers.requireValidIndex(index, size);
        // With size 4, index 0 reads delegate index 3 and index 3 reads delegate index 0.
        return delegate.get((size - 1) - index);
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        int reversedIndex = toReversedIndex(index);
        // The delegate iterator starts at the mapped gap, so index 0 starts at the delegate's end.
        return new ReversedListIterator(this, delegate.listIterator(reversedIndex));
    }

    @Override
    public Object remove(int index) {
        int size = delegate.size();
        ComposeScreenHelpers.requireValidIndex(index, size);
        return delegate.remove((size - 1) - index);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public Object set(int index, Object e) {
        int size = delegate.size();
        ComposeScreenHelpers.requireValidIndex(index, size);
        return delegate.set((size - 1) - index, e);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        List list = delegate;
        ComposeScreenHelpers.requireRangeIndices(fromIndex, toIndex, list.size());
        // The reversed range from to to covers delegate range size - to to size - from. With size
        // 5, from 1 to 3 gives delegate indices 2 to 4, and that slice is reversed.
        return ConfigUtils.reverse(list.subList(toReversedIndex(toIndex), toReversedIndex(fromIndex)));
    }
}
