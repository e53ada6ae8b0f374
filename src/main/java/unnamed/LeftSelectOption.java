/*
 * Singleton select option keyed "LeftSelect". Equality is by type, and hash and name are fixed, so
 * every instance behaves like INSTANCE.
 */
package unnamed;

public final class LeftSelectOption extends SelectOption
{
    public static final LeftSelectOption INSTANCE;
    
    static {
        INSTANCE = new LeftSelectOption();
    }
    
    @Override
    public final String key() {
        return "LeftSelect";
    }
    
    public final boolean equals(final Object o) {
        return this == o || o instanceof LeftSelectOption;
    }
    
    @Override
    public final int hashCode() {
        return 889450309;
    }
    
    @Override
    public final String toString() {
        return "LeftSelectOption";
    }
}
