package unnamed;

import android.os.Bundle;

/** Callback for Bundle delivery. */
public interface BundleListener {

  /**
   * The request key and the Bundle arrive together in one call.
   */
  void onBundleReceived(String requestKey, Bundle bundle);
}
