/*
 * Wraps a resolver together with the name of its type and an optional value. getInfo always
 * returns null.
 */
package unnamed;

public final class NamedSource extends BaseSource {
    public final Resolver source;
    public final String name;
    public final Object value;

    public NamedSource(Resolver source, ValueHolder value, int mask) {
        super();
        String name = source.type.getName();
        // Bit 4 of mask drops the given value: mask 5 stores null, while mask 1 keeps the value.
        if ((mask & 4) != 0) {
            value = null;
        }
        this.source = source;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Resolver getSource() {
        return this.source;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final SourceInfo getInfo() {
        return null;
    }
}
