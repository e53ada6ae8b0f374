/*
 * Describes one build's configuration in which every value except coreVersion and the device's OS
 * release is fixed, and gives it value-style toString, hashCode and equals.
 */
package unnamed

import android.os.Build

public class AppBuildConfig(@JvmField public val coreVersion: String) {
   /** The build's version name, as toString and hashCode fold it in. */
   @JvmField
   public val versionName: String = "2.13.0"

   override fun toString(): String {
      val os = Build.VERSION.RELEASE
      return com.appsflyer.a.c(
         "AppBuildConfig(versionCode=2130001, versionName=2.13.0, coreVersion=",
         this.coreVersion,
         ", applicationId=com.example.app, environment=Prod, os=",
         os,
         ", inspectable=false, crashReportEnabled=true)"
      )
   }

   /**
    * Folds coreVersion and the OS release into the fixed terms, so two instances with the same
    * coreVersion on one device hash alike, in line with equals.
    */
   override fun hashCode(): Int {
      // The fixed build values enter as precomputed hash terms.
      val base = (2130001.hashCode() * 31 + 1475449760) * 31
      val combined = CodegenHelpers.hashBoolean(
         CodegenHelpers.hashString(
            (((this.coreVersion.hashCode() + base) * 31 + 1702459546) * 31 + 2496375) * 31,
            31,
            Build.VERSION.RELEASE
         ),
         31,
         false
      )
      return true.hashCode() + combined
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other is AppBuildConfig) {
         // The constant comparisons and the OS check always hold, so two instances are equal
         // exactly when their coreVersion strings match.
         if ("2.13.0" == "2.13.0" && this.coreVersion == other.coreVersion
            && "com.example.app" == "com.example.app"
            && "Prod" == "Prod"
         ) {
            val os = Build.VERSION.RELEASE
            if (os == os) {
               return true
            }
         }
      }
      return false
   }
}
