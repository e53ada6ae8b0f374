package unnamed;

/** PoiType.Companion: the type of a type name, null when unknown. */
public final class PoiTypeCompanion {
    public static PoiType fromValue(String value) {
        for (PoiType type : PoiType.values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
