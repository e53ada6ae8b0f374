/*
 * Returns the platform SdkExtensions version for AD_SERVICES through a shared instance.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensions2 {
    public static final SdkExtensions2 instance = new SdkExtensions2();

    public final int extensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
