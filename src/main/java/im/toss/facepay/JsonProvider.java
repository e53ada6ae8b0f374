/*
 * Holds one shared kotlinx.serialization Json instance, built once when the class loads from
 * Json.Default, with unknown keys ignored and lenient parsing on, and returns it from getJson. The
 * class also keeps two version strings and two int counters that its methods update modulo 128.
 */
package im.toss.facepay;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public final class JsonProvider {

  @NotNull
  private static String coreVersion;
  @NotNull
  public static final JsonProvider INSTANCE;
  // Opaque control-flow counters
  private static int flowIndex;
  private static int flowState;
  @Nullable
  private static final String sdkVersion;
  @NotNull
  private static final Json json;

  static {
    flowState = 1;
    coreVersion = "3.34.0";
    INSTANCE = new JsonProvider();
    // With flowState 1 and flowIndex 0, flowIndex becomes (1+51)%128 = 52 and flowState becomes
    // (52+81)%128 = 5.
    flowState = ((flowIndex = (flowState + 51) % 128) + 81) % 128;
    sdkVersion = "3.5.0-test-SNAPSHOT";
    // JsonKt.Json starts from Json.Default's settings, runs configureJson on the builder, then
    // builds the instance that every getJson call returns.
    json = JsonKt.Json(Json.Default, JsonProvider::configureJson);
  }

  @NotNull
  public static Json getJson() {
    int state = flowState;
    Json result = json;
    int next = state + 29;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      int unused = 57 / 0;
    }
    return result;
  }

  private JsonProvider() {
  }

  /**
   * Has the Function1 shape the builder call expects; it returns Unit because the lambda produces
   * no value.
   */
  public static Unit configureJson(JsonBuilder builder) {
    return applyJsonSettings(builder);
  }

  private static final Unit applyJsonSettings(JsonBuilder builder) {
    flowIndex = (flowState + 69) % 128;
    // Decoding skips JSON properties that the target class does not declare instead of failing on
    // them.
    builder.setIgnoreUnknownKeys(true);
    // Lenient mode accepts relaxed JSON, such as unquoted keys and string values.
    builder.setLenient(true);
    Unit result = Unit.INSTANCE;
    flowState = (flowIndex + 67) % 128;
    return result;
  }

  @Nullable
  private static String getSdkVersion() {
    int state = flowState;
    int next = state + 121;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    String result = sdkVersion;
    state += 61;
    flowIndex = state % 128;
    if (state % 2 != 0) {
      int unused = 3 / 0;
    }
    return result;
  }

  private static void stepFlow() {
    int next = flowIndex + 63;
    flowState = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

}
