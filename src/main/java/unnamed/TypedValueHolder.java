/*
 * Pairs a ValueType with a value; both fields are final and set only by the constructor.
 */
package unnamed;

public final class TypedValueHolder {
    public final ValueType type;
    public final Object value;

    public TypedValueHolder(ValueType type, Object value) {
        this.type = type;
        this.value = value;
    }
}
