/*
 * A stateless singleton that forwards extension-version queries to android.os.ext.SdkExtensions,
 * so callers depend on this instance rather than on the platform class.
 */
package unnamed;

import android.os.ext.SdkExtensions;

import org.jetbrains.annotations.NotNull;

public final class SdkExtensionsHelper {
    @NotNull
    public static final SdkExtensionsHelper instance = new SdkExtensionsHelper();

    private SdkExtensionsHelper() {
    }

    public final int getExtensionVersion(int i) {
        return SdkExtensions.getExtensionVersion(i);
    }
}
