package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import com.bridero.kint5.data.network.model.search.SuggestApiModel;

import kotlin.Pair;

// Moved out of NatMultiplier.java (R8-merged; the rest stays out of the build): the home's keyword curation
// impression event; the search suggestions' mapper (toSuggestion).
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

  /** Points of interest are typed by their sub-domain, everything else by its domain. */
  public static final SuggestItem toSuggestion(SuggestApiModel model, String query) {
      model.getClass();
      query.getClass();
      SuggestType type;
      if (kotlin.text.StringsKt.equals(model.getDomain(), "poi", true)) {
          SuggestTypeResolver resolver = SuggestType.Companion;
          String subDomain = model.getSubDomain();
          resolver.getClass();
          type = SuggestTypeResolver.fromValue(subDomain);
      } else {
          SuggestTypeResolver resolver = SuggestType.Companion;
          String domain = model.getDomain();
          resolver.getClass();
          type = SuggestTypeResolver.fromValue(domain);
      }
      // A domain or sub-domain with no known type gives null, so callers must handle a missing
      // suggestion.
      if (type != null) {
          return new SuggestItem(query, model.getId(), type, model.getTitle());
      }
      return null;
  }
}
