/*
 * Serialized form of a list: on deserialization, readResolve replaces it with pr6.N when empty,
 * with a gx7 holding the only element, or with ft3.j over a cloned array.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedList implements Serializable {
  private static final long serialVersionUID = 0L;
  public final Object[] elements;

  public SerializedList(Object[] elements) {
    this.elements = elements;
  }

  public Object readResolve() {
    Object[] elements = this.elements;
    int length = elements.length;
    if (length != 0) {
      if (length != 1) {
        return ft3.j(elements.length, (Object[]) elements.clone());
      }

      Object element = elements[0];
      return new gx7(element);
    }

    return pr6.N;
  }
}
