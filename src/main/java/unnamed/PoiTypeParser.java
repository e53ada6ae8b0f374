/*
 * Maps a POI type string to a CategoryType, accepting each known name in all upper or all lower
 * case.
 */
package unnamed;

public final class PoiTypeParser {
	public static CategoryType parse(String poiType) {
		// A switch on a null String throws NullPointerException. Text in any other casing, such as
		// "Restaurant", is logged and yields null.
		switch (poiType) {
			case "RESTAURANT":
				return CategoryType.RESTAURANT;
			case "restaurant":
				return CategoryType.RESTAURANT;
			case "ATTRACTION":
				return CategoryType.ATTRACTION;
			case "attraction":
				return CategoryType.ATTRACTION;
			default:
				Logger4.error("Unknown poi type: ".concat(poiType));
				return null;
		}
	}
}
