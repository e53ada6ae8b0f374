// Stand-in for com.appsflyer.deeplink.DeepLinkListener of the AppsFlyer SDK (not served by Maven Central).
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
