/*
 * Holds SDK and core version strings as static fields that are set when the class loads; the
 * private constructor runs once during that step.
 */
package im.toss.facepay;

import org.jetbrains.annotations.NotNull;

public final class VersionInfo {

  @NotNull
  private static String sdkVersion = "3.5.0-test-SNAPSHOT";
  @NotNull
  private static VersionInfo instance;
  // Opaque control-flow counters
  private static int flowIndex;
  @NotNull
  private static String coreVersion;
  private static int flowState;

  static {
    flowState = 1;
    coreVersion = "3.34.0";
    new VersionInfo();
    // flowIndex is still 0 at this point, so flowState becomes 31.
    flowState = (flowIndex + 31) % 128;
  }

  private VersionInfo() {
  }

}
