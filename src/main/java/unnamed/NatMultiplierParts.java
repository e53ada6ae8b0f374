package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

// Moved out of NatMultiplier.java (R8-merged; the rest stays out of the build): the home's keyword curation
// impression event.
public final class NatMultiplierParts {
    private NatMultiplierParts() {
    }

  public static final void logSearchKeyword(HomeFragment2 logger, String itemId, String itemName, String resourceType, String layout, String keywordTitle, String inventoryTitle) {
      // itemId, itemName and inventoryTitle must be non-null. The other three values go into the
      // event as given.
      itemId.getClass();
      itemName.getClass();
      inventoryTitle.getClass();
      logger.logEvent("\ud0a4\uc6cc\ub4dc\ud050\ub808\uc774\uc158_\ub178\ucd9c", new Pair[]{new Pair<>("item_id", itemId),
              new Pair<>("item_name", itemName), new Pair<>("resource_type", resourceType), new Pair<>("layout", layout),
              new Pair<>("keyword_title", keywordTitle), new Pair<>("inventory_title", inventoryTitle)});
  }

  /** The extras of a link as analytics parameters (DispatchLambda2 26): each key with its value's text. */
  public static Map<String, String> bundleToMap(Bundle extras) {
      Map<String, String> params = new LinkedHashMap<>();
      if (extras != null) {
          for (String key : extras.keySet()) {
              params.put(key, String.valueOf(extras.get(key)));
          }
      }
      return params;
  }
}
