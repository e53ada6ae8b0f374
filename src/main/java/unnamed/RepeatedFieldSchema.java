/*
 * Handles repeated list fields of a message object, reading and writing them at a raw field offset
 * through UnsafeAccess. makeImmutable clears a list's mutable flag. mergeList appends another
 * message's list to this one. mutableListAt swaps in a writable copy when the stored list is
 * frozen, then returns it.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldSchema extends FieldSchemaBase {
    @Override
    public final void makeImmutable(long offset, Object message) {
        UnsafeAccessor accessor = UnsafeAccess.accessor;
        MutableProtoList list = (MutableProtoList) (ProtoList) accessor.getObject(offset, message);
        if (list.isMutable) {
            list.isMutable = false;
        }
    }

    @Override
    public final void mergeList(Object message, long offset, Object value) {
        UnsafeAccessor accessor = UnsafeAccess.accessor;
        ProtoList list = (ProtoList) accessor.getObject(offset, message);
        ProtoList other = (ProtoList) accessor.getObject(offset, value);
        int size = list.size();
        int size2 = other.size();
        // When both lists have items, other is appended; a frozen list is copied first, with
        // capacity for the combined size.
        if (size > 0 && size2 > 0) {
            if (!((MutableProtoList) list).isMutable) {
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(other);
        }
        // If this list was empty, the other message's list object is stored as is, so both
        // messages then share it.
        if (size > 0) {
            other = list;
        }
        UnsafeAccess.putObject(message, offset, other);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        UnsafeAccessor accessor = UnsafeAccess.accessor;
        ProtoList list = (ProtoList) accessor.getObject(offset, message);
        if (!((MutableProtoList) list).isMutable) {
            int size = list.size();
            // Copies grow: an empty list gets capacity 10, and a list of 4 gets 8.
            int newSize = size == 0 ? 10 : size * 2;
            List copy = list.mutableCopyWithCapacity(newSize);
            UnsafeAccess.putObject(message, offset, copy);
            return copy;
        }
        return list;
    }
}
