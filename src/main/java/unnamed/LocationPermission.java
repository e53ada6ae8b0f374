/*
 * Pairs each platform location status name with a precise flag and a granted flag, then derives
 * hasAccess from the two.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum LocationPermission {
   PRECISE_ALWAYS("authorizedAlways", true, true),
   PRECISE_WHILE_USING("authorizedWhenInUse", true, true),
   APPROXIMATE_ALWAYS("authorizedAlways_reduced", false, true),
   APPROXIMATE_WHILE_USING("authorizedWhenInUse_reduced", false, true),
   DENIED("denied", false, false);

   @NotNull
   public static final LocationPermissionCompanion Companion = new LocationPermissionCompanion();
   // True when any location access is granted, precise or not.
   public final boolean hasAccess;
   public final boolean precise;
   public final String statusName;

   private LocationPermission(String statusName, boolean precise, boolean allowed) {
      this.precise = precise;
      this.statusName = statusName;
      // With the values used, only DENIED passes false for both flags. APPROXIMATE_ALWAYS, for
      // example, gets false || true, so hasAccess is true.
      this.hasAccess = precise || allowed;
   }

   /**
    * Delegates the request to the shared Companion instance.
    */
   public static LocationPermission requestPermission(android.content.Context context) {
      return Companion.requestPermission(context);
   }
}
