package unnamed;

import java.util.Arrays;

/**
 * {@code UnknownFieldSet} holds the fields which were seen when parsing a
 * protocol message but whose field numbers or types are unrecognized, so that
 * they can be written out again.
 */
public final class UnknownFieldSet {

  /**
   * Shared empty set built immutable, so storeField never appends to it.
   */
  public static final UnknownFieldSet EMPTY =
      new UnknownFieldSet(0, new int[0], new Object[0], false);

  /**
   * Only the first count slots of tags and values are in use. The two arrays run in parallel, so
   * values[i] belongs to tags[i].
   */
  public int count;
  public int[] tags;
  public Object[] values;

  /** Cached serialized size in bytes, or -1 if not yet computed. */
  public int memoizedSize = -1;

  /** Indicates whether the object may be modified. */
  public boolean mutable;

  public UnknownFieldSet(
      int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  /**
   * Ensure a slot is available at the current index at least.
   *
   * This method ensures that a slot is available at the current
   * index. Since this method just increases the size of an internal
   * table, it can be called several times consecutively without
   * problems.
   *
   * @param minCapacity The desired minimum capacity.
   */
  public final void ensureCapacity(int minCapacity) {
    // Grows to 1.5 times count, raised to minCapacity, and never below 8. For example, count 10 at
    // capacity 10 grows to 15, and an empty set grows to 8.
    if (minCapacity > this.tags.length) {
      int newSize = this.count + (this.count / 2);
      if (newSize < minCapacity) {
        newSize = minCapacity;
      }
      if (newSize < 8) {
        newSize = 8;
      }
      this.tags = Arrays.copyOf(this.tags, newSize);
      this.values = Arrays.copyOf(this.values, newSize);
    }
  }

  /** Computes the serialized size of this message. */
  public final int getSerializedSize() {
    // Once computed, the cached value is returned as is.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      // The low three bits of a tag hold the wire type, the rest the field number.
      int fieldNumber = tag >>> 3;
      switch (tag & 7) {
        case 0: // varint
          {
            long value = (Long) values[i];
            size += CodedOutput.tagSize(fieldNumber) + CodedOutput.varintSize(value);
            break;
          }
        case 1: // fixed64
          {
            long value = (Long) values[i];
            size += CodedOutput.tagSize(fieldNumber) + 8;
            break;
          }
        case 5: // fixed32
          {
            int value = (Integer) values[i];
            size += CodedOutput.tagSize(fieldNumber) + 4;
            break;
          }
        case 2: // length-delimited
          {
            ByteString value = (ByteString) values[i];
            size += CodedOutput.bytesFieldSize(fieldNumber, value);
            break;
          }
        case 3: // start group
          {
            // A group costs its start tag and its end tag, which have the same size, plus the
            // nested set's own size.
            size += CodedOutput.tagSize(fieldNumber) * 2 + ((UnknownFieldSet) values[i]).getSerializedSize();
            break;
          }
        default:
          // An unknown wire type throws here, while writeTo logs it and stops.
          throw new IllegalStateException(Messages.invalidWireType());
      }
    }
    memoizedSize = size;
    return size;
  }

  /** Serializes the set and writes it to {@code output}. */
  public final void writeTo(final CameraUpdate output) {
    // An empty set writes nothing and never reads output.
    if (count == 0) {
      return;
    }
    output.getClass();
    final CodedOutput codedOutput = (CodedOutput) output.output;
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      Object value = values[i];
      int fieldNumber = tag >>> 3;
      switch (tag & 7) {
        case 0: // varint
          codedOutput.writeUInt64(fieldNumber, (Long) value);
          break;
        case 1: // fixed64
          codedOutput.writeFixed64(fieldNumber, (Long) value);
          break;
        case 5: // fixed32
          codedOutput.writeFixed32(fieldNumber, (Integer) value);
          break;
        case 2: // length-delimited
          codedOutput.writeBytes(fieldNumber, (ByteString) value);
          break;
        case 3: // group, framed by start (3) and end (4) tags
          codedOutput.writeTag(fieldNumber, 3);
          ((UnknownFieldSet) value).writeTo(output);
          codedOutput.writeTag(fieldNumber, 4);
          break;
        default:
          // Fields after an unknown wire type are not written.
          Logger3.warn(Messages.invalidWireType());
          return;
      }
    }
  }

  /**
   * Appends a field to the {@code UnknownFieldSet}. Only done while the set
   * is mutable.
   */
  public final void storeField(int tag, Object value) {
    if (!mutable) {
      ExceptionHelper.throwImmutable();
      return;
    }
    // Grows first so that index count is valid in both arrays.
    ensureCapacity(count + 1);
    tags[count] = tag;
    values[count] = value;
    count++;
  }

  /**
   * Compares the specified object with this field set for equality. The result
   * is true if and only if the argument is also a field set, both field sets
   * have the same number of fields, and each of the fields in the argument
   * equals the corresponding field of this field set.
   */
  @Override
  public final boolean equals(final Object other) {
    // Only the first count entries are compared, so sets with different array capacities can still
    // be equal.
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof UnknownFieldSet)) {
      return false;
    }
    UnknownFieldSet otherMessage = (UnknownFieldSet) other;
    int count2 = otherMessage.count;

    if (count != count2) {
      return false;
    }
    int[] tags2 = otherMessage.tags;
    for (int i = 0; i < count; i++) {
      if (tags[i] != tags2[i]) {
        return false;
      }
    }
    Object[] values2 = otherMessage.values;
    for (int i = 0; i < count; i++) {
      // Every stored value must be non-null, or this call throws.
      if (!values[i].equals(values2[i])) {
        return false;
      }
    }
    return true;
  }

  /** Computes the hash code based on the fields in this field set. */
  @Override
  public final int hashCode() {
    // Reads only the first count entries, like equals, so equal sets hash the same.
    int tagsHash = 17;
    for (int i = 0; i < count; i++) {
      tagsHash = 31 * tagsHash + tags[i];
    }
    int valuesHash = 17;
    for (int i = 0; i < count; i++) {
      valuesHash = 31 * valuesHash + values[i].hashCode();
    }
    int result = 17;
    result = 31 * result + count;
    result = 31 * result + tagsHash;
    result = 31 * result + valuesHash;
    return result;
  }
}
