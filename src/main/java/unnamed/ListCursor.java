/*
 * Read-only ListIterator over a ListSource that captures size at construction and moves one index
 * between 0 and that size. next returns the element at index and then advances; previous steps
 * back first, so alternating next and previous return the same element. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListCursor extends AbstractListWrapper implements ListIterator {
    public final int size;
    public final ListSource list;
    public int index;

    public ListCursor(ListSource listSource, int n) {
        super();
        final int size = listSource.size();
        // n may equal size, putting the cursor after the last element; because size is captured
        // here, later growth of the source is invisible to hasNext.
        IndexChecks.checkPositionIndex(n, size);
        this.size = size;
        this.index = n;
        this.list = listSource;
    }

    public final Object elementAt(final int n) {
        return this.list.get(n);
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final Object next() {
        if (this.hasNext()) {
            return this.elementAt(this.index++);
        }
        // At the end, Resources2.throwNoSuchElement is called instead of reading past size.
        Resources2.throwNoSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.index;
    }

    public final Object previous() {
        if (this.hasPrevious()) {
            return this.elementAt(--this.index);
        }
        Resources2.throwNoSuchElement();
        return null;
    }

    public final int previousIndex() {
        // Gives -1 at the start, as ListIterator requires.
        return this.index - 1;
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
