package unnamed;

/** A POI's type as the GraphQL POI's type field names it. */
public enum PoiType {
    ATTRACTION("attraction"),
    RESTAURANT("restaurant");

    public static final PoiTypeCompanion Companion = new PoiTypeCompanion();

    public final String value;

    PoiType(String value) {
        this.value = value;
    }
}
