/*
 * A named item with one shared instance built with the name "added"; equality depends only on
 * type, so every AddedHeader equals every other whatever its name.
 */
package unnamed;

public final class AddedHeader extends NamedItem {
    public static final AddedHeader b = new AddedHeader("added");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AddedHeader;
    }

    @Override
    public final int hashCode() {
        return -1784584223;
    }

    @Override
    public final String toString() {
        return "AddedHeader";
    }

    public AddedHeader(String str) {
        super(str);
    }
}
