/*
 * Declares one factory method that builds an ObjectReference from a binding, a local field id and
 * a ReferenceQueue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ReferenceFactory {
    public ObjectReference createReference(DataBindingBase binding, int localFieldId, ReferenceQueue referenceQueue);
}
