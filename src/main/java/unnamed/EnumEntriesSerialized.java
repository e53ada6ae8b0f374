/*
 * A serialized form of an enum entry list that stores only the enum's class. On reading it
 * rebuilds the list from the enum constants present at that time.
 */
package unnamed;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class EnumEntriesSerialized implements Serializable {
    @NotNull
    private static final DefaultConstructorHolder Companion;

    static {
        DefaultConstructorHolder DECs = new DefaultConstructorHolder(null);
        Companion = DECs;
    }

    private static final long serialVersionUID = 0;
    public final Class enumClass;

    /**
     * Deserialization replaces this holder with a Dispatcher built from the current constants of
     * enumClass.
     */
    private final Object readResolve() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        return new Dispatcher((Enum[]) enumConstants);
    }

    public EnumEntriesSerialized(Enum[] enums) {
        // The element type of the array is the enum class, for example Color[] gives Color, so the
        // constants themselves are not written.
        Class<?> cls = enums.getClass();
        Class<?> componentType = cls.getComponentType();
        this.enumClass = componentType;
    }

}
