/*
 * A read-only list view over a shared array. get checks index against length through yh4.p, reads
 * the element and rejects a null one with requireNonNull.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList2 extends zs3 {
   public final transient int length;
   public final transient Object[] elements;
   public final transient int offset;

   public RegularImmutableList2(Object[] elements, int offset, int length) {
      this.elements = elements;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final boolean g() {
      return true;
   }

   @Override
   public final Object get(int index) {
      yh4.p(index, this.length);
      // Elements sit at every second slot of the backing array, starting at offset.
      Object element = this.elements[index * 2 + this.offset];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
