package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensions2 {
    public static final SdkExtensions2 instance = new SdkExtensions2();

    // 1000000 is the AD_SERVICES extension id
    public final int extensionVersion() {
        // SdkExtensions exists only from API 30, so callers need a version guard.
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
